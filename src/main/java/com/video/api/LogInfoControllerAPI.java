/*
 * Declares two phone-login endpoints under /api/logInfo. GET /verify takes a phone number, and
 * POST /logIn takes the phone number together with a code. Both return a CommonResult and are
 * marked with PassToken.
 */
package com.video.api;

import com.video.annotation.PassToken;
import com.video.model.utils.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The Swagger tag and value are only documentation; the routes come from the RequestMapping prefix
 * and each method mapping.
 */
@Api(tags = {"LogInfoController"}, value = "登入接口")
@RequestMapping("/api/logInfo")
public interface LogInfoControllerAPI {

    //手机号验证接口
    @PassToken
    @GetMapping("/verify")
    @ApiOperation(value = "验证手机号phone", httpMethod = "GET")
    CommonResult verifyPhone(String phone);

    //短信验证
    @PassToken
    @PostMapping("/logIn")
    @ApiOperation(value = "短信验证", httpMethod = "POST")
    CommonResult logInfo(String phone, String code);

}

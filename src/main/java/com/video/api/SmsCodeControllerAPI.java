/*
 * Declares one route, GET /api/sms-code/InsertSmsCode, formed from the interface prefix and the
 * method path; SmsCodeController supplies the handler, which stores a code row.
 */
package com.video.api;

import com.video.model.utils.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 短信验证码
 */
@RequestMapping("/api/sms-code")
@Api(tags = {"SmsCodeControllerAPI"}, value = "短信验证码")
public interface SmsCodeControllerAPI {
    @GetMapping("/InsertSmsCode")
    @ApiOperation(value = "新增Code", notes = "新增Code", httpMethod = "POST")
    CommonResult InsertSmsCode();



}

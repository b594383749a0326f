/*
 * Declares test endpoints at the application root, because no class-level RequestMapping adds a
 * prefix. POST /tests takes the raw servlet request and returns a string. Four GET endpoints each
 * return a CommonResult.
 */
package com.video.api;

import com.video.model.utils.CommonResult;

import io.swagger.annotations.Api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

@Api(tags = {"PlaybackRecordController"}, value = "测试接口")
public interface PlaybackRecordControllerAPI {

    @PostMapping("/tests")
    String test(HttpServletRequest request) throws Exception;

    @GetMapping("/testSuccess")
    CommonResult success();

    @GetMapping("/testSuccessValue")
    CommonResult successValue();

    @GetMapping("/testFail")
    CommonResult fail();

    @GetMapping("/testFailValue")
    CommonResult failValue();

}

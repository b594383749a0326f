/*
 * Under the /api/video prefix, declares list() returning a CommonResult, with no HTTP mapping
 * annotation of its own.
 */
package com.video.api;

import com.video.model.utils.CommonResult;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/video")
@Api(tags = {"VideoController"}, value = "测试接口")
public interface VideoControllerAPI {


    CommonResult list();
}

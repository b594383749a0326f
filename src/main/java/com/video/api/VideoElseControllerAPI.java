/*
 * Sets the /api/videoElse path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/videoElse")
@Api(tags = {"VideoElseController"}, value = "文件下载接口")
public interface VideoElseControllerAPI {


}

/*
 * Sets the /api/video-share path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/video-share")
@Api(tags = {"VideoShareController"}, value = "测试接口")
public interface VideoShareControllerAPI {


}

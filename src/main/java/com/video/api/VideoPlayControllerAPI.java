/*
 * Sets the /api/video-play path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/video-play")
@Api(tags = {"VideoPlayController"}, value = "测试接口")
public interface VideoPlayControllerAPI {


}

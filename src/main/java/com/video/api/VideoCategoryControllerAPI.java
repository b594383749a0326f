/*
 * Sets the /api/video-category path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/video-category")
@Api(tags = {"VideoCategoryController"}, value = "测试接口")
public interface VideoCategoryControllerAPI {


}

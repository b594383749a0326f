/*
 * Sets the /api/system-user path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/system-user")
@Api(tags = {"SystemUserController"}, value = "测试接口")
public interface SystemUserControllerAPI {


}

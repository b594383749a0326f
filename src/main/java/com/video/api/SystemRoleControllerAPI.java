/*
 * Sets the /api/system-role path prefix and Swagger tag, but declares no endpoint methods.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/system-role")
@Api(tags = {"SystemRoleController"}, value = "测试接口")
public interface SystemRoleControllerAPI {


}

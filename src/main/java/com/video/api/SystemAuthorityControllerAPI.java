/*
 * Declares one endpoint, GET /api/system-authority/test, which returns nothing and is documented
 * for Swagger.
 */
package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/system-authority")
@Api(tags = {"SystemAuthorityController"}, value = "测试接口")
public interface SystemAuthorityControllerAPI {


    @GetMapping("/test")
    void test();

}

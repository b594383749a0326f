package com.video.api;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 短信验证码
 */
@RequestMapping("/api/sms-code")
@Api(tags = {"SmsCodeControllerAPI"}, value = "短信验证码")
public interface SmsCodeControllerAPI {

}

package com.video.controller;

import com.video.api.SmsCodeControllerAPI;

import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 短信验证码
 */
@RestController
public class SmsCodeController implements SmsCodeControllerAPI {

}

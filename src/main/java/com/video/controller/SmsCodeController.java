/*
 * Inserts one fixed code row for number 123456789 with code 123456, valid one minute from now and
 * marked unused, then returns null instead of a CommonResult.
 */
package com.video.controller;

import com.video.annotation.PassToken;
import com.video.api.SmsCodeControllerAPI;
import com.video.model.pojo.SmsCode;
import com.video.model.utils.CommonResult;
import com.video.services.SmsCodeService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 短信验证码
 */
@RestController
public class SmsCodeController implements SmsCodeControllerAPI {

    @Autowired
    private SmsCodeService smsCodeService;

    @Override
    @PassToken
    public CommonResult InsertSmsCode() {

        SmsCode smsCode = new SmsCode();
        smsCode.setPhoneNumber("123456789");
        smsCode.setCode("123456");
        // 1000 * 60 ms is 60,000 ms, one minute after the current time.
        smsCode.setExpirationTime(new Date(new Date().getTime() + 1000 * 60));
        smsCode.setIsVerify("0");

        smsCodeService.save(smsCode);
        return null;
    }
}

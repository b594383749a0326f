/*
 * Resends a six-digit SMS code to a number given as the raw request body and records it as that
 * number's live code. The stored number stays unprefixed to match how logIn looks codes up, while
 * the SMS goes to the +86 form. The caller gets the SMS service's status array unchanged.
 */
package com.video.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.tencentcloudapi.sms.v20210111.models.SendStatus;
import com.video.annotation.PassToken;
import com.video.api.SendControllerAPI;
import com.video.model.pojo.SmsCode;
import com.video.services.SmsCodeService;

import common.utils.SendSms;
import common.utils.ValidateCode;

import io.swagger.annotations.Api;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 短信发送接口
 */
@RestController
@RequestMapping("/send/sms")
@Api(tags = "SendController", value = "短信发送接口")
public class SendController implements SendControllerAPI {
    @Autowired
    SmsCodeService smsCodeService;

    @Override
    @PassToken
    @PostMapping("/sendCodeAgain")
    public SendStatus[] sendCodeAgain(@RequestBody String phone) {
        //随机生成手机验证码
        String code = String.valueOf(ValidateCode.generateValidateCode(6));
        SmsCode smsCode = new SmsCode();
        // Set before the +86 prefix is added, so the database holds only the bare digits.
        smsCode.setPhoneNumber(phone);
        //发送短信
        phone = "+86" + phone;
        SendStatus[] ret = SendSms.sendSms(phone, code);
        //已发出的验证码有效 1 分钟, 取代该号码尚未使用的验证码
        if ("Ok".equals(ret[0].getCode())) {
            smsCode.setCode(code);
            smsCode.setExpirationTime(new Date(new Date().getTime() + 1 * 60 * 1000));
            smsCode.setIsVerify("0");
            smsCode.setDeleted(0L);
            // Rows for this number that are unexpired and unused get the new code and expiry; if
            // none match, saveOrUpdate falls through and inserts a new row, since id is null.
            LambdaQueryWrapper<SmsCode> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SmsCode::getPhoneNumber, smsCode.getPhoneNumber());
            wrapper.ge(SmsCode::getExpirationTime, new Date());
            wrapper.eq(SmsCode::getIsVerify, "0");
            smsCodeService.saveOrUpdate(smsCode, wrapper);
        }
        return ret;
    }
}

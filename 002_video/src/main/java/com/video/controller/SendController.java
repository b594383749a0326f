package com.video.controller;

import com.tencentcloudapi.sms.v20210111.models.SendStatus;
import com.video.annotation.PassToken;
import com.video.api.SendControllerAPI;

import common.utils.SendSms;
import common.utils.ValidateCode;

import io.swagger.annotations.Api;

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

    @Override
    @PassToken
    @PostMapping("/sendCodeAgain")
    public SendStatus[] sendCodeAgain(@RequestBody String phone) {
        //随机生成手机验证码
        int vode = ValidateCode.generateValidateCode(6);
        String code = String.valueOf(vode);
        //发送短信
        phone = "+86" + phone;
        SendStatus[] ret = SendSms.sendSms(phone, code);
        return ret;
    }
}

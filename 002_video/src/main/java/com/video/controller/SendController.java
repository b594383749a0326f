package com.video.controller;

import com.tencentcloudapi.sms.v20210111.models.SendStatus;
import com.video.api.SendControllerAPI;

import common.utils.SendSms;
import common.utils.ValidateCode;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/send/sms")
@Api(tags = "SendController", value = "短信发送接口")
public class SendController implements SendControllerAPI {

    @Override
    public SendStatus[] sendCodeAgain(@RequestBody String phone) {
        int vode = ValidateCode.generateValidateCode(6);
        String code = String.valueOf(vode);
        phone = "+86" + phone;
        SendStatus[] ret = SendSms.sendSms(phone, code);
        return ret;
    }
}

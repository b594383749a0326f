/*
 * Exposes phone verification and SMS-code login by handing the request values straight to the user
 * service and the SMS code service, and returns their CommonResult unchanged.
 */
package com.video.controller;

import com.video.api.LogInfoControllerAPI;
import com.video.model.utils.CommonResult;
import com.video.services.impl.SmsCodeServiceImpl;
import com.video.services.impl.SystemUserServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LogInfoController implements LogInfoControllerAPI {

    @Autowired
    SystemUserServiceImpl systemUserService;

    @Autowired
    SmsCodeServiceImpl smsCodeService;

    @Override
    public CommonResult verifyPhone(@RequestParam String phone) {
        return systemUserService.verifyPhone(phone);
    }

    @Override
    public CommonResult logInfo(String phone, String code) {
        return smsCodeService.logIn(phone,code);
    }
}

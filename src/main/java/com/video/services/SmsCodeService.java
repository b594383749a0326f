/*
 * SmsCode service: inherits IService CRUD and adds a login by phone and code, returning a
 * CommonResult.
 */
package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.SmsCode;
import com.video.model.utils.CommonResult;

public interface SmsCodeService extends IService<SmsCode> {

    /**
     * login
     * @param phone
     * @param code
     * @return
     */
    CommonResult logIn(String phone, String code);
}

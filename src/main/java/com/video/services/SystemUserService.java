package com.video.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.video.model.pojo.SystemUser;
import com.video.model.utils.CommonResult;

public interface SystemUserService extends IService<SystemUser> {

    /**
     * Check whether phone is available
     * @param phone
     * @return
     */
    CommonResult verifyPhone(String phone);

}

/*
 * Starts SMS login for a registered number. The number must be 11 characters long and exist in
 * system_user, and it must not already have an unexpired, unused code. A six-digit code is then
 * sent to the +86 form of the number. Only after an Ok status is a one-minute sms_code row saved
 * under the bare number, which SmsCodeServiceImpl.logIn later matches.
 */
package com.video.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tencentcloudapi.sms.v20210111.models.SendStatus;
import com.video.config.MySecurity;
import com.video.mapper.SystemUserMapper;
import com.video.model.pojo.SmsCode;
import com.video.model.pojo.SystemUser;
import com.video.model.utils.CommonResult;
import com.video.services.SystemUserService;

import common.result.ResponseStatusEnum;
import common.utils.SendSms;
import common.utils.ValidateCode;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SystemUserServiceImpl extends ServiceImpl<SystemUserMapper, SystemUser> implements SystemUserService {
    @Autowired
    SmsCodeServiceImpl smsCodeService;
    @Autowired
    MySecurity mySecurity;
    

    /**
     * Any exception rolls back the database writes, but an SMS that was already sent is not
     * undone.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public CommonResult verifyPhone(String phone) {

        // Only the length is checked, so '1380000000a' passes here and then simply finds no user.
        if (!ObjectUtils.isEmpty(phone)&&11==phone.length() ) {
            LambdaQueryWrapper<SystemUser> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SystemUser::getPhoneNumber, phone);
            SystemUser one = this.getOne(wrapper);
            //Check if the phone number exists
            if (ObjectUtils.isEmpty(one)) {
                return CommonResult.resultValue(ResponseStatusEnum.SYSTEM_PHONE_ERROR);
            }
            // Check whether the phone number is sent repeatedly
            LambdaQueryWrapper<SmsCode> wrappers = new LambdaQueryWrapper<>();
            wrappers.eq(SmsCode::getPhoneNumber, phone);
            wrappers.ge(SmsCode::getExpirationTime, new Date());
            wrappers.eq(SmsCode::getIsVerify, "0");
            // Any live unused code blocks a new send with 请不要频繁操作 until it expires or is used.
            int count = smsCodeService.count(wrappers);
            if (count > 0) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "请不要频繁操作");
            }
            // Generate verification code
            String code = String.valueOf(ValidateCode.generateValidateCode(6));

            // Insert data into the database
            SmsCode smsCode = new SmsCode();
            smsCode.setPhoneNumber(phone);
            phone = "+86" + phone;
            SendStatus[] ret = SendSms.sendSms(phone, code);
            // Only the first status is read, because a single number is sent.
            String status = ret[0].getCode();
            if ("LimitExceeded.PhoneNumberDailyLimit".equals(status)) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "手机号已超过发送上限");
            }
            // Every other non-Ok status returns the generic failure and saves no row.
            if (!"Ok".equals(status)) {
                return CommonResult.fail();
            }
            smsCode.setCode(code);
            // Validity period 1 min
            smsCode.setExpirationTime(new Date(new Date().getTime() + 1 * 60 * 1000));
            smsCode.setIsVerify("0");
            // non-deletion
            smsCode.setDeleted(0L);
            // Saved only after sending, so a failed send leaves no code that would block the next
            // attempt.
            smsCodeService.save(smsCode);
            return CommonResult.ok();
        }
        return CommonResult.resultValue(ResponseStatusEnum.SEND_PARAMS);
    }

}

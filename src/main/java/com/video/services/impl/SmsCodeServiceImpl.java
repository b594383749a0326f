/*
 * Logs a user in by SMS code. The RSA-encrypted phone and code are decrypted and checked against
 * the number's unexpired, unused sms_code row. That row is then marked used, and the matching
 * system_user gets a JWT. The token, its lifetime, the name and the phone are returned as JSON
 * that EncryptionUtil wraps under the client's public key. Each failure returns a fail result with
 * its own message instead of throwing.
 */
package com.video.services.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.video.config.MySecurity;
import com.video.mapper.SmsCodeMapper;
import com.video.model.pojo.SmsCode;
import com.video.model.pojo.SystemUser;
import com.video.model.utils.CommonResult;
import com.video.model.vo.LoginVO;
import com.video.services.SmsCodeService;
import com.video.services.SystemUserService;

import common.result.ResponseStatusEnum;
import common.utils.EncryptionUtil;
import common.utils.JWTUtil;
import common.utils.RSAUtils;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsCodeServiceImpl extends ServiceImpl<SmsCodeMapper, SmsCode> implements SmsCodeService {

    @Autowired
    SystemUserService systemUserService;
    @Autowired
    MySecurity mySecurity;

    /**
     * Maximum length of json string
     */
    private static final int MAX_JSON_STRING = 40;

    @Override
    public CommonResult logIn(String phone, String code) {
        // An empty or null phone or code skips every step and returns 参数为空.
        if (!ObjectUtils.isEmpty(phone) && !ObjectUtils.isEmpty(code)) {
            // Get private key
            String privateKey = mySecurity.getPrivateKey();
            // Restore '+' characters that arrive as spaces
            phone = phone.replace(" ", "+");
            // For example, ciphertext 'ab+c' read from a form as 'ab c' becomes 'ab+c' again
            // before Base64 decoding.
            code = code.replace(" ", "+");
            // decrypt
            try {
                // Bad Base64, a wrong key or bad padding all throw and end in 解密失败.
                phone = RSAUtils.decrypt(phone, RSAUtils.getPrivateKey(privateKey));
                code = RSAUtils.decrypt(code, RSAUtils.getPrivateKey(privateKey));
            } catch (Exception e) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "解密失败");
            }
            // Query the sms configuration table to compare whether the verification code entered is correct
            LambdaQueryWrapper<SmsCode> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SmsCode::getPhoneNumber, phone);
            wrapper.ge(SmsCode::getExpirationTime, new Date());
            wrapper.eq(SmsCode::getIsVerify, "0");
            // getOne throws if more than one row matches, so this relies on there being at most
            // one live unused code per number.
            SmsCode one = this.getOne(wrapper);
            if (ObjectUtils.isEmpty(one)) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "验证码已过期");
            }
            // A wrong code leaves the row unused, so the user can retry until it expires.
            if (!one.getCode().equals(code)) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "验证码错误");
            }
            // A code logs in once
            one.setIsVerify("1");
            // The code is spent before the user lookup, so an unknown number still uses it up.
            this.updateById(one);
            // After verification, implement login
            LambdaQueryWrapper<SystemUser> userWrapper = new LambdaQueryWrapper<>();
            userWrapper.eq(SystemUser::getPhoneNumber, phone);
            SystemUser user = systemUserService.getOne(userWrapper);
            if (ObjectUtils.isEmpty(user)) {
                return CommonResult.resultValue(ResponseStatusEnum.SYSTEM_PHONE_ERROR);
            }
            String token = JWTUtil.getToken(user);
            LoginVO loginVO = new LoginVO();
            loginVO.setToken(token);
            // Lifetime in seconds: 7200, which is two hours.
            loginVO.setTokenTtl(JWTUtil.getExpired());
            loginVO.setUserName(user.getAccountName());
            loginVO.setTelPhone(phone);
            String json = JSON.toJSONString(loginVO);
            Map<Object, Object> encryption;

            // encryption
            try {
                // Yields a map with Base64 key, iv and data entries; any cipher or key error
                // returns 加密失败.
                encryption = new EncryptionUtil().encryption(json, mySecurity.getPublicKey());
            } catch (Exception e) {
                return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "加密失败");
            }
            return CommonResult.ok(encryption);
        }
        return CommonResult.fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), "参数为空");
    }


}

/*
 * Row of sms_code holding a code for a bare phone number, its expiry, use flag and deleted flag.
 */
package com.video.model.pojo;

import java.util.Date;

import lombok.Data;

/**
 * 短信验证码表 sms_code
 */
@Data
public class SmsCode {

    private Long id;

    private String phoneNumber;

    private String code;

    private Date expirationTime;

    /**
     * 是否已使用, "0" 未使用
     */
    private String isVerify;

    private Long deleted;
}

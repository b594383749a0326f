/*
 * Login payload that logIn turns into JSON and encrypts before returning.
 */
package com.video.model.vo;

import lombok.Data;

/**
 * 登录成功返回的用户信息
 */
@Data
public class LoginVO {

    private String token;

    /**
     * token 有效期(秒)
     */
    private Long tokenTtl;

    private String userName;

    private String telPhone;
}

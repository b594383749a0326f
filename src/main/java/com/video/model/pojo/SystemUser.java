/*
 * Row of system_user; login looks users up by phoneNumber.
 */
package com.video.model.pojo;

import lombok.Data;

/**
 * 用户表 system_user
 */
@Data
public class SystemUser {

    private Long id;

    private String phoneNumber;

    private String accountName;
}

package com.video.model.utils;

import lombok.Data;

/**
 * 接口返回的公共字段: code, message, success, data
 */
@Data
public class BaseResult {

    private String code;

    private String message;

    private Boolean success;

    private Object data;
}

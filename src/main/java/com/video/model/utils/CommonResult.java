/*
 * Builds uniform response envelopes holding a string code, a message, a success flag and an
 * optional payload, all stored through setters inherited from BaseResult. Static factories either
 * go through baseCreate, which sets only the code, message and flag, or through constructors that
 * copy them from a ResponseStatusEnum or Code entry. Numeric statuses become strings via
 * Integer.toString. Data is attached at construction or later through setResult.
 */
package com.video.model.utils;

import com.fasterxml.jackson.annotation.JsonInclude;

import common.result.Code;
import common.result.ResponseStatusEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Null properties are left out of the JSON, so a result built without data has no data field.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommonResult<T> extends BaseResult implements Serializable {

    private Integer status;

    private Boolean success;

    private String msg;

    private T data;

    private static final long serialVersionUID = 3616484754899974346L;

    public static CommonResult ok() {
        return ok(Integer.toString(ResponseStatusEnum.SUCCESS.getStatus()), ResponseStatusEnum.SUCCESS.getMsg());
    }

    public static <T> CommonResult<T> ok(T data) {
        return new CommonResult<>(data);
    }

    public static <T> CommonResult<T> ok(String code, String msg){
        return baseCreate(code, msg, true);
    }


    public static CommonResult fail() {
        return fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), ResponseStatusEnum.FAILED.getMsg());
    }

    public static CommonResult fail(String code, String msg){
        return baseCreate(code, msg, false);
    }



    public CommonResult() {

    }

    public CommonResult(Code code, T data) {
        this.setCode(Integer.toString(code.getStatus()));
        this.setMessage(code.getMsg());
        this.setSuccess(code.getSuccess());
        this.setData(data);
    }

    public CommonResult(T data) {
        this.setCode(Integer.toString(ResponseStatusEnum.SUCCESS.status()));
        this.setMessage(ResponseStatusEnum.SUCCESS.msg());
        this.setSuccess(ResponseStatusEnum.SUCCESS.success());
        this.setData(data);
    }

    public CommonResult(ResponseStatusEnum responseStatus) {
        this.setCode(Integer.toString(responseStatus.status()));
        this.setMessage(responseStatus.msg());
        this.setSuccess(responseStatus.success());
    }

    /**
     * Data stays null, and the success flag is used as given rather than derived from the code.
     */
    private static <T> CommonResult<T> baseCreate(String code, String msg, boolean success){
        CommonResult result = new CommonResult<T>();
        result.setCode(code);
        result.setSuccess(success);
        result.setMessage(msg);
        return result;
    }

    public static CommonResult resultValue(ResponseStatusEnum responseStatus ) {
        return new CommonResult(responseStatus);
    }
    public static CommonResult errorMap(Map map) {

        // FAILED is passed as a Code here, so the code, message and flag all come from that entry,
        // with the map as data.
        return new CommonResult(ResponseStatusEnum.FAILED,map);
    }

    public static CommonResult errorMsg(String msg) {
        return new CommonResult(ResponseStatusEnum.FAILED, msg);
    }

    /**
     * Returns this so a call can be chained, e.g. ok().setResult(list).
     */
    public CommonResult<T> setResult(T data) {
        this.setData(data);
        return this;
    }

    @Override
    public T getData() {
        return (T) super.getData();
    }
}

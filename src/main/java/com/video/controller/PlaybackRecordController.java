/*
 * Serves handlers whose routes come from PlaybackRecordControllerAPI. One reads the raw request
 * body and prints it. Four return fixed success or failure CommonResult values, with and without a
 * payload, and are marked to skip token checks.
 */
package com.video.controller;

import com.video.annotation.PassToken;
import com.video.annotation.UserLoginCheck;
import com.video.api.PlaybackRecordControllerAPI;
import com.video.model.pojo.SmsCode;
import com.video.model.utils.CommonResult;

import common.result.ResponseStatusEnum;

import java.io.BufferedReader;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 播放记录
 */
@RestController
public class PlaybackRecordController implements PlaybackRecordControllerAPI {

    //测试注解
    @UserLoginCheck
    public String tests(HttpServletRequest request) throws Exception{
        System.out.println("测试切面接口");
        return "测试切面接口";
    }

    @Override
    public String test(HttpServletRequest request) throws Exception{
        // Joins every body line with no separator and deletes each 'vgdecoderesult=' and
        // '&&otherparams=' marker; for the body 'vgdecoderesult=abc&&otherparams=x' it prints
        // 原生:abcx.
        BufferedReader br = request.getReader();
        String wholeStr = "";
        String str;
        while((str = br.readLine()) != null) {
            wholeStr += str.replace("vgdecoderesult=", "").replace("&&otherparams=", "");
        }
        System.out.println("原生:" + wholeStr);

        // Replies with the same fixed text whatever the body held.
        return "code=0000";
    }

    @Override
    @PassToken
    public CommonResult success() {
        return CommonResult.ok();
    }

    @Override
    @PassToken
    public CommonResult successValue() {
        SmsCode result = new SmsCode();
        result.setCode("测试");
        return CommonResult.ok(result);
    }

    @Override
    @PassToken
    public CommonResult fail(){
        return CommonResult.fail();
    }

    @Override
    @PassToken
    public CommonResult failValue(){
        // Status 404 becomes the string "404", sent with the message 文件不存在.
        return CommonResult.fail(Integer.toString(ResponseStatusEnum.SYSTEM_FILE_NOT_FOUND.getStatus()), ResponseStatusEnum.SYSTEM_FILE_NOT_FOUND.getMsg());
    }
}

/*
 * Maps a phone number to Tencent Cloud SMS SendStatus results, with no web mapping.
 */
package com.video.api;

import com.tencentcloudapi.sms.v20210111.models.SendStatus;

public interface SendControllerAPI {


    public SendStatus[] sendCodeAgain(String phone);
}

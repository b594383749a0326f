package com.video.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * ClassName: smsConfig
 * <p>
 * Description:
 * <p>  短信服务配置
 */
@Component
@ConfigurationProperties (prefix = "tencentcloud")
@Data
public class smsConfig {
    //腾讯云你的secretID
    private String secretID;
    //腾讯云你的secretKey
    private String secretKey;
    //你的appid
    private String sdkAppid;
    //你的腾讯云短信签名
    private String signName;
    //你的腾讯云短信模版ID
    private String templateId;
    //设置验证码有效时间
    private String smsMin;
    //短信服务地址, 如 https://sms.tencentcloudapi.com
    private String endpoint;
}

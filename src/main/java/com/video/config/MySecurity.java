package com.video.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * ClassName: MySecurity
 * <p>
 * Description:
 * <p>  接口加解密密钥(Base64)
 */
@Component
@ConfigurationProperties (prefix = "my-security")
@Data
public class MySecurity {
    //解密客户端发来的数据(手机号, 验证码)的RSA私钥, 公钥在客户端
    private String privateKey;
    //加密返回数据的RSA公钥, 私钥在客户端
    private String publicKey;
}

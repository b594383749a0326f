/*
 * Sends one verification SMS through the Tencent Cloud SMS client. Spring hands smsConfig to the
 * static field through setConfig, and each call builds a fresh client from it. Callers get the
 * status set for each number, and SDK errors come out as IllegalStateException.
 */
package common.utils;

import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.sms.v20210111.SmsClient;
import com.tencentcloudapi.sms.v20210111.models.SendSmsRequest;
import com.tencentcloudapi.sms.v20210111.models.SendStatus;
import com.video.config.smsConfig;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通过腾讯云短信服务发送验证码, 配置取自 smsConfig
 */
@Component
public class SendSms {

    private static smsConfig config;

    @Autowired
    public void setConfig(smsConfig config) {
        SendSms.config = config;
    }

    /**
     * 发送验证码短信, 模板参数为验证码和有效分钟数
     * @param phone 带国家码的手机号, 如 +8613800000000
     * @return 每个号码的发送状态
     */
    public static SendStatus[] sendSms(String phone, String code) {
        URI endpoint = URI.create(config.getEndpoint());
        HttpProfile httpProfile = new HttpProfile();
        httpProfile.setProtocol(endpoint.getScheme() + "://");
        httpProfile.setEndpoint(endpoint.getAuthority());
        ClientProfile clientProfile = new ClientProfile();
        clientProfile.setHttpProfile(httpProfile);
        // The region is fixed at ap-guangzhou; the credentials are read from the config on every
        // call.
        SmsClient client = new SmsClient(new Credential(config.getSecretID(), config.getSecretKey()), "ap-guangzhou", clientProfile);

        SendSmsRequest req = new SendSmsRequest();
        req.setSmsSdkAppId(config.getSdkAppid());
        req.setSignName(config.getSignName());
        req.setTemplateId(config.getTemplateId());
        // The template parameters are, in order, the code and the configured minute count.
        req.setTemplateParamSet(new String[]{code, config.getSmsMin()});
        req.setPhoneNumberSet(new String[]{phone});
        try {
            return client.SendSms(req).getSendStatusSet();
        } catch (TencentCloudSDKException e) {
            // The error is wrapped as unchecked, so the caller's Ok check never runs and the
            // exception propagates.
            throw new IllegalStateException("短信发送失败: " + e.getMessage(), e);
        }
    }
}

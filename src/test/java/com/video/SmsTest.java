/*
 * Exercises the SMS code routes: the reply and code format of sendCodeAgain, the row that verify
 * stores, and the reasons verify refuses a number. Unlike sendCodeAgain, verify needs a number
 * already added with addUser.
 */
package com.video;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.video.model.pojo.SmsCode;
import com.video.services.SmsCodeService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SmsTest extends ApiTest {

    @Autowired
    SmsCodeService smsCodeService;

    @Test
    void sendCodeAgainSendsASixDigitCode() throws Exception {
        // The reply is a list of send results, with the number reported under the +86 prefix.
        sendCodeAgain("13900000001")
                .andExpect(jsonPath("$[0].phoneNumber").value("+8613900000001"))
                .andExpect(jsonPath("$[0].code").value("Ok"));
        // Six digits, and the first is never 0.
        assertThat(smsCodeSentTo("13900000001")).matches("[1-9]\\d{5}");
    }

    @Test
    void verifySendsTheCodeItStores() throws Exception {
        addUser("13900000002", "user2");
        long before = System.currentTimeMillis();
        verify("13900000002").andExpect(jsonPath("$.code").value("200"));
        SmsCode stored = smsCodeService.getOne(new LambdaQueryWrapper<SmsCode>().eq(SmsCode::getPhoneNumber, "13900000002"));
        assertThat(stored.getCode()).isEqualTo(smsCodeSentTo("13900000002"));
        assertThat(stored.getIsVerify()).isEqualTo("0");
        // The expiry should fall about one minute after the request, allowing one second either
        // way for the request's own time.
        assertThat(stored.getExpirationTime().getTime() - before).isBetween(59_000L, 61_000L);
    }

    @Test
    void verifyRefusesBadUnknownRepeatedAndOverLimitNumbers() throws Exception {
        // A ten-digit number fails validation with 400, while a well-formed number never added as
        // a user answers 501.
        verify("1390000000").andExpect(jsonPath("$.code").value("400"));
        verify("13900000003").andExpect(jsonPath("$.code").value("501"));

        addUser("13900000004", "user4");
        verify("13900000004").andExpect(jsonPath("$.code").value("200"));
        verify("13900000004").andExpect(jsonPath("$.message").value("请不要频繁操作"));

        addUser("13900000005", "user5");
        // Three sends use up this number's allowance; after its SmsCode rows are deleted, verify
        // is still expected to refuse and to store no new row.
        for (int i = 0; i < 3; i++) {
            sendCodeAgain("13900000005").andExpect(jsonPath("$[0].code").value("Ok"));
        }
        smsCodeService.remove(new LambdaQueryWrapper<SmsCode>().eq(SmsCode::getPhoneNumber, "13900000005"));
        verify("13900000005").andExpect(jsonPath("$.message").value("手机号已超过发送上限"));
        assertThat(smsCodeService.count(new LambdaQueryWrapper<SmsCode>().eq(SmsCode::getPhoneNumber, "13900000005"))).isZero();
    }
}

/*
 * Drives the login and video endpoints through MockMvc as an encrypting client would: phone and
 * code are encrypted before posting, and each successful answer is decrypted and then parsed with
 * fastjson. A login needs a code first requested through verify or sendCodeAgain and read back
 * with smsCodeSentTo, so logInWithSentCode chains those steps for tests that only need the user or
 * a token. That token is sent as the token header to the video list. Hand-built JWTs, one signed
 * with another key and one already expired, check that the video route refuses them.
 */
package com.video;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.video.model.pojo.Video;
import com.video.services.VideoService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.web.servlet.ResultActions;

class LoginTest extends ApiTest {

    @Autowired
    VideoService videoService;

    /**
     * The same key the application signs with, so the expired token built below differs from a
     * valid one only in its expiry time.
     */
    @Value("${jwt.secret}")
    String jwtSecret;

    /** Sends the parameters as a client that doesn't URL-encode them: each '+' arrives as a space. */
    ResultActions logIn(String phone, String code) throws Exception {
        return mvc.perform(post("/api/logInfo/logIn").param("phone", phone.replace('+', ' ')).param("code", code.replace('+', ' ')));
    }

    /**
     * The order matters: verify must answer 200 before smsCodeSentTo is read, because the login
     * needs a code issued for this number.
     */
    JSONObject logInWithSentCode(String phone) throws Exception {
        verify(phone).andExpect(jsonPath("$.code").value("200"));
        String answer = logIn(encrypt(phone), encrypt(smsCodeSentTo(phone)))
                .andExpect(jsonPath("$.success").value(true)).andReturn().getResponse().getContentAsString();
        // Parsing runs on the decrypted text, so fields such as userName and token are read from
        // the decrypted payload.
        return JSON.parseObject(decrypt(answer));
    }

    @Test
    void logInAnswersTheEncryptedUser() throws Exception {
        addUser("13700000001", "小明");
        JSONObject login = logInWithSentCode("13700000001");
        assertThat(login.getString("userName")).isEqualTo("小明");
        assertThat(login.getString("telPhone")).isEqualTo("13700000001");
        assertThat(login.getLong("tokenTtl")).isEqualTo(7200L);
        // The exact exp claim depends on when the login ran, so it is only checked to lie ahead,
        // while the reported tokenTtl is compared exactly with 7200.
        assertThat(JWT.decode(login.getString("token")).getExpiresAt()).isInTheFuture();
    }

    @Test
    void logInRefusesEmptyUndecryptableExpiredAndWrongCodes() throws Exception {
        // Each refusal is told apart by its message: an empty phone, values that are not
        // ciphertext at all, and then a valid number that never had a code requested, which the
        // server reports as expired.
        logIn("", encrypt("123456")).andExpect(jsonPath("$.message").value("参数为空"));
        logIn("abc", "def").andExpect(jsonPath("$.message").value("解密失败"));
        logIn(encrypt("13700000002"), encrypt("123456")).andExpect(jsonPath("$.message").value("验证码已过期"));

        addUser("13700000003", "user3");
        verify("13700000003");
        // Picks a code certain to differ from the one sent: if the sent code is 111111 the guess
        // is 222222, otherwise it is 111111.
        String wrong = smsCodeSentTo("13700000003").equals("111111") ? "222222" : "111111";
        logIn(encrypt("13700000003"), encrypt(wrong)).andExpect(jsonPath("$.message").value("验证码错误"));

        // 13700000006 gets a code from sendCodeAgain but is never added with addUser, and a login
        // with that correct code is expected to answer 501.
        sendCodeAgain("13700000006");
        logIn(encrypt("13700000006"), encrypt(smsCodeSentTo("13700000006"))).andExpect(jsonPath("$.code").value("501"));
    }

    @Test
    void aCodeSentAgainLogsInOnce() throws Exception {
        addUser("13700000005", "user5");
        verify("13700000005");
        // smsCodeSentTo is read after the second send, so the login uses the latest code; the test
        // expects it to work once and then be reported as expired on reuse.
        sendCodeAgain("13700000005");
        String code = smsCodeSentTo("13700000005");
        logIn(encrypt("13700000005"), encrypt(code)).andExpect(jsonPath("$.success").value(true));
        logIn(encrypt("13700000005"), encrypt(code)).andExpect(jsonPath("$.message").value("验证码已过期"));
    }

    @Test
    void videoListsEveryVideoForAToken() throws Exception {
        Video video = new Video();
        video.setCourseUrl("/course/1");
        video.setPictureUrl("/picture/1.png");
        video.setVideoUrl("/video/1.mp4");
        // Saved before the request so that at least one video exists and index 0 can be read.
        videoService.save(video);
        addUser("13700000004", "user4");
        String token = logInWithSentCode("13700000004").getString("token");

        String answer = mvc.perform(get("/api/video/video").header("token", token))
                .andExpect(jsonPath("$.success").value(true)).andReturn().getResponse().getContentAsString();
        JSONArray videos = JSON.parseArray(decrypt(answer));
        // The size is compared with count() rather than a fixed number, so every stored video is
        // expected in the answer.
        assertThat(videos).hasSize(videoService.count());
        JSONObject first = videos.getJSONObject(0);
        // The stored paths are relative; the answer prefixes each of the three fields with the
        // same fixed server base.
        assertThat(first.getString("courseUrl")).isEqualTo("http://203.0.113.10:8081/course/1");
        assertThat(first.getString("pictureUrl")).isEqualTo("http://203.0.113.10:8081/picture/1.png");
        assertThat(first.getString("videoUrl")).isEqualTo("http://203.0.113.10:8081/video/1.mp4");
    }

    @Test
    void videoRefusesMissingForgedAndExpiredTokens() throws Exception {
        // Both fake tokens carry audience "1" and differ from a valid token in one way each: the
        // forged one is unexpired but signed with another key, the expired one uses jwtSecret but
        // expired a second ago.
        Date later = new Date(System.currentTimeMillis() + 60_000);
        String forged = JWT.create().withAudience("1").withExpiresAt(later).sign(Algorithm.HMAC256("another secret"));
        String expired = JWT.create().withAudience("1").withExpiresAt(new Date(System.currentTimeMillis() - 1000))
                .sign(Algorithm.HMAC256(jwtSecret));
        // A request with no token header at all is expected to get the same 401 as a bad signature
        // or a past expiry.
        mvc.perform(get("/api/video/video")).andExpect(status().isUnauthorized());
        mvc.perform(get("/api/video/video").header("token", forged)).andExpect(status().isUnauthorized());
        mvc.perform(get("/api/video/video").header("token", expired)).andExpect(status().isUnauthorized());
    }
}

/*
 * Base for API tests that start the whole application under the test profile and reach it through
 * MockMvc. A static block starts a local Python SMS server on a free port and logs its output to a
 * temp file. Both key pairs are wired into my-security before the context starts. Helpers add
 * users, call the verify and resend routes, read sent codes back from the log, and encrypt fields
 * or open answers.
 */
package com.video;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.video.model.pojo.SystemUser;
import com.video.services.SystemUserService;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The started program on H2, with the SMS stand-in (3 messages a day per number) and a client's
 * two key pairs: one whose public half encrypts what the client sends, one whose private half
 * reads the answers.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest {

    /**
     * Its private half becomes my-security.privateKey, so the app can decrypt what encrypt()
     * produces.
     */
    static final KeyPair REQUEST_KEYS = keyPair();
    /**
     * Its public half becomes my-security.publicKey; decrypt() opens the answers with the private
     * half.
     */
    static final KeyPair ANSWER_KEYS = keyPair();
    static final Path SMS_LOG;
    static final int SMS_PORT;

    static {
        // Binding port 0 picks a free port; closing the socket frees it so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            SMS_PORT = socket.getLocalPort();
            SMS_LOG = Files.createTempFile("sms", ".log");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try {
            // The arguments are the port and 3; stdout and stderr both go to SMS_LOG, which
            // smsCodeSentTo reads.
            Process stub = new ProcessBuilder("python3", "stubs/sms_stub.py", String.valueOf(SMS_PORT), "3")
                    .redirectErrorStream(true).redirectOutput(SMS_LOG.toFile()).start();
            // Destroys the server process when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            // Waits for the first log output, at most 200 × 50 ms = 10 s, and then goes on even if
            // the log is still empty.
            for (int i = 0; i < 200 && Files.size(SMS_LOG) == 0; i++) {
                Thread.sleep(50);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    SystemUserService systemUserService;

    /**
     * Registered before the context starts; it points the SMS endpoint at the local port and sets
     * both keys, Base64 encoded.
     */
    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        Base64.Encoder encoder = Base64.getEncoder();
        registry.add("tencentcloud.endpoint", () -> "http://127.0.0.1:" + SMS_PORT);
        registry.add("my-security.privateKey", () -> encoder.encodeToString(REQUEST_KEYS.getPrivate().getEncoded()));
        registry.add("my-security.publicKey", () -> encoder.encodeToString(ANSWER_KEYS.getPublic().getEncoded()));
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void addUser(String phone, String name) {
        SystemUser user = new SystemUser();
        user.setPhoneNumber(phone);
        user.setAccountName(name);
        systemUserService.save(user);
    }

    /**
     * Sends phone as a query parameter, with no token header.
     */
    ResultActions verify(String phone) throws Exception {
        return mvc.perform(get("/api/logInfo/verify").param("phone", phone));
    }

    ResultActions sendCodeAgain(String phone) throws Exception {
        // Plain-text body, which SendController reads whole as the phone number.
        return mvc.perform(post("/send/sms/sendCodeAgain").contentType(MediaType.TEXT_PLAIN).content(phone));
    }

    /** The last code that the stand-in showed for the number, or null. */
    static String smsCodeSentTo(String phone) throws Exception {
        String code = null;
        // Captures the first template parameter, the code, from a line such as SMS to
        // +8613600000001: ... parameters ['123456'.
        Pattern pattern = Pattern.compile("SMS to \\+86" + phone + ":.*parameters \\['(\\d+)'");
        for (String line : Files.readAllLines(SMS_LOG)) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                // Later matches overwrite earlier ones, so the last code sent wins.
                code = matcher.group(1);
            }
        }
        return code;
    }

    static String encrypt(String text) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, REQUEST_KEYS.getPublic());
        // Matches what RSAUtils.decrypt expects: PKCS1 padding, UTF-8 text and Base64 output.
        return Base64.getEncoder().encodeToString(rsa.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Reads an encrypted answer as the README says: RSA gives the AES key, AES/CBC the JSON. */
    static String decrypt(String answer) throws Exception {
        // Expects the answer's data object to hold the key, iv and data strings that
        // EncryptionUtil writes.
        JSONObject data = JSON.parseObject(answer).getJSONObject("data");
        Base64.Decoder decoder = Base64.getDecoder();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, ANSWER_KEYS.getPrivate());
        // Recovers the 16-byte AES key that the server sealed.
        byte[] key = rsa.doFinal(decoder.decode(data.getString("key")));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(decoder.decode(data.getString("iv"))));
        return new String(aes.doFinal(decoder.decode(data.getString("data"))), StandardCharsets.UTF_8);
    }
}

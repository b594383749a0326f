/*
 * Turns Base64 ciphertext from the client back into UTF-8 text using the server's PKCS#8 RSA
 * private key.
 */
package common.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 解密 (RSA/ECB/PKCS1Padding)
 */
public class RSAUtils {

    /**
     * Base64 编码的 PKCS#8 私钥
     */
    public static PrivateKey getPrivateKey(String privateKey) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey));
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    /**
     * 解密 Base64 编码的密文
     */
    public static String decrypt(String data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Base64 decoding and doFinal throw on malformed input or a wrong key; logIn maps either
        // case to 解密失败.
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}

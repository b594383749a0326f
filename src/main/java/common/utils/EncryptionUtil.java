/*
 * Encrypts a JSON string for the client with a fresh AES key and IV on every call, then seals that
 * key with the client's RSA public key.
 */
package common.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 返回数据加密: JSON 过长, RSA 无法直接加密, 故用随机 AES 密钥 (AES/CBC/PKCS5Padding) 加密数据,
 * 再用 RSA 公钥 (RSA/ECB/PKCS1Padding) 加密该 AES 密钥. 结果均为 Base64: key, iv, data
 */
public class EncryptionUtil {

    public Map<Object, Object> encryption(String json, String publicKey) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128);
        SecretKey aesKey = keyGenerator.generateKey();
        // 16 bytes matches the AES block size, which CBC needs for its IV.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(iv));
        // PKCS5 padding rounds up to the next 16-byte block: a 20-byte JSON yields 32 bytes.
        byte[] data = aes.doFinal(json.getBytes(StandardCharsets.UTF_8));

        // publicKey must be Base64 of an X.509-encoded key; any other text throws back to the
        // caller.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec));
        // Only the 16 raw key bytes go through RSA, well under the 245-byte limit of a 2048-bit
        // key.
        byte[] key = rsa.doFinal(aesKey.getEncoded());

        Base64.Encoder encoder = Base64.getEncoder();
        Map<Object, Object> result = new HashMap<>();
        result.put("key", encoder.encodeToString(key));
        result.put("iv", encoder.encodeToString(iv));
        result.put("data", encoder.encodeToString(data));
        return result;
    }
}

/*
 * Issues and checks HMAC256 tokens. Spring injects jwt.secret through setSecret into a static
 * Algorithm, so the static methods work only after the bean has been created.
 */
package common.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.video.model.pojo.SystemUser;

import java.util.Date;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * token 签发与校验, 签名密钥取自配置 jwt.secret
 */
@Component
public class JWTUtil {

    /**
     * token 有效期(秒)
     */
    private static final long EXPIRED = 2 * 60 * 60;

    private static Algorithm algorithm;

    @Value("${jwt.secret}")
    public void setSecret(String secret) {
        JWTUtil.algorithm = Algorithm.HMAC256(secret);
    }

    /**
     * 签发 token, audience 为用户ID
     */
    public static String getToken(SystemUser user) {
        return JWT.create()
                .withAudience(String.valueOf(user.getId()))
                .withExpiresAt(new Date(System.currentTimeMillis() + EXPIRED * 1000))
                .sign(algorithm);
    }

    public static long getExpired() {
        return EXPIRED;
    }

    /**
     * 校验签名与有效期, 不通过时抛出 JWTVerificationException
     */
    public static DecodedJWT verify(String token) {
        // Checks the signature and expiry; the audience user id is not compared with anything.
        return JWT.require(algorithm).build().verify(token);
    }
}

/*
 * Draws numeric codes from one shared SecureRandom.
 */
package common.utils;

import java.security.SecureRandom;

/**
 * 验证码生成
 */
public class ValidateCode {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成 length 位的随机数字验证码(首位不为0)
     */
    public static int generateValidateCode(int length) {
        int min = (int) Math.pow(10, length - 1);
        // For length 6: min 100000 plus 0..899999 gives 100000..999999.
        return min + RANDOM.nextInt(9 * min);
    }
}

/*
 * Status constants carrying a code, a success flag and a message; the Lombok getters satisfy Code,
 * and status(), msg() and success() return the same fields.
 */
package common.result;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 返回状态枚举
 */
@Getter
@AllArgsConstructor
public enum ResponseStatusEnum implements Code {

    /**
     * Arguments follow field order: status, success, msg.
     */
    SUCCESS(200, true, "操作成功"),
    FAILED(500, false, "操作失败"),
    SYSTEM_FILE_NOT_FOUND(404, false, "文件不存在"),
    SYSTEM_PHONE_ERROR(501, false, "手机号不存在"),
    SEND_PARAMS(400, false, "手机号参数错误");

    private final Integer status;

    private final Boolean success;

    private final String msg;

    public Integer status() {
        return status;
    }

    public String msg() {
        return msg;
    }

    public Boolean success() {
        return success;
    }
}

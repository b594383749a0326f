package common.result;

/**
 * 返回状态: 状态码, 提示信息, 是否成功
 */
public interface Code {

    Integer getStatus();

    String getMsg();

    Boolean getSuccess();
}

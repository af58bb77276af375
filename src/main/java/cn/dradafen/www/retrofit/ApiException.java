/*
 * Unchecked exception that carries a request error message.
 */
package cn.dradafen.www.retrofit;

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(int errorCode, String message) {
        // The code goes through getApiExceptionMessage, which returns the message unchanged, so
        // the code is not kept.
        this(getApiExceptionMessage(errorCode, message));
    }

    /**
     * 获取请求错误后提示信息，直接返回 message
     */
    private static String getApiExceptionMessage(int code, String message) {
        return message;
    }


}

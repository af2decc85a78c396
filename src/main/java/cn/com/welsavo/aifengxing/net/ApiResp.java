package cn.com.welsavo.aifengxing.net;

/**
 * The backend's reply wrapper: {"status":"SUCCEED","msg":"...","errorCode":..,"errorMessage":..,
 * "data":{...}}. A reply built from a failure carries only the throwable.
 */
public class ApiResp<T> {
    private String status;
    private Integer code;
    private String msg;
    private String errorCode;
    private String errorMessage;
    private T data;
    private transient Throwable throwable;

    public ApiResp() {
    }

    public ApiResp(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return "SUCCEED".equals(status);
    }

    public boolean isMsgSuccess() {
        return "SUCCESS".equals(msg);
    }

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}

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
    /** Paged lists: the number of records on the server, beside the page in data. */
    private Integer totalCount;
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

    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * The same reply (status, messages, codes, throwable) carrying other data, e.g. the results of
     * two zipped calls.
     */
    public <R> ApiResp<R> copy(R data) {
        ApiResp<R> resp = new ApiResp<>(throwable);
        resp.status = status;
        resp.code = code;
        resp.msg = msg;
        resp.errorCode = errorCode;
        resp.errorMessage = errorMessage;
        resp.totalCount = totalCount;
        resp.data = data;
        return resp;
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

package com.brinorix.common.web;

/**
 * Envelope of the key backend's answers: code 0 is success, msg the error text, data the payload.
 */
public class ResponseResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

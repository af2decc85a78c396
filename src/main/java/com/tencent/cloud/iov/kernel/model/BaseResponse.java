package com.tencent.cloud.iov.kernel.model;

import java.io.Serializable;

/**
 * 请求返回的数据封装：{"code": int, "msg": String, "data": T}
 *
 * @param <T> 模型泛型
 */
public class BaseResponse<T> implements IBaseResponse, Serializable {

    private int code;
    private String msg;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}

/*
 * Read access to a response's status code, message and payload.
 */
package com.tencent.cloud.iov.kernel.model;

/**
 * 响应状态字段定义
 */
public interface IBaseResponse {

    int getCode();

    String getMsg();

    Object getData();
}

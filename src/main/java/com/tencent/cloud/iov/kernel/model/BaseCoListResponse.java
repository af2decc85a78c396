package com.tencent.cloud.iov.kernel.model;

/**
 * 请求返回的数据BaseResponse封装 IovListResponse
 *
 * @param <T> 模型泛型
 */
public class BaseCoListResponse<T> extends BaseResponse<IovListResponse<T>> {

}

package com.tencent.cloud.iov.kernel.model;

import java.util.List;

/**
 * 请求返回的数据BaseResponse封装 List
 *
 * @param <T> 模型泛型
 */
public class BaseListResponse<T> extends BaseResponse<List<T>> {

}

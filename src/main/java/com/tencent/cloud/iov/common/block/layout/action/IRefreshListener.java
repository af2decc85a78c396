/*
 * Callback that receives the outcome of a refresh as one boolean.
 */
package com.tencent.cloud.iov.common.block.layout.action;

public interface IRefreshListener {
    void onRefresh(boolean success);
}

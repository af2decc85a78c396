package com.quariria.key.compat.stone.callback;

/**
 * 回调相关
 */
public interface BleErrorCallback extends ErrorCallback2 {

}

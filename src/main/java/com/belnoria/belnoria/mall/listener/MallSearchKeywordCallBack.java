/*
 * A single-method callback that hands a chosen search keyword back to its caller.
 */
package com.belnoria.belnoria.mall.listener;

public interface MallSearchKeywordCallBack {
    void onCallBack(String keyword);
}

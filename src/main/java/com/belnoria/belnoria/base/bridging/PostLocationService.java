/*
 * ARouter provider contract for posting a location with an operation type and order id.
 */
package com.belnoria.belnoria.base.bridging;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PostLocationService extends IProvider {

    /**
     * 上报定位信息
     */
    void postLocation(String operationType, String orderId, double longitude, double latitude);
}

/*
 * Reports a request's outcome; success receives the typed B, while failure receives only a plain
 * BaseBO.
 */
package com.hikvision.dashcamsdkpre.listener;

import com.hikvision.dashcamsdkpre.BaseBO;

public interface DashcamResponseListener<B extends BaseBO> {
    void onDashcamResponseSuccess(B baseBO);
    void onDashcamResponseFailure(BaseBO baseBO);
}

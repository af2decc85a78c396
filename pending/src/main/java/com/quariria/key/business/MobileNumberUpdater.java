/*
 * A singleton that replaces the account's phone number on the server. updateMobileNo stores the
 * new number and the caller's callback in fields, checks initialisation and that the number is
 * non-empty, and then sends a RepAccountRequest. MobileNumberUpdateListener reports through
 * internalCallback, which on success writes the number to AccountCache and analytics before
 * calling the caller. Because this state lives in fields of the single instance, a second call
 * made before the first reply overwrites the number and callback that the first reply will use.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.quariria.ares.AnalyticsOps;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.RepAccountRequest;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.StringUtils;

public class MobileNumberUpdater {

    /**
     * 替换手机号
     *
     * @param mobileNo 新手机号
     */
    public final void updateMobileNo(String oldPhoneNo, String mobileNo, QuaririaCallback callback) {
        // The fields are set before any check, so even a rejected call replaces the stored number
        // and callback; early errors still flow through internalCallback to callback.
        this.mobileNo = mobileNo;
        this.callback = callback;
        if (!InitBusiness.isInitialized()) {
            // An uninitialised SDK is rejected with 1010 before the number is checked.
            internalCallback.onError(new QuaririaException(1010));
            return;
        }
        // 校验手机号码
        if (StringUtils.isEmpty(mobileNo)) {
            // An empty number yields 3000, and no request is sent.
            internalCallback.onError(new QuaririaException(3000));
            return;
        }

        // 没有对手机号码的格式做校验
        // 执行替换手机号码
        RequestCenter.replaceMobileNo(new RepAccountRequest(mobileNo, oldPhoneNo), new MobileNumberUpdateListener(MobileNumberUpdater.this));

    }

    private QuaririaCallback callback;
    private String mobileNo;

    /**
     * internalCallback is built once here; its methods read the mobileNo and callback fields at
     * the time they fire.
     */
    private MobileNumberUpdater() {
        this.internalCallback = new QuaririaCallback() {
            @Override
            public void onSuccess() {
                // The number is cached and sent to analytics only when the stored field is
                // non-empty at the moment of success.
                if (!TextUtils.isEmpty(mobileNo)) {
                    // 保存手机号码到缓存
                    AccountCache.getInstance().setPhoneNumber(mobileNo).onSave(InitBusiness.getContext());
                    // 设置手机号码到统计日志
                    AnalyticsOps.setTelephone(mobileNo);
                }
                // A null caller callback is allowed; results are then dropped after the caching
                // step.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(QuaririaException exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        };
    }

    /**
     * Package-private so MobileNumberUpdateListener can deliver results to it.
     */
    QuaririaCallback internalCallback;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static MobileNumberUpdater getInstance() {
        return INSTANCE;
    }

    /**
     * 单例
     */
    private static MobileNumberUpdater INSTANCE = new MobileNumberUpdater();
}

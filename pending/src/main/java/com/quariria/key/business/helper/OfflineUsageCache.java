/*
 * Keeps the remaining offline-usage count for one account and vehicle. It is persisted through
 * SPHelper under a key built from a fixed prefix, the account id and the VIN. The private
 * constructor loads the stored count. decrement and reset change the count and save at once, while
 * setCount only changes memory until save is called.
 */
package com.quariria.key.business.helper;

import android.text.TextUtils;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.tools.SPHelper;

public final class OfflineUsageCache {
    private String accountId;
    private String vin;
    private int usableCount = 0;
    private String keyPrefix = "KEY_USABLE_TIME_SP_PRE_";

    public OfflineUsageCache() {
    }

    public static OfflineUsageCache create(String vin) {
        return new OfflineUsageCache(vin);
    }

    private OfflineUsageCache(String vin) {
        this.vin = vin;
        this.accountId = AccountCache.getInstance().getUserId2();
        this.getCount();
    }

    public final void save() {
        SPHelper.getIns(InitBusiness.getContext()).setValue(this.keyPrefix.concat(this.accountId).concat(this.vin), this.usableCount);
    }

    /**
     * A nonzero in-memory count is returned without reading storage, so a zero count rereads
     * storage each time. An empty or unparsable stored value leaves the count unchanged.
     */
    public final int getCount() {
        if (this.usableCount != 0) {
            return this.usableCount;
        } else {
            String countStr = SPHelper.getIns(InitBusiness.getContext()).getValue(this.keyPrefix.concat(this.accountId).concat(this.vin));
            if (!TextUtils.isEmpty(countStr)) {
                try {
                    this.usableCount = Integer.parseInt(countStr);
                } catch (Exception e) {
                    LogUtils.e("OfflineUsageCache", e);
                }
            }

            return this.usableCount;
        }
    }

    public final OfflineUsageCache setCount(int offlineUsageCount) {
        this.usableCount = offlineUsageCount;
        return this;
    }

    /**
     * The count stops at zero, and it is saved even when it was already zero.
     */
    public final void decrement() {
        if (this.usableCount > 0) {
            --this.usableCount;
        }

        this.save();
    }

    /**
     * Refills the count to the configured offline usage time and persists it.
     */
    public final void reset() {
        this.usableCount = SDKConfigManager.getOfflineUsageTime();
        this.save();
    }
}

/*
 * Keeps PIN state for the current account in shared preferences: whether checking is on, whether a
 * PIN has been set, and the last PIN known to be correct. Every preference key is built by adding
 * the account uid to a fixed prefix, so each account gets its own values and a uid change switches
 * to a different set. A temporary PIN lives only in the singleton's memory. Setting a non-empty
 * temporary PIN also stores it as the right PIN and marks the PIN as set.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

/**
 * 描述：PIN码管理
 */
public class PinUtil {

    private static final String IS_SETTING_PIN = "is_setting_pin";
    private static final String IS_CHECK_PIN = "is_check_pin";
    private static final String PIN_CACHE_KEY = "pin_cache_key";

    private static volatile PinUtil sInstance;

    /**
     * Double-checked locking on the volatile field gives one shared instance, so the in-memory
     * temporary PIN is the same for every caller.
     */
    public static PinUtil getInstance() {
        if (null == sInstance) {
            synchronized (PinUtil.class) {
                if (null == sInstance) {
                    sInstance = new PinUtil();
                }
            }
        }
        return sInstance;
    }

    private PinUtil() {

    }

    /**
     * 是否验证PIN码
     *
     * @return true：开启验证
     */
    public boolean isCheckPin() {
        // Defaults to true, so checking is on for an account that has never stored this flag.
        return TXSharedPreferencesUtils.getBoolean(getCheckPinKey(), true);
    }

    /**
     * 设置是否验证PIN码
     *
     * @param isCheck true 验证
     */
    public void setCheckPin(boolean isCheck) {
        TXSharedPreferencesUtils.setBoolean(getCheckPinKey(), isCheck);
    }

    /**
     * 是否设置了Pin码
     *
     * @return true 已设置
     */
    public boolean isSetPin() {
        return TXSharedPreferencesUtils.getBoolean(getSettingPinKey());
    }

    /**
     * 设置是否已设置PIN码
     *
     * @param isSetting true:已设置PIN码
     */
    public void setPinSetting(boolean isSetting) {
        TXSharedPreferencesUtils.setBoolean(getSettingPinKey(), isSetting);
    }

    /**
     * 临时的绑定码
     */
    private String mTempPin = "";

    /**
     * 设置临时的绑定码
     *
     * @param tempPin 绑定码
     */
    public void setTempPin(String tempPin) {
        this.mTempPin = tempPin;
        // An empty or null value still replaces the field, but it is not persisted and leaves the
        // stored right PIN untouched.
        if (!TextUtils.isEmpty(tempPin)) {
            setRightPin(tempPin);
        }
    }

    /**
     * 记录已经正确的绑定码
     *
     * @param pinCode 绑定码
     */
    public void setRightPin(String pinCode) {
        if (TextUtils.isEmpty(pinCode)) {
            return;
        }

        // Marks the PIN as set before storing it, so isSetPin turns true as soon as a non-empty
        // PIN is recorded.
        setPinSetting(true);
        TXSharedPreferencesUtils.setValue(getPinCacheKey(), pinCode);
    }

    /**
     * 获取曾经输入正确的绑定码
     *
     * @return 绑定码
     */
    public String getRightPin() {
        return TXSharedPreferencesUtils.getValue(getPinCacheKey());
    }

    public void clearRightPin() {
        // Removes only the cached PIN; the is-set flag stays as it was.
        TXSharedPreferencesUtils.remove(getPinCacheKey());
    }

    /**
     * 是否设置PIN的key
     *
     * @return key
     */
    public String getSettingPinKey() {
        // For uid "42" the key is "is_setting_pin42". A null uid concatenates as the text "null".
        return IS_SETTING_PIN + AccountInfoUtils.getAccountUid();
    }

    /**
     * PIN验证的key
     *
     * @return key
     */
    public String getCheckPinKey() {
        return IS_CHECK_PIN + AccountInfoUtils.getAccountUid();
    }

    /**
     * PIN缓存的key
     *
     * @return key
     */
    public String getPinCacheKey() {
        return PIN_CACHE_KEY + AccountInfoUtils.getAccountUid();
    }

    public void clearTempPin() {
        this.mTempPin = "";
    }

    public String getTempPin() {
        return mTempPin;
    }
}

/*
 * Keeps the signed-in account in one static field backed by shared preferences, and updates the
 * analytics user data whenever it changes. Saving sets memory and analytics at once, then writes
 * or removes the JSON on an IO thread. Reading reloads from storage when memory is empty: first
 * the hashed key, then the plain legacy key, else a blank AccountInfo. The uid, phone and nickname
 * getters read through that loader, and SMS countdown values are stored beside it.
 */
package com.belnoria.belnoria.base.kernel.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

/**
 * 帐号信息相关   如果Debug有问题，检查URL
 */
public class AccountInfoUtils {

    private static final String PERSONAL_INFO_CACHE = "personal_info_cache";
    private static AccountInfo mAccountInfo;

    /**
     * Callers see the new value immediately through mAccountInfo, even before the background write
     * to storage has run.
     */
    public static void saveAccountInfo(final AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        QDAnalyticsUtils.setAccountInfo(accountInfo);
        QDAnalyticsDefaultParams.getInstance().updateUserInfo();
        ThreadUtils.executeOnIoThread(new Runnable() {
            @Override
            public void run() {
                if (accountInfo != null) {
                    //存在  需要保存数据
                    TXSharedPreferencesUtils.setValue(getCacheKey(), GsonHelper.jsonString(accountInfo));
                } else {
                    //不存在  需要删除数据
                    TXSharedPreferencesUtils.remove(PERSONAL_INFO_CACHE);
                    // Passing null removes both the legacy plain key and the hashed key, so
                    // neither can be reloaded later.
                    TXSharedPreferencesUtils.remove(getCacheKey());
                }
            }
        });
    }

    /**
     * 清空用户信息
     */
    public static void clear() {
        TXSharedPreferencesUtils.remove(PERSONAL_INFO_CACHE);
        TXSharedPreferencesUtils.remove(getCacheKey());
        mAccountInfo = null;
        QDAnalyticsDefaultParams.getInstance().updateUserInfo();
    }

    /**
     * 获取保存的AccountInfo数据
     */
    public static AccountInfo getAccountInfo() {
        // An account with an empty id counts as missing, so a blank fallback makes every call read
        // storage again.
        if (mAccountInfo == null || TextUtils.isEmpty(mAccountInfo.getId())) {
            mAccountInfo = getAccountInfo(AccountInfo.class);
        }
        return mAccountInfo;
    }

    /*
     * 取得用户uid
     */
    public static String getAccountUid() {
        String id = "";
        if (getAccountInfo() != null) {
            id = getAccountInfo().getId();
        }

        return id;
    }


    public static String getAccountPhone() {
        String phone = "";
        if (getAccountInfo() != null) {
            phone = getAccountInfo().getPhone();
        }

        return phone;
    }

    /*
     * 取得用户昵称
     */
    public static String getNickname() {
        String nickname = "";
        if (getAccountInfo() != null) {
            nickname = getAccountInfo().getNickname();
        }
        return nickname;
    }


    /**
     * ApiConst.getCommonUrl() is part of the hashed text, so a different value of it reads and
     * writes a different entry.
     */
    private static String getCacheKey() {
        return EncryptUtils.encryptMD5ToString(PERSONAL_INFO_CACHE + ApiConst.getCommonUrl() + "/customer/");
    }

    /**
     * 取得对应的泛型对象Bean,决绝类型转换问题
     * @param tClass
     * @param <T>
     * @return 泛型问题 每个引用返回的泛型对象
     */
    private static <T extends AccountInfo> T getAccountInfo(Class<T> tClass) {
        String key = getCacheKey();
        String value = TXSharedPreferencesUtils.getValue(key);
        try {
            AccountInfo t;
            // A stored entry is accepted only if it parses and has a non-empty id; otherwise the
            // legacy key is tried.
            if (!TextUtils.isEmpty(value)) {
                t = GsonHelper.jsonToBean(value, tClass);
                if (t != null && !TextUtils.isEmpty(t.getId())) {
                    return (T) t;
                }
            }

            // Saving writes only the hashed key, so this plain key is read only as a fallback.
            String oldVlaue = TXSharedPreferencesUtils.getValue(PERSONAL_INFO_CACHE);
            if (!TextUtils.isEmpty(oldVlaue)) {
                t = GsonHelper.jsonToBean(oldVlaue, tClass);
                if (t != null && !TextUtils.isEmpty(t.getId())) {
                    return (T) t;
                }
            }
        } catch (Exception e) {
            // Parse errors are logged and fall through to the blank account below.
            LogUtils.e(e.toString());
        }

        // Returns a blank account instead of null, so getAccountInfo() callers get an object.
        return (T) new AccountInfo();
    }


    /**
     * 保存手机号信息
     */
    public static void updatePhoneInfo(String phone, String codeLabel) {
        // Joins both values with an underscore: phone "123" and label "CN" are stored as "123_CN".
        TXSharedPreferencesUtils.setValue("user_phone_info", phone + "_" + codeLabel);
    }



    /**
     * 取得缓存的倒计时剩余时间，当前始终返回0
     */
    public static int getCachedCountDown() {
        return 0;
    }

    /**
     * 保存倒计时时间
     *
     * @param count
     */
    public static void saveCountDown(int count) {
        Log.d("Save_TimeCountDown", "count" + " = " + count);
        TXSharedPreferencesUtils.setIntValue("phone_sms_count_down_key", count);
        // Stores the moment of saving in epoch milliseconds next to the count, under a separate
        // key.
        TXSharedPreferencesUtils.setLongValue("phone_sms_count_down_expired_key", System.currentTimeMillis());
    }
}

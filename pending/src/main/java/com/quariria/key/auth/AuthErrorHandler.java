/*
 * Classifies BLE failures during authentication. isRecoverable says whether the vehicle's error
 * code allows a retry, and toException maps that code to an SDK error. Both get the code by
 * passing the string form of the exception detail to DKString.toInt.
 */
package com.quariria.key.auth;

import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.DKString;

/**
 * Auth过程的错误，包含了安全相关过程的错误映射，需要检查SDKConfigManager.getRtcCalibrateType()==1，如果是，则全拦截(返回false)
 *
 */
public class AuthErrorHandler {
    private static final String TAG = "O000000o";


    /**
     *
     * @param bleException  BleException
     * @return true:可安全重试，false：不可安全重试
     */
    public static boolean isRecoverable(BleException2 bleException) {
            // The config check comes first, so type 1 makes every failure non-retryable whatever
            // the code.
            if (SDKConfigManager.getRtcCalibrateType() == 1) {
                LogUtils.e(TAG, "车端蓝牙测RTC时钟不准确，但是未设置RTC校验!!");
                return false;
            }else if(bleException.getDetail() != null) {
            int code = DKString.toInt(bleException.getDetail().toString());

            // 以下车端错误码可重试
            switch (code) {
                // Six vehicle codes are retryable: 0x0B, 0x43, 0x46, 0x57, 0x60 and 0x61.
                case 0x0B:
                case 0x43:
                case 0x61:
                case 0x60:
                case 0x46:
                case 0x57:
                    return true;
                default: //(除以上内容，其余均不可重试)
                    return false;
            }

        }
        return false;
    }

    /**
     * 0x46 is retryable but has no case here, so it maps to 5002, as do a null detail and any
     * unlisted code.
     */
    public static QuaririaException toException(BleException2 bleException) {
        if(bleException.getDetail() != null){
            int code = DKString.toInt(bleException.getDetail().toString());

            // 车端错误码映射为SDK错误码
            switch (code) {
                case 0x0B:
                case 0x43:
                    return new QuaririaException(2011);
                case 0x60:
                    return new QuaririaException(2012);
                case 0x57:
                case 0x61:
                    return new QuaririaException(2002);
            }
        }
        return new QuaririaException(5002);
    }
}

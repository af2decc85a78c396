/*
 * Decides from a vehicle's locally stored certificate whether its key can be used and whether
 * renewal is due, and checks over the network whether the certificate is still accepted. An owner
 * string containing CN=DIGK.FRND marks a non-owner key, and such keys also depend on an offline
 * usage counter kept in OfflineUsageCache. checkCertOnline blocks its caller while a CertStateTask
 * on a new thread makes the request and a CertStateListener writes the answer into a shared
 * one-element array.
 */
package com.quariria.key.business.key;

import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.OfflineUsageCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.core.cert.bean.CertInfo;
import com.quariria.key.storage.CertStore;
import com.quariria.key.util.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KeyStatusChecker extends BaseKeyBusiness {

    static final String TAG = "O0000Oo0";

    /**
     * 0：钥匙可用
     * 1：需要连接更新证书
     * 2012：非车主钥匙尚未到生效时间
     */
    public static int checkKeyStatus(QuaririaVehicleProperty quaririaVehicleProperty) {
        final String vin = quaririaVehicleProperty.getVin();
        //检查本地是否存储了钥匙
        boolean hasVehicle = CertStore.getInstance().hasCert(vin);
        LogUtils.d(KeyStatusChecker.class, "本地是否存储了钥匙:" + hasVehicle);
        if (!hasVehicle) {
            return 1;
        }
        //检查是否为车主钥匙
        CertInfo certInfoCache = CertStore.getInstance().getCertInfo(vin);
        // A null certificate counts as an owner key here; only a stored owner string containing
        // CN=DIGK.FRND makes it a non-owner key.
        boolean isVehicleOwner = !(certInfoCache != null && certInfoCache.owner.contains("CN=DIGK.FRND"));
        LogUtils.d(KeyStatusChecker.class, "是否是车主:" + isVehicleOwner);
        //检查离线使用次数
        if (!isVehicleOwner) {
            // 是否是好友钥匙
            int actualUsageTime = OfflineUsageCache.create(vin).getCount();
            // 如果当前允许的使用次数不是50
            if (SDKConfigManager.getOfflineUsageTime() != 50) {
                // 如果当前记录的使用次数大于了配置好的限制
                if (actualUsageTime >= SDKConfigManager.getOfflineUsageTime()) {
                    // 改为配置好的值
                    actualUsageTime = SDKConfigManager.getOfflineUsageTime();
                    // 保存
                    OfflineUsageCache.create(vin).setCount(SDKConfigManager.getOfflineUsageTime()).
                            save();
                }
            }
            // Example: with a limit of 10 and a stored count of 30, the count is clamped to 10 and
            // saved; with a limit of 50 and a stored count of 80, it stays at 80.
            LogUtils.d(KeyStatusChecker.class, "OfflineUsageCache Times:" + actualUsageTime);
            // A non-owner key with no remaining offline uses needs a connection to update the
            // certificate.
            if (actualUsageTime <= 0) {
                LogUtils.d(KeyStatusChecker.class, "73....onlineKeyStatus:");
                return 1;
            }
        }
        //检查有效期
        CertInfo certInfo = CertStore.getInstance().getCertInfo(vin);
        // The certificate is read again after the counter check, and a missing certificate needs
        // an update.
        if (certInfo == null) {
            return 1;
        }
        // Dates are parsed in the US locale, such as "Jan 05 10:00:00 2030 GMT"; any parse failure
        // falls into the catch and returns 1.
        DateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss yyyy z", Locale.US);
        try {
            Date begin = format.parse(certInfo.validity.startTime);
            Date end = format.parse(certInfo.validity.endTime);
            Date current = new Date();
            LogUtils.d(TAG, "检查钥匙有效期：" + (isVehicleOwner ? "车主" : "非车主") + "_开始时间：" + begin
                + "_结束时间：" + end + "_当前时间：" + current);

            // Owner keys are checked only against the end date, so a not-yet-valid owner
            // certificate still returns 0. Non-owner keys also return 2012 while the start date is
            // still ahead.
            if (isVehicleOwner) {
                if (end.after(current)) {
                    return 0;
                }
                return 1;
            }

            // 检查有效期
            if (end.before(current)) {
                return 1;
            }
            if (begin.after(current)) {
                return 2012;
            }

            return 0;
        } catch (Exception e) {
            LogUtils.d(TAG, "证书日期解析失败，需要更新证书...,失败原因：message == " + e.getMessage()
                + "cause ==== " + e.getCause());

            return 1;
        }
    }

    /**
     * <p>check证书到期
     */
    public static boolean isCertRenewalDue(QuaririaVehicleProperty quaririaVehicleProperty) {
        final String vin = quaririaVehicleProperty.getVin();
        CertInfo certInfoCache = CertStore.getInstance().getCertInfo(vin);
        // A missing certificate counts as due for renewal.
        if (certInfoCache == null) {
            return true;
        }
        CertInfo certInfo = CertStore.getInstance().getCertInfo(vin);
        boolean isVehicleOwner = !(certInfo != null && certInfo.owner.contains("CN=DIGK.FRND"));
        DateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss yyyy z", Locale.US);
        try {
            Date begin = format.parse(certInfoCache.validity.startTime);
            Date end = format.parse(certInfoCache.validity.endTime);
            Date current = new Date();
            LogUtils.d(TAG, "检查钥匙有效期：" + (isVehicleOwner ? "车主" : "非车主") + "_开始时间：" + begin
                + "_结束时间：" + end + "_当前时间：" + current);

            // Renewal is due only for owner keys within 7 days of the end, which is
            // 7*24*60*60*1000 = 604,800,000 ms before the end time. Example: end on day 30 and now
            // on day 24 gives true. Non-owner keys give false here; only a parse failure returns
            // true.
            long remanentDay = 7; // 7天
            long remanentDayTimes = remanentDay * 24 * 60 * 60 * 1000;
            long timeDuring = end.getTime() - remanentDayTimes;
            return isVehicleOwner && (new Date().getTime() >= timeDuring);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * <p>检查是否有即时作废证书
     */
    public final boolean checkCertOnline(String vin) {
        CertInfo certInfoCache = CertStore.getInstance().getCertInfo(vin);
        // Without a stored certificate or a non-empty VIN, no request is made and true is
        // returned.
        if (certInfoCache != null && TextUtils.isNotEmpty(certInfoCache.vin)) {
            final Object lock = new Object();
            final boolean[] result = new boolean[1];
            synchronized (lock) {
                // Started under the lock, so the listener's notify cannot come before the wait.
                new Thread(new CertStateTask(this, certInfoCache, result, lock)).start();
                try {
                    // wait releases the lock until the listener's notifyAll. On interruption, the
                    // method returns whatever result[0] holds, which is false by default.
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return result[0];
        }
        return true;
    }

}

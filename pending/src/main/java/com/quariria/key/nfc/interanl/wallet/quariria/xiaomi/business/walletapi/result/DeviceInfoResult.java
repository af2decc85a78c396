/*
 * Extends WalletResult, so a reply carries resultCode and resultMsg beside a DeviceInfo payload of
 * seid, cplc and user id strings.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

public class DeviceInfoResult  extends WalletResult{

    /**
     * Null until set, so a result that arrives without a payload leaves getData returning null;
     * check it before reading seid or cplc.
     */
    private DeviceInfo data;

    public DeviceInfo getData() {
        return data;
    }

    public void setData(DeviceInfo data) {
        this.data = data;
    }

    public static class DeviceInfo {
        private String seid;
        private String cplc;
        private String userId;

        public String getSeid() {
            return seid;
        }

        public void setSeid(String seid) {
            this.seid = seid;
        }

        public String getCplc() {
            return cplc;
        }

        public void setCplc(String cplc) {
            this.cplc = cplc;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

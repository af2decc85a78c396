/*
 * Builds a request with operation "10" from a QuaririaSharedSecureKey. ParametersBean copies the
 * share's VIN, receiver mobile, style, kpre, start and end timestamps, latitude, longitude and
 * ext, serializes them with Gson and encrypts the result. PublicDataBean copies only the VIN,
 * receiver mobile and end timestamp, and stays an object. Every toString here goes through Gson,
 * so the outer output nests publicData as a JSON object and the parameters ciphertext as a string.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:Key分享
 *
 */
public class KeyShareRequest {

    private String operation = "10";
    private String parameters;
    private PublicDataBean publicData;

    public KeyShareRequest(QuaririaSharedSecureKey sharedKey) {
        // sharedKey must not be null, because both bean constructors call its getters directly.
        parameters = new ParametersBean(sharedKey).toString();
        publicData = new PublicDataBean(sharedKey.getVin(), sharedKey.getReceiverMobile(), sharedKey.getEndTimestamp());
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    public PublicDataBean getPublicData() {
        return publicData;
    }

    public static class PublicDataBean {

        private String vin;// 用户要分享Key的VIN码
        private String recMobileNo;// 被接收者手机号
        /**
         * endDate comes from the same getEndTimestamp as ParametersBean.endDate, so the plain and
         * encrypted copies match at construction; a later setEndDate through getPublicData changes
         * only the plain copy, since parameters is already ciphertext.
         */
        private long endDate;    // 结束时间

        public PublicDataBean(String vin, String recMobileNo, long endDate) {
            this.vin = vin;
            this.recMobileNo = recMobileNo;
            this.endDate = endDate;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            // Gson serializes the three fields under their field names, so the keys are vin,
            // recMobileNo and endDate.
            return gson.toJson(this);
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setRecMobileNo(String recMobileNo) {
            this.recMobileNo = recMobileNo;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public static class ParametersBean {
        /**
         * vin : vin码
         * recMobileNo : 被接收者手机号
         * style : 钥匙类型
         * kpre : KPRE值
         * startDate : 开始时间戳
         * endDate : 结束时间戳
         * parkingLat : 纬度值
         * parkingLng : 经度值
         */
        private String vin;
        private String recMobileNo;
        private int style;
        private String kpre;
        private long startDate;
        private long endDate;
        private String parkingLat;
        private String parkingLng;
        private String ext;

        public ParametersBean(QuaririaSharedSecureKey sharedKey) {
            this.vin = sharedKey.getVin();
            this.recMobileNo = sharedKey.getReceiverMobile();
            this.style = sharedKey.getStyle();
            // kpre is a hex string of at most 12 characters from KpreHelper, which falls back to
            // twelve F characters when the key offers nothing else.
            this.kpre = KpreHelper.getKpreHexString(sharedKey);
            this.startDate = sharedKey.getStartTimestamp();
            this.endDate = sharedKey.getEndTimestamp();
            this.parkingLat = sharedKey.getLatitude();
            this.parkingLng = sharedKey.getLongitude();
            this.ext = sharedKey.getExt();
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            // With a default Gson, null fields such as an absent ext or latitude are left out of
            // the JSON rather than written as null; the JSON is then encrypted as one string.
            String parameterStr = gson.toJson(this);
            return CryptoUtils.getInstance().encrypt(parameterStr);
        }

        public long getEndDate() {
            return endDate;
        }

        public String getExt() {
            return ext;
        }

        public String getKpre() {
            return kpre;
        }

        public String getParkingLat() {
            return parkingLat;
        }

        public String getParkingLng() {
            return parkingLng;
        }

        public String getRecMobileNo() {
            return recMobileNo;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStyle() {
            return style;
        }

        public String getVin() {
            return vin;
        }
    }
}

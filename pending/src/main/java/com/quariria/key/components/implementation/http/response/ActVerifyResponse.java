/*
 * Response type extending BaseResponse whose data object holds resData as a raw string. It also
 * declares a nested ResDataBean with fields for vin, keyId, encKey, vckInfo and df.
 */
package com.quariria.key.components.implementation.http.response;

public class ActVerifyResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * resData is stored undecoded, and DataBean has only a getter, so nothing in DataBean
         * turns it into a ResDataBean.
         */
        private String resData;

        public String getResData() {
            return resData;
        }

        /**
         * ResDataBean is a separate static type with a getter and setter for each field, not a
         * field of DataBean, so any instance is built apart from this response object.
         */
        public static class ResDataBean {
            private String vin;
            private String keyId;
            private String encKey;
            private String vckInfo;
            private String df;

            public String getDf() {
                return df;
            }

            public String getEncKey() {
                return encKey;
            }

            public String getKeyId() {
                return keyId;
            }

            public String getVckInfo() {
                return vckInfo;
            }

            public String getVin() {
                return vin;
            }

            public void setDf(String df) {
                this.df = df;
            }

            public void setEncKey(String encKey) {
                this.encKey = encKey;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public void setVckInfo(String vckInfo) {
                this.vckInfo = vckInfo;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}

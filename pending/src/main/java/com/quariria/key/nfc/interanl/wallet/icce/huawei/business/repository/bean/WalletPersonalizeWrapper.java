/*
 * Holds, in public mutable fields with no behavior, a certificate record, a signature string and a
 * response body of string fields. Both nested types are static, so either can be created without
 * an outer instance.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean;

public class WalletPersonalizeWrapper {


    public CertificateBean certificate;

    public String signature;


    public ResponseBody responseBody;


    public static class ResponseBody {

        public String passTypeIdentifier;
        public String serialNumber;
        public String userDeviceId;
        public String cardSEId;
        public String transPublicKey;
        public String token;
        public String passVersion;
        public String transId;
        public String personalizePublicKey;
        public String personalizeCertType;
        public String personalizeCert;

    }

    public static class CertificateBean {
        public String type;
        public String signature;
        public String publicKey;

    }

}

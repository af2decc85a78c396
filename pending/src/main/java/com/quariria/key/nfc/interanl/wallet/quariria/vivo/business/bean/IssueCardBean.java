/*
 * Collects the fields for card issue, update and delete requests and flattens them into a string
 * map for each request kind. Callers fill the fields through setters, then call one of the trans
 * methods, which copy the current values into a new HashMap. No timestamp or signature is computed
 * here; signData is passed through as set. ExtraInfo goes into the map as one JSON string, not as
 * separate entries.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class IssueCardBean {


    private String cardCode;
    private String businessID;
    private String spId;
    private String timestamp;
    private String token;
    private String cplc;

    private String signData;
    private ExtraInfo extraInfo;
    private String operationType;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getCplc() {
        return cplc;
    }

    public void setCplc(String cplc) {
        this.cplc = cplc;
    }

    /**
     * Builds eight entries and leaves out operationType. Unset fields go in as null values, since
     * HashMap accepts them. The spId field is written under the key spID.
     */
    public Map<String,String> transToParam(){
        Map<String,String> params = new HashMap<>();
        params.put("cardCode",cardCode);
        params.put("businessID",businessID);
        params.put("spID",spId);
        params.put("timestamp",timestamp);
        params.put("token",token);
        // Gson leaves out null fields by default, so a missing or empty ExtraInfo serializes to {}
        // rather than null, and the extraInfo entry is always a string.
        params.put("extraInfo",extraInfo != null ?new Gson().toJson(extraInfo):new Gson().toJson(new ExtraInfo()));
        params.put("cplc",cplc);
        params.put("signData",signData);
        return params;
    }

    /**
     * Same entries as transToParam plus operationType, nine in all.
     */
    public Map<String,String> transToUpdateParam(){
        Map<String,String> params = new HashMap<>();
        params.put("cardCode",cardCode);
        params.put("businessID",businessID);
        params.put("spID",spId);
        params.put("operationType",operationType);
        params.put("timestamp",timestamp);
        params.put("token",token);
        params.put("extraInfo",extraInfo != null ?new Gson().toJson(extraInfo):new Gson().toJson(new ExtraInfo()));
        params.put("cplc",cplc);
        params.put("signData",signData);
        return params;
    }

    /**
     * Yields the same nine keys and values as transToUpdateParam.
     */
    public Map<String,String> transDeleteParam(){
        Map<String,String> params = new HashMap<>();
        params.put("cardCode",cardCode);
        params.put("businessID",businessID);
        params.put("spID",spId);
        params.put("operationType",operationType);
        params.put("timestamp",timestamp);
        params.put("token",token);
        params.put("extraInfo",extraInfo != null ?new Gson().toJson(extraInfo):new Gson().toJson(new ExtraInfo()));
        params.put("cplc",cplc);
        params.put("signData",signData);
        return params;
    }
    /**
     * Only four entries: cardCode, spID, timestamp and signData; no token, cplc or extraInfo.
     */
    public Map<String,String> transDeleteNFCParam(){
        Map<String,String> params = new HashMap<>();
        params.put("cardCode",cardCode);
        params.put("spID",spId);
        params.put("timestamp",timestamp);
        params.put("signData",signData);
        return params;
    }

    /**
     * Five entries: the four of transDeleteNFCParam plus cplc.
     */
    public Map<String,String> transDeleteSignParam(){
        Map<String,String> params = new HashMap<>();
        params.put("cardCode",cardCode);
        params.put("cplc",cplc);
        params.put("spID",spId);
        params.put("timestamp",timestamp);
        params.put("signData",signData);
        return params;
    }

    /**
     * Picks each character uniformly from the ten digits with a new Random per call, so a length
     * of 4 gives a string such as 0372, leading zeros kept.
     */
    private String genStr(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "0123456789";
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(str.length())));
        }
        return sb.toString();
    }

    /**
     * Inner, not static, class, so it is created from an IssueCardBean instance; it has no
     * accessors, so its fields only change through Gson.
     */
    public class ExtraInfo {
        // JSON keys keep the serialized field names
        @SerializedName("O000000o")
        private String type;
        @SerializedName("O00000Oo")
        private String name;
        @SerializedName("O00000o")
        private String code;
        @SerializedName("O00000o0")
        private String remark;
        @SerializedName("O00000oO")
        private String value;
    }
}

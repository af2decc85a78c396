/*
 * Holds a list of key entries plus two strings, each reached only through paired getters and
 * setters that store and return references unchanged. Each list entry is a static nested record of
 * seven strings with the same plain accessor pattern. No field is initialized, so every getter
 * returns null until its setter has been called.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

import java.util.List;

public class CardListBean {

    /**
     * The setter keeps the caller's list object and the getter returns that same object, so a
     * change made through either reference shows through the other.
     */
    private List<CarkeyList> carkeyList;

    private String fci;
    private String readerIdList;


    public void setCarkeyList(List<CarkeyList> carkeyList) {
        this.carkeyList = carkeyList;
    }


    public List<CarkeyList> getCarkeyList() {
        return carkeyList;
    }


    public void setFci(String fci) {
        this.fci = fci;
    }


    public String getFci() {
        return fci;
    }


    public void setReaderIdList(String readerIdList) {
        this.readerIdList = readerIdList;
    }


    public String getReaderIdList() {
        return readerIdList;
    }


    /**
     * Static nested type, so entries can be built without a CardListBean instance; dates and the
     * other values stay raw strings, with no parsing or validation.
     */
    public static class CarkeyList {

        private String cardId;
        private String endDate;
        private String keyType;
        private String operationAuthority;
        private String readerId;
        private String rfu;
        private String startDate;


        public void setCardId(String cardId) {
            this.cardId = cardId;
        }


        public String getCardId() {
            return cardId;
        }


        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }


        public String getEndDate() {
            return endDate;
        }


        public void setKeyType(String keyType) {
            this.keyType = keyType;
        }


        public String getKeyType() {
            return keyType;
        }


        public void setOperationAuthority(String operationAuthority) {
            this.operationAuthority = operationAuthority;
        }


        public String getOperationAuthority() {
            return operationAuthority;
        }


        public void setReaderId(String readerId) {
            this.readerId = readerId;
        }


        public String getReaderId() {
            return readerId;
        }


        public void setRfu(String rfu) {
            this.rfu = rfu;
        }


        public String getRfu() {
            return rfu;
        }


        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }


        public String getStartDate() {
            return startDate;
        }

    }
}

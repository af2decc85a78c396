/*
 * Read-only result of an NFC execution query: a card id, an int card state and a status code.
 */
package com.brinorix.digitalkey.bean;

public class NFCQueryExecutionResultResp {

    /**
     * Values for comparing getStatusCode: 0 success, -1 timeout, -2 still executing. Other codes
     * have no constant here.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_TIMEOUT = -1;
    public static final int STATUS_EXECUTING = -2;


    private String cardId;
    private int cardState;
    private int statusCode;


    @Override
    public String toString() {
        return "NFCQueryExecutionResultResp(cardId=" + this.getCardId() + ", cardState=" + this.getCardState() + ", statusCode=" + this.getStatusCode() + ")";
    }

    public String getCardId() {
        return cardId;
    }

    public int getCardState() {
        return cardState;
    }

    public int getStatusCode() {
        return statusCode;
    }

}

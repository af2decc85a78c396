/*
 * Describes one NFC card tied to a vehicle through its vehicle id, card id, name and an integer
 * state code. getStateStr turns that code into a Chinese display label, using the same 1 to 4
 * values that NFCCardState names.
 */
package com.brinorix.digitalkey.yf.bean;

public class NFCCardInfo {
    private String vehicleId;
    private String cardId;
    private String cardName;
    /**
     * Expected to hold an NFCCardState value; after the no-arg constructor it is 0, which has no
     * label.
     */
    private int cardState;

    public NFCCardInfo() {
    }

    public NFCCardInfo(String vehicleId, String cardId, String cardName, int cardState) {
        this.vehicleId = vehicleId;
        this.cardId = cardId;
        this.cardName = cardName;
        this.cardState = cardState;
    }

    /**
     * Shows the raw numeric state, not the label from getStateStr.
     */
    public String toString() {
        return "NFCCardInfo(vehicleId=" + this.getVehicleId() + ", cardId=" + this.getCardId() + ", cardName=" + this.getCardName() + ", cardState=" + this.getCardState() + ")";
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getCardName() {
        return this.cardName;
    }

    public int getCardState() {
        return this.cardState;
    }

    /**
     * For example, state 4 (STATE_SUSPENDED) returns its label, while 0 or any code outside 1 to 4
     * returns an empty string instead of throwing.
     */
    public String getStateStr() {
        switch(this.cardState) {
            case 1:
                return "正常";
            case 2:
                return "已注销";
            case 3:
                return "已恢复";
            case 4:
                return "已挂失";
            default:
                return "";
        }
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

/*
 * Holds one vehicle key's identifiers, card material and BLE details, and converts it to and from
 * JSON. The constructor copies every array it receives, while the getters return the stored arrays
 * themselves, so a caller that writes into them changes this key. toJson and fromJson form a round
 * trip through Base64 fields, and toReadableString gives a hex view for logs that leaves out
 * privateInfo, cardIv and cardAuthParam. keyState, role and mask are the only fields that can
 * change after construction.
 */
package com.brinorix.icce;

import android.text.TextUtils;
import android.util.Base64;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleKey {

    /**
     * Role values are 1 and 2, key states 1 and 3; nothing in this class checks role or keyState
     * against them.
     */
    public final static int ROLE_OWNER = 1;
    public final static int KEY_STATE_ENABLE = 1;
    public final static int KEY_STATE_DISABLE = 3;
    public final static int ROLE_SHARE = 2;

    private final String keyId;
    private final byte[] readerId;
    private final byte[] cardId;
    private final byte[] privateInfo;
    private final byte[] vehicleId;
    private final byte[] cardIv;
    private final byte[] cardAuthParam;
    /**
     * Base64.DEFAULT text of cardId, derived in the constructor, so toJson never writes it and
     * fromJson rebuilds it.
     */
    private final String cardKeyName;

    private final String bleName;

    private final String bleMac;

    /**
     * Set by neither the constructor nor fromJson, so it stays 0 until setKeyState is called;
     * toJson does not write it, so it is lost across a save and reload.
     */
    private int keyState;

    //1-车主 2-车友
    private int role;

    private int mask = 0;

    /**
     * Every array argument must be non-null: reading its length throws NullPointerException
     * otherwise.
     */
    public VehicleKey(String keyId, byte[] readerId, byte[] cardId, byte[] vehicleId, byte[] privateInfo, byte[] cardIv, byte[] cardAuthParam, String bleName, String bleMac, int role, int mask) {
        this.keyId = keyId;
        this.readerId = Arrays.copyOf(readerId, readerId.length);
        this.cardId = Arrays.copyOf(cardId, cardId.length);
        this.vehicleId = Arrays.copyOf(vehicleId, vehicleId.length);
        this.privateInfo = Arrays.copyOf(privateInfo, privateInfo.length);
        this.cardIv = Arrays.copyOf(cardIv, cardIv.length);
        this.cardAuthParam = Arrays.copyOf(cardAuthParam, cardAuthParam.length);
        // Uses the caller's cardId rather than the copy; both hold the same bytes at this point.
        this.cardKeyName = Base64.encodeToString(cardId, Base64.DEFAULT);
        this.bleName = bleName;
        this.bleMac = bleMac;
        this.role = role;
        this.mask = mask;
    }

    @Override
    public String toString() {
        return "VehicleKey{" +
                "keyId=" + keyId +
                ", readerId=" + Arrays.toString(readerId) +
                ", cardId=" + Arrays.toString(cardId) +
                ", privateInfo=" + Arrays.toString(privateInfo) +
                ", vehicleId=" + Arrays.toString(vehicleId) +
                ", cardIv=" + Arrays.toString(cardIv) +
                ", cardAuthParam=" + Arrays.toString(cardAuthParam) +
                ", cardKeyName='" + cardKeyName + '\'' +
                ", bleName='" + bleName + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", keyState=" + keyState +
                ", role=" + role +
                ", mask=" + mask +
                '}';
    }

    /**
     * On JSONException the error is logged and the fixed text below is returned instead of JSON.
     */
    public String toReadableString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty covers both null and empty, so a missing keyId always appears as
            // an empty string.
            jsonObject.put("keyId", TextUtils.isEmpty(keyId) ? "" : keyId);
            jsonObject.put("cardId", HexUtils.byteArrayToHexString(cardId));
            jsonObject.put("cardKeyName", cardKeyName);
            jsonObject.put("vehicleId", HexUtils.byteArrayToHexString(vehicleId));
            jsonObject.put("keyState", keyState);
            jsonObject.put("bleName", bleName);
            jsonObject.put("bleMac", bleMac);
            jsonObject.put("readerId", HexUtils.byteArrayToHexString(readerId));
            jsonObject.put("role", role);
            jsonObject.put("mask", mask);
            return jsonObject.toString();
        } catch (JSONException e) {
            LogUtils.exception("VehicleKey", "toReadableString", e);
        }
        return "[Error Format VehicleKey]";
    }

    /**
     * Field names must stay in step with fromJson; cardAuthParam is written under "authParam". If
     * a put fails, the exception is logged and the object is returned holding only the fields
     * written before it.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyId", TextUtils.isEmpty(keyId) ? "" : keyId);
            jsonObject.put("readerId", Base64.encodeToString(readerId, Base64.DEFAULT));
            jsonObject.put("cardId", Base64.encodeToString(cardId, Base64.DEFAULT));
            jsonObject.put("privateInfo", Base64.encodeToString(privateInfo, Base64.DEFAULT));
            jsonObject.put("vehicleId", Base64.encodeToString(vehicleId, Base64.DEFAULT));
            jsonObject.put("cardIv", Base64.encodeToString(cardIv, Base64.DEFAULT));
            jsonObject.put("authParam", Base64.encodeToString(cardAuthParam, Base64.DEFAULT));
            jsonObject.put("bleName", bleName);
            jsonObject.put("bleMac", bleMac == null ? "null" : bleMac);
            jsonObject.put("role", role);
            jsonObject.put("mask", mask);
        } catch (JSONException | NullPointerException e) {
            LogUtils.exception("VehicleKey", "toJson", e);
        }

        return jsonObject;
    }

    /**
     * Every field except keyId is required: a missing one makes getString or getInt throw
     * JSONException, which reaches the caller. Base64.decode throws IllegalArgumentException on
     * malformed text.
     */
    public static VehicleKey fromJson(JSONObject jsonObject) throws JSONException {
        String keyId = getKeyId(jsonObject);
        String readerIdString = jsonObject.getString("readerId");
        String cardIdString = jsonObject.getString("cardId");
        String privateInfoString = jsonObject.getString("privateInfo");
        String vehicleIdString = jsonObject.getString("vehicleId");
        String cardIvString = jsonObject.getString("cardIv");
        String authParamString = jsonObject.getString("authParam");
        String bleName = jsonObject.getString("bleName");
        String bleMac = jsonObject.getString("bleMac");
        int role = jsonObject.getInt("role");
        int mask = jsonObject.getInt("mask");

        byte[] readerId = Base64.decode(readerIdString, Base64.DEFAULT);
        byte[] cardId = Base64.decode(cardIdString, Base64.DEFAULT);
        byte[] privateInfo = Base64.decode(privateInfoString, Base64.DEFAULT);
        byte[] vehicleId = Base64.decode(vehicleIdString, Base64.DEFAULT);
        byte[] cardIv = Base64.decode(cardIvString, Base64.DEFAULT);
        byte[] cardAuthParam = Base64.decode(authParamString, Base64.DEFAULT);

        // The constructor copies the decoded arrays again and rebuilds cardKeyName from cardId;
        // keyState is left at 0.
        return new VehicleKey(keyId, readerId, cardId, vehicleId, privateInfo, cardIv, cardAuthParam, bleName, bleMac, role, mask);
    }

    /**
     * keyId is optional in stored JSON: a missing value yields an empty string instead of an
     * exception.
     */
    private static String getKeyId(JSONObject jsonObject) {
        String keyId = "";
        try {
            keyId = jsonObject.getString("keyId");
        } catch (JSONException e) {
            // ignore this exception
        }
        return keyId;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getBleName() {
        return bleName;
    }

    public byte[] getCardAuthParam() {
        return cardAuthParam;
    }

    public byte[] getCardId() {
        return cardId;
    }

    public byte[] getCardIv() {
        return cardIv;
    }

    public String getCardKeyName() {
        return TextUtils.isEmpty(bleMac) ? "" : bleMac;
    }

    public String getKeyId() {
        return keyId;
    }

    public int getKeyState() {
        return keyState;
    }

    public int getMask() {
        return mask;
    }

    public byte[] getPrivateInfo() {
        return privateInfo;
    }

    public byte[] getReaderId() {
        return readerId;
    }

    public int getRole() {
        return role;
    }

    public byte[] getVehicleId() {
        return vehicleId;
    }

    public void setKeyState(int keyState) {
        this.keyState = keyState;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setRole(int role) {
        this.role = role;
    }


}

/*
 * Sends an empty request under command 0x09 and message 0x02, then turns the device's reply into a
 * string map for the caller. onResponse reads three tags from the reply: tag 0 becomes a hex
 * string under "state", and tags 1 and 2 become unwrapped Base64 under "ciphertext" and
 * "vehicleId". The callback gets the map only when all three keys are present and gets 10005
 * otherwise; a send failure gives 10086.
 */
package com.brinorix.icce.ble.actions;

import android.util.Base64;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivateKeyAction implements IBaseAction {

    /**
     * Filled by onResponse and never cleared, so keys stored by an earlier response on the same
     * instance still count toward the three-key check. This same map object is what the callback
     * receives.
     */
    private final HashMap<String, String> hashMap;

    private final OnDataCallBack<HashMap<String, String>> dataArrayCallBack;
    private List<BlePacket.TLVItem> tlvItemList;

    public ActivateKeyAction(OnDataCallBack<HashMap<String, String>> dataArrayCallBack) {
        hashMap=new HashMap<>();
        this.dataArrayCallBack = dataArrayCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        // Built once and reused. Nothing is ever added to it, so the request carries no TLV items
        // at all.
        if (tlvItemList==null){
            tlvItemList=new ArrayList<>();
        }
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {
        LogUtils.e("TLV数据列表长度：" + String.valueOf(packet.getItemList().size()));
        // The reply is read by tags 0, 1 and 2, whatever getTagId returns; a tag that is absent
        // simply leaves its key out of the map.
        byte[] state = packet.getTagPayload(0);
        if (state != null) {
            String stateString = HexUtils.byteArrayToHexString(state);
            LogUtils.e("state:" + stateString);
            hashMap.put("state", stateString);
        }
        byte[] ciphertext = packet.getTagPayload(1);
        if (ciphertext != null) {
            String ciphertextString = Base64.encodeToString(ciphertext, Base64.NO_WRAP);
            LogUtils.e("ciphertext:" + ciphertextString);
            hashMap.put("ciphertext", ciphertextString == null ? "" : ciphertextString);
        }
        byte[] vehicleId = packet.getTagPayload(2);
        if (vehicleId != null) {
            String vehicleIdString = Base64.encodeToString(vehicleId, Base64.NO_WRAP);
            LogUtils.e("vehicleId:" + vehicleIdString);
            hashMap.put("vehicleId", vehicleIdString == null ? "" : vehicleIdString);
        }
        // Success needs all three tags: a reply carrying only tags 0 and 1 leaves the size at 2
        // and reports 10005.
        if(hashMap.size()==3){
            dataArrayCallBack.onDataCallBackSuccess(hashMap);
        }else{
            dataArrayCallBack.onDataCallBackFail(10005);
        }
    }

    @Override
    public void onFail() {
        dataArrayCallBack.onDataCallBackFail(10086);
    }

    @Override
    public int getCommandId() {
        return 0x09;
    }

    @Override
    public int getMessageId() {
        return 0x02;
    }

    @Override
    public int getTagId() {
        return 0x00;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }
}

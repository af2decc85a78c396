/*
 * Packs three key settings into one flag byte, sends it unencrypted under TAG_BLE_SETTING, and
 * reports whether the device accepted it. createRequestContent builds the byte from the
 * KeySettingBean. onResponse treats a first reply byte of 0 as success and any other value as
 * 10087, and a send failure gives 10086. When the callback is null, both methods only log.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.KeySettingBean;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class BleSettingAction implements IBaseAction {
    private List<BlePacket.TLVItem> tlvItemList;
    private final OnDataCallBack<String> onDataCallBack;
    private final KeySettingBean keySettingBean;

    public BleSettingAction(OnDataCallBack<String> onDataCallBack,KeySettingBean keySettingBean) {
        this.onDataCallBack = onDataCallBack;
        this.keySettingBean=keySettingBean;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        if (tlvItemList==null){
            tlvItemList=new ArrayList<>();
        }
        // Passive unlock goes to bit 3, passive lock to bit 4 and leave reminder to bit 5. Values
        // 1, 0, 1 give 8 | 32 = 0x28, and the hex round trip turns that into the single byte 0x28.
        // Each getter should return 0 or 1, since larger values spill into neighbouring bits.
        int i=keySettingBean.getPassiveUnLock() << 3 | keySettingBean.getPassiveLock() << 4 | keySettingBean.getLeaveRemind() << 5;
        byte[] content = HexUtils.hexToByteArray((Integer.toHexString(i)));
        tlvItemList.clear();
        // The declared length is fixed at 1 whatever content holds, so the settings must fit in
        // one byte.
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), 1, content);
        tlvItemList.add(item);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {

            byte[] bytes = packet.getTagPayload(getTagId());
            // Precondition: the reply must carry a non-empty payload for this tag, because it is
            // indexed before any null check.
            LogUtils.e("蓝牙个性化设置：BleSettingAction response success?" + (bytes[0] == 0x0));
            if (onDataCallBack == null) {
                return;
            }
            if (bytes[0] == 0x0) {
                onDataCallBack.onDataCallBackSuccess("BleSettingAction response success");
            } else {
                onDataCallBack.onDataCallBackFail(10087);
            }
    }

    @Override
    public void onFail() {
        LogUtils.e("蓝牙个性化设置：BleSettingAction send fail");
        if (onDataCallBack == null) {
            return;
        }
        onDataCallBack.onDataCallBackFail(10086);
    }

    @Override
    public int getCommandId() {
        return 0x01;
    }

    @Override
    public int getMessageId() {
        return 0x03;
    }

    @Override
    public int getTagId() {
        return I0301Tag.TAG_BLE_SETTING;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }
}

/*
 * Builds the fixed-layout calibration payload sent under TAG_BLE_CALIBRATION and reports whether
 * the device accepted it. createRequestContent packs several fields into one zero-padded array:
 * the phone number from config, a mask/role byte from the stored key for vehicleId, the device
 * brand and model, the hex-decoded bleParam, and the first token bytes. onResponse treats a first
 * payload byte of 0x00 as success. Anything else, including a missing payload, reports 10087, and
 * a send failure reports 10086. With a null callback, both methods only log.
 */
package com.brinorix.icce.ble.actions;

import android.text.TextUtils;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SystemUtil;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.VehicleKeyStorage;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.BleCalibrationBean;
import com.brinorix.icce.ble.bean.SetupConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BleCalibrationAction implements IBaseAction {
    private static final String TAG = "BleCalibrationAction";
    private List<BlePacket.TLVItem> tlvItemList;
    private final BleCalibrationBean bleCalibrationBean;

    BaseCallback<String> onDataCallBack;
    private final SetupConfig config;
    private final String vehicleId;

    public BleCalibrationAction(BleCalibrationBean bleCalibrationBean, SetupConfig config, String vehicleId, BaseCallback<String> onDataCallBack) {
        this.bleCalibrationBean = bleCalibrationBean;
        this.config = config;
        this.vehicleId = vehicleId;
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {

        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        // The list is reused between calls, so it is cleared first to keep exactly one item per
        // request.
        tlvItemList.clear();

        // These checks only log a missing value. Building goes on, and the missing field stays all
        // zeros.
        assertNull(config.getTel(), "config.getTel()");
        assertNull(config.getToken(), "config.getToken()");
        assertNull(bleCalibrationBean.getBleParam(), "bleCalibrationBean.getBleParam()");

        // tel(11) + mask/role(1) + deviceType(16) + systemType(24) + bleParam(10) + token(4)

        // 默认
        byte[] content = new byte[6 + 5 + 1 + 16 + 24 + 10 + 4];
        // The default array is 66 bytes and leaves 10 of them for bleParam. A longer bleParam
        // grows the array by the excess, so 12 decoded bytes give 68; a shorter one keeps 66 and
        // leaves the rest of its slot zero.
        if (!TextUtils.isEmpty(bleCalibrationBean.getBleParam())) {
            byte[] bleParam = HexUtils.hexToByteArray(bleCalibrationBean.getBleParam());
            if (bleParam.length > 10) {
                content = new byte[6 + 5 + 1 + 16 + 24 + bleParam.length + 4];
            }
        }

        int index = 0;
        // Precondition: the number must encode to at most 11 UTF-8 bytes to stay within its slot,
        // because all of its bytes are copied from offset 0.
        if (config.getTel() != null) {
            byte[] telBytes = config.getTel().getBytes(StandardCharsets.UTF_8);
            System.arraycopy(telBytes, 0, content, index, telBytes.length);
        }
        // Each field advances index by its fixed width (bleParam by its length when longer), whatever was copied. With the default size
        // the offsets are tel 0, key 11, deviceType 12, systemType 28, bleParam 52, token 62.
        index += 11;
        // The key is looked up by vehicleId in the shared storage. Without a stored key, the byte
        // falls back to mask 0 and role 1, which gives 0x01.
        VehicleKey vehicleKey = VehicleKeyStorage.getInstance().queryKey(vehicleId);
        LogUtils.i(TAG, "BleCalibrationAction find key=" + (vehicleKey == null ? "null" : vehicleKey.toJson()));
        // mask (high 4 bits) + role (low 4 bits)
        byte key;
        if (vehicleKey != null) {
            // Mask goes to the high nibble and role to the low nibble, so mask 2 and role 3 give
            // 0x23. Mask bits above the low four are lost in the final byte cast.
            key = (byte) ((byte) (vehicleKey.getMask()) << 4 | (vehicleKey.getRole() & 0x0F));
        }else {
            key = (byte) ((byte) (0) << 4 | (1 & 0x0F));
        }
        content[index] = (byte) (key & 0xFF);
        index += 1;
        //deviceType  16
        String deviceBrand = SystemUtil.getDeviceBrand();
        if (!TextUtils.isEmpty(deviceBrand)) {
            byte[] byteDeviceType = deviceBrand.getBytes(StandardCharsets.UTF_8);
            // The brand is cut to 16 bytes, and a shorter brand is left zero-padded by the fresh
            // array.
            System.arraycopy(byteDeviceType, 0, content, index, Math.min(16, byteDeviceType.length));
        }
        index += 16;
        //systemType  24
        String systemModel = SystemUtil.getSystemModel();
        if (!TextUtils.isEmpty(systemModel)) {
            byte[] byteSystemType = systemModel.getBytes(StandardCharsets.UTF_8);
            // The model is cut to 24 bytes, and a shorter model is left zero-padded.
            System.arraycopy(byteSystemType, 0, content, index, Math.min(24, byteSystemType.length));
        }
        index += 24;

        if (!TextUtils.isEmpty(bleCalibrationBean.getBleParam())) {
            byte[] bleParam = HexUtils.hexToByteArray(bleCalibrationBean.getBleParam());
            // Copied in full because the array was sized for it above. The extra advance keeps the
            // token right after it: 12 bytes move the token from offset 62 to 64.
            System.arraycopy(bleParam, 0, content, index, bleParam.length);
            index += Math.max(0, bleParam.length - 10);
        }
        index += 10;

        if (!TextUtils.isEmpty(config.getToken())) {
            byte[] byteToken = config.getToken().getBytes(StandardCharsets.UTF_8);
            // Only the first four token bytes fit the slot, and a shorter token leaves trailing
            // zeros.
            System.arraycopy(byteToken, 0, content, index, Math.min(byteToken.length,4));
        }
        LogUtils.i(TAG, "蓝牙校准：" + HexUtils.byteArrayToHexString(content));
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), content.length, content);
        tlvItemList.add(item);
        return tlvItemList;
    }

    /**
     * Only logs whether the value is null or empty. It never throws, so the caller goes on with
     * the value missing.
     */
    private static void assertNull(String content, String msg) {
        if (TextUtils.isEmpty(content)) {
            LogUtils.e(TAG, "%s is %s", msg, content == null ? "null" : "empty string");
        }
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {

        byte[] bytes = packet.getTagPayload(getTagId());
        // The log repeats the null-checked test used below, and it runs even when there is no
        // callback.
        LogUtils.i(TAG, "蓝牙校准 BleCalibration Action response true?" + (bytes != null && bytes[0] == 0x00));
        if (onDataCallBack == null) {
            return;
        }
        if (bytes != null && bytes[0] == 0x00) {
            onDataCallBack.onSuccess("蓝牙校准 BleCalibration Action response Success");
        } else {
            onDataCallBack.onError(10087);
        }
    }

    @Override
    public void onFail() {
        LogUtils.e(TAG, "蓝牙校准 BleCalibration Action send fail");
        if (onDataCallBack == null) {
            return;
        }
        onDataCallBack.onError(10086);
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
        return I0301Tag.TAG_BLE_CALIBRATION;
    }
}

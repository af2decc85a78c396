/*
 * Sends car-control commands through DigitalKeyService and turns the vehicle's response packets
 * into calls on one registered YFControlCarCallBack. sendCarControlCommandAction remembers the
 * vehicle id, which every later analytics record uses. onDataResponseBack decodes the result,
 * reason and command bytes, writes an analytics record, and dispatches success, failure or
 * executing by result code. challengeError reports a send failure as 10086 with a -1 record.
 */
package com.brinorix.digitalkey.yf.control;

import com.brinorix.common.utils.BuildPointUtil;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.yf.bean.ControlTipBean;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.bean.CarMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lombok.NonNull;

public class YFControlCarManager {

    private static final String TAG = YFControlCarManager.class.getSimpleName();
    //车架号
    private String vehicleId = "";
    /**
     * Holds a single listener; each add replaces the previous one.
     */
    private YFControlCarCallBack onYFControlCarCallback;

    private static class Holder {
        private static final YFControlCarManager instance = new YFControlCarManager();
    }

    private YFControlCarManager() {

    }

    public static YFControlCarManager getInstance() {
        return Holder.instance;
    }

    public void addYFControlCarCallBack(@NonNull YFControlCarCallBack yfControlCarCallBack) {
        LogUtils.i(TAG, "addYFControlCarCallBack() - " + yfControlCarCallBack);
        onYFControlCarCallback = yfControlCarCallBack;
    }

    public void sendCarControlCommandAction(String vehicleId, @CarControlCommand int command) {
        // Records after this call use this id, even for responses to earlier commands.
        this.vehicleId = vehicleId;
        DigitalKeyService.getInstance().sendCarControlCommandAction(vehicleId, command);
    }

    //车控通信异常回调
    public void challengeError(@CarControlCommand int command) {
        LogUtils.i(TAG, "收到challenge回调：>>ErrorCode = ERROR_CODE_SEND_ACTION_FAIL >> command = " + command);
        if (onYFControlCarCallback != null) {
            onYFControlCarCallback.onFail(command, 10086);
        }
        // -1 marks a failure raised locally, not a result from the vehicle.
        saveAnalysisRecord(-1, command);
    }

    private void saveAnalysisRecord(int result, int command) {
        String platform_code = "DK02";
        // %03d zero-pads the command, so command 0x27 (39) gives "DK02039".
        String eventId = String.format(Locale.US, "%s%03d", platform_code, command);
        BuildPointUtil.getInstance().parseDataAndWrite(result, vehicleId, platform_code, eventId);
    }

    //反馈结果收集
    public void onDataResponseBack(BlePacket blePacket) {
        List<?> items = blePacket.getItemList();
        LogUtils.i(TAG, "收到车控指令回调 BlePacket :" + Arrays.toString(items.toArray()));
        byte[] resultBytes = blePacket.getTagPayload(0);
        byte[] reasonBytes = blePacket.getTagPayload(1);
        byte[] commandBytes = blePacket.getTagPayload(2);
        // Without a listener or any of the three tags, no record is written and nothing is
        // dispatched.
        if (onYFControlCarCallback == null || resultBytes == null || reasonBytes == null || commandBytes == null) {
            LogUtils.e(TAG, "onDataResponseBack() - onYFControlCarCallback=null?%b result=%s reason=%s command=%s",
                    onYFControlCarCallback == null, HexUtils.byteArrayToHexString(resultBytes),
                    HexUtils.byteArrayToHexString(reasonBytes), HexUtils.byteArrayToHexString(commandBytes));
            return;
        }
        LogUtils.i(TAG, "收到车控指令回调：>>code = " + resultBytes[0] + ">> reason = " + reasonBytes[0] + " >> command = " + commandBytes[0]);
        // Masking with 0xFF keeps codes of 0x80 and above positive.
        int command = commandBytes[0] & 0xFF;
        // 错误码 = 60000 + 结果 * 100 + 原因
        int errorCode = (resultBytes[0] & 0xFF) * 100 + 60000 + (reasonBytes[0] & 0xFF);
        // Result goes in the high byte and reason in the low byte: 2 and 5 give 0x0205 = 517.
        int result = ((resultBytes[0] & 0xFF) << 8) | (reasonBytes[0] & 0xFF);
        saveAnalysisRecord(result, command);
        // The switch uses the signed byte; result 4, any value above 6 and any byte of 0x80 or
        // more fall to default, and the listener gets no call.
        switch (resultBytes[0]) {
            case 0:
                onYFControlCarCallback.onSuccess(command, null);
                break;

            case 1:
                //不一致
                onYFControlCarCallback.onSuccess(command, reasonToControlTip(reasonBytes));
                break;
            case 2:
                //车辆处于禁止发送控车命令的状态
            case 3:
                //车辆当前状态不满足控车条件
            case 5:
                //不属于车辆使能的范围
                onYFControlCarCallback.onFail(command, errorCode);
                break;
            case 6:
                onYFControlCarCallback.onExecuting(command, errorCode);
                break;
            default:
                break;
        }
    }

    private static ControlTipBean reasonToControlTip(byte[] reasonBytes) {
        // Tip flags come from entries 0 to 3 of the array built from the reason byte; an entry
        // equal to 1 turns its tip on.
        byte[] ruleBytes = CarMessage.getBooleanArray(reasonBytes[0]);
        ControlTipBean controlTipBean = new ControlTipBean();
        controlTipBean.setTipTailgate(ruleBytes[0] == 1);
        controlTipBean.setTipWindow(ruleBytes[1] == 1);
        controlTipBean.setTipFrontHatchCover(ruleBytes[2] == 1);
        controlTipBean.setTipSunroof(ruleBytes[3] == 1);
        return controlTipBean;
    }
}

/*
 * Collects BLE anchor RSSI reports for one vehicle in two timed 10-second phases and turns their
 * trimmed averages into a stored calibration parameter string. init must run first: it registers
 * for auth-state changes and for the RSSI report tag. startStage(1) asks the vehicle to start
 * reporting, and only after that succeeds does it open the collection window. When the window
 * ends, the main-thread handler averages the samples and calls onStageFinish(1). startStage(2)
 * reuses the reporting already running, so it belongs after stage 1 has finished. When stage 2
 * ends, the handler stops reporting, builds and saves the parameters under SP_KEY_PREFIX plus the
 * VIN, asks the protocol to send the calibration, and resets; startTimeMillis decides which
 * reports are counted.
 */
package com.brinorix.digitalkey.yf.calibration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SPUtils;
import com.brinorix.digitalkey.AuthStateManager;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.KeyAuthStateCallback;
import com.brinorix.digitalkey.yf.YFIcceProtocol;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.actions.BleCalibrationUserStartAction;
import com.brinorix.icce.ble.actions.BleCalibrationUserStopAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import lombok.NonNull;

/**
 * 用户标定管理器
 * 开始调用 init 初始化
 * 然后调用 startStage 两次（一次是车外，一次是车内）
 * 每次调用 startStage 采集10s的rssi值，并返回给回调
 */
public class UserCalibrationManager implements KeyAuthStateCallback {

    private static final String TAG = UserCalibrationManager.class.getSimpleName();
    public static final String SP_KEY_PREFIX = "user.calibration.key.";

    private static final long COLLECT_RSSI_TIME_MILLIS = 10 * 1000;
    /**
     * Fraction trimmed from each end of a sorted sample set before averaging: with 20 samples,
     * (int)(20 * 0.15) = 3 lowest and 3 highest are dropped.
     */
    private static final float FILTER_RATIO = 0.15f;

    /**
     * Column indexes into an averageRSSI row; column 3 is logged as the rear anchor and column 4
     * holds the validity flag.
     */
    private static final int BLE_MAIN = 0;
    private static final int BLE_LEFT = 1;
    private static final int BLE_RIGHT = 2;

    private static final int MSG_STAGE_OUT_FINISH = 1;
    private static final int MSG_STAGE_IN_FINISH = 2;

    /**
     * Bound to the main looper, so stage completion, averaging, saving and the callbacks all run
     * on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // After destroy the callback is null and a message that is still delivered does
            // nothing.
            if(callback == null) {
                return;
            }
            // Closes the window first, so onReceiveRSSI drops any packet arriving while the
            // averages are computed.
            startTimeMillis = Long.MAX_VALUE;
            averageRSSI();
            if(msg.what == MSG_STAGE_OUT_FINISH) {
                // Cleared only after the out-of-vehicle row is written, so in-vehicle averages
                // start from empty sets.
                anchorRSSISetList.forEach(TreeSet::clear);
                callback.onStageFinish(UserCalibrationCallback.STAGE_OUT_OF_VEHICLE);
            } else {
                callback.onStageFinish(UserCalibrationCallback.STAGE_IN_VEHICLE);
                stopReportRSSICommand();
                String paramsStr = generateCalibrationStr();
                String spKey = SP_KEY_PREFIX + vin;
                spUtils.put(spKey, paramsStr);
                getProtocol().sendBleCalibration(vin);
                // reset keeps vin, callback, spUtils and both registrations, so another
                // calibration can start without calling init again.
                reset();
            }
        }
    };

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once.
     */
    private static class Holder {
        static UserCalibrationManager sInstance = new UserCalibrationManager();
    }

    public static UserCalibrationManager getInstance() {
        return Holder.sInstance;
    }

    // 四个蓝牙模块用来收集rssi的容器
    // 每次重置时清空
    private List<TreeSet<Integer>> anchorRSSISetList;
    // 每个阶段结束后生成平均值，每次重置清空
    private int[][] averageRSSI;
    // 开始收集 rssi 的时间戳
    private long startTimeMillis;
    // 当前阶段 车外还是车内
    private int stage;
    private String vin;
    private SPUtils spUtils;
    private UserCalibrationCallback callback;


    /**
     * Runs reset so the sets and the average array exist before any report or message arrives.
     */
    private UserCalibrationManager() {
        reset();
    }

    private void reset() {
        startTimeMillis = Long.MAX_VALUE;
        stage = 0;
        // Two rows, indexed by stage - 1, each with four anchor averages plus a trailing validity
        // flag.
        averageRSSI = new int[2][5];
        // One set per anchor; the number of sets also fixes the group size used to split each
        // report payload.
        anchorRSSISetList = new ArrayList<>();
        anchorRSSISetList.add(new TreeSet<>());
        anchorRSSISetList.add(new TreeSet<>());
        anchorRSSISetList.add(new TreeSet<>());
        anchorRSSISetList.add(new TreeSet<>());
    }

    @Override
    public void onAuthState(KeyAuthState keyAuthState) {
        // On DISABLE for an initialised vin, it unregisters both listeners, cancels pending stage
        // messages, resets and reports error 10089.
        if(KeyAuthState.AuthState.DISABLE.equals(keyAuthState.getAuthState())) {
            if(vin != null) {
                AuthStateManager.removeStateChangeCallback(vin, this);
                getProtocol().set0301ReportCallback(vin, I0301Tag.TAG_BLE_CALIBRATION_USER_RSSI, null);
                mHandler.removeCallbacksAndMessages(null);
                reset();
                callback.onError(10089);
            }
        }
    }

    public void init(Context context, @NonNull String vin, @NonNull UserCalibrationCallback callback) {
        this.vin = vin;
        this.callback = callback;
        spUtils = new SPUtils(context);
        AuthStateManager.addStateChangeCallback(vin, this);
        // 用户标定 rssi 上报的 tag
        getProtocol().set0301ReportCallback(vin, I0301Tag.TAG_BLE_CALIBRATION_USER_RSSI, this::onReceiveRSSI);
    }

    public void destroy() {
        AuthStateManager.removeStateChangeCallback(vin, this);
        // The protocol is checked here because destroy may run when no key protocol is current.
        if(vin != null && getProtocol() != null) {
            getProtocol().set0301ReportCallback(vin, I0301Tag.TAG_BLE_CALIBRATION_USER_RSSI, null);
        }
        mHandler.removeCallbacksAndMessages(null);
        reset();
        vin = null;
        callback = null;
    }

    public void startStage(int stage) {
        this.stage = stage;
        // Only stage 1 sends the start command; any other value takes the in-vehicle path and
        // schedules MSG_STAGE_IN_FINISH.
        if(stage == UserCalibrationCallback.STAGE_OUT_OF_VEHICLE) {
            startReportRSSICommand();
        } else {
            // 车内阶段无需再发送开始命令，直接开始统计
            startTimeMillis = System.currentTimeMillis();
            mHandler.sendEmptyMessageDelayed(MSG_STAGE_IN_FINISH, COLLECT_RSSI_TIME_MILLIS);
        }
    }

    private void onReceiveRSSI(BlePacket blePacket) {
        // Before a window opens or after it closes, startTimeMillis is Long.MAX_VALUE, so every
        // report is ignored.
        if(System.currentTimeMillis() < startTimeMillis) {
            return;
        }
        // The payload is read as consecutive groups of four bytes, one per anchor in list order;
        // [-50,-60,-55,-70,-52,0,-57,-71] gives anchor 1 only -60, because 0 is rejected.
        byte[] items = blePacket.getTagPayload(20);
        LogUtils.i(TAG, "onReceiveRSSI() - " + Arrays.toString(items));
        int anchors = anchorRSSISetList.size();
        for(int i = 0; i < items.length; i += anchors) {
            // rssi 范围 -100 ~ 0 之外的认为是无效值
            for(int j = 0; j < anchors; j++) {
                byte rssi = items[i + j];
                // stage is 0 after reset, so samples are kept only once startStage has run.
                if(isRSSIValid(rssi) && stage > 0) {
                    // A TreeSet keeps each distinct value once and sorted, so the trimmed mean is
                    // over distinct readings, not over every sample.
                    anchorRSSISetList.get(j).add((int) rssi);
                }
            }
        }
    }

    private void averageRSSI() {
        for(int i = 0; i < anchorRSSISetList.size(); i++) {
            TreeSet<Integer> treeSet = anchorRSSISetList.get(i);
            int count = treeSet.size();
            // Returning here leaves later anchors of this row and the validity flag at their
            // previous values, which are 0 after reset.
            if(count == 0) {
                LogUtils.e(TAG, "averageRSSI count is zero");
                return;
            }
            int filterCount = (int) (count * FILTER_RATIO);
            int startIndex = filterCount;
            int endIndex = count - filterCount;
            int sum = 0;
            int j = 0;
            for(Integer rssi : treeSet) {
                if(j >= startIndex && j < endIndex) {
                    sum += rssi;
                }
                j++;
            }
            // 当前阶段的 rssi 设置
            averageRSSI[stage - 1][i] = sum / (count - filterCount * 2);
        }
        // Written only when all four anchors had samples.
        averageRSSI[stage - 1][anchorRSSISetList.size()] = 1; // 末位置1表示有效
    }

    private String generateCalibrationStr() {
        logAvgRSSI();
        // Only the out-of-vehicle main and left averages and the in-vehicle main average feed this
        // string.
        int[] stageRssi = averageRSSI[UserCalibrationCallback.STAGE_IN_VEHICLE - 1];
        int[] outRssi = averageRSSI[UserCalibrationCallback.STAGE_OUT_OF_VEHICLE - 1];
        // Bytes 2, 5, 6, 7, 10 and 11 copy or derive from already-filled bytes, so the writes to
        // 0, 1 and 5 must stay before them.
        byte[] params = new byte[28];
        // 车内主蓝牙平均值加2
        params[21] = (byte) (stageRssi[0] + 2);
        // 车内主蓝牙平均值减2
        params[22] = (byte) (stageRssi[0] - 2);
        // 备份
        params[23] = 0;
        // 取车外信号
        params[0] = (byte) (outRssi[0] - 2);
        params[1] = (byte) (outRssi[1] - 2);
        params[2] = params[1];
        // 备份
        params[3] = 0;
        params[4] = 0;
        // 取车外信号
        params[10] = (byte) (params[0] - 4);
        params[11] = (byte) (params[1] - 2);
        // 取车外信号
        params[5] = (byte) (params[0] - 6);
        params[6] = params[5];
        params[7] = params[5];
        // 备份
        params[8] = -100;
        params[9] = -100;
        // 固定参数
        params[12] = 0x04;
        params[13] = 0x74;
        params[14] = 0x02;
        params[15] = 0x00;
        params[16] = 0x52;
        params[17] = 0x55;
        params[18] = 0x5F;
        params[19] = 0x7F;
        params[20] = (byte) 0x9F;
        // 备份
        params[24] = 0x00;
        params[25] = 0x00;
        params[26] = 0x00;
        params[27] = 0x00;
        String paramsStr = HexUtils.byteArrayToHexString(params);
        LogUtils.i(TAG, "paramsStr=" + paramsStr);
        return paramsStr;
    }

    private void logAvgRSSI() {
        // 仅供调试
        String[] stageName = new String[]{"OUT_OF_VEHICLE", "IN_VEHICLE"};
        for(int i = 0; i < averageRSSI.length; i++) {
            int[] rssi = averageRSSI[i];
            // Prints the four anchor columns of each stage row but not the validity flag.
            LogUtils.i(TAG, "AvgRSSI[%s] - mainRSSI=%d leftRSSI=%d rightRSSI=%d rearRSSI=%d", stageName[i], rssi[BLE_MAIN], rssi[BLE_LEFT], rssi[BLE_RIGHT], rssi[3]);
        }
    }

    private void startReportRSSICommand() {
        getProtocol().send0301Action(vin, new BleCalibrationUserStartAction(new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The window opens only after the vehicle acknowledges the start, so the 10
                // seconds count from that acknowledgement.
                startTimeMillis = System.currentTimeMillis();
                mHandler.sendEmptyMessageDelayed(MSG_STAGE_OUT_FINISH, COLLECT_RSSI_TIME_MILLIS);
            }

            @Override
            public void onError(int i) {
                // Clears all samples and the stage, so the caller must restart from stage 1.
                reset();
                callback.onError(10088);
            }
        }));
    }

    private void stopReportRSSICommand() {
        // The result is ignored; saving and sending the calibration go ahead either way.
        getProtocol().send0301Action(vin, new BleCalibrationUserStopAction(new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                //no-op
            }

            @Override
            public void onError(int i) {
                //no-op
            }
        }));
    }

    private YFIcceProtocol getProtocol() {
        // Requires the service's current key protocol to be a YFIcceProtocol.
        return (YFIcceProtocol) DigitalKeyService.getInstance().getCurKeyProtocol();
    }

    private boolean isRSSIValid(int rssi) {
        // Both bounds are strict, so -99 through -1 are accepted and 0 and -100 are rejected.
        return (rssi < 0) && (rssi > -100);
    }

}

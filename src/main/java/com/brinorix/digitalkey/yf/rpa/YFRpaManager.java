/*
 * Drives one RPA session with a vehicle through a process-wide singleton. init() must come first:
 * it stores the activity, listener and vehicle id, creates fresh send state and starts a 200 ms
 * timer. Each tick posts sendRpaAction() to the UI thread, which encodes RpaSendData and sends it
 * through the current YFIcceProtocol. Vehicle frames enter through didReceiveDataFromPeripheral(),
 * which runs the self-check, stops the timer when parking ends, or cancels. UI calls only change
 * the send state, which the next tick sends, and didChallengeData() answers challenge bytes
 * separately.
 */
package com.brinorix.digitalkey.yf.rpa;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryManager;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.yf.YFIcceProtocol;
import com.brinorix.icce.ble.actions.RpaChallengeAction;

import java.util.Timer;
import java.util.TimerTask;

public class YFRpaManager {
    private Activity context;
    private RpaSendData rpaSendData;
    RpaReceiveData receiveData;
    private OnRpaParkListener onRpaParkListener;
    private String vehicleId;
    /**
     * Counts frames sent since init(); only its value modulo 15 reaches the frame.
     */
    private int messageCount = 0;
    private int challengeCount = 0;
    /**
     * Arms the self-check. It is cleared when a check starts and set again by checkSelf() when the
     * door, gear, power, gun or camera check fails, so the next qualifying frame repeats the
     * check.
     */
    boolean isNeedCheck = true;

    /**
     * The holder class delays building the instance until the first getInstance() call, and JVM
     * class initialisation creates it only once.
     */
    private static class Holder {
        private static final YFRpaManager instance = new YFRpaManager();
    }

    public static YFRpaManager getInstance() {
        return Holder.instance;
    }

    private YFRpaManager() {

    }

    /**
     * Every other method uses context and rpaSendData without null checks, so this must run first.
     * Calling it again resets the counters and the stored frame, rearms the self-check and
     * restarts the timer.
     */
    public void init(String vehicleId, Activity context, OnRpaParkListener onRpaParkListener) {
        this.context = context;
        this.onRpaParkListener = onRpaParkListener;
        this.vehicleId = vehicleId;
        messageCount = 0;
        challengeCount = 0;
        isNeedCheck = true;
        receiveData = null;
        rpaSendData = new RpaSendData();
        rpaSendData.init();
        // Battery capacity is a percentage, so byte 2 starts with the phone's current charge.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        rpaSendData.setmPhoneBatt(power);
        //定时向车辆发送RPA数据
        restartCarRestTimer();
    }


    /**
     * Needs at least two input bytes. The eight-byte reply holds, in byte 0, the XOR of the first
     * two input bytes; in byte 6, the low byte of a counter kept until init(); and in byte 7, the
     * inverted sum of bytes 0 to 6. For input 0x12, 0x34 on the first challenge: 0x26, count 1,
     * sum 0x27, checksum 0xD8.
     */
    public void didChallengeData(byte[] data) {
        challengeCount++;
        byte[] result = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        byte crc = (byte) ((data[0] ^ data[1]) & 0xff);
        result[0] = crc;
        result[6] = (byte) (challengeCount & 0xff);
        crc = (byte) ((result[0] + result[1] + result[2] + result[3] + result[4] + result[5]
                + result[6]) ^0xff);
        result[7] = crc;

        ((YFIcceProtocol)(DigitalKeyService.getInstance().getCurKeyProtocol())).sendAction(vehicleId, new RpaChallengeAction(result));
    }


    public void didReceiveDataFromPeripheral(RpaReceiveData receiveData) {
        if (receiveData.getApaDrvReq() == 14 && receiveData.getRemoteParkingEnable() == 1) {
            // Compares against the previous frame before it is replaced below. The listener
            // therefore hears only about the change into request 14, not about each repeated
            // frame.
            if (this.receiveData == null || receiveData.getApaDrvReq() != this.receiveData.getApaDrvReq()) {
                onRpaParkListener.enableSetParkOutDirection();
            }
        }
        // Stored before the checks because checkSelf() and checkBySBM() read this field rather
        // than the parameter.
        this.receiveData = receiveData;
        //是否需要自检
        if (receiveData.getActFuncInd() != 0 && isNeedCheck) {
            // Cleared before checking so that a passing self-check runs only once. A frame that
            // triggers the check skips checkBySBM() entirely.
            isNeedCheck = false;
            //自检，结果回调给监听者
            checkSelf();
        }else if(checkBySBM()){
            // Status 0b100 ends periodic sending whatever the request is; only request 14 is
            // reported as a completed park-out.
            if (this.receiveData.getApaStatus() == 0b100) {
                //停止定时发送
                stopCarRestTimer();
                if(receiveData.getApaDrvReq() == 14){
                    //出库完成
                    onRpaParkListener.onParkOutComplete();
                }
            }
        }else{
            // Reached when checkBySBM() rejects the frame.
            cancelPark();
        }

    }

    /**
     * Encodes with the current counter and only then advances it, so frames carry 0, 1, ..., 14
     * and then 0 again once messageCount reaches 15.
     */
    private void sendRpaAction() {
        LogUtils.e("sendRpaAction");
        byte[] data = rpaSendData.parseSendData();
        messageCount++;
        rpaSendData.setMessageCounter(messageCount % 15);
        ((YFIcceProtocol)DigitalKeyService.getInstance().getCurKeyProtocol()).sendRpaAction(vehicleId,data);
    }

    public void setParkOutDirection(int direction) {
        rpaSendData.setSbm_rpaDirectionSel(direction);
    }

    /**
     * The cancel flags stay set in rpaSendData until init() replaces it. The frame goes out at
     * once instead of waiting for a tick, and stopping the timer afterwards means it posts no
     * further sends.
     */
    public void cancelPark() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        rpaSendData.setSbm_rpaCancelBtnSt(1);
        rpaSendData.setSbm_rpaCancelBtnStVD(1);
        rpaSendData.setmPhoneBatt(power);
        sendRpaAction();
        //停止定时发送
        stopCarRestTimer();
    }

    public void enableParkIn() {
    }

    /**
     * Only updates the send state, which the vehicle sees on the next 200 ms tick. Device state 2
     * changes byte 1 from 0x20 to 0x40 when the direction is 0.
     */
    public void startOrPauseParkOut(boolean isPressed) {
        rpaSendData.setSbm_rpaDeviceSt(2);
        rpaSendData.setSbm_initGestureSt(1);
        rpaSendData.setSbm_rpaBtnStVD(1);
        rpaSendData.setSbm_rpaBtnSt(isPressed ? 1 : 0);
    }

    /**
     * Result codes passed to onParkCheckCallback: 0 for a passed check, 1 for a failed one.
     */
    public int checkSuccess = 0;
    public int checkFail = 1;

    /**
     * Only status 0b010 can reject a frame. Request 27 sets both cancel flags for the coming ticks
     * but still accepts the frame. Requests 8, 9, 11, 21 and 26 report a failed door check and
     * return false, which makes the caller cancel. Any other status returns true.
     */
    private boolean checkBySBM() {
        if (receiveData.getApaStatus() == 0b010) {
            int apaDrvReq = receiveData.getApaDrvReq();
            if (apaDrvReq == 27) {
                rpaSendData.setSbm_rpaCancelBtnSt(1);
                rpaSendData.setSbm_rpaCancelBtnStVD(1);
            }
            if (apaDrvReq == 8 || apaDrvReq == 9 || apaDrvReq == 11 ||
                    apaDrvReq == 21 || apaDrvReq == 26) {
                //取消任务
                onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkDoor, checkFail);
                return false;
            }
        }
        return true;
    }

    /**
     * Reports all six checks to the listener in a fixed order, one callback each, even after an
     * earlier check fails.
     */
    private void checkSelf() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Reads the phone battery percentage fresh on each check.
        int power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        //车门
        if (receiveData.getFontLeftDoorStatus() != 0 &&
                receiveData.getFontRightDoorStatus() != 0 &&
                receiveData.getRearLeftDoorStatus() != 0 &&
                receiveData.getRearRightDoorStatus() != 0 &&
                receiveData.getTailgateDoorStatus() != 0
        ) {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkDoor, checkSuccess);
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkDoor, checkFail);
            isNeedCheck = true;
        }
        //挡位和系统状态
        if (receiveData.getGearLevel() != 0x4 && receiveData.getSysStatus() != 1
        ) {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkGearAndSystem, checkSuccess);
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkGearAndSystem, checkFail);
            isNeedCheck = true;
        }
        //电量需大于15
        if (power <= 15) {
            // A charge of exactly 15 fails; 16 passes.
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkPower, checkFail);
            isNeedCheck = true;
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkPower, checkSuccess);
        }
        //充电口
        if (receiveData.getGunStatus() == 0) {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkGun, checkFail);
            isNeedCheck = true;
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkGun, checkSuccess);
        }
        //车辆位置
        if (receiveData.getRpa_key_position_status() ==2 ) {
            // Position status 2 fails but leaves isNeedCheck cleared, so this failure alone does
            // not repeat the check.
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkPosition, checkFail);
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkPosition, checkSuccess);
        }
        //四个摄像头被遮挡
        if (receiveData.getFrontCameraStatus() == 0 ||
                receiveData.getLeftCameraStatus() == 0 ||
                receiveData.getRightCameraStatus() == 0 ||
                receiveData.getRearCameraStatus() == 0
        ) {
            // Any single camera with status 0 fails the check.
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkCamera, checkFail);
            isNeedCheck = true;
        } else {
            onRpaParkListener.onParkCheckCallback(YFRpaCheckPart.CheckParkCamera, checkSuccess);
        }

    }

    private Timer mCarRestTimer = null;
    private TimerTask mCarRestTask = null;
    /**
     * Checked on the timer thread before posting, so a tick that fires after stopCarRestTimer()
     * posts nothing. A send already queued on the UI thread still runs.
     */
    boolean mCarRestTaskCanceled;

    /**
     * Reuses an existing timer after purging its cancelled tasks, or creates one, then schedules a
     * task with no initial delay and a 200 ms period. Each tick posts to the activity's UI thread,
     * so encoding runs there rather than on the timer thread.
     */
    public void startCarRestTimer() {
        if (mCarRestTimer == null) {
            mCarRestTimer = new Timer();
        } else {
            mCarRestTimer.purge();
        }

        mCarRestTaskCanceled = false;
        mCarRestTask = new TimerTask() {
            @Override
            public void run() {
                if (!mCarRestTaskCanceled) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendRpaAction();
                        }
                    });
                }
            }
        };
        // A scheduling failure is only logged, which leaves the session without periodic sends.
        try {
            mCarRestTimer.schedule(mCarRestTask, 0, 200);
        } catch (Exception e) {
            LogUtils.exception("YFRpaManager", "startCarRestTimer", e);
        }
    }

    /**
     * Returns early when the timer is already stopped or was never started. Cancels and drops both
     * the task and the timer, so the next start builds a new Timer.
     */
    public void stopCarRestTimer() {
        if (mCarRestTaskCanceled || mCarRestTask == null) {
            return;
        }

        mCarRestTaskCanceled = true;

        mCarRestTask.cancel();
        mCarRestTask = null;
        if (mCarRestTimer != null) {
            mCarRestTimer.cancel();
            mCarRestTimer = null;
        }
    }

    /**
     * Stopping first cancels any running task before the new one is scheduled.
     */
    public void restartCarRestTimer() {
        stopCarRestTimer();
        startCarRestTimer();
    }
}

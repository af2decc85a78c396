/*
 * Holds the shared parts of an automated parking session for one vehicle identifier, while
 * subclasses supply starting, pausing, cancelling and handling of incoming vehicle messages.
 * Protocol helpers (self-check, RecInd and terminate handlers) report back through adapters or
 * callbacks into the abstract hooks, so subclasses react only through those hooks. Events meant
 * for the app go through internalAvpListener, which fills in error descriptions and posts each one
 * to the main thread. A 5-second heartbeat timer turns vehicle silence into a terminate hook call.
 * A completion summary turns raw vehicle body status into a list of warning codes.
 */
package com.quariria.key.park.internal.avp.parking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.park.avp.callback.AvpResponse;
import com.quariria.key.park.avp.callback.QuaririaAvpApiCallback;
import com.quariria.key.park.avp.listener.QuaririaAvpListener;
import com.quariria.key.park.internal.avp.exception.QuaririaAvpErrorCode;
import com.quariria.key.park.internal.avp.subbusiness.AvpChecker;
import com.quariria.key.park.internal.avp.subbusiness.AvpCompleteHandler;
import com.quariria.key.park.internal.avp.subbusiness.AvpRecIndHandler;
import com.quariria.key.park.internal.avp.subbusiness.AvpTerminateHandler;
import com.quariria.key.park.internal.avp.subbusiness.bean.AvpParkingInfo;
import com.quariria.key.park.internal.avp.subbusiness.bean.AvpVehicleStatus;
import com.quariria.key.tools.MainHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class AvpParking {
    /**
     * What value the timeout handler checks, so removeMessages cancels only this pending timeout.
     */
    private static final int MSG_RECEIVE_VEHICLE_TIME_OUT = 0x1001;
    /**
     * Heartbeat timeout in milliseconds, so 5000 gives 5 seconds of silence before the terminate
     * hook runs.
     */
    private static final long TIME_HEART = 5000;
    protected final String connectVin;
    protected AvpCallback avpCallback;
    protected AvpChecker avpChecker;
    protected AvpRecIndHandler recIndHandler;
    protected AvpTerminateHandler terminateHandler;
    protected AvpCompleteHandler completeHandler;
    /**
     * Listener supplied by the app. It may stay null, in which case internalAvpListener drops
     * every event.
     */
    public QuaririaAvpListener avpListener;
    protected int lastMsgCount;

    /**
     * Created lazily by getHandler and then reused, so start and remove act on the same message
     * queue.
     */
    private Handler handler;

    /**
     * Each session gets fresh helper instances, so no checker or handler state carries over
     * between sessions. The heartbeat timer is not started here.
     */
    public AvpParking(String connectVin, AvpCallback callback) {
        LogUtils.i(this, "enter avp base business");
        this.connectVin = connectVin;
        avpCallback = callback;
        avpChecker = new AvpChecker();
        recIndHandler = new AvpRecIndHandler();
        terminateHandler = new AvpTerminateHandler();
        completeHandler = new AvpCompleteHandler();
    }

    public abstract boolean startParking();

    public abstract boolean pauseParking();

    public abstract boolean cancelParking();

    /**
     * Default does nothing. Subclasses that support enabling override it.
     */
    public void enableParking(QuaririaAvpApiCallback apiCallback) {

    }

    public void onParkingReceived(int state) {

    }

    public void setAvpListener(QuaririaAvpListener avpListener) {
        this.avpListener = avpListener;
    }

    /**
     * Code inside the module reports events through this wrapper rather than avpListener, so
     * delivery always goes through the null check and the main-thread post.
     */
    public QuaririaAvpListener getInternalAvpListener() {
        return internalAvpListener;
    }

    /**
     * Default result carries code 0. Subclasses with route support override it.
     */
    public AvpResponse getPath() {
        return new AvpResponse(0);
    }

    /**
     * Default reports that no path was selected.
     */
    public boolean selectPath(int pathId) {
        return false;
    }

    public void takeOverParking() {

    }

    public abstract void onReceiveVehicleChallengeInfo(int infoType, int indicationType, byte[] info);

    public void onReceiveParkingRoute(byte[] route) {

    }

    public void onReceiveParkingInfo(byte[] info) {

    }

    public abstract void onReceiveDisconnect();

    public interface AvpCallback {
        void onParkingFinish();
    }

    protected abstract void onSelfCheckResult(AvpResponse result);

    protected abstract void onSelfCheckStop(AvpResponse result);

    protected abstract void onReceiveRecInd(AvpResponse resp);

    protected abstract void onReceiveIndResume();

    protected abstract void onReceiveTerminate(AvpResponse terminateResp);

    /**
     * Adapter created once per instance. It forwards AvpChecker results and stops into the
     * subclass hooks onSelfCheckResult and onSelfCheckStop.
     */
    protected final AvpChecker.Callback checkerCallback = new AvpChecker.Callback() {

        @Override
        public void onResult(AvpResponse response) {
            onSelfCheckResult(response);
        }

        @Override
        public void onStop(AvpResponse response) {
            onSelfCheckStop(response);
        }

    };

    /**
     * avpListener is checked when the event arrives. For events that carry a response, the message
     * text is set from QuaririaAvpErrorCode inside the posted runnable, so the text always matches
     * the code at delivery time.
     */
    private final QuaririaAvpListener internalAvpListener = new QuaririaAvpListener() {

        @Override
        public void onSelfCheckResult(AvpResponse response) {
            if (avpListener != null) {
                // Posting to the main thread means the app listener never runs on the caller's
                // thread. Events are delivered in the order they were posted.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        response.setMessage(QuaririaAvpErrorCode.getDesc(response.getCode()));
                        avpListener.onSelfCheckResult(response);
                    }
                });
            }
        }

        @Override
        public void onParkingPause(AvpResponse response) {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        response.setMessage(QuaririaAvpErrorCode.getDesc(response.getCode()));
                        avpListener.onParkingPause(response);
                    }
                });
            }
        }

        @Override
        public void onParkingResume() {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        avpListener.onParkingResume();
                    }
                });
            }
        }

        @Override
        public void onParkingStop(AvpResponse response) {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        response.setMessage(QuaririaAvpErrorCode.getDesc(response.getCode()));
                        avpListener.onParkingStop(response);
                    }
                });
            }
        }

        @Override
        public void onArriveAtParkingSpace() {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        avpListener.onArriveAtParkingSpace();
                    }
                });
            }
        }

        @Override
        public void onParkingComplete(AvpResponse response) {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        response.setMessage(QuaririaAvpErrorCode.getDesc(response.getCode()));
                        avpListener.onParkingComplete(response);
                    }
                });
            }
        }

        @Override
        public void onReceiveParkingInfo(AvpParkingInfo parkingInfo) {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        avpListener.onReceiveParkingInfo(parkingInfo);
                    }
                });
            }
        }

        @Override
        public void onReceiveParkingRequest() {
            if (avpListener != null) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        avpListener.onReceiveParkingRequest();
                    }
                });
            }
        }
    };

    /**
     * 生成心跳超时Handler并返回生命周期内唯一实例
     *
     * @return Handler
     */
    private Handler getHandler() {
        if (handler == null) {
            // Bound to the main looper, so the timeout hook runs on the main thread.
            handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.what == MSG_RECEIVE_VEHICLE_TIME_OUT) {
                        LogUtils.i(this, "receive vehicle info time out");
                        // A missed heartbeat is handled as a terminate caused by a remote device
                        // error, through the same hook that protocol terminates use.
                        onReceiveTerminate(new AvpResponse(QuaririaAvpErrorCode.AVP_TERMINATE_REMOTE_DEVICE_ERROR));
                    }
                    // Returning false lets Handler.handleMessage run afterwards, and that method
                    // does nothing on a plain Handler.
                    return false;
                }
            });
        }
        return handler;
    }

    /**
     * 开始心跳超时计时
     */
    public void startHeartTimeOut() {
        // Removing first leaves at most one pending timeout. Repeated calls restart the 5-second
        // countdown instead of stacking several timeouts.
        removeHeartTimeOut();
        getHandler().sendEmptyMessageDelayed(MSG_RECEIVE_VEHICLE_TIME_OUT, TIME_HEART);
    }

    /**
     * 停止心跳超时计时
     */
    public void removeHeartTimeOut() {
        // Does nothing when no timeout is pending. It may create the handler if it does not exist
        // yet.
        getHandler().removeMessages(MSG_RECEIVE_VEHICLE_TIME_OUT);
    }

    /**
     * 进行RecInd协议数据的处理
     */
    protected void processRecInd(AvpVehicleStatus status) {
        // A new callback on each call routes RecInd results to onReceiveRecInd and resume
        // indications to onReceiveIndResume.
        recIndHandler.processRecInd(status, new AvpRecIndHandler.Callback() {
            @Override
            public void onRecIndResult(AvpResponse response) {
                onReceiveRecInd(response);
            }

            @Override
            public void onIndResume() {
                onReceiveIndResume();
            }
        });
    }

    /**
     * 进行Terminate协议数据的处理
     */
    protected void processTerminate(AvpVehicleStatus status) {
        // The method reference sends every terminate result straight to the subclass hook.
        terminateHandler.processTerminate(status, this::onReceiveTerminate);
    }

    /**
     * 获取停车完成的车辆状态
     */
    protected AvpResponse getCompleteResponse(AvpVehicleStatus status) {
        // Any nonzero power status counts as a warning, which becomes code 7.
        boolean fullPowerWarn = status.powerStatus != 0 ? true : false;
        // Any one of the four doors reporting nonzero is enough for code 1.
        boolean fullDoorWarn = status.rrDoorStatus != 0 || status.rlDoorStatus != 0
                || status.passengerDoorStatus != 0 || status.driverDoorStatus != 0 ?
                true : false;
        // The bonnet status drives code 3.
        boolean fullBrakeWarn = status.bonnetStatus != 0 ? true : false;
        boolean fullTrunkWarn = status.trunkStatus != 0 ? true : false;
        boolean fullSunRoofWarn = status.sunRoofStatus != 0 ? true : false;
        // Windows must all report 1. Any other value on any window adds code 5. For example,
        // flWindowStatus 0 triggers it.
        boolean fullWindowWarn = status.rrWindowStatus != 1 || status.rlWindowStatus != 1
                || status.flWindowStatus != 1 || status.frWindowStatus != 1 ? true : false;
        // Both lock statuses must be 1. Otherwise code 2 is added.
        boolean fullLockStatus = status.passengerLockStatus != 1 || status.driverDoorLockStatus != 1 ? true : false;
        AvpResponse warnStatus = new AvpResponse();
        // Codes are added in fixed ascending order from 1 to 7. The capacity of 5 is only an
        // initial size, and the list grows when more than five warnings apply.
        List<Integer> fullWarnList = new ArrayList<>(5);
        if (fullDoorWarn) fullWarnList.add(1);
        if (fullLockStatus) fullWarnList.add(2);
        if (fullBrakeWarn) fullWarnList.add(3);
        if (fullTrunkWarn) fullWarnList.add(4);
        if (fullWindowWarn) fullWarnList.add(5);
        if (fullSunRoofWarn) fullWarnList.add(6);
        if (fullPowerWarn) fullWarnList.add(7);
        // An empty list means OK. For example, if only trunkStatus is 2 and every other field
        // holds its expected value, the list is [4] and the code is AVP_COMPLETE_NEED_WARNING.
        warnStatus.setCode(fullWarnList.size() == 0 ? QuaririaAvpErrorCode.OK
                : QuaririaAvpErrorCode.AVP_COMPLETE_NEED_WARNING);
        warnStatus.setWarningLists(fullWarnList);
        return warnStatus;
    }
}

package com.belnoria.belnoria.car.util;

import android.app.Application;
import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.event.BluetoothInitEvent;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.event.PairCodeEvent;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.brinorix.common.callback.BaseCallback;
import com.brinorix.digitalkey.DigitalKeyInitCallback;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.control.CarControlCommand;
import com.brinorix.digitalkey.yf.control.YFControlCarCallBack;
import com.brinorix.digitalkey.yf.control.YFControlCarManager;
import com.brinorix.digitalkey.yf.bean.ControlTipBean;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.CarMessage;
import com.brinorix.icce.ble.bean.CarMessageTip;
import com.brinorix.icce.ble.bean.SetupConfig;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * Bluetooth key 2.5: the app's side of the digital key SDK (DigitalKeyService, ICCE over BLE).
 * Init reports through BluetoothInitEvent, connection changes through BluConnectEvent, pair codes
 * through PairCodeEvent; a car control command is answered on its control event.
 */
public class BluetoothDigitalUtil {
    private static final String TAG = "BluetoothDigitalUtil";
    private static final String DK_APP_KEY = "YOUR_DK_APP_KEY";
    private static final String DK_SECRET_KEY = "YOUR_DK_SECRET_KEY";
    private static final String DK_TOKEN = "0000";
    private static volatile BluetoothDigitalUtil sInstance;

    private boolean isInit;
    private boolean isInitIng;
    private KeyAuthState mKeyAuthState;
    private CarMessage mCarMessage;
    private String mCommandCode;
    private IControlEvent mControlEvent;

    public static BluetoothDigitalUtil getInstance() {
        if (sInstance == null) {
            synchronized (BluetoothDigitalUtil.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothDigitalUtil();
                }
            }
        }
        return sInstance;
    }

    public boolean isIsInit() {
        return isInit;
    }

    /**
     * 初始化数字钥匙SDK
     */
    public void initDigital() {
        if (isInit || isInitIng) {
            return;
        }
        isInitIng = true;
        SetupConfig config = SetupConfig.builder()
                .userId(AccountInfoUtils.getAccountUid())
                .baseUrl(ApiConst.getCommonUrl() + "/dk/")
                .token(DK_TOKEN)
                .tel(AccountInfoUtils.getAccountPhone())
                .arg1(DK_SECRET_KEY)
                .arg2(DK_APP_KEY)
                .build();
        YFControlCarManager.getInstance().addYFControlCarCallBack(controlCarCallBack);
        DigitalKeyService.getInstance().init((Application) UtilServices.getContext(), config, initCallback);
    }

    private final DigitalKeyInitCallback initCallback = new DigitalKeyInitCallback() {
        @Override
        public void didInitState(int state) {
            LogUtils.i(TAG, "蓝牙2.5 didInitState: " + state);
            isInitIng = false;
            isInit = state == 0;
            if (isInit) {
                RxBus.getInstance().post(new BluetoothInitEvent());
            }
        }

        @Override
        public void didReceivePairCode(String code, int tip) {
            LogUtils.i(TAG, "蓝牙2.5 配对码: " + code);
            RxBus.getInstance().post(new PairCodeEvent());
        }

        @Override
        public void didReceiveVehicleInfo(CarMessage vehicleState) {
            mCarMessage = vehicleState;
        }

        @Override
        public void didConnectVehicleState(KeyAuthState keyAuthState) {
            LogUtils.i(TAG, "蓝牙2.5 连接状态: " + keyAuthState.getAuthState());
            boolean wasReady = isReady();
            mKeyAuthState = keyAuthState;
            if (wasReady != isReady()) {
                RxBus.getInstance().post(new BluConnectEvent(isReady()));
            }
        }

        @Override
        public void didReceiveLeaveAwayCarWarning(CarMessageTip vehicleMessageTip) {
            LogUtils.i(TAG, "蓝牙2.5 离车提醒");
        }

        @Override
        public void keyDidUpdate() {
            LogUtils.i(TAG, "蓝牙2.5 钥匙更新");
        }
    };

    private boolean isReady() {
        return mKeyAuthState != null && mKeyAuthState.getAuthState() == KeyAuthState.AuthState.READY;
    }

    /**
     * 钥匙是否已连接并鉴权（可发送车控指令）
     */
    public boolean queryReadyState(String vin) {
        return isInit && DigitalKeyService.getInstance().queryVehicleConnectionState(vin) == KeyAuthState.AuthState.READY;
    }

    /**
     * 查询钥匙功能是否已激活：服务端返回1为已激活
     */
    public void queryKeyFunction(String vin, BleEnableStateListener listener) {
        DigitalKeyService.getInstance().queryKeyFunction(vin, new BaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer state) {
                listener.onEnableState(state != null && state == 1);
            }

            @Override
            public void onError(int errCode) {
                LogUtils.e(TAG + " queryKeyFunction onError: " + errCode);
                listener.onEnableState(false);
            }
        });
    }

    /**
     * 下载并激活钥匙
     */
    public void enableKeyFunction(String vin, BleKeyComListener listener) {
        DigitalKeyService.getInstance().enableKeyFunction(vin, new BaseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess();
            }

            @Override
            public void onError(int errCode) {
                listener.onFailure(errCode, "钥匙激活失败");
            }
        });
    }

    public boolean connectVehicle(String vin) {
        if (!isInit || TextUtils.isEmpty(vin)) {
            return false;
        }
        DigitalKeyService.getInstance().connectVehicle(vin);
        return true;
    }

    public void disconnect(String vin) {
        DigitalKeyService.getInstance().disconnectVehicle(vin);
    }

    public void deleteVehicleKey(String vin) {
        DigitalKeyService.getInstance().deleteVehicleKey(vin, new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "deleteVehicleKey onSuccess");
            }

            @Override
            public void onError(int errCode) {
                LogUtils.e(TAG + " deleteVehicleKey onError: " + errCode);
            }
        });
    }

    /**
     * 蓝牙校准
     */
    public void setBleCalibration(String vin, BleKeyComListener listener) {
        DigitalKeyService.getInstance().setBleCalibration(vin, new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                listener.onSuccess();
            }

            @Override
            public void onError(int errCode) {
                listener.onFailure(errCode, "");
            }
        });
    }

    /**
     * 车辆控制：指令码转换为车控指令后发送，结果在车控回调中回传给控制事件
     */
    public void sendCarControlCommand(CommandRequest mCommand, IControlEvent controlEvent) {
        if (mCommand == null || TextUtils.isEmpty(mCommand.getCmdCode())) {
            return;
        }
        int command = getControlCommand(mCommand.getCmdCode(), mCommand.getParams());
        if (command < 0) {
            postResult(controlEvent, false, "不支持的指令");
            return;
        }
        mCommandCode = mCommand.getCmdCode();
        mControlEvent = controlEvent;
        String vin = !TextUtils.isEmpty(mCommand.getDeviceId()) ? mCommand.getDeviceId() : VehicleUtil.getInstance().getVin();
        YFControlCarManager.getInstance().sendCarControlCommandAction(vin, command);
    }

    private final YFControlCarCallBack controlCarCallBack = new YFControlCarCallBack() {
        @Override
        public void onFail(int command, int errorCode) {
            LogUtils.i(TAG, "蓝牙2.5 车控失败: " + command + ", " + errorCode);
            postResult(takeEvent(), false, "执行失败");
        }

        @Override
        public void onSuccess(int command, ControlTipBean controlTipBean) {
            postResult(takeEvent(), true, "执行成功");
        }

        @Override
        public void onExecuting(int command, int errorCode) {
            LogUtils.i(TAG, "蓝牙2.5 车控执行中: " + command);
        }
    };

    private IControlEvent takeEvent() {
        IControlEvent event = mControlEvent;
        mControlEvent = null;
        return event;
    }

    private void postResult(IControlEvent controlEvent, boolean success, String reason) {
        if (controlEvent != null) {
            controlEvent.setSuccess(success);
            controlEvent.setReason(reason);
            RxBus.getInstance().post(controlEvent);
        }
    }

    /**
     * 指令码转换为车控指令，不支持的指令返回-1
     */
    private int getControlCommand(String cmdCode, String params) {
        switch (cmdCode) {
            case "00101":
                return CarControlCommand.RKE_COMMAND_CC_LOCK_CTRL_LOCK;
            case "00102":
                return CarControlCommand.RKE_COMMAND_CC_LOCK_CTRL_UNLOCK;
            case "00103":
                return CarControlCommand.RKE_COMMAND_FIND_CAR_OPEN;
            case "00105":
                return CarControlCommand.RKE_COMMAND_WIN_CTRL_CLOSE;
            case "00106":
                if (TextUtils.isEmpty(params)) return -1;
                return TextUtils.equals(params, "1") ? CarControlCommand.RKE_COMMAND_WINDOW_OPEN_BIT : CarControlCommand.RKE_COMMAND_WIN_CTRL_OPEN;
            case "00107":
                if (TextUtils.isEmpty(params)) return -1;
                return TextUtils.equals(params, "2") ? CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL_OPEN_BIT : CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL_OPEN;
            case "00108":
                return CarControlCommand.RKE_COMMAND_SUN_ROOF_CTRL;
            case "00110":
                return CarControlCommand.RKE_COMMAND_TAILGATE_OPEN;
            case "00120":
                return CarControlCommand.RKE_COMMAND_TAILGATE_CLOSE;
            case "00111":
                return CarControlCommand.RKE_COMMAND_ENGINE_CTRL_LOCK_START;
            case "00112":
                return CarControlCommand.RKE_COMMAND_ENGINE_CTRL_LOCK_STOP;
            case "00113":
                if (TextUtils.equals(params, "2")) return CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_18;
                if (TextUtils.equals(params, "12")) return CarControlCommand.RKE_COMMAND_AIR_CONDITIONER_30;
                return -1;
            default:
                return -1;
        }
    }

    /**
     * 当前车辆状态（车端通过蓝牙上报），未收到上报时返回null
     */
    public GsvStatusBean getCurrentGsvStatus() {
        CarMessage carMessage = mCarMessage;
        if (carMessage == null) {
            return null;
        }
        GsvStatusBean bean = new GsvStatusBean();
        // The app's "0" is locked (ControlCons: 00101 locks and sets "0"); the car's lock bits are 1 when locked.
        bean.setGVSFourDoorLockStatus(carMessage.mDriverDoorLockSt == 1 && carMessage.mPsngrDoorLockSt == 1 ? "0" : "1");
        bean.setGVSLuggageDoorStatus(String.valueOf(carMessage.mTrunkAjarSt));
        bean.setGVSFrontLeftWindowPostion(String.valueOf(carMessage.mFL_WinSt));
        bean.setGVSFrontRightWindowPostion(String.valueOf(carMessage.mFR_WinSt));
        bean.setGVSRearLeftWindowPostion(String.valueOf(carMessage.mRL_WinSt));
        bean.setGVSRearRightWindowPostion(String.valueOf(carMessage.mRR_WinSt));
        bean.setGVSTotalMileage(String.valueOf(carMessage.mTotalOdometer));
        return bean;
    }

    /**
     * 停车预指令（进入泊车前的准备）
     */
    public void sendParkPreCommand(String vin, int rkeCommand) {
        DigitalKeyService.getInstance().sendCarControlCommandAction(vin, rkeCommand);
    }

    /**
     * 泊车指令（SPA），车端回复在回调中返回
     */
    public void sendParkCommand(String vin, int rkeCommand, ISPACallback<ReceiveData, SpaCommand> ispaCallback) {
        DigitalKeyService.getInstance().sendSpaCommand(vin, new SpaCommand(rkeCommand), ispaCallback);
    }

    public void onDestroy() {
        DigitalKeyService.getInstance().destroy();
        isInit = false;
        mKeyAuthState = null;
        mCarMessage = null;
    }
}

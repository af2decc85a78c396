/*
 * Implements the key protocol for one vehicle family by linking a key manager (download, storage,
 * import, deletion), a BLE vehicle controller and a web API, and reporting results to the init
 * callback given at construction. Activation runs in stages: download the key, connect, read
 * vehicle status over a 0301 action, send the activate command, then confirm with the server, with
 * mActivateState tracking the stage. Incoming BLE packets arrive through onDataCallBackSuccess,
 * which sorts them into vehicle info, car-control replies, RPA data and time checks. Connection
 * states come through onAuthState, which records the current state, writes tracking points and
 * pushes calibration and custom settings once the link is ready.
 */
package com.brinorix.digitalkey.yf;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.callback.Callback;
import com.brinorix.common.utils.BuildPointUtil;
import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.DateUtils;
import com.brinorix.common.utils.DeviceUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SPUtils;
import com.brinorix.digitalkey.BuildConfig;
import com.brinorix.digitalkey.DigitalKeyInitCallback;
import com.brinorix.digitalkey.IKeyProtocol;
import com.brinorix.digitalkey.bean.ClockTime;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.bean.SharedKey;
import com.brinorix.digitalkey.provider.IPkiProvider;
import com.brinorix.digitalkey.web.IKeyWebApi;
import com.brinorix.digitalkey.yf.bean.VehicleKeyInfo;
import com.brinorix.digitalkey.yf.control.YFControlCarManager;
import com.brinorix.digitalkey.yf.rpa.RpaReceiveData;
import com.brinorix.digitalkey.yf.rpa.YFRpaManager;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.actions.ActivateKeyAction;
import com.brinorix.icce.ble.actions.BleCalibrationAction;
import com.brinorix.icce.ble.actions.BleCalibrationUserAction;
import com.brinorix.icce.ble.actions.BleSettingAction;
import com.brinorix.icce.ble.actions.CarStatusAction;
import com.brinorix.icce.ble.actions.SpaParkAction;
import com.brinorix.icce.ble.actions.TimeCheckAction;
import com.brinorix.icce.ble.bean.BleCalibrationBean;
import com.brinorix.icce.ble.bean.CarMessage;
import com.brinorix.icce.ble.bean.CarMessageTip;
import com.brinorix.icce.ble.bean.KeySettingBean;
import com.brinorix.icce.ble.bean.SetupConfig;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.HashMap;
import java.util.List;

public class YFIcceProtocol implements IKeyProtocol, OnDataCallBack<BlePacket>, KeyAuthStateCallback {
  private static final String TAG = "YFIcceProtocol";
  private final SetupConfig config;
  private final IKeyWebApi keyWebApi;
  private final VehicleController vehicleController;
  private final VehicleKeyManager vehicleKeyManager;
  private final DigitalKeyInitCallback digitalKeyInitCallback;
  private final CarMessageTip carMessageTip;
  /**
   * Last vehicle status decoded from a 0301 report; onAuthState uses it for the leave-away warning
   * on DISABLE and then clears it, and any state other than READY or DISABLE also clears it.
   */
  private CarMessage carMessage;
  private SPUtils spUtils;

  /**
   * Set only in onAuthState; startConnect and destroy read it to decide whether a connection is
   * already open, so it stays null until the first state callback arrives.
   */
  private KeyAuthState mCurrentKeyAuthState;

  /**
   * Activation stage for downLoadKey, moving through the STATUS_ constants below; only that method
   * and its callbacks change it, so other connection paths leave it as it was.
   */
  private int mActivateState;
  private static final int STATUS_DOWNING = 1;
  private static final int STATUS_CONNECTING = 2;
  private static final int STATUS_SENDING_ACTIVATE = 3;
  private static final int STATUS_ACTIVATE_SUCCESS = 4;
  private static final int STATUS_ACTIVATE_FAIL = 5;

  private final Application context;

  public YFIcceProtocol(Application context, SetupConfig config, IKeyWebApi webApi, IPkiProvider pkiProvider, DigitalKeyInitCallback digitalKeyInitCallback) {
    this.digitalKeyInitCallback = digitalKeyInitCallback;
    this.keyWebApi = webApi;
    this.config = config;
    this.context = context;
    carMessageTip = new CarMessageTip();
    // The key manager is bound to the user id from config, so keys are per user.
    this.vehicleKeyManager = new VehicleKeyManager(context, config.getUserId(), webApi, pkiProvider);
    vehicleController = new VehicleController(context);
    spUtils = new SPUtils(context);
  }

  @Override
  public void init(ProtocolInitCallback initCallback) {
    // The callback fires with the key list; a null list produces no onKeyDidUpdate.
    vehicleKeyManager.init(keys -> {
      if (keys != null) {
        LogUtils.i("key ready, key size = " + keys.size());
        initCallback.onKeyDidUpdate();
      }
    });

    // onResult is called right after key loading is requested and does not wait for the keys
    // callback, so callers get the protocol before keys are known to be ready.
    initCallback.onResult(this);
  }

  /**
   * Downloads a shared key and imports it straight away with no BLE connection or vehicle
   * activation; the listener gets 0 on success, or the download error code.
   */
  public void downLoadShareKey(final String vehicleId, final BaseCallback<Integer> listener) {
    vehicleKeyManager.downLoadKey(vehicleId, new BaseCallback<VehicleKeyInfo>() {
      @Override
      public void onSuccess(VehicleKeyInfo vehicleKeyInfo) {
        // Tracking point DK01002 records the download result: 0 on success, otherwise the error
        // code.
        BuildPointUtil.getInstance().parseDataAndWrite(0, vehicleId,
                "DK01", "DK01002");
        vehicleKeyManager.importKey(vehicleKeyInfo);
        listener.onSuccess(0);
      }

      @Override
      public void onError(int i) {
        BuildPointUtil.getInstance().parseDataAndWrite(i, vehicleId,
                "DK01", "DK01002");
        listener.onError(i);
      }
    });
  }
  /**
   * Stores the key before startConnect, which finds the key by vehicleId through queryVehicleKey.
   */
  public void saveVehicleKeyAndConnect(VehicleKeyInfo vehicleKeyInfo, String vehicleId) {
    if (vehicleKeyInfo == null) {
      throw new NullPointerException("vehicleKeyInfo is marked non-null but is null");
    }
    vehicleKeyManager.putKey(vehicleKeyInfo);
    startConnect(vehicleId);
  }

  /**
   * Full activation flow: the key is stored with putKey while the connection is tried, imported
   * with importKey only after the server accepts activation, and deleted on any failure. The
   * listener gets either success or one error code.
   */
  public void downLoadKey(final String vehicleId, final BaseCallback<Object> listener) {
    LogUtils.i(TAG, "downLoadKey() - vehicleId=" + vehicleId);
    mActivateState = STATUS_DOWNING;
    vehicleKeyManager.downLoadKey(vehicleId, new BaseCallback<VehicleKeyInfo>() {
      @Override
      public void onSuccess(final VehicleKeyInfo vehicleKeyInfo) {
        writeAnalysisData(0, "DK01002");
        mActivateState = STATUS_CONNECTING;
        vehicleKeyManager.putKey(vehicleKeyInfo);
        LogUtils.e(" downloadKey succeed , " + vehicleKeyInfo.getVehicleKey().toJson());
        // This state lambda takes the place of the protocol's own state callback, so onAuthState
        // is only reached through the explicit calls below; the protocol is still passed as the
        // packet callback.
        vehicleController.startConnect(vehicleKeyInfo.getVehicleKey(), state -> {
          if (state.getAuthState() == KeyAuthState.AuthState.READY) {
            // Moves to SENDING_ACTIVATE only from CONNECTING; the status request below is sent on
            // each READY state.
            if (mActivateState == STATUS_CONNECTING) {
              mActivateState = STATUS_SENDING_ACTIVATE;
            }
            sendCarMessageRequest(vehicleId, new BaseCallback<Object>() {
              @Override
              public void onSuccess(Object o) {
                mActivateState = STATUS_ACTIVATE_SUCCESS;
                writeAnalysisData(0, "DK01001");
                vehicleKeyManager.importKey(vehicleKeyInfo);
                listener.onSuccess(o);

                // The protocol learns about the READY state only after activation succeeds, so
                // calibration and custom settings are pushed to an activated key.
                YFIcceProtocol.this.onAuthState(state);
              }

              @Override
              public void onError(int i) {
                mActivateState = STATUS_ACTIVATE_FAIL;
                writeAnalysisData(i, "DK01001");
                // Undoes the earlier putKey so a key that failed activation is not kept, then
                // drops the BLE link.
                vehicleKeyManager.deleteKeyWithBytes(vehicleKeyInfo.getVehicleKey().getVehicleId());
                listener.onError(i);
                vehicleController.stopConnect(vehicleId);
              }
            });
          } else if (state.getAuthState() == KeyAuthState.AuthState.DISABLE) {
            // A disconnect before activation starts counts as failure with error 10000; after
            // success it is passed on as a normal state change; in the sending or failed stages it
            // is ignored.
            if (mActivateState == STATUS_CONNECTING) {
              vehicleKeyManager.deleteKeyWithBytes(vehicleKeyInfo.getVehicleKey().getVehicleId());
              listener.onError(10000);
            } else if (mActivateState == STATUS_ACTIVATE_SUCCESS) {
              YFIcceProtocol.this.onAuthState(state);
            }
          }
        }, YFIcceProtocol.this, (keyName, pairInfo, pairCode) -> digitalKeyInitCallback.didReceivePairCode(keyName, pairCode));
      }

      @Override
      public void onError(int i) {
        writeAnalysisData(i, "DK01002");
        listener.onError(i);
      }

      // Shared helper for the DK01 tracking points; the second argument is the event code, such as
      // DK01002 for download and DK01001 for activation.
      private void writeAnalysisData(int i, String dk01005) {
        BuildPointUtil.getInstance().parseDataAndWrite(i, vehicleId,
                "DK01", dk01005);
      }
    });

  }

  /**
   * Connects with a key the caller already has; READY imports the key and reports 0, DISABLE
   * reports 10000. Each state, these two included, then goes through onAuthState, so the listener
   * may be called more than once over the link's life.
   */
  public void connectWithVehicleKeyInfo(final VehicleKeyInfo vehicleKeyInfo, final BaseCallback<Integer> listener) {
    vehicleKeyManager.putKey(vehicleKeyInfo);
    vehicleController.startConnect(vehicleKeyInfo.getVehicleKey(), state -> {
      LogUtils.i("connectWithVehicleKeyInfo conn state:"+state.getAuthState().name());
      if (state.getAuthState() == KeyAuthState.AuthState.READY) {
        vehicleKeyManager.importKey(vehicleKeyInfo);
        listener.onSuccess(0);
      } else if (state.getAuthState() == KeyAuthState.AuthState.DISABLE) {
        listener.onError(10000);
      }
      YFIcceProtocol.this.onAuthState(state);
    }, YFIcceProtocol.this, (keyName, pairInfo, pairCode) -> digitalKeyInitCallback.didReceivePairCode(keyName, pairCode));
  }

  /**
   * First activation step: reads vehicle status over a 0301 action and sends the activate command
   * only when checkActivateReady returns 0; any other value goes to the callback as the error
   * code.
   */
  private void sendCarMessageRequest(final String vehicleId,
                                        final BaseCallback<Object> callback) {
    CarStatusAction action = new CarStatusAction(new OnDataCallBack<CarMessage>() {
      @Override
      public void onDataCallBackSuccess(CarMessage carMessage) {
        int checkActivateResult = carMessage.checkActivateReady();
        if (checkActivateResult == 0) {
          sendActivateKey(vehicleId, callback);
        } else {
          LogUtils.e("activate key - powerOn: " + (carMessage.mPowerStatus == 2) +
                  ", inVehicle:" + (carMessage.mLocal == 1));
          // The logged power-status and in-vehicle flags are for diagnosis only; the decision
          // depends on checkActivateReady alone.
          callback.onError(checkActivateResult);
        }
      }

      @Override
      public void onDataCallBackFail(int errorCode) {
        LogUtils.e("before activate key, getCarMessage Error ,unKnow the power on or person in car");
        // 10001 marks that the vehicle status could not be read at all, unlike the nonzero codes
        // from checkActivateReady.
        callback.onError(10001);
      }
    });
    vehicleController.send0301Action(vehicleId, action);
  }

  private void sendActivateKey(final String vehicleId, final BaseCallback<Object> listener) {
    LogUtils.e("给车端发送激活指令");
    // On success the vehicle returns a map of fields; vehicleId, protocol name and device id are
    // added to it before it is sent to the server, so the server call depends on the vehicle's
    // reply.
    ActivateKeyAction activateKeyAction = new ActivateKeyAction(new OnDataCallBack<HashMap<String, String>>() {
      @Override
      public void onDataCallBackSuccess(HashMap<String, String> map) {
        LogUtils.i("YFIcceProtocol", "sendActivateKey() - onDataCallBackSuccess()");
        map.put("vehicleId", vehicleId);
        map.put("protocolName", YFIcceProtocol.this.protocolName());
        map.put("userDeviceId", DeviceUtils.getDeviceId(context, config.getUserId()));
        YFIcceProtocol.this.enableKeyFunction(map, listener);
      }

      @Override
      public void onDataCallBackFail(int errorCode) {
        listener.onError(errorCode);
      }
    });
    vehicleController.send0301Action(vehicleId, activateKeyAction);
  }


  /**
   * Server side of activation; the listener passed in gets the web API's result directly.
   */
  @Override
  public void enableKeyFunction(HashMap<String, String> params,
                                BaseCallback<Object> listener) {
    LogUtils.e("enableKeyFunction");
    keyWebApi.activateKeyFunction(params, listener);
  }
  /**
   * Removes the key locally and drops the BLE link, then reports success with an empty string at
   * once; no server call is made here.
   */
  public void deleteVehicleKey(String vehicleId, BaseCallback<String> callback) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }
    vehicleKeyManager.deleteKey(vehicleId);
    stopConnect(vehicleId);
    callback.onSuccess("");
  }

  /**
   * 查询已经分享的用户
   * @param vehicleId
   * @param callback
   */
  @Override
  public void listShare(String vehicleId, BaseCallback<List<SharedKey>> callback) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }

    if (callback == null) {
      throw new NullPointerException("callback is marked non-null but is null");
    }

    keyWebApi.listShare(vehicleId, callback);
  }

  @Override
  public boolean removeBond(String macAddress) {
    return vehicleController.removeBond(macAddress);
  }

  @Override
  public void clearCommandQueue(String vehicleId) {
    vehicleController.clearCommandQueue(vehicleId);
  }

  @Override
  public void destroy() {
    // Stops the link only when a state with a non-empty vehicle id is recorded and that state is
    // connecting or connected; local keys are cleared in every case.
    if (mCurrentKeyAuthState != null) {
      if (!TextUtils.isEmpty(mCurrentKeyAuthState.getVehicleId())) {
        if (mCurrentKeyAuthState.isConnectingOrConnected()) {
          stopConnect(mCurrentKeyAuthState.getVehicleId());
        }
      }
    }
    LogUtils.e("digitalKey destroy");
    vehicleKeyManager.clearKeys();
  }

  /**
   * 进行SPA，发送指令，结果通过回调返回
   *
   * @param vehicleId
   * @param spaCommand
   * @param callback
   */
  public void sendSpaAction(String vehicleId, SpaCommand spaCommand, ISPACallback<ReceiveData, SpaCommand> callback) {
    SpaParkAction spaParkAction = new SpaParkAction(spaCommand, callback);
    vehicleController.send0301Action(vehicleId, spaParkAction);
  }

  /**
   * 发送车控指令
   *
   * @param vehicleId
   * @param contorlCommand
   */
  public void sendCarControlCommandAction(String vehicleId, int contorlCommand) {
    vehicleController.sendControlCommand(vehicleId, contorlCommand);
  }

  /**
   * 发送数字钥匙RPA信息
   *
   * @param vehicleId
   * @param rpaRSSI
   */
  public void sendRpaAction(String vehicleId, byte[] rpaRSSI) {
    vehicleController.sendRPA(vehicleId, rpaRSSI);
  }

  /**
   * 查询手机数字钥匙功能是否开启
   *
   * @param vehicleId
   * @param listener
   */
  @Override
  public void queryKeyFunction(String vehicleId, BaseCallback<Integer> listener) {
    LogUtils.e("queryKeyFunction key == null ,keyWebApi.queryKeyFunction");
    keyWebApi.queryKeyFunction(vehicleId, listener);
  }

  @Override
  public KeyAuthState queryVehicleConnectionState(String vehicleId) {
    return vehicleController.queryKeyAuthState(vehicleId);
  }

  /**
   * Keeps at most one connection: a request for the vehicle already connecting or connected
   * returns at once, while a request for another vehicle first stops the current one. The check
   * uses mCurrentKeyAuthState, which changes only when onAuthState runs.
   */
  public void startConnect(String vehicleId) {
    LogUtils.i(TAG, "startConnect() - state=" + vehicleController.queryKeyAuthState(vehicleId).getAuthState());

    if (mCurrentKeyAuthState != null && mCurrentKeyAuthState.isConnectingOrConnected()) {
      if (vehicleId != null && vehicleId.equals(mCurrentKeyAuthState.getVehicleId())) {
        LogUtils.i(TAG, "There is already a bluetooth connection for the vehicle - " + mCurrentKeyAuthState);
        return;
      } else {
        LogUtils.i(TAG, "There is already a bluetooth connection for another vehicle. So, " +
                "disconnect it first. " + mCurrentKeyAuthState);
        stopConnect(mCurrentKeyAuthState.getVehicleId());
      }
    }

    VehicleKey key = vehicleKeyManager.queryVehicleKey(vehicleId);
    LogUtils.i(TAG, "start connect by user, vehicleId = %s,connect key = %s", vehicleId, key == null ? "null" : key.toJson().toString());
    if (key != null) {
      // The protocol acts as both the state callback and the packet callback, so states reach
      // onAuthState and packets reach onDataCallBackSuccess.
      vehicleController.startConnect(key, this, this, (keyName, pairInfo, pairCode) -> digitalKeyInitCallback.didReceivePairCode(keyName, pairCode));
    } else {
      // With no stored key no connection is tried; a NONE state goes to the init callback so the
      // caller still hears back.
      KeyAuthState notExist = new KeyAuthState(vehicleId, KeyAuthState.AuthState.NONE);
      digitalKeyInitCallback.didConnectVehicleState(notExist);
    }
  }

  public void stopConnect(String vehicleId) {
    vehicleController.stopConnect(vehicleId);
  }

  /**
   * Routes by message id and command id: 0x03/0x01 vehicle reports, 0x02/0x03 car-control replies,
   * 0x02/0x07 time checks. Any other pair is ignored.
   */
  @Override
  public void onDataCallBackSuccess(BlePacket blePacket) {
    if (blePacket.getMessageId() == 0x03 && blePacket.getCommandId() == 0x01) {
      handle0301Packet(blePacket);
    } else if (2 == blePacket.getMessageId() && 3 == blePacket.getCommandId()) {
      YFControlCarManager.getInstance().onDataResponseBack(blePacket);
    } else if (2 == blePacket.getMessageId() && 7 == blePacket.getCommandId()) {
      handleTimeCheckPacket(blePacket);
    }
  }

  private void handle0301Packet(BlePacket blePacket) {
    // Only the first TLV item is read, and its tag picks the handling; later items in the same
    // packet are not looked at.
    BlePacket.TLVItem item = blePacket.getItemList().get(0);
    int tag = item.getTag();
    switch (tag) {
      case I0301Tag.TAG_VEHICLE_LOG:
        LogUtils.R_MCU(HexUtils.byteArrayToHexString(item.getData()));
        break;
      case I0301Tag.TAG_CAR_MESSAGE:
        // Payloads shorter than 26 bytes are dropped, so carMessage keeps its previous value and
        // no vehicle info is reported.
        if (item.getLength() >= 26) {
          carMessage = CarMessage.fromByteArray(item.getData());
          digitalKeyInitCallback.didReceiveVehicleInfo(carMessage);
        }
        break;
      case I0301Tag.TAG_RPA_SYNC_INFO:
        RpaReceiveData data = RpaReceiveData.parseData(item.getData());
        YFRpaManager.getInstance().didReceiveDataFromPeripheral(data);
        break;
      default:
        break;
    }
  }

  private void handleTimeCheckPacket(BlePacket blePacket) {

    // Tag 65 carries the vehicle's clock and tag 67 the vehicle id; the clock needs at least 7
    // bytes and is checked before any field is read.
    byte[] smb_time = blePacket.getTagPayload(65);
    String vehicleId = new String(blePacket.getTagPayload(67)) ;
    if (smb_time == null || smb_time.length < 7) {
      LogUtils.e("handleTimeCheckPacket ERROR:"+HexUtils.byteArrayToHexString(smb_time));
      return;
    }
    LogUtils.e("SBM下发时间戳：sbm_time = " + HexUtils.byteArrayToHexString(smb_time));
    int year = 0;
    int month = 0;
    int day = 0;
    int hour = 0;
    int minute = 0;
    int second = 0;
    int timezoneOffsetMinute = 480; //默认北京时间东八区
    // Year is two bytes big-endian; for example bytes 0x01, 0x02 give (0x01 << 8) | 0x02 = 258.
    // Each later field is one unsigned byte, masked with 0xff so values above 127 do not turn
    // negative.
    year = (smb_time[0] & 0xff) << 8 | (smb_time[1] & 0xff);
    month = (smb_time[2] & 0xff);
    day = (smb_time[3] & 0xff);
    hour = (smb_time[4] & 0xff);
    minute = (smb_time[5] & 0xff);
    second = (smb_time[6] & 0xff);

    if (smb_time.length >= 9) {
      //NOTICE: 长度大于等于9的，带了时区信息，需要获取
      LogUtils.i(TAG, "sync time, receive time zone from SBM");
      // Bytes 7 and 8, when present, replace the default offset with the value sent by the
      // vehicle.
      timezoneOffsetMinute = ByteUtils.byteToInt(smb_time, 7, 2);
    }

    LogUtils.i(TAG, "%s|checkLock  trans time = %d-%d-%d %d:%d:%d timezoneOffsetMinute=%d", vehicleId, year, month, day, hour, minute, second, timezoneOffsetMinute);

    // Phone and vehicle clocks are compared as epoch milliseconds after the vehicle time is
    // converted using its time zone offset.
    long transTimestampMilli = DateUtils.toTimestamp(year, month, day, hour, minute, second, timezoneOffsetMinute);
    long nowMilli = System.currentTimeMillis();
    OnDataCallBack callBack = new OnDataCallBack<String>() {
      @Override
      public void onDataCallBackSuccess(String o) {

      }

      @Override
      public void onDataCallBackFail(int errorCode) {

      }
    };
    // 与车端时间相差超过十分钟时才向服务器校时
    if (Math.abs(nowMilli - transTimestampMilli) > 600000L) {
      // The server request holds every TLV item of the received packet, Base64-encoded without
      // line breaks.
      String rtc = Base64.encodeToString(BlePacket.toByteArray(blePacket.getItemList()), Base64.NO_WRAP);
      LogUtils.e("checkClock, 更新SBM时间, rtc = " + rtc);
      if (BuildConfig.IS_FACTORY) {
        sendTimeToCar("", callBack, vehicleId, 1);
      } else {
        checkLock(vehicleId, rtc, callBack);
      }
    } else {
      LogUtils.i("checkClock, 保持时间不变");
      sendTimeToCar("", callBack, vehicleId, 1);
    }
  }

  @Override
  public void onDataCallBackFail(int reasonCode) {
    // Every BLE failure on the protocol's packet callback goes to the car-control manager,
    // whatever command failed.
    YFControlCarManager.getInstance().challengeError(reasonCode);
  }

  /**
   * 查询自定义个性化数据，如果获取到值，发送给车端
   *
   * @param vehicleId
   */
  public void sendCustomSetting(String vehicleId) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }
    keyWebApi.queryCustomSetting(vehicleId, new BaseCallback<KeySettingBean>() {
      @Override
      public void onSuccess(KeySettingBean mKeySettingBean) {
        LogUtils.e("查询钥匙个性化成功，正在发送设置个性化");
        sendBleSettingAction(vehicleId, mKeySettingBean, null);
      }

      @Override
      public void onError(int i) {
        LogUtils.e("查询钥匙个性化失败" + i);
      }
    });
  }

  /**
   * 更新个性化设置到服务器，成功后发送给车端
   *
   * @param vehicleId
   * @param keySettingBean
   */
  public void setupCustomSetting(String vehicleId, KeySettingBean keySettingBean, OnDataCallBack<String> callBack) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }
    if (callBack == null) {
      throw new NullPointerException("callBack is marked non-null but is null");
    }
    keyWebApi.setupCustomSetting(vehicleId, keySettingBean, new BaseCallback<Object>() {
      @Override
      public void onSuccess(Object o) {
        callBack.onDataCallBackSuccess("更新钥匙个性化设置到服务器onSuccess，开始发送车端个性化设置");
        sendBleSettingAction(vehicleId, keySettingBean, callBack);
      }

      @Override
      public void onError(int i) {
        callBack.onDataCallBackFail(i);
      }
    });
  }


  /**
   * 实现KeyAuthStateCallback接口，蓝牙连接状态回调
   *
   * @param keyAuthState
   */
  @Override
  public void onAuthState(KeyAuthState keyAuthState) {
    // The init callback hears every state before it is recorded and acted on here.
    digitalKeyInitCallback.didConnectVehicleState(keyAuthState);
    mCurrentKeyAuthState = keyAuthState;
    LogUtils.e(TAG, "onAuthState() - state=" + mCurrentKeyAuthState.toString());
    pointBleState(keyAuthState);
    if (keyAuthState.getAuthState() == KeyAuthState.AuthState.DISABLE) {
      LogUtils.e(TAG, "ble disconnect, report carMessage = " + carMessage);
      if (carMessage != null) {
        // On disconnect, the last vehicle status becomes a leave-away warning once, then is
        // cleared so a later disconnect does not report old data.
        carMessageTip.init(carMessage);
        digitalKeyInitCallback.didReceiveLeaveAwayCarWarning(carMessageTip);
        carMessage = null;
      }
    } else if (keyAuthState.getAuthState() == KeyAuthState.AuthState.READY) {
      // A ready link triggers calibration and custom settings, which are both sent through the
      // 0301 path.
      sendBleCalibration(keyAuthState.getVehicleId());
      sendCustomSetting(keyAuthState.getVehicleId());
    } else {
      carMessage = null;
    }
  }


  /**
   * Tracking point DK01005 codes: CONNECTING 1, READY 2, DISABLE 3; other states write no point.
   */
  private void pointBleState(KeyAuthState keyAuthState) {
    KeyAuthState.AuthState authState = keyAuthState.getAuthState();
    String vehicleId = keyAuthState.getVehicleId();
    if (authState == KeyAuthState.AuthState.DISABLE) {
      BuildPointUtil.getInstance().parseDataAndWrite(3, vehicleId,
              "DK01", "DK01005");
    } else if (authState == KeyAuthState.AuthState.READY) {
      BuildPointUtil.getInstance().parseDataAndWrite(2, vehicleId,
              "DK01", "DK01005");
    } else if (authState == KeyAuthState.AuthState.CONNECTING) {
      BuildPointUtil.getInstance().parseDataAndWrite(1, vehicleId,
              "DK01", "DK01005");
    }
  }

  /**
   * 蓝牙校时：向服务器校验车端时间，再把结果发送给车端
   *
   * @param vehicleId
   * @param quickVerify
   * @param onDataCallBack
   */
  public void checkLock(final String vehicleId, String quickVerify, final OnDataCallBack<String> onDataCallBack) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }

    keyWebApi.checkClock(quickVerify, new BaseCallback<ClockTime>() {
      @Override
      public void onSuccess(ClockTime clockTime) {
        LogUtils.i(TAG, "checkClock() - onSuccess()");
        if (clockTime != null && !TextUtils.isEmpty(clockTime.getRtc())) {
          sendTimeToCar(clockTime.getRtc(), onDataCallBack, vehicleId, 0);
        } else {
          sendTimeToCar("", onDataCallBack, vehicleId, 2);
        }
      }

      @Override
      public void onError(int i) {
        LogUtils.e(TAG, "checkClock() - onError() - errorCode=" + i);
        sendTimeToCar("", onDataCallBack, vehicleId, 2);
        onDataCallBack.onDataCallBackFail(i);
      }
    });
  }

  /**
   * @param vehicleId 车Id
   * @param rtc       0300指令的数据段
   * @param code      对应的错误码
   * @param callBack  透传给业务层的回调
   */
  public void sendTimeToCar(String rtc, OnDataCallBack<String> callBack, final String vehicleId, int code) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }
    LogUtils.i(TAG, "sendTimeToCar() - rtc=%s code=%d", rtc, code);
    // Unlike most commands here, the time action goes through sendActionWithoutTask rather than
    // send0301Action.
    TimeCheckAction action = new TimeCheckAction(rtc, callBack, code);
    vehicleController.sendActionWithoutTask(vehicleId, action);
  }

  /**
   * A locally saved calibration for this vehicle wins over the server's; for vehicleId "V1" the
   * preference key is "user.calibration.key.V1". The server is queried only when that value is
   * empty, and a server error is only logged.
   */
  public void sendBleCalibration(String vehicleId) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }

    String key = "user.calibration.key." + vehicleId;
    String savedBleParam = (String) spUtils.get(key, "");
    if (savedBleParam.length() > 0) {
      LogUtils.i(TAG, "send user ble calibration:" + savedBleParam);
      BleCalibrationBean bleCalibrationBean = new BleCalibrationBean();
      bleCalibrationBean.setBleParam(savedBleParam);
      BleCalibrationAction action = new BleCalibrationAction(bleCalibrationBean, config, vehicleId, null);
      vehicleController.send0301Action(vehicleId, action);
      return;
    }
    keyWebApi.getBleCalibration(vehicleId, new BaseCallback<BleCalibrationBean>() {
      @Override
      public void onSuccess(BleCalibrationBean bleCalibrationBean) {
        LogUtils.e("getBleCalibration data : " + bleCalibrationBean.toString());
        BleCalibrationAction remoteAction = new BleCalibrationAction(bleCalibrationBean, config, vehicleId, null);
        vehicleController.send0301Action(vehicleId, remoteAction);
      }

      @Override
      public void onError(int i) {
        LogUtils.e("getBleCalibration HTTP error : " + i);
      }
    });
  }

  @Override
  public void getBleCalibration(String vehicleId, BaseCallback<String> callBack) {
    if (vehicleId == null) {
      throw new NullPointerException("vehicleId is marked non-null but is null");
    }
  }

  /**
   * The callback must be non-null because BleCalibrationUserAction reports the user calibration
   * result through it.
   */
  public void bleCalibrationByUser(String vehicleId, final BaseCallback<String> callBack) {
    if (callBack == null) {
      throw new NullPointerException("callback is marked non-null but is null");
    }
    BleCalibrationUserAction action = new BleCalibrationUserAction(callBack);
    vehicleController.send0301Action(vehicleId, action);
  }

  private void sendBleSettingAction(String vehicleId, KeySettingBean keySettingBean, OnDataCallBack<String> callBack) {
    BleSettingAction action = new BleSettingAction(callBack, keySettingBean);
    vehicleController.send0301Action(vehicleId, action);
  }

  /**
   * Passes an action through sendAction, the controller's general path, unlike send0301Action
   * below.
   */
  public void sendAction(String vehicleId, IBaseAction action) {
    vehicleController.sendAction(vehicleId, action);
  }

  public void send0301Action(String vehicleId, IBaseAction action) {
    vehicleController.send0301Action(vehicleId, action);
  }

  /**
   * Registers a callback for one 0301 tag on the given vehicle; the controller keeps the
   * registration.
   */
  public void set0301ReportCallback(String vehicleId, int tagId, Callback<BlePacket> reportCallback) {
    vehicleController.set0301ReportCallback(vehicleId, tagId,reportCallback);
  }

  @Override
  public String protocolName() {
    // This name goes into the activation request as protocolName.
    return "yfcc";
  }

}

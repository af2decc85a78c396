/*
 * Sends vehicle control commands and raw plaintext data to a BLE-connected vehicle through one
 * shared instance. sendCommand runs a readiness check, confirms the vehicle is connected through
 * ConnectionManager, and performs a reflective initialisation step with the current Context. It
 * then chooses PKI mode from the vehicle property and passes the command to StoneCommandSender
 * with a listener built by bindSendListener. Outcomes flow through sendCallback, which records
 * analytics and picks a target listener at event time from the stone, per-send and global listener
 * fields. sendUdpData and sendUdpDataAsync check data, init status and connection in the same
 * order, then write through the vehicle's BleConnection2; one returns a result code and the other
 * reports through a callback.
 */
package com.quariria.key.business.command;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.BleManager2;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.send.BleUDPPlaintextRequest;
import com.quariria.key.ble.transfer.BleConnection2;
import com.quariria.key.ble.transfer.ProtocolCallback;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.cert.CertStore;
import com.quariria.key.cert.secure.SecureInitializer;
import com.quariria.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.key.compat.stone.business.core.check.PreCheckBuilder;
import com.quariria.key.compat.stone.business.core.command.StoneCommandSender;
import com.quariria.key.compat.stone.business.listener.DefaultCommandListener;
import com.quariria.key.compat.stone.business.listener.ScanResultListener;
import com.quariria.key.components.dependence.ble.channel.callback.WriteCallback;
import com.quariria.key.components.dependence.ble.channel.error.WriteFailure;
import com.quariria.key.components.dependence.ble.channel.listener.CommandSendListener;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.stats.tracker.AnalyticsTracker;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.vehiclecommand.CommandTool;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleCommandSendListener;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.transport.BleSenderMap;
import com.protect.runtime.loader.ClassResolver;

import java.util.ArrayList;

/**
 * 构造方法 初始化 发送命令的消息回调处理
 */
@SuppressWarnings("rawtypes")
public class VehicleCommandSender {

    /**
     * Created eagerly, so the private constructor has built every callback before getInstance can
     * hand the object out.
     */
    private static VehicleCommandSender instance = new VehicleCommandSender();
    /**
     * Global listener set by setCommandListener. It receives all execution events, and send events
     * when no per-send listener is set.
     */
    private VehicleCommandListener commandListener;
    /**
     * Holds the listener of the most recent sendCommand caller. Each call overwrites it, and the
     * wrapper from bindSendListener puts it back when that command reports a send result.
     */
    private VehicleCommandSendListener sendListener;
    /**
     * While this is non-null it wins every dispatch branch in sendCallback and turns off raw-data
     * forwarding. While it is null, the stone branches are skipped.
     */
    private ScanResultListener stoneListener = null;

    /**
     * Builds the three callbacks once. They read the listener fields only when an event arrives,
     * so later listener changes still take effect.
     */
    private VehicleCommandSender() {
        // UDP明文应答消息回调处理
        writeCallback = new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                LogUtils.i(this, "明文数据写成功，数据为：" + ByteTools.hexBytes2String(justWrite));
            }

            @Override
            public void onWriteFailure(WriteFailure exception) {
                LogUtils.i(this, "明文数据写失败，原因为：" + exception.getReason());
            }
        };

        // Both handlers are empty, and both UDP send paths pass this callback, so any protocol
        // reply or protocol failure on those paths is ignored.
        protocolCallback = new ProtocolCallback() {
            @Override
            public void onReceive(Object sender, BleWholeProtocol protocol) {
            }

            @Override
            public void onFail(BleException2 exception) {
            }
        };

        // The anonymous listener reads the listener fields at callback time, so a command or stone
        // listener changed after sending still receives later events. Send results of a command
        // first restore sendListener to that command's caller (see bindSendListener).
        final VehicleCommandSender self = this;
        sendCallback = new DefaultCommandListener() {
            /**
             * 是否激活命令返回的原始数据回调
             */
            @Override
            public boolean isEnableCommandRawDataReturn() {
                // Raw command data is enabled only when no stone listener is set and a command
                // listener exists to decide. In every other case the answer is false.
                if (self.stoneListener == null && self.commandListener != null) {
                    return self.commandListener.isEnableCommandRawDataReturn();
                }
                return false;
            }

            @Override
            public void onReceiveCommandRawData(byte[] rawData, QuaririaException exception) {
                if (self.stoneListener == null && self.commandListener != null) {
                    self.commandListener.onReceiveCommandRawData(rawData, exception);
                }
            }

            @Override
            public void onSendSuccess(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
                // Send-success dispatch priority is stone listener, then the per-send listener,
                // then the global listener. If all three are null, only an error is logged.
                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                } else if (self.sendListener != null) {
                    self.sendListener.onSendSuccess(quaririaVehicleCommandResponse);
                } else if (self.commandListener != null) {
                    self.commandListener.onSendSuccess(quaririaVehicleCommandResponse);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }

            @Override
            public void onSendFail(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, QuaririaException exception) {
                // 数据统计
                String event = "";
                // The analytics event is looked up only for a positive command code. For example,
                // code 0 leaves event as an empty string, so nothing is tracked. State "0" marks a
                // failure, and the key id is resolved from the response VIN.
                int cmdCode = quaririaVehicleCommandResponse.getCommandCode();
                if (cmdCode > 0) {
                    event = CommandTool.getEventId(cmdCode);
                }
                if (!TextUtils.isEmpty(event)) {
                    AnalyticsTracker.getInstance().track(event, new AnalyticsValue()
                            .put("vehicle_id", quaririaVehicleCommandResponse.getVin())
                            .put("state", "0")
                            .put("key_id", CertStore.getInstance().getKeyId(quaririaVehicleCommandResponse.getVin()))
                            .put("error_code", exception.getErrorCode()));
                }

                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                    exception.toVckException();
                } else if (self.sendListener != null) {
                    self.sendListener.onSendFail(quaririaVehicleCommandResponse, exception);
                } else if (self.commandListener != null) {
                    self.commandListener.onSendFail(quaririaVehicleCommandResponse, exception);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }

            @Override
            public void onExecuting(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
                // Execution events skip sendListener entirely. Apart from the stone branch, only
                // the global command listener hears them.
                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                } else if (self.commandListener != null) {
                    self.commandListener.onExecuting(quaririaVehicleCommandResponse);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }

            @Override
            public void onExecuteSuccess(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse) {
                // 数据统计
                String event = "";
                int cmdCode = quaririaVehicleCommandResponse.getCommandCode();
                if (cmdCode > 0) {
                    event = CommandTool.getEventId(cmdCode);
                }
                if (!TextUtils.isEmpty(event)) {
                    // A successful execution is tracked with state "1" and a null error_code. It
                    // uses the same positive-code event lookup as the failure paths.
                    AnalyticsTracker.getInstance().track(event, new AnalyticsValue()
                            .put("vehicle_id", quaririaVehicleCommandResponse.getVin())
                            .put("state", "1")
                            .put("key_id", CertStore.getInstance().getKeyId(quaririaVehicleCommandResponse.getVin()))
                            .put("error_code", null));
                }

                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                    new ArrayList<Integer>();
                } else if (self.commandListener != null) {
                    self.commandListener.onExecuteSuccess(quaririaVehicleCommandResponse);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }

            @Override
            public void onExecuteSuccessWithWarnings(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, ArrayList<Integer> warningList) {
                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                } else if (self.commandListener != null) {
                    // Warnings are forwarded as a plain onExecuteSuccess on the global listener.
                    // The warningList argument is not passed on.
                    self.commandListener.onExecuteSuccess(quaririaVehicleCommandResponse);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }

            @Override
            public void onExecuteFail(QuaririaVehicleCommandResponse quaririaVehicleCommandResponse, QuaririaException exception) {
                // 数据统计
                String event = "";
                int cmdCode = quaririaVehicleCommandResponse.getCommandCode();
                if (cmdCode > 0) {
                    event = CommandTool.getEventId(cmdCode);
                }
                if (!TextUtils.isEmpty(event)) {
                    // Execution failure is tracked with state "0" and the exception's error code,
                    // the same as a send failure.
                    AnalyticsTracker.getInstance().track(event, new AnalyticsValue()
                            .put("vehicle_id", quaririaVehicleCommandResponse.getVin())
                            .put("state", "0")
                            .put("key_id", CertStore.getInstance().getKeyId(quaririaVehicleCommandResponse.getVin()))
                            .put("error_code", exception.getErrorCode()));
                }

                if (self.stoneListener != null) {
                    VckCommandBean vckCommandResponse = new VckCommandBean();
                    vckCommandResponse.setVin(quaririaVehicleCommandResponse.getVin());
                    vckCommandResponse.setCommand(quaririaVehicleCommandResponse.getCommandCode());
                    exception.toVckException();
                } else if (self.commandListener != null) {
                    self.commandListener.onExecuteFail(quaririaVehicleCommandResponse, exception);
                } else {
                    LogUtils.e(this, "CommandListener is null,please check");
                }
            }
        };
    }

    /**
     * Send commands call back.
     */
    private DefaultCommandListener sendCallback;

    private WriteCallback writeCallback;
    private ProtocolCallback protocolCallback;

    /**
     * Send command.
     *
     * @param command the command
     * @param callback the callback
     */
    public void sendCommand(final QuaririaVehicleCommand command, VehicleCommandSendListener callback) {
        // The pre-check inspects overall status using the application Context. A non-null result
        // means the SDK is not ready to send.
        QuaririaException exception = new PreCheckBuilder().builder().getChecker().checkStatus(InitBusiness.getContext());
        // sendListener is a single shared field. It is assigned before any early failure so that
        // this caller hears about it. Commands in flight restore their own caller when they report.
        sendListener = callback;
        // Early failures go through sendCallback rather than straight to callback. That way
        // analytics still run, and the just-assigned sendListener receives the failure unless a
        // stone listener is set.
        if (exception != null) {
            sendCallback.onSendFail(
                    new QuaririaVehicleCommandResponse().init(command),
                    exception);
            return;
        }

        String vin = command.getVin();
        // The connection state is looked up by VIN. If the vehicle is not connected, the command
        // fails with code 4006 before any initialisation or sending happens.
        VehicleBusiness business = ConnectionManager.getInstance().get(vin);
        if (!business.isConnected()) {
            LogUtils.i(VehicleCommandSender.class, "发送车控失败，车辆未连接");
            sendCallback.onSendFail(new QuaririaVehicleCommandResponse().init(command), new QuaririaException(4006));
            return;
        }

        if (command != null) {
            // If the command reports itself invalid, it fails with code 3000 and is never sent.
            if (command.isValid()) {
                // 反射创建运行时解析出的类实例，再以当前Context调用其O00000o方法
                Object initializer;
                try {
                    // ClassResolver resolves a class at runtime from three computed arguments, and
                    // the code creates an instance through its no-argument constructor. Any
                    // failure is rethrown unchecked by the catch block.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    initializer = ((Class) ClassResolver.resolve(
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1558,
                            (char) (TextUtils.indexOf("", '0', 0) + 51440),
                            32 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target, so the underlying cause is
                    // rethrown when one exists. Otherwise the throwable itself is rethrown, in
                    // both cases through sneakyThrow without wrapping.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // InitBusiness supplies the Context first. If it returns null, the Context held by
                // RuntimeCache is used instead.
                Context context = InitBusiness.getContext();
                if (context == null) {
                    RuntimeCache.getInstance();
                    context = RuntimeCache.getContext();
                }
                try {
                    // The instance from the previous step receives the Context and a null
                    // callback. The method is looked up on a second resolved class, with the exact
                    // parameter types Context and SecureInitializer.Callback.
                    Object[] args = {context, null};
                    int classId = 1558 - (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(classId,
                            (char) (51439 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33))
                            .getMethod("O00000o", Context.class, SecureInitializer.Callback.class)
                            .invoke(initializer, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // PKI is enabled only when the vehicle's secure key policy equals 2. A missing
                // property or any other policy value leaves it false.
                boolean isPkiEnable = false;
                QuaririaVehicleProperty property = ConnectionManager.getInstance().get(vin).getProperty();
                if (property != null) {
                    int keyPolicy = property.getVehicleSecureKeyPolicy();
                    if (keyPolicy == 2) {
                        isPkiEnable = true;
                    }
                }
                // bindSendListener(callback) ties this command's send results to this caller, even
                // if a later sendCommand has replaced sendListener in the meantime.
                new StoneCommandSender()
                        .setPkiEnabled(isPkiEnable)
                        .setCommand(command)
                        .setListener(bindSendListener(callback))
                        .send();
            } else {
                LogUtils.e(VehicleCommandSender.class, "当前车控不支持");
                sendCallback.onSendFail(
                        new QuaririaVehicleCommandResponse().init(command),
                        new QuaririaException(3000, "当前车控不支持，请检查后再发送"));
            }
        }
    }

    /**
     * 发送UDP数据
     *
     * @param vin  车辆VIN
     * @param data 数据
     * @return 结果码
     */
    public int sendUdpData(String vin, byte[] data) {
        // Result codes are 3000 for null or empty data, the init-check error code, 4006 when the
        // vehicle is not connected, and 0 once the data is handed to the connection.
        if (null == data || data.length == 0) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，数据不合法");
            return 3000;
        }

        // Only init status is checked here, through checkInitStatus. sendCommand uses the status
        // checker instead.
        QuaririaException exception = new PreCheckBuilder().builder().checkInitStatus(InitBusiness.getContext());
        if (exception != null) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，未安全初始化");
            return exception.getErrorCode();
        }
        VehicleBusiness business = ConnectionManager.getInstance().get(vin);
        if (!business.isConnected()) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，车辆未连接");
            return 4006;
        }

        BleUDPPlaintextRequest request = new BleUDPPlaintextRequest();
        request.setData(data);

        LogUtils.i(this, "发送明文数据：" + ByteTools.hexBytes2String(data));
        // The BLE connection is found by VIN. The command-send listener comes from the BleManager2
        // cache, except for an empty VIN, where null is passed.
        BleConnection2 connection = BleSenderMap.getInstance().get(vin);
        CommandSendListener commandSendListener =
                TextUtils.isEmpty(vin) ? null : BleManager2.getCache().get(vin).getCommandSendListener();
        // The method returns 0 as soon as sendPlaintext is called. The write outcome only reaches
        // the shared writeCallback, which just logs it.
        connection.sendPlaintext(commandSendListener, request, writeCallback, protocolCallback);
        return 0;
    }

    /**
     * 发送UDP明文数据
     *
     * @param vin      车辆的VIN码
     * @param data     待发送的数据
     * @param callback 异步回调
     */
    public void sendUdpDataAsync(String vin, byte[] data, final QuaririaCallback callback) {
        // These are the same checks in the same order as sendUdpData, but each failure goes to
        // callback.onError with the matching code. The callback must therefore be non-null.
        if (null == data || data.length == 0) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，数据不合法");
            callback.onError(new QuaririaException(3000));
            return;
        }
        QuaririaException exception = new PreCheckBuilder().builder().checkInitStatus(InitBusiness.getContext());
        if (exception != null) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，未安全初始化");
            callback.onError(new QuaririaException(exception.getErrorCode()));
            return;
        }
        VehicleBusiness business = ConnectionManager.getInstance().get(vin);
        if (!business.isConnected()) {
            LogUtils.d(VehicleCommandSender.class, "发送UDP数据失败，车辆未连接");
            callback.onError(new QuaririaException(4006));
            return;
        }

        BleUDPPlaintextRequest request = new BleUDPPlaintextRequest();
        request.setData(data);

        LogUtils.i(this, "发送明文数据：" + ByteTools.hexBytes2String(data));
        BleConnection2 connection = BleSenderMap.getInstance().get(vin);
        CommandSendListener commandSendListener =
                TextUtils.isEmpty(vin) ? null : BleManager2.getCache().get(vin).getCommandSendListener();
        // A fresh write callback is created for each call. callback.onSuccess runs on every
        // onWriteSuccess report, whatever the current and total counts are.
        connection.sendPlaintext(commandSendListener, request, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                callback.onSuccess();
            }

            @Override
            public void onWriteFailure(WriteFailure exception) {
                LogUtils.i(this, "发送明文数据失败:" + exception.getCode() + ":" + exception.getReason());
                // Every write failure is reported with code 1. The underlying failure code and
                // reason appear only in the log.
                callback.onError(new QuaririaException(1));
            }
        }, protocolCallback);
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static VehicleCommandSender getInstance() {
        // Returns the eagerly created shared instance. This is the only way to obtain one, because
        // the constructor is private.
        return instance;
    }

    /**
     * Wraps sendCallback so that send results of one command reach the caller that sent it.
     */
    private DefaultCommandListener bindSendListener(final VehicleCommandSendListener callback) {
        // Raw-data queries, raw-data events and execution events pass straight through. Send
        // events first restore sendListener to this command's caller, then dispatch through
        // sendCallback.
        return new DefaultCommandListener() {
            @Override
            public boolean isEnableCommandRawDataReturn() {
                return sendCallback.isEnableCommandRawDataReturn();
            }

            @Override
            public void onReceiveCommandRawData(byte[] rawData, QuaririaException exception) {
                sendCallback.onReceiveCommandRawData(rawData, exception);
            }

            @Override
            public void onSendSuccess(QuaririaVehicleCommandResponse response) {
                // The sender instance is locked so that assigning sendListener and dispatching the
                // event cannot interleave with another command's wrapper doing the same.
                synchronized (VehicleCommandSender.this) {
                    sendListener = callback;
                    sendCallback.onSendSuccess(response);
                }
            }

            @Override
            public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
                synchronized (VehicleCommandSender.this) {
                    sendListener = callback;
                    sendCallback.onSendFail(response, exception);
                }
            }

            @Override
            public void onExecuting(QuaririaVehicleCommandResponse response) {
                sendCallback.onExecuting(response);
            }

            @Override
            public void onExecuteSuccess(QuaririaVehicleCommandResponse response) {
                sendCallback.onExecuteSuccess(response);
            }

            @Override
            public void onExecuteSuccessWithWarnings(QuaririaVehicleCommandResponse response, ArrayList<Integer> warningList) {
                sendCallback.onExecuteSuccessWithWarnings(response, warningList);
            }

            @Override
            public void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException exception) {
                sendCallback.onExecuteFail(response, exception);
            }
        };
    }

    /**
     * Replaces the global listener. Because the callbacks read this field when an event arrives,
     * commands already in flight report to the new listener.
     */
    public void setCommandListener(VehicleCommandListener commandListener) {
        this.commandListener = commandListener;
    }

    /**
     * 不经包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates unchanged,
        // even if it is a checked exception. The RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}

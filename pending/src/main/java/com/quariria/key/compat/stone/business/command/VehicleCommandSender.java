/*
 * Sends one vehicle command over BLE and turns replies, write failures and an optional timeout
 * into listener events. The caller configures it through the chained setters and then calls send,
 * which builds a plain or PKI request, arms a timeout on MainHandler keyed by the command tag, and
 * hands the request to the protocol sender registered for the VIN. Replies reach receiveCallback
 * or pkiReceiveCallback, which store the result byte in lastResult, cancel the timer for settled
 * results and map the byte to listener callbacks. When the listener asks for raw data, outcomes go
 * instead as bytes or an exception to notifyRawData. The timeout runnable reads lastResult to
 * choose between an execute failure and a send failure.
 */
package com.quariria.key.compat.stone.business.command;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quariria.key.ble.BleConnection2;
import com.quariria.key.ble.BleManager2;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.ResultCode;
import com.quariria.key.ble.bean.recv.BleBaseResponse;
import com.quariria.key.ble.bean.recv.BlePKIVehicleControlResponse;
import com.quariria.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.key.ble.bean.send.BlePKIVehicleControlRequest;
import com.quariria.key.ble.bean.send.BleVehicleControlRequest;
import com.quariria.key.ble.transfer.BleProtocolSender;
import com.quariria.key.ble.transfer.ProtocolCallback;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.cache2.MultitonCache;
import com.quariria.key.compat.stone.business.listener.DefaultCommandListener;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.bluetooth.write.callback.WriteCallback;
import com.quariria.key.components.dependence.bluetooth.write.failure.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.sender.BleSenderMap;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKDate;
import com.quariria.key.tools.MainHandler;

public class VehicleCommandSender {
    /**
     * Must be set before send; cancelTimeout, isRawDataReturn and notifyRawData also read it, so
     * it has to stay set while replies or the timeout can still arrive.
     */
    private QuaririaVehicleCommand command;
    /**
     * Optional; wherever it is null, a fresh DefaultCommandListener is built for that one
     * notification, so nothing is kept between events.
     */
    private DefaultCommandListener listener;
    /**
     * Chooses both the request type and which reply callback send registers.
     */
    private boolean pkiEnabled;
    /**
     * Result byte of the latest reply, cleared to null by send; volatile so a write from a reply
     * callback is visible to the timeout runnable whichever thread each runs on.
     */
    private volatile Byte lastResult;
    /**
     * Reply handler for plain requests; pkiReceiveCallback repeats the same logic for PKI
     * responses, so a change to the routing has to be made in both.
     */
    private final ProtocolCallback<BleVehicleControlResponse> receiveCallback = new ProtocolCallback<BleVehicleControlResponse>() {

        @Override
        public void onFail(BleException2 bleException2) {
            LogUtils.i(VehicleCommandSender.class, "writeCmd onFail " + bleException2.toString());
            // Any failure ends the exchange, so the pending timeout is dropped before reporting.
            VehicleCommandSender.this.cancelTimeout();
            // In raw mode the BLE exception goes to notifyRawData; otherwise a detail Byte of 6 or
            // 3 becomes error 5008 and a null or other detail is wrapped as is, both through
            // onSendFail. Example: detail 6 gives onSendFail with code 5008.
            if (VehicleCommandSender.this.isRawDataReturn()) {
                VehicleCommandSender.this.notifyRawData(null, new QuaririaException(bleException2));
            } else if (bleException2.getDetail() == null || (((Byte) bleException2.getDetail()).byteValue() != 6 && ((Byte) bleException2.getDetail()).byteValue() != 3)) {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(bleException2));
            } else {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(5008));
            }
        }

        @Override
        public void onReceive(BleVehicleControlResponse bleVehicleControlResponse, BleWholeProtocol bleWholeProtocol) {
            LogUtils.i(VehicleCommandSender.class, "writeCmd onReceive " + bleVehicleControlResponse.toString() + " , bean: " + VehicleCommandSender.this.command);
            BleBaseResponse response = bleVehicleControlResponse;
            // Stored before any branching so the timeout runnable can tell whether a result-4
            // reply came in.
            VehicleCommandSender.this.lastResult = response.getResult();
            // If the response matches neither type below, the defaults stand: result 0, reason 0,
            // empty data; errorCode stays 0 unless the failure branch sets 5007.
            int errorCode = 0;
            byte[] data = new byte[0];
            byte reasonCode = 0;
            byte result = 0;
            // The PKI type is tested first, so a response matching both is read through it.
            if (response instanceof BlePKIVehicleControlResponse) {
                result = response.getResult();
                reasonCode = ((BlePKIVehicleControlResponse) response).getReason();
                data = ((BlePKIVehicleControlResponse) response).getData();
            } else if (response instanceof BleVehicleControlResponse) {
                result = response.getResult();
                reasonCode = ((BleVehicleControlResponse) response).getReason();
                data = ((BleVehicleControlResponse) response).getData();
            }
            // A null protocol, or one whose 90 message id check passes, takes the result path; any
            // other channel falls through below and always gets its bytes delivered raw, whatever
            // the raw-mode setting.
            if (bleWholeProtocol == null || bleWholeProtocol.is90MsgId()) {
                // In raw mode the result byte is not interpreted; the timer stops and the data
                // goes straight to notifyRawData.
                if (VehicleCommandSender.this.isRawDataReturn()) {
                    VehicleCommandSender.this.cancelTimeout();
                    VehicleCommandSender.this.notifyRawData(data, null);
                    return;
                }
                LogUtils.i(VehicleCommandSender.class, new String[]{"返回状态:" + ResultCode.VehicleCommandResult.getStatusStr(response.getResult()), "对应车控指令:" + VehicleCommandSender.this.command});
                LogUtils.i(VehicleCommandSender.class, "车控指令返回结果" + ("result: " + ByteTools.hexBytes2String(new byte[]{result}) + ",reason:" + ByteTools.hexBytes2String(new byte[]{reasonCode}) + ",") + " 完整数据： " + ByteTools.hexBytes2String(data));
                // Only results 0, 1, 2, 3 and 5 stop the timer; for 4, 6 or any other value it
                // keeps running, so a later reply or the timeout still decides the outcome.
                // Example: result 4 calls onSendSuccess and leaves the timer armed; if nothing
                // else arrives, the timeout reports onExecuteFail with 3002.
                if (response.getResult() == 0 || 1 == response.getResult() || 2 == response.getResult() || 3 == response.getResult() || 5 == response.getResult()) {
                    VehicleCommandSender.this.cancelTimeout();
                }
                QuaririaVehicleCommandResponse commandResponse = new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command);
                commandResponse.setResult(result);
                commandResponse.setReason(reasonCode);
                // Routing: 0, 1 and 5 go to onExecuteSuccess, 4 to onSendSuccess, 6 to
                // onExecuting, and every other value, including 2 and 3, to onExecuteFail with
                // error 5007.
                if (result == 0 || result == 1) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteSuccess(commandResponse);
                    LogUtils.i(VehicleCommandSender.class, "车控成功 ：" + VehicleCommandSender.this.command);
                } else if (result == 4) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendSuccess(commandResponse);
                } else if (result == 5) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteSuccess(commandResponse);
                    LogUtils.i(VehicleCommandSender.class, "车控成功 ：" + VehicleCommandSender.this.command);
                } else if (result != 6) {
                    errorCode = 5007;
                    QuaririaException quaririaException = new QuaririaException(errorCode);
                    quaririaException.setErrorMsg("车控指令执行失败");
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteFail(commandResponse, quaririaException);
                } else {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuting(commandResponse);
                }
                // errorCode is 5007 only after the failure branch and 0 otherwise; it picks the
                // description logged.
                LogUtils.i(VehicleCommandSender.class, "车控结果: " + ((int) result) + ", errCode : " + errorCode + ", reason : " + ((int) reasonCode) + ", description : " + QuaririaErrorCode.getErrorCodeDes(errorCode));
                return;
            }
            LogUtils.v("CommandSender", "非90通道返回车控结果数据");
            // Non-90 channel: the timer is cancelled and the data passed raw even when raw mode is
            // off.
            VehicleCommandSender.this.cancelTimeout();
            VehicleCommandSender.this.notifyRawData(data, null);
        }
    };
    /**
     * Same flow as receiveCallback, registered by send when pkiEnabled is true.
     */
    private final ProtocolCallback<BlePKIVehicleControlResponse> pkiReceiveCallback = new ProtocolCallback<BlePKIVehicleControlResponse>() {

        @Override
        public void onFail(BleException2 bleException2) {
            LogUtils.i(VehicleCommandSender.class, "writeCmd onFail " + bleException2.toString());
            VehicleCommandSender.this.cancelTimeout();
            // Same failure mapping as receiveCallback: raw error, or onSendFail with 5008 for
            // detail 6 or 3.
            if (VehicleCommandSender.this.isRawDataReturn()) {
                VehicleCommandSender.this.notifyRawData(null, new QuaririaException(bleException2));
            } else if (bleException2.getDetail() == null || (((Byte) bleException2.getDetail()).byteValue() != 6 && ((Byte) bleException2.getDetail()).byteValue() != 3)) {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(bleException2));
            } else {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(5008));
            }
        }

        @Override
        public void onReceive(BlePKIVehicleControlResponse blePKIVehicleControlResponse, BleWholeProtocol bleWholeProtocol) {
            LogUtils.i(VehicleCommandSender.class, "writeCmd onReceive " + blePKIVehicleControlResponse.toString() + " , bean: " + VehicleCommandSender.this.command);
            BleBaseResponse response = blePKIVehicleControlResponse;
            // As in receiveCallback, stored first so the timeout can see a result 4.
            VehicleCommandSender.this.lastResult = response.getResult();
            int errorCode = 0;
            byte[] data = new byte[0];
            byte reasonCode = 0;
            byte result = 0;
            if (response instanceof BlePKIVehicleControlResponse) {
                result = response.getResult();
                reasonCode = ((BlePKIVehicleControlResponse) response).getReason();
                data = ((BlePKIVehicleControlResponse) response).getData();
            } else if (response instanceof BleVehicleControlResponse) {
                result = response.getResult();
                reasonCode = ((BleVehicleControlResponse) response).getReason();
                data = ((BleVehicleControlResponse) response).getData();
            }
            if (bleWholeProtocol == null || bleWholeProtocol.is90MsgId()) {
                if (VehicleCommandSender.this.isRawDataReturn()) {
                    VehicleCommandSender.this.cancelTimeout();
                    VehicleCommandSender.this.notifyRawData(data, null);
                    return;
                }
                LogUtils.i(VehicleCommandSender.class, new String[]{"返回状态:" + ResultCode.VehicleCommandResult.getStatusStr(response.getResult()), "对应车控指令:" + VehicleCommandSender.this.command});
                LogUtils.i(VehicleCommandSender.class, "车控指令返回结果" + ("result: " + ByteTools.hexBytes2String(new byte[]{result}) + ",reason:" + ByteTools.hexBytes2String(new byte[]{reasonCode}) + ",") + " 完整数据： " + ByteTools.hexBytes2String(data));
                // Same timer rule: only 0, 1, 2, 3 and 5 cancel it.
                if (response.getResult() == 0 || 1 == response.getResult() || 2 == response.getResult() || 3 == response.getResult() || 5 == response.getResult()) {
                    VehicleCommandSender.this.cancelTimeout();
                }
                QuaririaVehicleCommandResponse commandResponse = new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command);
                commandResponse.setResult(result);
                commandResponse.setReason(reasonCode);
                if (result == 0 || result == 1) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteSuccess(commandResponse);
                    LogUtils.i(VehicleCommandSender.class, "车控成功 ：" + VehicleCommandSender.this.command);
                } else if (result == 4) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendSuccess(commandResponse);
                } else if (result == 5) {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteSuccess(commandResponse);
                    LogUtils.i(VehicleCommandSender.class, "车控成功 ：" + VehicleCommandSender.this.command);
                } else if (result != 6) {
                    errorCode = 5007;
                    QuaririaException quaririaException = new QuaririaException(errorCode);
                    quaririaException.setErrorMsg("车控指令执行失败");
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteFail(commandResponse, quaririaException);
                } else {
                    (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuting(commandResponse);
                }
                LogUtils.i(VehicleCommandSender.class, "车控结果: " + ((int) result) + ", errCode : " + errorCode + ", reason : " + ((int) reasonCode) + ", description : " + QuaririaErrorCode.getErrorCodeDes(errorCode));
                return;
            }
            LogUtils.v("CommandSender", "非90通道返回车控结果数据");
            VehicleCommandSender.this.cancelTimeout();
            VehicleCommandSender.this.notifyRawData(data, null);
        }
    };
    /**
     * Write-level outcome of the request, shared by plain and PKI sends.
     */
    private final WriteCallback sendCallback = new WriteCallback() {

        @Override
        public void onWriteSuccess(int i, int i2, byte[] bArr) {
            // A successful write only logs; the timer keeps running until a reply or the timeout
            // settles the command.
            LogUtils.i(VehicleCommandSender.class, "writeCmd onWriteSuccess");
        }

        @Override
        public void onWriteFailure(WriteFailure writeFailure) {
            LogUtils.i(VehicleCommandSender.class, "writeCmd onWriteFailure " + writeFailure.toString());
            // A failed write ends the exchange: the timer is dropped and error 4006 goes to raw
            // mode or to onSendFail.
            VehicleCommandSender.this.cancelTimeout();
            if (VehicleCommandSender.this.isRawDataReturn()) {
                VehicleCommandSender.this.notifyRawData(null, new QuaririaException(4006));
                return;
            }
            (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(4006));
        }
    };
    /**
     * Posted by send under the command tag token and removed by cancelTimeout. Example: a result 4
     * followed by a result 6 leaves lastResult at 6, so when the timer fires it reports
     * onSendFail, not onExecuteFail.
     */
    private Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            LogUtils.i(VehicleCommandSender.class, "车控超时 ： " + VehicleCommandSender.this.command);
            // Raw mode gets error 3002. Otherwise 3002 goes to onExecuteFail when the last
            // reply reported result 4, and to onSendFail in all other cases.
            if (VehicleCommandSender.this.isRawDataReturn()) {
                VehicleCommandSender.this.notifyRawData(null, new QuaririaException(3002));
            } else if (VehicleCommandSender.this.lastResult != null && VehicleCommandSender.this.lastResult.byteValue() == 4) {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onExecuteFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(3002));
            } else {
                (VehicleCommandSender.this.listener == null ? new DefaultCommandListener() : VehicleCommandSender.this.listener).onSendFail(new QuaririaVehicleCommandResponse().init(VehicleCommandSender.this.command), new QuaririaException(3002));
            }
        }
    };

    /**
     * Needs a command, else IllegalArgumentException. Each call starts a new exchange: it cancels
     * a pending timeout for the same tag, clears lastResult, arms a new timeout when the command's
     * timeout is positive, then hands the request to the VIN's protocol sender.
     */
    public final void send() {
        if (this.command != null) {
            // The plain request is built first and replaced when PKI is on; both carry the same
            // VIN and value.
            IBaseProtocol bleVehicleControlRequest = new BleVehicleControlRequest(this.command.getVin(), this.command.getValue());
            if (this.pkiEnabled) {
                bleVehicleControlRequest = new BlePKIVehicleControlRequest(this.command.getVin(), this.command.getValue());
            }
            // Cancelling before clearing lastResult and posting the new timer keeps a stale
            // timeout for this tag from firing into the new exchange.
            cancelTimeout();
            this.lastResult = null;
            byte commandTag = this.command.getCommandTag();
            int timeout = this.command.getTimeout();
            // A timeout of 0 or less means no timer, so the command ends only on a reply or write
            // failure. Example: timeout 10 posts the runnable at current uptime plus 10000 ms.
            if (timeout > 0) {
                String[] logLines = new String[4];
                logLines[0] = "启动超时监听:";
                long uptimeMillis = SystemClock.uptimeMillis() + ((long) (timeout * 1000));
                // Byte.valueOf returns one cached instance per byte value, so the token
                // cancelTimeout builds for the same tag is the same object as this one.
                MainHandler.getInstance().postAtTime(this.timeoutRunnable, Byte.valueOf(commandTag), uptimeMillis);
                logLines[1] = "命令tag:" + Byte.toString(commandTag);
                logLines[2] = "当前时间:" + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", uptimeMillis - ((long) (timeout * 1000)));
                logLines[3] = "回调时间:" + DKDate.formatTime("yyyy-MM-dd HH:mm:ss", uptimeMillis);
                LogUtils.i(VehicleCommandSender.class, logLines);
            }
            String vin = this.command.getVin();
            // Both branches fetch the sender registered for this VIN and pass the VIN connection's
            // command send listener, or null when the VIN is empty; only the reply callback
            // differs.
            if (this.pkiEnabled) {
                BleProtocolSender sender = (BleProtocolSender) BleSenderMap.getInstance().get(vin);
                MultitonCache connections = BleManager2.getConnections();
                sender.sendProtocol(!TextUtils.isEmpty(vin) ? ((BleConnection2) connections.get(vin)).getCommandSendListener() : null, bleVehicleControlRequest, this.sendCallback, this.pkiReceiveCallback);
            } else {
                BleProtocolSender sender = (BleProtocolSender) BleSenderMap.getInstance().get(vin);
                MultitonCache connections = BleManager2.getConnections();
                sender.sendProtocol(!TextUtils.isEmpty(vin) ? ((BleConnection2) connections.get(vin)).getCommandSendListener() : null, bleVehicleControlRequest, this.sendCallback, this.receiveCallback);
            }
        } else {
            throw new IllegalArgumentException("You must set one command");
        }
    }

    private void cancelTimeout() {
        // Called on each ending path and at the start of send; it reads command, so the command
        // must still be set.
        LogUtils.d(VehicleCommandSender.class, new String[]{"尝试移除车控指令的超时回调", Byte.toString(this.command.getCommandTag())});
        MainHandler.getInstance().removeCallbacksAndMessages(Byte.valueOf(this.command.getCommandTag()));
    }

    /**
     * Setters return this so configuration chains before send; they affect the next send and the
     * callbacks that follow it.
     */
    public VehicleCommandSender setPkiEnabled(boolean pkiEnabled) {
        this.pkiEnabled = pkiEnabled;
        return this;
    }

    /**
     * A null listener is allowed; each notification then goes to a new DefaultCommandListener.
     */
    public VehicleCommandSender setListener(DefaultCommandListener defaultCommandListener) {
        this.listener = defaultCommandListener;
        return this;
    }

    public VehicleCommandSender setCommand(QuaririaVehicleCommand quaririaVehicleCommand) {
        this.command = quaririaVehicleCommand;
        return this;
    }

    /**
     * Raw mode is on when the listener enables it for this command's VIN or globally, with the VIN
     * check first. It is read again at each event, so a change in the listener's answer
     * mid-command changes how later replies are delivered.
     */
    private boolean isRawDataReturn() {
        if ((this.listener == null ? new DefaultCommandListener() : this.listener).isEnableCommandRawDataReturn(this.command.getVin())) {
            LogUtils.v("CommandSender", "App要求走裸数据通道");
            return true;
        } else if (!(this.listener == null ? new DefaultCommandListener() : this.listener).isEnableCommandRawDataReturn()) {
            return false;
        } else {
            LogUtils.v("CommandSender", "App要求走裸数据通道");
            return true;
        }
    }

    /**
     * Each raw delivery calls both listener overloads, first without and then with the VIN; data
     * is null whenever an exception is passed.
     */
    private void notifyRawData(byte[] data, QuaririaException quaririaException) {
        (this.listener == null ? new DefaultCommandListener() : this.listener).onReceiveCommandRawData(data, quaririaException);
        (this.listener == null ? new DefaultCommandListener() : this.listener).onReceiveCommandRawData(this.command.getVin(), data, quaririaException);
    }
}

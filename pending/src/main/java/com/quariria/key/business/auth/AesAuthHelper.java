/*
 * Runs a two-step BLE handshake with the vehicle named by vin: an auth request, then, when the
 * auth reply carries data, a session request built from that data. writeAuth stores the caller's
 * AuthCallback in the callback field first, and every nested callback and notifyFailure reads that
 * field when replies arrive. A later writeAuth on the same instance therefore redirects any
 * pending replies to the new callback. The retried flag lets five auth-failure detail codes report
 * onSuccess once instead of failing, until resetRetried clears it. Each outcome is also tracked as
 * an analytics event under one event id, with a state and an error code.
 */
package com.quariria.key.business.auth;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleAuthResponse;
import com.quariria.key.ble.bean.recv.BleSessionResponse;
import com.quariria.key.ble.bean.send.BleAuthRequest;
import com.quariria.key.ble.bean.send.BleSessionRequest;
import com.quariria.key.ble.transfer.BleProtocolSender;
import com.quariria.key.ble.transfer.ProtocolCallback;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.ble.command.listener.CommandSendListener;
import com.quariria.key.components.dependence.ble.command.failure.WriteFailure;
import com.quariria.key.components.dependence.ble.command.callback.WriteCallback;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.senders.BleSenderMap;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKString;

import java.util.Locale;

public final class AesAuthHelper {
    /**
     * Instance state that outlives a single writeAuth call: once set by the first listed failure
     * code, later listed codes map to failures until resetRetried runs.
     */
    private boolean retried = false;

    /**
     * 向车端提交认证请求，正常流程：认证→会话建立。
     *
     * @param sendListener ble的发送监听
     * @param vin vin
     * @param authCallback 认证回调，根据ble的回调结果进行相应的回调
     */
    public final void writeAuth(final CommandSendListener sendListener, final String vin, final AuthCallback authCallback) {
        LogUtils.i("AESAuthHelper", "---------开始身份认证（writeAuth()）-------");
        if (authCallback == null)
            throw new IllegalArgumentException("You must set callback");

        // Stored before any send so the anonymous callbacks below and notifyFailure deliver
        // results to this caller.
        this.callback = authCallback;

        // An invalid request fails synchronously with 2017: nothing is sent, no analytics event is
        // tracked and retried is left unchanged.
        final BleAuthRequest request = new BleAuthRequest(vin);
        if (!request.isValidRequest()) {
            authCallback.onFailure(new QuaririaException(2017));
            return;
        }

        ((BleProtocolSender) BleSenderMap.getInstance().get(vin)).send(sendListener, request,
                new WriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 第N包 共计N包
                        LogUtils.d("AESAuthHelper", String.format(Locale.getDefault(),
                                "writerAuth共计%d包，第%d包写成功，数据为%s",
                                total, current, ByteTools.hexBytes2String(justWrite)));
                    }

                    @Override
                    public void onWriteFailure(WriteFailure exception) {
                        LogUtils.d("AESAuthHelper", "writerAuth onWriteFailure() :" + exception);
                        if (callback == null)
                            throw new IllegalArgumentException("You must set callback");

                        // An auth write failure goes straight to the callback with 3002 and no
                        // analytics event, unlike session write failures, which go through
                        // notifyFailure.
                        callback.onFailure(new QuaririaException(3002));
                    }
                }, new ProtocolCallback<BleAuthResponse>() {
                    @Override
                    public void onReceive(BleAuthResponse data, BleWholeProtocol onReceivePack) {
                        LogUtils.i("AESAuthHelper", "writeAuth onReceive:" + ByteTools.hexBytes2String(data.getData()));
                        byte[] authData = data.getData();
                        //认证结束，调会话建立
                        AnalyticsTracker.getInstance();
                        LogUtils.d("AESAuthHelper", "开始会话建立（write Session）");
                        //session 传入的数据为数组
                        if (null != authData && authData.length != 0) {
                            BleSessionRequest sessionRequest = new BleSessionRequest();
                            sessionRequest.setVin(vin);
                            sessionRequest.setData(authData);
                            ((BleProtocolSender) BleSenderMap.getInstance().get(vin)).send(sendListener, sessionRequest,
                                    new WriteCallback() {
                                        @Override
                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                            // 第N包 共计N包
                                            LogUtils.d("AESAuthHelper", String.format(Locale.getDefault(),
                                                    "writerSession 共计%d包，第%d包写成功，数据为%s",
                                                    total, current, ByteTools.hexBytes2String(justWrite)));
                                        }

                                        @Override
                                        public void onWriteFailure(WriteFailure exception) {
                                            LogUtils.d("AESAuthHelper", "writeSession onWriteFailure(), " +
                                                    "bleException:" + exception);
                                            notifyFailure(vin, new QuaririaException(3002));
                                        }
                                    }, new ProtocolCallback<BleSessionResponse>() {
                                        @Override
                                        public void onReceive(BleSessionResponse data, BleWholeProtocol onReceivePack) {
                                            LogUtils.d("AESAuthHelper", "writeSession " +
                                                    "onReceive() data:" + data + ",onReceivePack:" + onReceivePack);
                                            // Success is tracked as state 1 with error code 0
                                            // before the caller is told that the session was
                                            // written.
                                            reportState(vin, 1, 0);
                                            if (callback == null)
                                                throw new IllegalArgumentException("You must set callback");

                                            callback.onSessionWritten(vin);
                                        }

                                        @Override
                                        public void onFail(BleException2 bleException) {
                                            LogUtils.d("AESAuthHelper", "writeSession onFail() " +
                                                    "bleException:" + bleException);
                                            // The detail is compared after narrowing to a byte:
                                            // detail 26 gives 5009, and any other detail, or a
                                            // missing one, gives 5002.
                                            if (null != bleException && null != bleException.getDetail() &&
                                                    (byte) 26 == (byte) bleException.getDetail()) {
                                                notifyFailure(vin, new QuaririaException(5009));
                                            } else {
                                                notifyFailure(vin, new QuaririaException(5002));
                                            }
                                        }
                                    });
                        } else {
                            LogUtils.e("AESAuthHelper", "会话建立失败，认证数据为空！");
                            notifyFailure(vin, new QuaririaException(5002));
                        }

                        // Runs on every auth reply after the branch above returns, whichever
                        // branch ran, and is stamped with the auth timestamp rather than the
                        // general one.
                        AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().
                                put("vehicle_id", vin).
                                put("state", 1).
                                put("error_code", 0).
                                put("time", AnalyticsTracker.getInstance().getAuthTimestamp()).
                                put("msg", "Auth失败"));
                    }

                    @Override
                    public void onFail(BleException2 bleException) {
                        LogUtils.e("AESAuthHelper", "writeAuth onFail:" + bleException);

                        // Every auth failure is tracked with state 0 and the raw exception code
                        // before any mapping below.
                        AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().
                                put("vehicle_id", vin).
                                put("state", 0).
                                put("error_code", bleException.getCode()).
                                put("time", AnalyticsTracker.getInstance().getAuthTimestamp()).
                                put("msg", "Auth失败"));

                        // With RTC calibration type 1, the retry-once mapping is skipped entirely
                        // and control falls through to the detail-26 check below.
                        if (SDKConfigManager.getRtcCalibrateType() == 1) {
                            LogUtils.e("AESAuthHelper", "车端蓝牙测RTC时钟不准确，但是未设置RTC校验!!");
                        } else if (null != bleException.getDetail()) {
                            // The detail is parsed through its string form, so a detail of 67
                            // becomes "67" and then 67.
                            int reason = DKString.toInt(bleException.getDetail().toString());

                            // These five detail codes share the retry-once rule; any other code
                            // falls through to the detail-26 check below.
                            if (11 == reason || 67 == reason || 97 == reason || 96 == reason || 70 == reason) {
                                if (!retried) {
                                    // 首次出现这些错误码时只重试一次
                                    retried = true;
                                    if (callback == null)
                                        throw new IllegalArgumentException("You must set callback");

                                    // On the first listed code, onSuccess is reported instead of a
                                    // failure. retried stays true, so the same code on a later
                                    // call ends in a failure.
                                    callback.onSuccess(vin);
                                    return;
                                } else {
                                    QuaririaException exception;
                                    if (null != bleException.getDetail()) {
                                        int detailReason = DKString.toInt(bleException.getDetail().toString());
                                        // Maps the detail to a failure code: 11 or 67 give 2011,
                                        // 97 gives 2002, 96 gives 2012, and 70 gives 5002.
                                        if (11 == detailReason || 67 == detailReason) {
                                            exception = new QuaririaException(2011);
                                        } else if (97 == detailReason) {
                                            exception = new QuaririaException(2002);
                                        } else if (96 == detailReason) {
                                            exception = new QuaririaException(2012);
                                        } else {
                                            exception = new QuaririaException(5002);
                                        }
                                    } else {
                                        exception = new QuaririaException(5002);
                                    }
                                    if (callback == null)
                                        throw new IllegalArgumentException("You must set callback");

                                    callback.onFailure(exception);
                                    return;
                                }
                            }
                        }

                        // Reached when RTC type is 1, when the detail is null, or when the detail
                        // is not one of the five listed codes. For example, detail 26 gives 5009
                        // and detail 12 gives 5002.
                        if (null != bleException.getDetail() &&
                                (byte) 26 == (byte) bleException.getDetail()) {
                            if (callback == null)
                                throw new IllegalArgumentException("You must set callback");

                            callback.onFailure(new QuaririaException(5009));
                        } else {
                            if (callback == null)
                                throw new IllegalArgumentException("You must set callback");

                            callback.onFailure(new QuaririaException(5002));
                        }
                    }
                });
    }

    /**
     * Used on the session path, so each session failure is tracked as state 0 with the exception's
     * own error code before the callback runs.
     */
    final void notifyFailure(String vin, QuaririaException exception) {
        reportState(vin, 0, exception.getErrorCode());

        if (callback == null)
            throw new IllegalArgumentException("You must set callback");

        callback.onFailure(exception);
    }

    /**
     * Unlike the inline auth events, this event uses the general timestamp and carries no msg
     * entry.
     */
    static void reportState(String vin, int state, int errorCode) {
        AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().
                put("vehicle_id", vin).
                put("state", state).
                put("error_code", errorCode).
                put("time", AnalyticsTracker.getInstance().getTimestamp()));
    }

    /**
     * 重设失败重试标志
     */
    public final void resetRetried() {
        // Re-arms the one-time onSuccess for the listed auth-failure codes on this instance.
        this.retried = false;
    }

    /**
     * writeAuth calls onSuccess only in the retry-once case. onSessionWritten marks the full
     * handshake, and onFailure carries the mapped error code.
     */
    public interface AuthCallback {
        void onSuccess(String vin);

        void onSessionWritten(String vin);

        void onFailure(QuaririaException exception);
    }

    /**
     * Package-private and replaced on every writeAuth call; each delivery site throws
     * IllegalArgumentException if it has been nulled.
     */
    AuthCallback callback;
}

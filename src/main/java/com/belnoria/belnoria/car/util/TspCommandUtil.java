/*
 * Sends a vehicle control command to the remote service and reports the outcome by filling in and
 * posting the caller's IControlEvent on the RxBus. sendControlTsp runs the repository request on
 * an IO thread and delivers the response on the main thread to a fresh TspControlObserver. An
 * accepted command with a send id is handed to TspPollingUtil for follow-up; a rejection or error
 * is posted directly as a failure. The singleton holds no state and only provides one shared
 * access point.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.SendResponse;
import com.belnoria.belnoria.car.event.AlertControlEvent;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TspCommandUtil {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static TspCommandUtil sInstance;

    public static TspCommandUtil getInstance() {
        if (sInstance == null) {
            synchronized (TspCommandUtil.class) {
                if (sInstance == null) {
                    sInstance = new TspCommandUtil();
                }
            }
        }
        return sInstance;
    }

    private TspCommandUtil() {
    }

    public void sendControlTsp(CommandRequest commandRequest, IControlEvent event) {
        VehicleRepository.getInstance()
                .sendTspCommand(commandRequest)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<BaseResponse<SendResponse>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TspControlObserver(event));
    }

    private static class TspControlObserver extends SimpleObserver<BaseResponse<SendResponse>> {
        private final IControlEvent mControlEvent;

        public <Event extends IControlEvent> TspControlObserver(Event event) {
            mControlEvent = event;
        }

        @Override
        public void onNext(BaseResponse<SendResponse> sendResponse) {
            super.onNext(sendResponse);
            // Accepted means a body with data, a code of 0 or 200 and a non-empty send id. All
            // must hold before polling starts, and in that case this observer posts nothing
            // itself.
            if (sendResponse != null
                    && sendResponse.getData() != null
                    && (sendResponse.getCode() == 0 || sendResponse.getCode() == 200)
                    && !TextUtils.isEmpty(sendResponse.getData().getSendId())) {
                TspPollingUtil pollingUtil = new TspPollingUtil(mControlEvent);
                pollingUtil.startPolling(sendResponse.getData().getSendId());
            } else {
                if (mControlEvent instanceof AlertControlEvent) {
                    // An AlertControlEvent with control key 00201 and params 1 is reported as a
                    // success even when the send was not accepted.
                    if (TextUtils.equals(((AlertControlEvent) mControlEvent).getControlKey(), "00201")
                            && TextUtils.equals(((AlertControlEvent) mControlEvent).getAlertParams(), "1")) {
                        mControlEvent.setSuccess(true);
                        RxBus.getInstance().post(mControlEvent);
                    } else {
                        mControlEvent.setSuccess(false);
                        // The server message becomes the reason only when it is non-empty;
                        // otherwise the event keeps whatever reason it already carried.
                        if (sendResponse != null && !TextUtils.isEmpty(sendResponse.getMsg())) {
                            mControlEvent.setReason(sendResponse.getMsg());
                        }
                        RxBus.getInstance().post(mControlEvent);
                    }
                } else {
                    mControlEvent.setSuccess(false);
                    if (sendResponse != null && !TextUtils.isEmpty(sendResponse.getMsg())) {
                        mControlEvent.setReason(sendResponse.getMsg());
                    }
                    RxBus.getInstance().post(mControlEvent);
                }

            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            LogUtils.e(t.getMessage());
            // The error message is only logged, not copied into the reason, so the posted event
            // carries just the failure flag.
            mControlEvent.setSuccess(false);
            RxBus.getInstance().post(mControlEvent);
        }
    }
}

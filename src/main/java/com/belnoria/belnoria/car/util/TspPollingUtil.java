/*
 * Polls the result of a remote command by serial number and reports it once through the shared
 * control event. startPolling cancels any earlier poll, records the start time and keeps the
 * subscription so that later calls can dispose it. Each completed poll is repeated after a
 * one-second pause, until a terminal status arrives or more than sixty seconds have passed since
 * the start. onNext ignores responses that are not OK, have no status or are still processing;
 * postSuccess and postFailure stop polling, then fill in the event and post it on RxBus.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import com.belnoria.belnoria.car.bean.control.TspControlResponse;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TspPollingUtil {

    /**
     * 起始时间,用于判断是否轮询超时
     */
    private long mPollingStarTime = 0;

    /**
     * 轮询时间间隔
     */
    private static final long POLLING_INTERVAL = 1000L;

    /**
     * 轮询时长
     */
    private static final long POLLING_MAX_TIME = 60 * 1000L;

    /**
     * The same event object is changed and posted for every outcome; when it is null, results are
     * only logged and nothing is posted.
     */
    private final IControlEvent mEvent;

    private Disposable mPollingDisposable;

    public <Event extends IControlEvent> TspPollingUtil(Event event) {

        this.mEvent = event;
    }

    public void startPolling(String serialNo) {

        cancelPolling();

        // Resetting the start time gives each call a full 60-second window; the repeat handler and
        // onError both read it.
        mPollingStarTime = System.currentTimeMillis();

        // repeatWhen re-subscribes each time a poll completes: the flatMap either waits 1000 ms
        // and emits, which starts the next request, or errors, which ends the chain. Example:
        // 61000 ms after start, the next completion sees 61000 > 60000 and raises the
        // end-of-polling error.
        VehicleRepository.getInstance().pollResponse(serialNo).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {

                return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object throwable) throws Exception {

                        if (System.currentTimeMillis() - mPollingStarTime > POLLING_MAX_TIME) {
                            // 超过轮询时长则抛错,触发onError
                            return Observable.error(new Throwable("轮询结束"));

                        } else {
                            return Observable.just(1).delay(POLLING_INTERVAL, TimeUnit.MILLISECONDS);
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).compose(new SimpleLogTransformer<>()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<BaseResponse<TspControlResponse>>() {
            @Override
            public void onNext(BaseResponse<TspControlResponse> response) {

                super.onNext(response);

                // Only codes 0 and 200 count as OK; any other code, missing data or empty status
                // is ignored, so polling goes on until a terminal status or the timeout.
                if (!(response.getCode() == 0 || response.getCode() == 200) || response.getData() == null || TextUtils.isEmpty(response.getData().getStatus())) {
                    return;
                }

                LogUtils.i(GsonHelper.jsonString(response.getData()));

                // Still processing: return without posting and let the next repeat poll again.
                if (TextUtils.equals("CMD_PROCESSING", response.getData().getStatus())) {
                    return;
                }

                switch (response.getData().getStatus()) {
                    case "CMD_TIMEOUT":
                        postFailure("执行超时");
                        return;

                    case "CMD_FAILED":
                    // Any status not handled by name falls through with CMD_FAILED and reports the
                    // server's failure reason.
                    default:
                        postFailure(response.getData().getFailedReason());
                        return;

                    case "CMD_SUCCEED":
                        postSuccess();
                        break;
                }

            }

            @Override
            public void onSubscribe(Disposable d) {

                super.onSubscribe(d);
                // The stored subscription is what cancelPolling disposes, both from startPolling
                // and after a terminal result.
                mPollingDisposable = d;
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
                LogUtils.e(e.getMessage());

                // A timeout is reported as such. An earlier error ends polling and is reported
                // as a failure with the error message.
                if (System.currentTimeMillis() - mPollingStarTime > POLLING_MAX_TIME) {
                    postFailure("执行超时");
                } else {
                    postFailure(e.getMessage());
                }
            }

        });

    }

    private void postSuccess() {

        // Disposing before posting stops the repeat, so a later response cannot post the event a
        // second time.
        cancelPolling();

        if (mEvent != null) {
            mEvent.setSuccess(true);
            mEvent.setReason("执行成功");
            RxBus.getInstance().post(mEvent);
        }
    }

    private void postFailure(String reason) {

        cancelPolling();

        if (mEvent != null) {
            mEvent.setSuccess(false);
            // A null or empty reason is posted as an empty string.
            mEvent.setReason(TextUtils.isEmpty(reason) ? "" : reason);
            RxBus.getInstance().post(mEvent);
        }
    }

    public void cancelPolling() {

        // Called before each new poll and after each terminal result.
        RxUtils.dispose(mPollingDisposable);
    }
}

/*
 * Drives the sky-eye start-up flow and a one-shot remote vehicle command for a CarSkyEyeView2.
 * initSkyEye asks the repository to start a session. querySkyEyeRecord then polls the returned
 * order about once a second, for roughly two minutes, until its status settles. On SUCCEED,
 * getSkyEyeUserSig fetches a user signature and has the view enter the room. sendCommand builds a
 * command request, arms a one-shot RxBus listener through onSubscription2 and hands the request to
 * VehicleControlManage; showResults then shows the AlertControlEvent result. The two Disposable
 * fields hold the live listener and poll so that a new call or onDestroy can stop them.
 */
package com.belnoria.belnoria.car.presenter.skyEye;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.skyEye.InitSkyEyeBean;
import com.belnoria.belnoria.car.bean.skyEye.QuerySkyEyeRecordBean;
import com.belnoria.belnoria.car.bean.skyEye.SkyEyeUserSigBean;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.event.AlertControlEvent;
import com.belnoria.belnoria.car.event.VehicleStateThrowable;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.view.skyEye.CarSkyEyeView2;
import com.belnoria.belnoria.car.widget.ControlStateToast;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CarSkyEyePresenter extends ComIovPresenter<CarSkyEyeView2> {

    private final String TAG = "CarSkyEyePresenter";

    /**
     * Pause in milliseconds after each completed record query before the next one is issued.
     */
    private static final long INTERVAL_TIME = 1000;
    /**
     * Polling budget: 2 * 60 * 1000 = 120000 ms, measured from mPollingStarTime.
     */
    private static final long MAX_INTERVAL_TIME = 2 * 60 * 1000;

    /**
     * Wall-clock start of the current poll; each querySkyEyeRecord call resets it, and the repeat
     * logic reads it to decide when to give up.
     */
    private long mPollingStarTime = 0;

    /**
     * Live RxBus listener armed by onSubscription2; it is disposed on its first event, on
     * re-arming and in onDestroy.
     */
    private Disposable mSubscribe;
    /**
     * The whole repeating query chain from querySkyEyeRecord, captured in onSubscribe so that a
     * settled status, a new query or onDestroy can end the loop.
     */
    private Disposable mPollingDisposable;

    /**
     * Arms a listener for the next AlertControlEvent posted on RxBus, replacing any earlier one so
     * only one listener is live at a time. Events are delivered on the main thread, where
     * showResults touches the view and shows a toast.
     */
    public void onSubscription2() {
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance()
                // 指定RxBus接收类型
                .toObservable(AlertControlEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlertControlEvent>() {
                    @Override
                    public void accept(AlertControlEvent controlEvent) {
                        // Disposing on the first event makes the listener one-shot: later events
                        // are ignored until sendCommand re-arms it.
                        RxUtils.dispose(mSubscribe);
                        if (controlEvent != null && controlEvent.getCommandRequest() != null) {
                            showResults(controlEvent);
                        }
                    }
                });
    }

    /**
     * Clears the loading view, shows a toast with the command's code, params, duration, success
     * flag and reason, then posts an analytics record of the outcome.
     */
    private void showResults(AlertControlEvent controlEvent) {
        hideLoadingView();
        ControlStateToast toast = new ControlStateToast(mBaseIovView.getActivity());
        if (controlEvent != null && controlEvent.getCommandRequest() != null) {
            toast.show(controlEvent.getCommandRequest().getCmdCode(),
                    controlEvent.getCommandRequest().getParams(),
                    controlEvent.getCommandRequest().getDuration(),
                    controlEvent.isSuccess(),
                    controlEvent.getReason());
            // Only codes 00103 and 00117 get a function name; any other code is tracked with an
            // empty name.
            String functionName = "";
            if ("00103".equals(controlEvent.getCommandRequest().getCmdCode())){
                functionName = "闪灯寻车";
            }else if ("00117".equals(controlEvent.getCommandRequest().getCmdCode())){
                functionName = "鸣笛闪灯";
            }
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, functionName)
                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, controlEvent.isSuccess()?"成功":"失败")
                    .postTrack();
        }
    }

    /**
     * Starts a sky-eye session for the bean's VIN, initial view and scene. On success the loading
     * view stays up because polling takes over, and the response's order id is what
     * querySkyEyeRecord polls.
     */
    public void initSkyEye(InitSkyEyeBean bean){

        showLoadingView("正在启动天眼模式");
        VehicleRepository.getInstance().initSkyEye(buildParameter(
                "vin", bean.getVin(),
                "initialView", bean.getInitialView(),
                "scene", bean.getScene()))
            .compose(applySchedulers())
            .subscribe(new SimpleObserver<BaseResponse<InitSkyEyeBean>>(){

                @Override
                public void onNext(BaseResponse<InitSkyEyeBean> mBaseResponse) {
                    super.onNext(mBaseResponse);
                    if (isSuccessWithDataNotNull(mBaseResponse)){
                        querySkyEyeRecord(bean, mBaseResponse.getData().getOrderId());
                    }else {
                        // A failed or empty response ends the flow here, so the loading view must
                        // be hidden on this path.
                        mBaseIovView.showResultToast(false, "启动天眼模式失败", mBaseResponse.getMsg());
                        hideLoadingView();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.showResultToast(false, "启动天眼模式失败", e.getMessage());
                    hideLoadingView();
                }
            });

    }

    /**
     * Polls the order's record until its status leaves INITIATING or ORDER_EXISTED. repeatWhen
     * resubscribes only after a query completes, waiting INTERVAL_TIME first; an error from the
     * query itself is not repeated and goes straight to onError. Example: if each query takes 200
     * ms, a cycle is about 1.2 s, so roughly 100 polls run before a completion lands past 120000
     * ms.
     */
    public void querySkyEyeRecord(InitSkyEyeBean bean, String orderID){
        // Stops any poll still running from an earlier call before the start time is reset.
        RxUtils.dispose(mPollingDisposable);
        mPollingStarTime = System.currentTimeMillis();
        VehicleRepository.getInstance().querySkyEyeRecord(orderID)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) {
                        return objectObservable.flatMap(o -> {
                            // The budget is checked only when a query completes, so a query that
                            // never completes is not timed out here. Past the budget, a
                            // VehicleStateThrowable ends the chain through onError.
                            if(System.currentTimeMillis() - mPollingStarTime > MAX_INTERVAL_TIME) {
                                return Observable.error(new VehicleStateThrowable("轮询结束"));
                            }
                            return Observable.just(1).delay(INTERVAL_TIME, TimeUnit.MILLISECONDS);
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<QuerySkyEyeRecordBean>>(){

                    @Override
                    public void onNext(BaseResponse<QuerySkyEyeRecordBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A response that is not successful or has no data is ignored, and polling
                        // continues.
                        if (isSuccessWithDataNotNull(mBaseResponse)){
                            if ("INITIATING".equals(mBaseResponse.getData().getStatus())
                                    || "ORDER_EXISTED".equals(mBaseResponse.getData().getStatus())){
                                // Still pending: returning without disposing lets repeatWhen
                                // schedule the next query.
                                return;
                            }
                            if ("SUCCEED".equals(mBaseResponse.getData().getStatus())){
                                // The initial view used for the room comes from the record, not
                                // from the bean passed in.
                                getSkyEyeUserSig(bean, mBaseResponse.getData().getInitialView());
                            }else {
                                mBaseIovView.showResultToast(false, "启动天眼模式失败", mBaseResponse.getData().getFailedReason());
                            }
                            // Any settled status stops polling. The loading view is hidden here
                            // even though the user-signature request started above may still be in
                            // flight.
                            RxUtils.dispose(mPollingDisposable);
                            hideLoadingView();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Called once for the whole repeating chain, so this disposable covers
                        // every later repeat.
                        mPollingDisposable = disposable;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the budget timeout gets the timeout toast; other errors just hide
                        // the loading view.
                        if (e instanceof VehicleStateThrowable) {
                            mBaseIovView.showResultToast(false, "启动天眼模式超时", "");
                        }
                        hideLoadingView();
                    }
                });

    }

    /**
     * Fetches the user signature for the bean's account. When data is present, the view enters the
     * room with the VIN, account id, signature and initial view. doFinally hides the loading view
     * after completion, error or disposal.
     */
    public void getSkyEyeUserSig(InitSkyEyeBean bean, String initialView){
        VehicleRepository.getInstance().getSkyEyeUserSig(bean.getAccountId())
            .subscribeOn(Schedulers.io())
            .compose(new SimpleLogTransformer<>())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<SkyEyeUserSigBean>>(){

                @Override
                public void onNext(BaseResponse<SkyEyeUserSigBean> mBaseResponse) {
                    super.onNext(mBaseResponse);
                    // Only the data is checked here, not the response's success flag. A null body
                    // shows the message both as a plain toast and as a result toast.
                    if (mBaseResponse.getData() != null){
                        mBaseIovView.enterRoom(bean.getVin(), bean.getAccountId(),
                                mBaseResponse.getData().getUserSig(), initialView);
                    }else {
                        showToast(mBaseResponse.getMsg());
                        mBaseIovView.showResultToast(false, "启动天眼模式失败", mBaseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.showResultToast(false, "启动天眼模式失败", e.getMessage());
                }
            });
    }

    /**
     * Sends a remote control command for the current vehicle. The request carries the PIN, an
     * owner flag of "1" or "0", the VIN as device id with device type "tbox", and the account's
     * phone and id.
     */
    public void sendCommand(String pin, String commandCode, String CommandName) {

        showLoadingView();
        CommandBean bean = new CommandBean();
        bean.setCmdCode(commandCode);
        bean.setName(CommandName);
        bean.setTypeId(10);
        bean.setCmdParams("");
        bean.setOrder(17);

        CommandRequest commandRequest = new CommandRequest(bean);
        commandRequest.setPin(pin);
        commandRequest.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1":"0");
        commandRequest.setDeviceId(VehicleUtil.getInstance().getVin());
        commandRequest.setDeviceType("tbox");
        commandRequest.setUserName(AccountInfoUtils.getAccountPhone());
        commandRequest.setAccountId(VehicleUtil.getInstance().getAccountId());

        // The event carries the request so that showResults can read its code, params and duration
        // when the result arrives.
        AlertControlEvent controlEvent = new AlertControlEvent(VehicleUtil.getInstance().getVin(), bean.getCmdCode());
        controlEvent.setCommandRequest(commandRequest);
        // The listener is armed before sendControl runs, so it is already subscribed when the
        // result is posted.
        onSubscription2();
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), ControlCons.COMMAND_TYPE_BOTH, commandRequest, controlEvent);
    }

    @Override
    public void onDestroy() {
        // Ends both the pending command listener and any running poll, so neither calls back into
        // a destroyed view.
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mPollingDisposable);
    }
}

/*
 * Presenter for the vehicle's OTA upgrade screen: it queries upgrade history, task state and task
 * details, sends a remote upgrade command and queries that command's result. Requests go through
 * VehicleRepository; most run on the IO scheduler with logging and return to the main thread, and
 * every chain hides the loading view in doFinally. Successful state and detail results are handed
 * to OtaUpgradeView, while the history and control-result queries only run the base success check.
 * The isLoadingViewVisible flag follows the blocking progress view opened by otaRemoteControl
 * until closeLoadingView clears it.
 */
package com.belnoria.belnoria.car.presenter.ota;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.ota.OptionDTO;
import com.belnoria.belnoria.car.bean.ota.OtaRemoteBean;
import com.belnoria.belnoria.car.bean.ota.OtaScheduleDetailBean;
import com.belnoria.belnoria.car.bean.ota.QueryOtaControlResultBean;
import com.belnoria.belnoria.car.bean.ota.ScheduleInfoBean;
import com.belnoria.belnoria.car.bean.ota.ScheduleStateBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.ota.OtaUpgradeView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ota升级流程
 */
public class OtaUpgradePresenter extends ComIovPresenter<OtaUpgradeView> {

    /**
     * Set true when otaRemoteControl shows its progress view; only closeLoadingView sets it back
     * to false, not the request completing.
     */
    private boolean isLoadingViewVisible;

    public OtaUpgradePresenter() {
        isLoadingViewVisible = false;
    }

    //升级历史信息
    public void getOTAScheduleInfo(Integer limit, Integer page, String vin) {
        // limit and page become the pageSize and pageIndex parameters. On success the data is
        // checked but not passed to the view, and errors are silent.
        VehicleRepository.getInstance().getOTAScheduleInfo(buildParameter("vin", vin, "pageSize", limit, "pageIndex", page))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ScheduleInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<ScheduleInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        isSuccessWithDataNotNull(mBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void getOTAScheduleState(String taskId, String vin) {
        // Successful state data goes to setScheduleStateData; unsuccessful responses and errors
        // show nothing.
        VehicleRepository.getInstance().getOTAScheduleState(buildParameter("task_id", taskId, "vin", vin))
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ScheduleStateBean>>() {
                    @Override
                    public void onNext(BaseResponse<ScheduleStateBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setScheduleStateData(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Sends the same request as getOTAScheduleState but delivers to setFirstScheduleStateData, so
     * the view can treat the first state load apart from later refreshes.
     */
    public void getFirstOTAScheduleState(String taskId, String vin) {
        VehicleRepository.getInstance().getOTAScheduleState(buildParameter("task_id", taskId, "vin", vin))
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ScheduleStateBean>>() {
                    @Override
                    public void onNext(BaseResponse<ScheduleStateBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setFirstScheduleStateData(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    //远程控制
    public void otaRemoteControl(String vin, String action, long _at, OptionDTO option, String from) {
        // The progress view and the flag are set before the request starts, so the blocking
        // message shows for the whole call.
        showLoadingView(true,String.format("车辆正在升级中…"));
        isLoadingViewVisible = true;
        VehicleRepository.getInstance().otaRemoteControl(buildParameter("vin", vin, "action", action, "_at", _at, "option", option, "from", from))
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OtaRemoteBean>>() {
                    @Override
                    public void onNext(BaseResponse<OtaRemoteBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // A successful command only starts the view's timeout check; the final
                            // outcome must be looked up separately, for example through
                            // queryOtaRemoteControl.
                            mBaseIovView.checkForTimeout();
                        } else {
                            ToastUtils.showShort(mBaseResponse.getMsg());
                        }
                        // Hides the progress view once any response arrives; doFinally covers
                        // errors and disposal, but isLoadingViewVisible stays true until
                        // closeLoadingView.
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //轮询推送指令控制结果
    public void queryOtaRemoteControl(String seq_id) {
        // Looks up a sent command by its seq_id; the response is only run through the success
        // check, and errors are silent.
        VehicleRepository.getInstance().queryOtaRemoteControl(buildParameter("seq_id", seq_id))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<QueryOtaControlResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<QueryOtaControlResultBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        isSuccessWithDataNotNull(mBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void upgradeTaskDetails(String task_id, String vin, String lang) {
        // lang is sent so the server can localize the details; on failure the server's message is
        // shown as a short toast.
        VehicleRepository.getInstance().upgradeTaskDetails(buildParameter("task_id", task_id, "vin", vin, "lang", lang))
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OtaScheduleDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<OtaScheduleDetailBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setScheduleDetail(mBaseResponse.getData());
                        }else{
                            ToastUtils.showShort(mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Clears the flag before hiding, so the flag and the visible progress view agree after this
     * call.
     */
    public void closeLoadingView() {
        isLoadingViewVisible = false;
        hideLoadingView();
    }

}

/*
 * Submits a scheduled maintenance appointment, records the outcome as an analytics event, and
 * looks up an area id for a city. addAppointment sends the request object itself to
 * ServeRepository, and the params map is used only for tracking. The map starts with a service
 * name and the request serialized as JSON. Each outcome (success, failed response or network
 * error) adds ret_info and submit_result, then posts the APP_FXAP_OWNER_SERVICE_SBM event once.
 * getCityArearId fetches the area through CommentRepository and passes the data to setArearId.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.belnoria.belnoria.serve.entity.ScheduledMaintenanceRequest;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ScheduledMaintenanceView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description  : ScheduledMaintenancePresenter.</p>
 */
public class ScheduledMaintenancePresenter extends ComIovPresenter<ScheduledMaintenanceView>{

    public void addAppointment(ScheduledMaintenanceRequest param) {
        // The observer callbacks below read and fill this local map, so it must stay effectively
        // final.
        Map params=new HashMap();
        params.put("service_name","预约维保");
        // form_info is serialized before the request is sent, so the event records the request as
        // it was submitted.
        params.put("form_info", GsonUtils.toJson(param));
        showLoadingView();
        ServeRepository.getInstance().addAppointment(param)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("提交预约成功");
                            // ret_info uses the server message when it is non-empty and falls back
                            // to the success text.
                            params.put("ret_info",!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "提交预约成功");
                            params.put("submit_result","成功");
                            QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM).addEventParams(params).postTrack();
                            // finish is called only after the event is posted, so the tracking
                            // call runs first.
                            mBaseIovView.finish();
                        } else {
                            // A failed response keeps the server message when there is one, or
                            // "失败" otherwise, before the error message is shown.
                            params.put("ret_info",TextUtils.isEmpty(response.getMsg()) ? "失败" :response.getMsg());
                            params.put("submit_result","失败");
                            QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM).addEventParams(params).postTrack();
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error records the same retry text that the toast then shows.
                        params.put("ret_info","网络请求错误，请重试");
                        params.put("submit_result","失败");
                        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM).addEventParams(params).postTrack();
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * No loading view is shown by this method; its doFinally hides one only if it is already
     * showing.
     */
    public void getCityArearId(String city) {
        CommentRepository.getInstance().getArearId(city)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CityGetAreaId>>() {
                    @Override
                    public void onNext(BaseResponse<CityGetAreaId> response) {
                        super.onNext(response);
                        // The data is passed on as it is, whatever the response code, since no
                        // success check is made.
                        mBaseIovView.setArearId(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }
}

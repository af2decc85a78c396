/*
 * Backs the vehicle-authorization screen. It loads the grantable function catalog and splits it
 * into its remote-control, Bluetooth and expand groups for the view. It supplies a fixed set of
 * duration options. It submits the authorization request, finishing the screen on success. The
 * caller's tracking map is enriched with the result before the event is posted.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.util.Log;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.AuthCarRequest;
import com.belnoria.belnoria.car.bean.AuthFuncBean;
import com.belnoria.belnoria.car.bean.CarAuthTimeBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.CarAuthorizationView;
import com.google.gson.Gson;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆授权 Presenter
 **/
public class CarAuthorizationPresenter extends ComIovPresenter<CarAuthorizationView> {

    /**
     * 拉取车辆授权码列表
     */
    public void getAuthFuncList() {
        // Requires both a success code and a non-null body. The full bean goes to the view first,
        // then each of its three groups goes to its own setter. The response is also logged as
        // JSON.
        VehicleRepository.getInstance().getAuthFuncList(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AuthFuncBean>>() {
                    @Override
                    public void onNext(BaseResponse<AuthFuncBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            Log.w("远控授权", "接口返回: " + new Gson().toJson(mBaseResponse.getData()));
                            mBaseIovView.setAllAuthorizedData(mBaseResponse.getData());
                            mBaseIovView.setAuthTspData(mBaseResponse.getData().getTbox());
                            mBaseIovView.setAuthBleData(mBaseResponse.getData().getBluetooth());
                            mBaseIovView.setAuthExpandData(mBaseResponse.getData().getExpand());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试");
                    }
                });
    }

    /**
     * 请求车辆授权
     */
    public void requestAuthCar(AuthCarRequest mAuthCarRequest, HashMap<String, Object> map) {
        // map holds the caller's analytics parameters; it is not sent to the server, only passed
        // on to postTrack with the outcome.
        VehicleRepository.getInstance().requestAuthCar(mAuthCarRequest)
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("授权成功！");
                            // The screen closes right after the success toast, and the event is
                            // posted afterwards.
                            mBaseIovView.finish();
                            postTrack(map, true, "授权成功");
                        } else {
                            showErrorMsg(mBaseResponse);
                            postTrack(map, false, mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试");
                        postTrack(map, false, e.getMessage());
                    }
                });
    }

    /**
     * 拉去授权时间列表
     */
    public void getAuthTimeList() {
        // The duration options are listed in display order. The number is the value each option
        // carries: 4 and 2 for the hour options, -1 for the "永久" option, and 0 for the option that
        // lets the user pick a custom deadline.
        List<CarAuthTimeBean> list = new ArrayList<>();
        list.add(new CarAuthTimeBean(4, "4小时"));
        list.add(new CarAuthTimeBean(2, "2小时"));
        list.add(new CarAuthTimeBean(-1, "永久"));
        list.add(new CarAuthTimeBean(0, "自定义授权截止时间"));

        mBaseIovView.setAuthTimeData(list);
    }

    /**
     * Writes the result label and result info into the given map itself, not into a copy, so the
     * caller's map keeps these two keys. Any earlier values under them are replaced. All entries
     * are then sent as the event parameters.
     */
    public void postTrack(Map<String, Object> map, boolean isSuccess, String resultInfo) {
        map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, isSuccess ? "成功" : "失败");
        map.put(QDEventLoveCarParamConst.RET_INFO, resultInfo);
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARAUTHORZ_RSLT)
                .addEventParams(map)
                .postTrack();
    }
}

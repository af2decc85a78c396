/*
 * Starts a telematics renewal flow by picking a vehicle and opening its mall page. It loads the
 * first page of the account's vehicles; a successful, non-empty list is filtered to
 * telematics-equipped vehicles and offered in a selection dialog, while a failed or empty result
 * opens the add-car type page instead. Choosing a vehicle whose authentication status is "SUCCEED"
 * fetches a mall URL by VIN and ICCID, opens it in the web view route and posts an analytics
 * event. Each request shows the loading view first and hides it in doFinally.
 */
package com.belnoria.belnoria.car.bridging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.bridging.SelectCarService;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.bean.NetCarBean;
import com.belnoria.belnoria.car.dialog.SelectNetCarDialog;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择车辆弹窗 - Service - Impl
 */
public class SelectCarImpl implements SelectCarService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showSelectCarDialog() {
        // Each call starts a fresh list request; nothing is cached between calls.
        getCarList();
    }

    private void getCarList() {
        showLoadingView();
        HashMap<String, Object> mParams = new HashMap<>();
        // Only page 1 with size 5 is requested, so at most five vehicles can reach the dialog.
        mParams.put("pageIndex", 1);
        mParams.put("pageSize", 5);
        mParams.put("userName", AccountInfoUtils.getAccountPhone());

        VehicleRepository.getInstance().getVehicleList(mParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A non-success code, null data or empty list routes to adding a car; only
                        // transport errors show a toast.
                        if (mBaseResponse != null && (mBaseResponse.getCode() == 0 || mBaseResponse.getCode() == 200)
                                && mBaseResponse.getData() != null && mBaseResponse.getData().getDataList().size() > 0) {
                            //请求数据成功
                            showSelectNetCarDialog(mBaseResponse.getData().getDataList());
                        } else {
                            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    private void showSelectNetCarDialog(List<VehicleBean> dataList) {
        List<NetCarBean> mCarList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            VehicleBean mVehicleBean = dataList.get(i);
            // Vehicles without telematics are dropped; if every one is dropped, a toast appears
            // instead of the dialog.
            if (mVehicleBean.isEquippedWithTelematics()) {
                NetCarBean netCarBean = new NetCarBean();
                netCarBean.setVin(mVehicleBean.getVin());
                netCarBean.setIccid(mVehicleBean.getIccid());
                netCarBean.setAuthenticationStatus(mVehicleBean.getAuthenticationStatus());
                // Falls back to brand and series joined by a space when there is no plate; for
                // example, brand "A" with series "B" gives the label "A B".
                if (!TextUtils.isEmpty(mVehicleBean.getLicensePlate())) {
                    netCarBean.setPlateNo(mVehicleBean.getLicensePlate());
                } else {
                    netCarBean.setPlateNo(mVehicleBean.getBrandName() + " " + mVehicleBean.getSeriesName());
                }
                netCarBean.setIccid(mVehicleBean.getIccid());
                // The vehicle whose status is "default" starts preselected; no match leaves none
                // selected.
                netCarBean.setSelect("default".equals(mVehicleBean.getStatus()));
                mCarList.add(netCarBean);
            }
        }

        if (mCarList.size() == 0) {
            ToastUtils.showShort("此商品不适用您的爱车");
        } else {
            // The dialog is attached to whatever activity is on top when the list arrives.
            new SelectNetCarDialog(ActivityStackManager.getInstance().getTopActivity(), mCarList)
                    .setOnBtnClickListener(bean -> {
                        // Only authentication status "SUCCEED" proceeds; other vehicles get a
                        // toast, with no URL request and no analytics event.
                        if (!TextUtils.equals("SUCCEED", bean.getAuthenticationStatus())) {
                            ToastUtils.showShort("请您先激活车联网");
                            return;
                        }
                        getMallUrl(bean.getVin(), bean.getIccid());
                        // The event is posted right after the URL request starts, not after it
                        // succeeds; its car name is the fixed prefix plus the plate label.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_TRFC_RENEW_RSLT).
                                addEventParams(QDEventLoveCarParamConst.CAR_NAME, "车联网" + " " + bean.getPlateNo()).
                                addEventParams(QDEventLoveCarParamConst.LICENSE_PLATE, bean.getPlateNo()).
                                addEventParams(QDEventLoveCarParamConst.VIN, bean.getVin()).postTrack();
                    })
                    .show();
        }
    }

    private void getMallUrl(String vin, String iccid) {
        showLoadingView();
        VehicleRepository.getInstance().getMallUrl(vin, iccid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Codes other than 0 or 200, or null data, show the server message and
                        // stop without navigating.
                        if (mBaseResponse == null || (mBaseResponse.getCode() != 0 && mBaseResponse.getCode() != 200)
                                || mBaseResponse.getData() == null) {
                            ToastUtils.showShort(mBaseResponse.getMsg());
                            return;
                        }

                        // An empty URL is silently ignored; otherwise it is passed to the web view
                        // route as the "url" extra.
                        if (!TextUtils.isEmpty(mBaseResponse.getData())) {
                            RouterUtils.navigation("/common/web_view", "url", mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    private void showLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // A no-op unless the top activity is a ComBaseActivity with a base view.
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().showLoadingView();
            }
        }
    }

    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // A finishing or destroyed activity is skipped, since its views may already be torn down.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().hideLoadingView();
            }
        }
    }
}

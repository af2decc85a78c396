/*
 * Loads the vehicle condition for the current VIN and switches intelligent recharge on or off,
 * keeping the shared state in VehicleStateHelper in step with the server. getVehicleCondition
 * fetches the condition and merges only the intelligent-recharge flag into the cached condition
 * bean when both sides carry gsv status; otherwise it posts the fresh data whole. It then hands
 * the raw response data to the view. switchIntelligentRecharge sends the new status and, on
 * success, calls getVehicleCondition(false) so the cache and screen reload without a loading
 * overlay. On a rejected or failed request it asks the view to put its switch back.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.SwitchIntelligentRechargeRequest;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.view.car.CarIntelligentRechargeView;
import com.google.gson.Gson;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class CarIntelligentRechargePresenter extends ComIovPresenter<CarIntelligentRechargeView> {
    /**
     * Log tag for the condition dump written in getVehicleCondition.
     */
    private String TAG = "CarIntelligentRechargePresenter";

    @Override
    protected void onSubscription() {
        super.onSubscription();

    }

    /**
     * isLoad only decides whether a loading view is shown; doFinally calls hideLoadingView on
     * every completion or error, even when isLoad was false.
     */
    public void getVehicleCondition(boolean isLoad) {
        if (isLoad) showLoadingView();
        VehicleRepository.getInstance().getVehicleCondition(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The whole condition bean is serialised with Gson just for this log
                            // line.
                            LogUtils.i(TAG, "vehicleConditionBean 车辆数据 获取车况数据: " + new Gson().toJson(mBaseResponse.getData()));

                            // Merge rule: if the cached bean, its gsv status, the response data or
                            // the response's gsv status is null, the response data replaces the
                            // shared state outright. Otherwise only getGVSIntelligentRecharge is
                            // copied into the cached bean, so its other cached fields survive, and
                            // that same cached object is posted again.
                            if (VehicleStateHelper.getInstance().getControlConditionBean() == null ||
                                    VehicleStateHelper.getInstance().getControlConditionBean().getGsvStatus() == null ||
                                    mBaseResponse.getData() == null || mBaseResponse.getData().getGsvStatus() == null) {
                                VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                            } else {
                                VehicleStateHelper.getInstance().getControlConditionBean()
                                        .getGsvStatus().setGVSIntelligentRecharge(mBaseResponse.getData().getGsvStatus().getGVSIntelligentRecharge());
                                VehicleStateHelper.getInstance().postValue(VehicleStateHelper.getInstance().getControlConditionBean());
                            }
                            // The view gets the response data as received, not the merged cached
                            // bean.
                            mBaseIovView.setVehicleCondition(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }


    /**
     * If the shared state holds no data, the method returns silently: no request is sent and the
     * view's switch is not reset.
     */
    public void switchIntelligentRecharge(boolean isSelect) {
        if (VehicleStateHelper.getInstance().getData() == null) {
            return;
        }

        SwitchIntelligentRechargeRequest request = new SwitchIntelligentRechargeRequest();
        // true is sent as status 1 and false as 0.
        request.setStatus(isSelect ? 1 : 0);
        request.setVin(VehicleUtil.getInstance().getVin());
        request.setOptionConfigId("4");
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        request.setUserName(VehicleUtil.getInstance().getAccountPhone());
        VehicleRepository.getInstance().switchIntelligentRecharge(request).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // A rejected switch leaves the server state unchanged, so the view's
                        // switch is reset to match it.
                        if (!isSuccess(baseResponse)) {
                            showErrorMsg(baseResponse);
                            mBaseIovView.resetSwitchStatus();
                        } else {
                            // Passes false so the follow-up reload shows no loading view.
                            getVehicleCondition(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        // A transport error also resets the switch, because the new status never
                        // reached the server.
                        mBaseIovView.resetSwitchStatus();
                    }
                });
    }
}

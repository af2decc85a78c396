/*
 * Drives the list of users authorized on the current vehicle. getData loads the car details and
 * shows their accredit list with its count. getAuthUserBean fetches one user's full authorization
 * and opens the details screen for it. onCancelAuth revokes a grant directly from the list, asks
 * the view to refresh on success, and reports the outcome through postTrack.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.AccreditBean;
import com.belnoria.belnoria.car.bean.AuthUserBean;
import com.belnoria.belnoria.car.bean.CarDetailsInfoBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.AuthUserManageView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * 授权用户管理 presenter
 **/
public class AuthUserManagePresenter extends ComIovPresenter<AuthUserManageView> {

    /**
     * Shows the loading view before the request; doFinally hides it once the stream ends, whether
     * by success or by error.
     */
    public void getData() {
        showLoadingView();

        VehicleRepository.getInstance().getCarInfoDetails(VehicleUtil.getInstance().getVin(), VehicleUtil.getInstance().getAuthId())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarDetailsInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarDetailsInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData().getAccreditList());
                            // The total count falls back to 0 when the accredit list is null; the
                            // view receives that same list, which may be null.
                            mBaseIovView.setTotalNum(mBaseResponse.getData().getAccreditList() != null ? mBaseResponse.getData().getAccreditList().size() : 0);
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
     * Queries the user's authorization by vehicle VIN and the list item's username. The loading
     * view is only hidden here, in doFinally.
     */
    public void getAuthUserBean(AccreditBean mAccreditBean) {
        VehicleRepository.getInstance().getAuthUserList(VehicleUtil.getInstance().getVin(), mAccreditBean.getUsername())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AuthUserBean>>() {
                    @Override
                    public void onNext(BaseResponse<AuthUserBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            AuthUserBean data = mBaseResponse.getData();
                            // Copies the list item's id onto the fetched bean when it is present.
                            // The details screen sends that id as accreditAccountId when revoking,
                            // so without the copy it would rely on whatever id the response
                            // carried.
                            if (mAccreditBean.getId() != null) {
                                data.setId(mAccreditBean.getId());
                            }
                            // Opens the details screen with the fetched bean and the original list
                            // item as extras. It uses request code 1, so this activity is notified
                            // when the details screen sets its result.
                            ARouter.getInstance().build("/vehicle/path_authorization_user_details_activity")
                                    .withSerializable("details_key", data)
                                    .withSerializable("parameter_accredit_bean", mAccreditBean)
                                    .navigation(mBaseIovView.getActivity(), 1);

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
     * 取消授权
     */
    public void onCancelAuth(AccreditBean itemData) {
        // The body has the same shape as the details screen's revoke request. The user name comes
        // from getUsername on the list item, and the id from its getId.
        HashMap map = new HashMap<>();
        map.put("vehicleId", VehicleUtil.getInstance().getVehicleId());
        map.put("formAccountId", VehicleUtil.getInstance().getAccountId());
        map.put("accountId", VehicleUtil.getInstance().getAccountId());
        map.put("description", "App操作取消授权");

        map.put("authedPhone", itemData.getUsername());
        map.put("accreditAccountId", itemData.getId());
        map.put("vin", VehicleUtil.getInstance().getVin());
        VehicleRepository.getInstance().onCancelAuth(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // On success the view reloads, so the revoked user drops out of the
                            // list and the total count updates.
                            mBaseIovView.onRefresh();
                            postTrack(true, "已停止授权");
                        } else {
                            showErrorMsg(mBaseResponse);
                            postTrack(false, mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试");
                        postTrack(false, e.getMessage());
                    }
                });
    }

    /**
     * Posts the same stop-authorization event as the details screen, labelled with success or
     * failure and the result text.
     */
    public void postTrack(boolean isSuccess, String resultInfo) {
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_AUTHORIZED_STOP)
                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, isSuccess ? "成功" : "失败")
                .addEventParams(QDEventLoveCarParamConst.RET_INFO, resultInfo)
                .postTrack();
    }
}

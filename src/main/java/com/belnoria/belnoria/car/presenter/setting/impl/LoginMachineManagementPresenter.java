/*
 * Backs the screen that manages in-car logins for the current vehicle. getHuLoginUser fetches the
 * user logged in now, getHuLoginHistory pages through past logins, and onHuLoginOut logs that user
 * out and, on success, calls the view's onRefresh. Every request reads vin and account ids from
 * VehicleUtil at call time, so the values come from whichever vehicle and account are current
 * then. Only the logout request hides the loading view in doFinally and posts an analytics event.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.HuLoginUserBean;
import com.belnoria.belnoria.car.bean.LoginMachineBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.LoginMachineManagementView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class LoginMachineManagementPresenter extends ComIovPresenter<LoginMachineManagementView> {

    /**
     * 获取当前登录车机
     */
    public void getHuLoginUser() {
        // A response without data counts as a failure and shows the server message. The view's
        // current user is not cleared in that case.
        VehicleRepository.getInstance().getHuLoginUser(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<HuLoginUserBean>>() {
                    @Override
                    public void onNext(BaseResponse<HuLoginUserBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setHuLoginUser(mBaseResponse.getData());
                        } else {
                            // Failure here shows a message, while the history call below feeds
                            // null to the view instead.
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * Uses the same paging shape as the history screens: getPageMap(page, 20) plus vin and
     * accountId. Any failure passes null to setData, so the view's setData has to accept null.
     */
    public void getHuLoginHistory(int page) {
        HashMap<String, Object> paramMap = getPageMap(page, 20);
        paramMap.put("vin", VehicleUtil.getInstance().getVin());
        paramMap.put("accountId", VehicleUtil.getInstance().getAccountId());
        VehicleRepository.getInstance().getHuLoginHistory(paramMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<LoginMachineBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<LoginMachineBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    public void onHuLoginOut() {
        // The keys differ from the getter names: uuid carries the account id and aid carries the
        // auth id, alongside vin.
        VehicleRepository.getInstance().onHuLoginOut(buildParameter("vin", VehicleUtil.getInstance().getVin()
                , "uuid", VehicleUtil.getInstance().getAccountId(), "aid", VehicleUtil.getInstance().getAuthId()))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // onRefresh runs only after a successful logout. A refused logout or a
                            // transport error leaves the screen's data as it is and only shows a
                            // message.
                            mBaseIovView.onRefresh();
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMNG_LOGOUT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, "退出登录成功")
                                    .postTrack();
                        } else {
                            showErrorMsg(mBaseResponse);
                            // RET_INFO carries the server message, the same text that showErrorMsg
                            // displays.
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMNG_LOGOUT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                                    .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试");
                        // The logout event id is posted in all three outcomes. RET_INFO is a fixed
                        // text on success, the server message on refusal, and the exception
                        // message on transport error.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMNG_LOGOUT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                    }
                });
    }
}

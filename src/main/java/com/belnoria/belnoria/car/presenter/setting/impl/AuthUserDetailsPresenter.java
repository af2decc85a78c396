/*
 * Builds and drives the details screen for one authorized user: it lists which functions that user
 * holds and offers revoking the grant. getAuthFuncList fetches every function the vehicle can
 * grant and then hands it to getData. getData merges that catalog with the user's granted lists
 * through getAuthUserItem and pushes the rows to the view. onCancelAuth revokes the grant, closes
 * the screen with RESULT_OK on success, and reports each outcome through postTrack.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.AuthFuncBean;
import com.belnoria.belnoria.car.bean.AuthUserBean;
import com.belnoria.belnoria.car.bean.AuthUserItemBean;
import com.belnoria.belnoria.car.bean.control.FuncBaseBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.AuthUserDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 授权用户详情 presenter
 **/
public class AuthUserDetailsPresenter extends ComIovPresenter<AuthUserDetailsView> {

    /**
     * Builds the rows in a fixed order: remote-control items, then Bluetooth items, then "other"
     * items, then one expiry-date row. mAuthUserBean must not be null. mAuthFuncBean may be null,
     * and getAuthFuncList passes null when the catalog request fails, so the user's granted
     * functions can still be shown.
     */
    public void getData(@NotNull AuthUserBean mAuthUserBean, AuthFuncBean mAuthFuncBean) {
        List<AuthUserItemBean> list = new ArrayList<>();
        // A null catalog gives getAuthUserItem a null system list, so each group then holds only
        // the user's granted items, all marked true.
        list.addAll(getAuthUserItem("远控", mAuthFuncBean != null ? mAuthFuncBean.getTbox() : null
                , mAuthUserBean.getAccreditTboxFuncList()));

        list.addAll(getAuthUserItem("蓝牙", mAuthFuncBean != null ? mAuthFuncBean.getBluetooth() : null
                , mAuthUserBean.getAccreditBluetoothFuncList()));

        list.addAll(getAuthUserItem("其他", mAuthFuncBean != null ? mAuthFuncBean.getExpand() : null
                , mAuthUserBean.getAccreditExpandFuncList()));

        // The expiry row shows the accredit expiry time, which is in milliseconds, formatted as a
        // date instead of a granted flag.
        list.add(new AuthUserItemBean("授权有效期", DateTimeUtils.getDateByMillis(mAuthUserBean.getAccreditExpiryTime())));
        mBaseIovView.setData(list);
    }

    /**
     * Returns one row per function, labelled "type-funcName", with a flag that is true when the
     * user holds it. Functions are compared by funcCode, not by name, and the check loops over
     * every pair, so its cost is the product of the two list sizes.
     */
    public List<AuthUserItemBean> getAuthUserItem(String type, List<FuncBaseBean> mSysItemList, List<FuncBaseBean> mNowItemList) {
        List<AuthUserItemBean> list = new ArrayList<>();

        // With no catalog, each granted item is listed as true; if both lists are null or empty,
        // the result is an empty list.
        if (mSysItemList == null || mSysItemList.isEmpty()) {
            if (mNowItemList == null || mNowItemList.isEmpty()) {
                return list;
            }
            for (FuncBaseBean mFuncBaseBean : mNowItemList) {
                list.add(new AuthUserItemBean(type + "-" + mFuncBaseBean.getFuncName(), true));
            }
            return list;
        }

        // With no granted items, every catalog function is listed as not granted.
        if (mNowItemList == null || mNowItemList.isEmpty()) {
            for (FuncBaseBean mFuncBaseBean : mSysItemList) {
                list.add(new AuthUserItemBean(type + "-" + mFuncBaseBean.getFuncName(), false));
            }
            return list;
        }

        // Collects the catalog entries whose code appears in no granted item. isMatch stays true
        // only when none matches. Example: catalog codes A, B, C and granted code B leave A and C
        // here, so the output is B true, then A false, then C false.
        List<FuncBaseBean> mRemainingList = new ArrayList<>();
        for (FuncBaseBean mFuncBaseBean : mSysItemList) {
            boolean isMatch = true;
            for (FuncBaseBean nowDataBean : mNowItemList) {
                if (TextUtils.equals(mFuncBaseBean.getFuncCode(), nowDataBean.getFuncCode())) {
                    isMatch = false;
                    break;
                }
            }
            if (isMatch) {
                mRemainingList.add(mFuncBaseBean);
            }
        }

        // Granted rows come first, even ones whose code is missing from the catalog; the leftover
        // catalog rows follow.
        for (FuncBaseBean mFuncBaseBean : mNowItemList) {
            list.add(new AuthUserItemBean(type + "-" + mFuncBaseBean.getFuncName(), true));
        }

        for (FuncBaseBean mFuncBaseBean : mRemainingList) {
            list.add(new AuthUserItemBean(type + "-" + mFuncBaseBean.getFuncName(), false));
        }
        return list;
    }

    /**
     * The loading view is hidden in doFinally, so it closes on both success and error. Every
     * outcome ends in getData, so the view always receives a list.
     */
    public void getAuthFuncList(AuthUserBean mAuthUserBean) {
        VehicleRepository.getInstance().getAuthFuncList(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AuthFuncBean>>() {
                    @Override
                    public void onNext(BaseResponse<AuthFuncBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A failed response still renders the user's granted items, using a null
                        // catalog, before the error message is shown.
                        if (isSuccess(mBaseResponse)) {
                            getData(mAuthUserBean, mBaseResponse.getData());
                        } else {
                            getData(mAuthUserBean, null);
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getData(mAuthUserBean, null);
                    }
                });
    }

    /**
     * 取消授权
     */
    public void onCancelAuth(AuthUserBean itemData) {
        // The request body names the current vehicle and account. formAccountId and accountId
        // carry the same account id. The revoked user is identified by user name as authedPhone
        // and by the bean's id as accreditAccountId.
        HashMap map = new HashMap<>();
        map.put("vehicleId", VehicleUtil.getInstance().getVehicleId());
        map.put("formAccountId", VehicleUtil.getInstance().getAccountId());
        map.put("accountId", VehicleUtil.getInstance().getAccountId());
        map.put("description", "App操作取消授权");

        map.put("authedPhone", itemData.getUserName());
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
                            postTrack(true, "已停止授权");
                            // Setting RESULT_OK before finish lets the screen that launched this
                            // one see that the grant was revoked.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(mBaseResponse);
                            postTrack(false, mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error shows a generic retry toast, and the exception message
                        // is sent as the tracking result info.
                        showToast("网络错误，请重试");
                        postTrack(false, e.getMessage());
                    }
                });
    }

    /**
     * Posts the stop-authorization event with a success or failure label and the given result
     * text.
     */
    public void postTrack(boolean isSuccess, String resultInfo) {
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_AUTHORIZED_STOP)
                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, isSuccess ? "成功" : "失败")
                .addEventParams(QDEventLoveCarParamConst.RET_INFO, resultInfo)
                .postTrack();
    }
}

/*
 * Loads and updates the car owner's emergency contact phone for an EmergencyContactView.
 * getEmergencyContact fetches the owner record for the current vin, and analysisData picks one
 * contact from it and hands that contact's mobile phone to the view. setEmergencyContact posts a
 * new number tied to the current owner id, then shows a toast and posts an analytics event with
 * the outcome. Both requests pass through applySchedulers and call hideLoadingView in doFinally,
 * which RxJava runs after either completion or error.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.OwnerContactsBean;
import com.belnoria.belnoria.car.bean.VehicleOwnerBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.EmergencyContactView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class EmergencyContactPresenter extends ComIovPresenter<EmergencyContactView> {
    /**
     * 获取紧急联系人
     */
    public void getEmergencyContact() {
        // The vin is read from VehicleUtil at call time, so the request targets whichever vehicle
        // is current then. Only onNext is overridden here, so on a request error nothing in this
        // observer touches the view and any number already shown stays.
        VehicleRepository.getInstance().getVehicleOwnerInfo(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleOwnerBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleOwnerBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only a successful response with non-null data reaches analysisData; any
                        // other response is dropped without a message.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            analysisData(mBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Walks the contact list in order and stops at the first entry whose type is
     * EMERGENCY_CONTACT, so any later match is ignored. A null owner, a null or empty list, or a
     * list with no match returns without calling the view. For contacts typed [FAMILY,
     * EMERGENCY_CONTACT, EMERGENCY_CONTACT], the view receives only the second entry's phone.
     */
    private void analysisData(VehicleOwnerBean mOwnerBean) {
        if (mOwnerBean == null || mOwnerBean.getOwnerContacts() == null || mOwnerBean.getOwnerContacts().isEmpty()) {
            return;
        }
        for (OwnerContactsBean bean : mOwnerBean.getOwnerContacts()) {
            if (TextUtils.equals("EMERGENCY_CONTACT", bean.getContactType())) {
                mBaseIovView.setEmergencyContact(bean.getMobilePhone());
                return;
            }
        }
    }

    /**
     * 更新紧急联系人
     */
    public void setEmergencyContact(String mPhoneStr) {
        // buildParameter takes alternating keys and values: contactMobilePhone carries the typed
        // number and ownerId carries the owner id read from VehicleUtil at call time.
        VehicleRepository.getInstance().updateEmergencyContact(buildParameter("contactMobilePhone", mPhoneStr, "ownerId", VehicleUtil.getInstance().getOwnerId()))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("更新成功！");
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_EMRGCNTCT_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, "紧急联系人更新成功")
                                    .postTrack();
                        } else {
                            // The server message is shown, and the same message is also sent as
                            // RET_INFO in the failure event.
                            showErrorMsg(mBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_EMRGCNTCT_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                                    .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        // Success, server failure and transport error all post the same event id.
                        // Only SUBMIT_RESULT and RET_INFO change, and here RET_INFO is the
                        // exception message.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_EMRGCNTCT_RSLT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                    }
                });
    }
}

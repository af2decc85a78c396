/*
 * Submits a partnership registration. After a server reply or a network error alike, it posts one
 * analytics event describing the applicant and the outcome.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mine.bean.RegisterPartnershipRequest;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.RegisterPartnershipView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * 注册合伙人
 */
public class RegisterPartnershipPresenter extends ComIovPresenter<RegisterPartnershipView> {

    /**
     * Loading is shown here and hidden by doFinally on every terminal path.
     */
    public void onRegisterRequest(RegisterPartnershipRequest request){
        showLoadingView();

        MineRepository.getInstance().registerPartnership(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The map is filled from the request before the result is checked, so both
                        // branches report the same applicant fields.
                        HashMap<String,Object> eventMap=new HashMap<>();
                        eventMap.put("partner_name",request.getPartnerUserName());
                        eventMap.put("partner_phone",request.getPartnerPhone());
                        // identityRole 10, 20 and 30 map to the three role labels, and any other
                        // value becomes an empty string. The same mapping is repeated in onError,
                        // so change both together.
                        eventMap.put("partner_type",request.getIdentityRole()==10
                                ?"车主":request.getIdentityRole()==20?"厂家员工":
                                request.getIdentityRole()==30?"体验官":"");
                        // On success the view closes. Otherwise the server message is shown and
                        // also recorded as ret_info.
                        if (isSuccess(baseResponse)){
                            mBaseIovView.showToast("注册成功!");
                            mBaseIovView.finish();
                            eventMap.put("submit_result","成功");
                            eventMap.put("ret_info","申请已提交");
                        }else{
                            showErrorMsg(baseResponse);
                            eventMap.put("submit_result","失败");
                            eventMap.put("ret_info",baseResponse.getMsg());
                        }
                        // One event is posted per reply, after submit_result and ret_info are set.
                        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_RGTPRTNER_RSLT).addEventParams(eventMap).postTrack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure records the exception message as ret_info, and that
                        // message can be null.
                        mBaseIovView.showToast("提交失败,请检查网络后重试!");
                        HashMap<String,Object> eventMap=new HashMap<>();
                        eventMap.put("partner_name",request.getPartnerUserName());
                        eventMap.put("partner_phone",request.getPartnerPhone());
                        eventMap.put("partner_type",request.getIdentityRole()==10
                                ?"车主":request.getIdentityRole()==20?"厂家员工":
                                request.getIdentityRole()==30?"体验官":"");
                        eventMap.put("submit_result","失败");
                        eventMap.put("ret_info",e.getMessage());
                        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_RGTPRTNER_RSLT).addEventParams(eventMap).postTrack();
                    }
                });
    }


}

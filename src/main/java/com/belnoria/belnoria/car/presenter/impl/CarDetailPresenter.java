/*
 * Runs the share flow of the car detail screen. checkoutStatus reads the partner registration
 * status, and only examine status 1 moves on to getPartnerConfig, which hands the config list to
 * the view. getPartnerToken requests a share token for one config and passes it to
 * showShareDialog. Throughout this chain, a failed response, an error or a rejected status ends in
 * showShareDialog(null), except code 900001 from the token request, which opens a captcha and
 * retries. sendScrmClue is a separate call whose result is left to SimpleObserver's defaults.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.entity.PartnerShipExamineEntity;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.car.view.impl.CarDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class CarDetailPresenter extends ComIovPresenter<CarDetailView> {


    /**
     * The two arguments are sent as the only keys of the request map; the handlers just call the
     * SimpleObserver defaults, so the view hears nothing on success or failure.
     */
    public void sendScrmClue(String operateType, String seriesCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("operateType", operateType);
        map.put("seriesCode", seriesCode);
        ComRepository.getInstance()
                .sendScrmClue(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<com.tencent.cloud.iov.kernel.model.BaseResponse>() {
                    @Override
                    public void onNext(com.tencent.cloud.iov.kernel.model.BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //分享检查
    public void checkoutStatus() {
        ComRepository.getInstance()
                .getPartnerRegStatus()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<PartnerShipExamineEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PartnerShipExamineEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response) && response.getData()!=null) {
                            // Only examine status 1 goes on to load partner configs; any other
                            // status, a failed response or a network error still opens the share
                            // dialog, just without a token.
                            if (response.getData().getExamineStatus() == 1) {
                                getPartnerConfig();
                            } else {
                                mBaseIovView.showShareDialog(null);
                            }
                        }else{
                            mBaseIovView.showShareDialog(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareDialog(null);
                    }
                });
    }

    //包含合伙人推荐配置
    public void getPartnerConfig() {
        ComRepository.getInstance()
                .getPartnerConfig()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<List<PartnerShipConfigEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<PartnerShipConfigEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The list goes to the view unchanged; this presenter does not choose
                            // a config, so getPartnerToken has to be called with an id picked from
                            // this list.
                            mBaseIovView.setPartnerConfig(response.getData());
                        } else {
                            mBaseIovView.showShareDialog(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareDialog(null);
                    }
                });
    }

    //获得口令
    public void getPartnerToken(String partnerConfigId) {

        // The share user and the config id are serialized by GsonHelper into one JSON object
        // string, which is sent as the scene field of the outer map.
        HashMap sceneMap = new HashMap();
        sceneMap.put("shareUserId", AccountInfoUtils.getAccountUid());
        sceneMap.put("partnerConfigId", partnerConfigId);
        // True only for the PRODUCT authority; that gives checkPath true and envVersion "release",
        // while every other authority gives checkPath false and envVersion "trial".
        boolean isRelease = DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT;

        HashMap<String, Object> map = new HashMap<>();
        map.put("checkPath", isRelease);
        map.put("path", "pagesMy/my/partnerPlan/inviteShareParner");
        map.put("envVersion", isRelease ? "release" : "trial");
        map.put("partnerConfigId", partnerConfigId);
        map.put("scene", GsonHelper.jsonString(sceneMap));
        ComRepository.getInstance()
                .getPartnerToken(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The token string from the response is what the dialog receives; the
                            // null calls elsewhere in this class mean the dialog opens with no
                            // token.
                            mBaseIovView.showShareDialog(response.getData());
                        } else if (response != null && response.getCode() == 900001) {
                            WordCaptchaDialog dialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                            dialog.setAction(UserAction.RecommendedBuyCar.getCode());
                            dialog.setOnResultsListener(results -> {
                                //不管是否触发验证码，都重试
                                getPartnerToken(partnerConfigId);
                            });
                            dialog.show();
                        } else {
                            mBaseIovView.showShareDialog(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareDialog(null);
                    }
                });
    }

}

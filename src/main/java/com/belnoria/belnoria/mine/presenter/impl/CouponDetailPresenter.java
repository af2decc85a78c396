/*
 * Loads one coupon's details and re-gifts a coupon to a phone number for the coupon detail screen,
 * calling the mine repository and pushing results to the attached view. Both requests show the
 * loading view first and hide it in doFinally, so the indicator clears whatever the outcome. A
 * re-gift answered with code 900003 opens a word captcha dialog, and the value it returns re-runs
 * invalidAndSend as the unlock key, so each captcha pass sends a fresh request.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.aj_captcha.dialog.ComWordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.mine.bean.CouponDetailBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.CouponDetailView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class CouponDetailPresenter extends ComIovPresenter<CouponDetailView> {

    /**
     * couponNum is optional: a null or empty value leaves its key out of the request map, so the
     * server gets only couponId, which is put as given even when null.
     */
    public void couponDetails(String couponId,String couponNum) {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId",couponId);
        if (!TextUtils.isEmpty(couponNum)){
            map.put("couponNum",couponNum);
        }
        MineRepository.getInstance().couponDetails(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CouponDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<CouponDetailBean> response) {
                        super.onNext(response);
                        // On success the data goes to the view as is; any other outcome only
                        // toasts the server message and leaves the view unchanged.
                        if (isSuccess(response)){
                            mBaseIovView.setCouponDetailsView(response.getData());
                        }else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures get only the base observer handling here; unlike
                        // invalidAndSend, nothing extra is shown.
                        super.onError(e);
                    }
                });

    }

    /**
     * verifyStr is sent as unlockKey: on the first call it is whatever the caller passes, and on
     * retries it is the value returned by the captcha dialog.
     */
    public void invalidAndSend(String couponNum, String phone, String verifyStr){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponNum",couponNum);
        map.put("sendToPhone",phone);
        map.put("unlockKey",verifyStr);
        MineRepository.getInstance().invalidAndSend(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<Object>>() {
                    @Override
                    public void onNext(BaseListResponse<Object> response) {
                        super.onNext(response);
                        // Success here also needs non-null data; the server message is toasted and
                        // then the screen closes through the view's finish.
                        if (isSuccessWithDataNotNull(response)){
                            showToast(response.getMsg());
                            mBaseIovView.finish();
                        }else if (response.getCode()== 900003){
                            // captcha verification required before retrying
                            ComWordCaptchaDialog dialog = new ComWordCaptchaDialog(mBaseIovView.getActivity());
                            dialog.setPublicAction(true);
                            dialog.setAction(UserAction.CouponReGift.getCode());
                            // The lambda captures couponNum and phone, so the retry reuses them
                            // and swaps in only the captcha value; reqId is ignored.
                            dialog.setOnResultsListener((reqId, value) -> invalidAndSend(couponNum,phone,value));
                            dialog.show();
                        }else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport failures, as opposed to server error codes, surface through
                        // showNetError after the base handling.
                        showNetError();
                    }
                });



    }
}

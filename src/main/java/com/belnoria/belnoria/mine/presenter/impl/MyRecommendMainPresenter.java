/*
 * Fetches the current user's invitation-registration details, and can unbind the user's referral
 * relation and then reload those details. When getRegisterData gets response code 900001, it opens
 * a word captcha dialog whose success callback repeats the same request, so each passed captcha
 * triggers one more request. After a successful unbind, unBindRelation calls getRegisterData, so
 * the register view is refreshed from the server rather than edited locally. Both requests hide
 * the loading view when their stream ends.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyRecommendView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyRecommendMainPresenter extends ComIovPresenter<MyRecommendView> {

    public void getRegisterData() {
        // buildParameter pairs the key userId with the uid of the signed-in account, read from
        // AccountInfoUtils at call time.
        HashMap<String, Object> map = buildParameter("userId", AccountInfoUtils.getAccountUid());
        // Threads are set by hand here instead of with applySchedulers. The request runs on the io
        // scheduler, results arrive on the main thread, and doFinally hides the loader on
        // completion, error or disposal.
        MineRepository.getInstance().getInvitationRegisterData(map)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideLoadingView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<InvitationRegisterEntity>>() {

                    @Override
                    public void onNext(BaseResponse<InvitationRegisterEntity> response) {
                        super.onNext(response);
                        // There are three outcomes. Success with data shows it, code 900001 opens
                        // a captcha and leaves the view untouched, and anything else (including a
                        // null response) shows the view with null.
                        if (response != null && isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showRegisterView(response.getData());
                        } else if (response != null && response.getCode() == 900001) {
                            WordCaptchaDialog captchaDialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                            // The captcha is tagged with the recommended-user-register action
                            // code. Once it is passed, the listener calls getRegisterData again,
                            // which builds a fresh request with the current uid.
                            captchaDialog.setAction(UserAction.RecommendedUserRegister.getCode());
                            captchaDialog.setOnResultsListener(s -> {
                                getRegisterData();
                            });
                            captchaDialog.show();
                        } else {
                            mBaseIovView.showRegisterView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showRegisterView(null);
                    }
                });
    }

    public void unBindRelation() {
        // Takes no arguments; the whole request is built inside MineRepository.
        MineRepository.getInstance().unBindRelation()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        // Success also requires non-null data, and then the register details are
                        // reloaded to show the new state. A failure code goes to showErrorMsg and
                        // a network error goes to showNetError, and neither reloads.
                        if (isSuccessWithDataNotNull(response)) {
                            getRegisterData();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }
}

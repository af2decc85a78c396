/*
 * Changes the account's phone number and requests the SMS code for the new number, turning each
 * server reply into actions on the view. changePhone sends the new number, the currently stored
 * account phone and the code together. On success it logs the user out, closes every activity
 * except "MainActivity" and routes to the phone login page. sendVerifyCode asks for a code for the
 * new number and, when the reply code is 0, shows the code-entry view. Both methods hide the
 * loading view when their stream ends, whatever the outcome, but neither shows it.
 */
package com.belnoria.belnoria.account.presenter.impl;

import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.PhoneChangeView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

/**
 * <pre>
 * 修改手机号提交
 * </pre>
 */
public class PhoneChangePresenter extends ComIovPresenter<PhoneChangeView> {

    /**
     * 修改手机号
     *
     * @param newPhone 新手机号
     * @param code     验证码
     */
    public void changePhone(String newPhone, String code) {
        // The old phone is read from the stored account info at call time, before logout clears
        // anything. buildParameter takes a flat array of alternating key and value entries.
        AccountRepository.getInstance().updatePhone(buildParameter(new String[]{
                "newPhone", newPhone,
                "oldPhone", AccountInfoUtils.getAccountPhone(),
                "code", code}))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Steps run in a fixed order: logout, then close the other activities,
                        // then post the route to the login page so it runs after those calls.
                        if (isSuccess(response)) {
                            showToast("修改成功，请重新登录");
                            LoginManager.getInstance().logout();
                            ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                            runPostDelayed(() -> RouterUtils.navigation("/account/account_phone_login"));
                            // The view may already be detached when the reply arrives, so
                            // finishing it is skipped in that case.
                            if (mBaseIovView != null) {
                                mBaseIovView.finish();
                            }
                        } else {
                            showErrorMsg(response);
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
     * 发送验证码
     *
     * @param newPhone 新手机号
     */
    public void sendVerifyCode(String newPhone) {
        AccountRepository.getInstance().sendCodePhoneChangeForNew(newPhone)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Success here is a direct check for code 0 rather than isSuccess. A null
                        // response falls through to showErrorMsg.
                        if (response != null && response.getCode() == 0) {
                            showToast("验证码发送成功!");
                            mBaseIovView.showVerifyCodeView();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}

/*
 * Runs the SMS verification step that comes before closing the account, changing the phone and
 * setting or resetting the password. A route string chooses which request is sent and which check
 * is run. sendVerifyCode validates the phone, then picks the send request from the route and from
 * mIsFirstSendCode, which init sets to true and a non-close send clears. checkVerifyCode
 * dispatches on the same route to the logoff, phone-change or password check. A passed check
 * either clears the account and closes other activities, or navigates to the next page.
 */
package com.belnoria.belnoria.account.presenter.impl;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.SecurityVerificationView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

/**
 * The state is per instance, so the first-send flag belongs to one screen's presenter.
 */
public class SecurityVerificationPresenter extends ComIovPresenter<SecurityVerificationView> {

    /**
     * 是否是首次发送验证码
     */
    private boolean mIsFirstSendCode;

    @Override
    public void init(SecurityVerificationView vew) {
        super.init(vew);
        // Resetting here makes a newly initialised presenter take the first-send request path
        // again.
        mIsFirstSendCode = true;
    }

    /**
     * 验证手机号输入
     *
     * @param phone 手机号
     * @return boolean
     */
    public boolean verifyPhone(String phone) {
        // Only the length is checked: exactly 11 characters passes, while null or any other length
        // shows the invalid-phone toast.
        boolean isValid = !TextUtils.isEmpty(phone) && 11 == phone.length();
        if (!isValid) {
            showToast(ResourcesUtils.getString(R.string.phone_invalid));
        }
        return isValid;
    }

    /**
     * 验证短信验证码输入
     *
     * @param code 短信验证码
     * @return boolean
     */
    public boolean verifyCode(String code) {
        // The code must be exactly 6 characters. Null or empty fails and shows the toast.
        boolean isValid = !TextUtils.isEmpty(code) && 6 == code.length();
        if (!isValid) {
            showToast(ResourcesUtils.getString(R.string.code_invalid));
        }
        return isValid;
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param route 路由
     */
    public void sendVerifyCode(String phone, String route) {
        if (!verifyPhone(phone)) {
            return;
        }
        showLoadingView();
        Observable<BaseResponse> observable;
        // The close route is tested first. It ignores the phone and leaves the flag untouched, so
        // it never affects which request later sends choose.
        if (TextUtils.equals(route, "/account/account_close")) {
            observable = AccountRepository.getInstance().sendCodeByLogoff();
        } else if (mIsFirstSendCode) {
            observable = AccountRepository.getInstance().sendCodeByPwd(phone);
            // The flag is cleared when the request is chosen, not when it succeeds. For
            // "/account/phone_bind_change" the first send is sendCodeByPwd and every later one is
            // sendCodePhoneChange, even if the first failed.
            mIsFirstSendCode = false;
        } else {
            if (TextUtils.equals(route, "/account/phone_bind_change")) {
                observable = AccountRepository.getInstance().sendCodePhoneChange(phone);
            } else {
                // Routes other than the two named ones use sendCodeByPwd first and
                // sendCodeResetByPwd on every later send.
                observable = AccountRepository.getInstance().sendCodeResetByPwd(phone);
            }
        }
        observable.compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .doOnNext(response -> {
                    // This runs before the subscriber's onNext, so the login user id is refreshed
                    // before the toast and the view change.
                    if (response != null && response.getCode() == 0) {
                        LoginManager.getInstance().updateCurrentLoginUserId();
                    }
                })
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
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

    /**
     * 检验验证码
     *
     * @param phone 手机号
     * @param code  验证码
     * @param route 路由
     */
    public void checkVerifyCode(String phone, String code, String route) {
        // Any route not matching the two named ones, including null, goes to the password check,
        // which does not use the phone.
        if (TextUtils.equals(route, "/account/account_close")) {
            checkVerifyLogoff(phone, code);
        } else if (TextUtils.equals(route, "/account/phone_bind_change")) {
            checkPhoneChangeVerifyCode(phone, code);
        } else {
            checkPwdVerifyCode(code);
        }
    }

    /**
     * 验证码校验——注销账户
     *
     * @param phone 手机号
     * @param code  注销验证码
     */
    private void checkVerifyLogoff(String phone, String code) {
        showLoadingView();
        AccountRepository.getInstance().logoff(phone, code)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("注销成功！");
                            // On success the stored account info is cleared and all activities
                            // except "MainActivity" are finished. No page is routed to here.
                            LoginManager.getInstance().clearAccountInfo();
                            ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                        } else {
                            // This check shows the reply's message directly through ToastUtils
                            // instead of calling showErrorMsg.
                            ToastUtils.showShort(response.getMsg());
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
     * 验证码校验——修改手机号
     *
     * @param phone 手机号
     * @param code  验证码
     */
    private void checkPhoneChangeVerifyCode(String phone, String code) {
        showLoadingView();
        // Parameters are given as alternating key and value entries: "phone", phone, "code", code.
        AccountRepository.getInstance().checkPhoneChangeVerifyCode(buildParameter(new String[]{"phone", phone, "code", code}))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // On success only the new-phone route is opened. This view is not
                            // finished, unlike in the password path.
                            RouterUtils.navigation("/account/phone_bind_change");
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
     * 验证码校验——重置密码和修改密码
     *
     * @param code 验证码
     */
    private void checkPwdVerifyCode(String code) {
        showLoadingView();
        AccountRepository.getInstance().checkCodeBySetPwd(code)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // The password page is opened first and this view is finished after
                            // it, so the verification screen leaves the back stack.
                            RouterUtils.navigation("/account/account_password_set");
                            mBaseIovView.finish();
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

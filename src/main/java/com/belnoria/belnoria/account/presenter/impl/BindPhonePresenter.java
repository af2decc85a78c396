/*
 * Drives the phone-binding screen: it sends an SMS code, logs in with the phone and that code,
 * then binds the cached open-platform request to the phone and loads account info. The calls must
 * run in order. sendVerifyCode stores the server's requiredValue in mRequiredValue, and onLogin
 * refuses to run while it is empty. A successful login passes straight to openBind, and a
 * successful bind passes to getAccountInfo. Each request shows the loading view before it starts
 * and hides it in doFinally, and every result reaches the screen through mBaseIovView.
 */
package com.belnoria.belnoria.account.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.constant.AuthIntentConst;
import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.SubmitPhoneResponse;
import com.belnoria.belnoria.account.presenter.IBindPhonePresenter;
import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.BindPhoneView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXModelCacheUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class BindPhonePresenter extends ComIovPresenter<BindPhoneView> implements IBindPhonePresenter {


    // SubmitPhoneResponse.getRequiredValue
    private String mRequiredValue;

    @Override
    public boolean verifyPhone(String phone) {
        // Accepts only a non-empty string of exactly 11 characters and does not check what they
        // are; a 10- or 12-character input fails and shows the invalid-phone toast.
        boolean result = !TextUtils.isEmpty(phone) && (11 == phone.length());
        if (!result) {
            showToast(ResourcesUtils.getString(R.string.phone_invalid));
        }
        return result;
    }

    @Override
    public boolean verifyCode(String code) {
        // Same rule with a length of 6: "12345" fails and "123456" passes, and the characters are
        // not checked.
        boolean result = !TextUtils.isEmpty(code) && (6 == code.length());
        if (!result) {
            showToast(ResourcesUtils.getString(R.string.code_invalid));
        }
        return result;
    }

    @Override
    public boolean verifyPrivacy() {
        // With no view attached this returns false and shows no dialog; with a view, a false
        // checkoutPrivacy opens the privacy dialog so the user can agree.
        boolean result = (mBaseIovView != null) && mBaseIovView.checkoutPrivacy();
        if (!result && mBaseIovView != null) {
            mBaseIovView.showPrivacyDialog();
        }
        return result;
    }

    @Override
    public void sendVerifyCode(String phone) {
        // Privacy is checked before the phone, so a user who has not agreed sees the privacy
        // dialog, gets no phone toast, and no request is sent.
        if (!verifyPrivacy()) {
            return;
        }
        if (!verifyPhone(phone)) {
            return;
        }
        showLoadingView();
        AccountRepository.getInstance().sendCodeByRegister(phone)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<SubmitPhoneResponse>>() {
                    @Override
                    public void onNext(BaseResponse<SubmitPhoneResponse> response) {
                        super.onNext(response);
                        // Success needs code 0 and a data body, and only then is requiredValue
                        // kept for onLogin. On any other reply, mRequiredValue keeps whatever an
                        // earlier send stored.
                        if ((response != null) && (response.getCode() == 0) && (response.getData() != null)) {
                            showToast("验证码发送成功!");
                            mRequiredValue = response.getData().getRequiredValue();
                            mBaseIovView.showVerifyCodeView();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("请求失败，请检查网络！");
                    }
                });
    }

    @Override
    public void onLogin(String phone, String code) {
        // The phone is not checked again here; only privacy and the 6-character code are. A login
        // is refused until sendVerifyCode has stored a requiredValue.
        if (!verifyPrivacy()) {
            return;
        }
        if (!verifyCode(code)) {
            return;
        }
        if (TextUtils.isEmpty(mRequiredValue)) {
            showToast("验证码已过期,请检查后重试!");
            return;
        }
        showLoadingView();
        AccountRepository.getInstance().onLoginByCode(phone, code, mRequiredValue)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> response) {
                        super.onNext(response);
                        if ((response != null) && (response.getCode() == 0)) {
                            mBaseIovView.showBindLoginResponse(response);
                            // After a successful login the view gets the response first. Then the
                            // open-platform request cached under OPEN_BIND_PARAMS is given this
                            // phone and bound, so the bind targets the number just verified.
                            OpenRequest openRequest = TXModelCacheUtils.get(AuthIntentConst.OPEN_BIND_PARAMS, OpenRequest.class);
                            openRequest.setPhone(phone);
                            openBind(openRequest);
                        } else {
                            // The server's message is shown when there is one; a null response or
                            // an empty message falls back to the generic login-failed string.
                            String tip = "";
                            if ((response != null) && !TextUtils.isEmpty(response.getMsg())) {
                                tip = response.getMsg();
                            } else {
                                tip = ResourcesUtils.getString(R.string.login_failed);
                            }
                            showToast(tip);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(ResourcesUtils.getString(R.string.login_failed));
                    }
                });

    }

    @Override
    public void openBind(OpenRequest openRequest) {
        showLoadingView();
        AccountRepository.getInstance().openBind(openRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // A successful bind chains straight into getAccountInfo, which opens its
                        // own loading view.
                        if ((response != null) && (response.getCode() == 0)) {
                            getAccountInfo();
                        } else if (response != null) {
                            switch (response.getCode()) {
                                // Codes 12031 and 12073 both show the already-bound error dialog,
                                // and every other non-zero code gets the generic bind-failed
                                // dialog.
                                case 12031:
                                case 12073:
                                    ComTipDialog.showError(mBaseIovView.getActivity(), ResourcesUtils.getString(R.string.error_msg_account_has_been_bound));
                                    break;
                                default:
                                    ComTipDialog.showError(mBaseIovView.getActivity(), ResourcesUtils.getString(R.string.tooltip_open_bind_failed));
                                    break;
                            }
                        } else {
                            // A null response and a request error end the same way, with a null
                            // account result sent to the view.
                            mBaseIovView.onGetAccountResultView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.onGetAccountResultView(null);
                    }
                });
    }

    @Override
    public void getAccountInfo() {
        showLoadingView();
        AccountRepository.getInstance().getAccountInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AccountInfo>>() {
                    @Override
                    public void onNext(BaseResponse<AccountInfo> response) {
                        super.onNext(response);
                        // The response is passed on whatever its code, so the view decides what
                        // counts as success.
                        mBaseIovView.onGetAccountResultView(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.onGetAccountResultView(null);
                    }
                });
    }

}

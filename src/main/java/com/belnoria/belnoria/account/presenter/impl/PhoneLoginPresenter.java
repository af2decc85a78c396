/*
 * Drives SMS login and the open-login path for the phone login screen. sendVerifyCode checks
 * privacy consent and the phone format, then stores the server's required value for that phone in
 * mRequiredMap. onLogin reads that value back for the same phone, so a code must first be
 * requested through this presenter instance. Before submitting the code, onLogin has
 * verifyAppManifestHash check the app's signing certificate fingerprint with the server, and login
 * goes on only when the status is not 0. Both login paths build a params map describing the
 * attempt, add the serialized reply as "ret_info" and pass reply and map to the view's
 * onLoginResultView. On failure they pass null as the reply.
 */
package com.belnoria.belnoria.account.presenter.impl;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.SubmitPhoneResponse;
import com.belnoria.belnoria.account.presenter.IPhoneLoginPresenter;
import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.PhoneLoginView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.VerifyAppManifestHashUtil;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * 手机短信登陆
 * </pre>
 */
public class PhoneLoginPresenter extends ComIovPresenter<PhoneLoginView> implements IPhoneLoginPresenter {

    /**
     * 发送验证码后服务器对发送验证码请求的流水号
     */
    private Map<String, String> mRequiredMap;

    @Override
    public boolean verifyPhone(String phone) {
        // Only the length is checked, not the characters. "12345678901" passes, while null, "" or
        // a 10-character string fails and shows a toast.
        boolean isValid = !TextUtils.isEmpty(phone) && 11 == phone.length();
        if (!isValid) {
            showToast(ResourcesUtils.getString(R.string.phone_invalid));
        }
        return isValid;
    }

    @Override
    public boolean verifyCode(String code) {
        // The code must be exactly 6 characters. Anything else, including null, shows the
        // invalid-code toast.
        boolean isValid = !TextUtils.isEmpty(code) && 6 == code.length();
        if (!isValid) {
            showToast(ResourcesUtils.getString(R.string.code_invalid));
        }
        return isValid;
    }

    @Override
    public boolean verifyPrivacy() {
        // With no view attached, consent counts as not given and no dialog can be shown.
        boolean isValid = mBaseIovView != null && mBaseIovView.checkoutPrivacy();
        if (!isValid && mBaseIovView != null) {
            mBaseIovView.showPrivacyDialog();
        }
        return isValid;
    }

    @Override
    public void sendVerifyCode(String phone) {
        // Consent is checked before the phone, so missing consent shows only the privacy dialog
        // and no phone toast.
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
                        // A reply counts as sent only with code 0 and non-null data, because the
                        // data carries the required value needed later by onLogin.
                        if (response != null && response.getCode() == 0 && response.getData() != null) {
                            showToast("验证码发送成功!");
                            // The map is created on the first successful send. Each phone keeps
                            // only its latest required value, so an older code's value is
                            // replaced.
                            if (mRequiredMap == null) {
                                mRequiredMap = new HashMap<>();
                            }
                            mRequiredMap.remove(phone);
                            mRequiredMap.put(phone, response.getData().getRequiredValue());
                            mBaseIovView.showVerifyCodeView();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or stream failures show a fixed toast instead of a server
                        // message.
                        showToast("请求失败，请检查网络！");
                    }
                });
    }

    @Override
    public void onLogin(String phone, String vCode, long firstRequestTime, long requestCount) {
        if (!verifyPrivacy()) {
            return;
        }
        if (!verifyCode(vCode)) {
            return;
        }
        // A phone with no stored entry, or whose stored value is null or empty, stops here and
        // asks the user to request a new code.
        String requiredValue = "";
        if (mRequiredMap != null && mRequiredMap.containsKey(phone)) {
            requiredValue = mRequiredMap.get(phone);
        }
        if (TextUtils.isEmpty(requiredValue)) {
            showToast("请重新获取验证码");
            return;
        }
        // requiredValue is reassigned above, so it is copied to a final local that the lambda can
        // capture.
        String finalRequiredValue = requiredValue;
        // Only status 0 blocks login. Status 1 (valid) and status 2 (error during the check) both
        // proceed to the login request.
        verifyAppManifestHash(status -> {
            // 0: 签名校验未通过
            if (status == 0) {
                ((PhoneLoginView) mBaseIovView).showInvalidApkDialog();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("user_name", phone);
                params.put("check_agreement_doc", "是");
                params.put("login_type", "短信");
                params.put("sms_vc_code_request_count", requestCount);
                // The elapsed time is added only after at least one code request. For example, a
                // first request 10,999 ms ago gives 10, because integer division truncates.
                if (requestCount != 0 ) {
                    long duration = (System.currentTimeMillis() - firstRequestTime) / 1000;
                    params.put("seconds_since_first_request_vc", duration);
                }
                showLoadingView();
                AccountRepository.getInstance().onLoginByCode(phone, vCode, finalRequiredValue)
                        .compose(applySchedulers())
                        .doFinally(this::hideLoadingView)
                        .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                            @Override
                            public void onNext(BaseResponse<LoginResponse> response) {
                                super.onNext(response);
                                // The reply is serialized into the same map the view receives. On
                                // error, the map reaches the view without "ret_info".
                                params.put("ret_info", GsonUtils.toJson(response));
                                ((PhoneLoginView) mBaseIovView).onLoginResultView(response, params);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ((PhoneLoginView) mBaseIovView).onLoginResultView(null, params);
                            }
                        });
            }
        }); // 校验应用签名
    }

    @Override
    public void getAccountUserInfo() {
        AccountRepository.getInstance().getAccountInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .doOnNext(response -> {
                    // doOnNext runs before the subscriber's onNext, so the current login user id
                    // is refreshed before the view gets the account data.
                    if (response.getCode() == 0) {
                        LoginManager.getInstance().updateCurrentLoginUserId();
                    }
                })
                .subscribe(new SimpleObserver<BaseResponse<AccountInfo>>() {
                    @Override
                    public void onNext(BaseResponse<AccountInfo> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.onGetAccountResultView(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the exception's own message as the toast.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    @Override
    public void openLogin(final OpenRequest request, long firstRequestTime, long requestCount) {
        // The map is final because the anonymous observer captures it. Unlike the SMS path it has
        // no "user_name", and its login type is a fixed value.
        final Map<String, Object> params = new HashMap<>();
        params.put("check_agreement_doc", "是");
        params.put("login_type", "微信登录");
        params.put("sms_vc_code_request_count", requestCount);
        if (requestCount != 0) {
            params.put("seconds_since_first_request_vc", (System.currentTimeMillis() - firstRequestTime) / 1000);
        }
        // This stream has no doFinally and never calls showLoadingView. The loading view is hidden
        // here only in onError.
        AccountRepository.getInstance().openLogin(request)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> response) {
                        super.onNext(response);
                        params.put("ret_info", GsonUtils.toJson(response));
                        mBaseIovView.onLoginResultView(response, params);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.hideLoadingView();
                        mBaseIovView.onLoginResultView(null, params);

                    }
                });
    }

    /**
     * 验证APK签名证书指纹是否有效
     *
     * @param verifyCallback 验证结果回调接口（1: 有效, 0: 无效, 2: 异常）
     */
    public void verifyAppManifestHash(IVerifyCallback verifyCallback) {
        // Anything thrown while reading the fingerprint or building the stream reports status 2,
        // the same as a stream error.
        try {
            showLoadingView();
            // The fingerprint is read through the view's activity. With no view attached, the call
            // throws and the catch reports status 2.
            String publicKey = VerifyAppManifestHashUtil.getSigningCertificateSha256Fingerprint(mBaseIovView.getActivity());
            ComRepository.getInstance().verifyAppManifestHash(publicKey)
                    .compose(applySchedulers())
                    .doFinally(this::hideLoadingView)
                    .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onNext(BaseResponse<Boolean> response) {
                            super.onNext(response);
                            // A null callback is allowed; the request still runs and its result is
                            // dropped.
                            if (verifyCallback != null) {
                                // Status 1 needs a successful reply with non-null data; any other
                                // reply maps to 0.
                                if (isSuccessWithDataNotNull(response)) {
                                    verifyCallback.onCallback(1);
                                } else {
                                    verifyCallback.onCallback(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (verifyCallback != null) {
                                verifyCallback.onCallback(2);
                            }
                        }
                    });
        } catch (Exception e) {
            if (verifyCallback != null) {
                verifyCallback.onCallback(2);
            }
        }
    }

}

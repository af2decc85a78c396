/*
 * Runs password login and open-platform login for the password screen. onLogin checks privacy,
 * phone and password strength in that order, then asks the server to verify the app's
 * signing-certificate fingerprint. Only inside that callback does it RSA-encrypt the password with
 * the key from getPublicKey and call the login API. Both login paths send the view an
 * event-parameter map along with the result, and the response JSON is added as ret_info when a
 * response arrives. getAccountUserInfo updates the current login user id before the view sees a
 * successful account result.
 */
package com.belnoria.belnoria.account.presenter.impl;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.constant.AuthIntentConst;
import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.presenter.IPasswordLoginPresenter;
import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.PasswordLoginView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.VerifyAppManifestHashUtil;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.RSAUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginPresenter extends ComIovPresenter<PasswordLoginView> implements IPasswordLoginPresenter {

    @Override
    public boolean verifyPhone(String phone) {
        // Unlike the bind-phone screen, there is no fixed length here; the format rule is whatever
        // PatternMatchingUtils.isWeakTelephone accepts.
        boolean result = !TextUtils.isEmpty(phone) && PatternMatchingUtils.isWeakTelephone(phone);
        if (!result) {
            showToast(ResourcesUtils.getString(R.string.phone_invalid));
        }
        return result;
    }

    @Override
    public boolean verifyPrivacy() {
        boolean result = (mBaseIovView != null) && mBaseIovView.checkoutPrivacy();
        if (!result && mBaseIovView != null) {
            mBaseIovView.showPrivacyDialog();
        }
        return result;
    }

    @Override
    public void getPublicKey() {
        // The key is not fetched until privacy is agreed, and onLogin needs that key.
        if (!verifyPrivacy()) {
            return;
        }
        showLoadingView();
        // Schedules on io and the main thread directly. The view gets the response, or null after
        // an error, and must keep the key to pass to onLogin.
        AccountRepository.getInstance().getPublicKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<PublicKeyResponse>>() {
                    @Override
                    public void onNext(BaseResponse<PublicKeyResponse> response) {
                        super.onNext(response);
                        mBaseIovView.handlePublicKey(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.handlePublicKey(null);
                    }
                });
    }

    @Override
    public void onLogin(String phone, String pwd, String publicKey) {
        if (!verifyPrivacy()) {
            return;
        }
        if (!verifyPhone(phone)) {
            return;
        }

        // Failing the strength check shows a toast asking for a valid 6–20 character password and
        // stops before any network call.
        if (!PatternMatchingUtils.isPasswordStrong(pwd)) {
            showToast("请输入有效的6-20位密码");
            return;
        }

        // The callback gets 0, 1 or 2. A 0 (fail) shows the invalid-APK dialog and stops. Both 1
        // (success) and 2 (network error, including an exception while computing the fingerprint)
        // go on to log in.
        verifyAppManifestHash(value -> {
            if (value == 0) {
                mBaseIovView.showInvalidApkDialog();
                return;
            }

            // The map is built for each call and handed to the view with the result; ret_info is
            // added only when a response arrives.
            Map mLoginEventParamsMap = new HashMap();
            mLoginEventParamsMap.put("user_name", phone);
            mLoginEventParamsMap.put("check_agreement_doc", "是");
            mLoginEventParamsMap.put("login_type", "柳汽账号");
            // Encryption runs inside the stream, so subscribeOn(io) keeps it off the main thread.
            // An empty ciphertext becomes an error, so onLoginResultView gets null and no login
            // request is sent.
            Observable.create(emitter -> {
                        String encryptPwd = RSAUtils.encryptPwd(publicKey, pwd);
                        if (TextUtils.isEmpty(encryptPwd)) {
                            emitter.onError(new Throwable());
                        } else {
                            emitter.onNext(encryptPwd);
                        }
                        emitter.onComplete();
                    })
                    .flatMap(encryPwd -> AccountRepository.getInstance().onLoginByPwd(phone, (String) encryPwd))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingView)
                    .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                        @Override
                        public void onNext(BaseResponse<LoginResponse> response) {
                            super.onNext(response);
                            mLoginEventParamsMap.put("ret_info", GsonUtils.toJson(response));
                            // The same map reaches the view on success and on error, so the view
                            // always receives the login type and user name.
                            mBaseIovView.onLoginResultView(response, mLoginEventParamsMap);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mBaseIovView.onLoginResultView(null, mLoginEventParamsMap);
                        }
                    });
        });

    }

    @Override
    public void getAccountUserInfo() {
        AccountRepository.getInstance().getAccountInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .doOnNext(value -> {
                    // doOnNext runs before the subscriber, so on code 0 the stored user id is
                    // updated before onGetAccountResultView is called.
                    if (value.getCode() == 0) {
                        LoginManager.getInstance().updateCurrentLoginUserId();
                    }
                })
                .subscribe(new SimpleObserver<BaseResponse<AccountInfo>>() {
                    @Override
                    public void onNext(BaseResponse<AccountInfo> response) {
                        super.onNext(response);
                        mBaseIovView.onGetAccountResultView(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.onGetAccountResultView(null);
                    }
                });
    }

    @Override
    public void openLogin(OpenRequest openRequest) {
        // Unlike onLogin, this path has no privacy, input or manifest-hash check and puts no
        // user_name in the map.
        Map mLoginEventParamsMap = new HashMap();
        mLoginEventParamsMap.put("check_agreement_doc", "是");
        mLoginEventParamsMap.put("login_type", "微信登录");
        AccountRepository.getInstance().openLogin(openRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> response) {
                        super.onNext(response);
                        mLoginEventParamsMap.put("ret_info", GsonUtils.toJson(response));
                        mBaseIovView.onLoginResultView(response, mLoginEventParamsMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.onLoginResultView(null, mLoginEventParamsMap);
                    }
                });
    }

    /**
     * Sends the SHA-256 fingerprint of the app's signing certificate to the server and maps the
     * reply to a code. It gives 1 when isSuccessWithDataNotNull passes, 0 for any other reply and
     * 2 on a request error.
     */
    public void verifyAppManifestHash(IVerifyCallback verifyCallback) {
        try {
            showLoadingView();
            String sha256 = VerifyAppManifestHashUtil.getSigningCertificateSha256Fingerprint(mBaseIovView.getActivity());
            ComRepository.getInstance().verifyAppManifestHash(sha256)
                    .compose(applySchedulers())
                    .doFinally(this::hideLoadingView)
                    .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onNext(BaseResponse<Boolean> response) {
                            super.onNext(response);
                            // A null callback discards the result, but the request is still made.
                            if (verifyCallback != null) {
                                if (isSuccessWithDataNotNull(response)) {
                                    verifyCallback.onCallback(AuthIntentConst.VERIFY_APP_MANIFEST_HASH_SUCCESS);
                                } else {
                                    verifyCallback.onCallback(AuthIntentConst.VERIFY_APP_MANIFEST_HASH_FAIL);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (verifyCallback != null) {
                                verifyCallback.onCallback(AuthIntentConst.VERIFY_APP_MANIFEST_HASH_NET_ERR);
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception while reading the fingerprint or building the request is reported as a
            // network error, so onLogin still goes ahead with the login.
            if (verifyCallback != null) {
                verifyCallback.onCallback(AuthIntentConst.VERIFY_APP_MANIFEST_HASH_NET_ERR);
            }
        }
    }

}

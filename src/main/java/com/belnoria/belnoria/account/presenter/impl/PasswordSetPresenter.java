/*
 * Sets a new password. getPublicKey fetches the server's key and hands it to the view, then setPwd
 * RSA-encrypts the password with that key and submits it. getPublicKey shows the loading view
 * without hiding it, and the doFinally in setPwd is the step that hides it. Unlike password login,
 * this presenter makes no privacy or strength check.
 */
package com.belnoria.belnoria.account.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.presenter.IPasswordSetPresenter;
import com.belnoria.belnoria.account.repo.AccountRepository;
import com.belnoria.belnoria.account.view.impl.PasswordSetView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.RSAUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class PasswordSetPresenter extends ComIovPresenter<PasswordSetView> implements IPasswordSetPresenter {

    @Override
    public void getPublicKey() {
        showLoadingView();
        // The view receives the response, or null after a request error, and supplies the key to
        // setPwd.
        AccountRepository.getInstance().getPublicKey()
                .compose(applySchedulers())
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
    public void setPwd(String pwd, String publicKey) {
        // An empty ciphertext is raised as an error, so showSetPwdResultView gets null and the
        // set-password request is never sent. A non-empty one flows through flatMap into setPwd on
        // the io scheduler.
        Observable.create(emitter -> {
                    String encryptPwd = RSAUtils.encryptPwd(publicKey, pwd);
                    if (TextUtils.isEmpty(encryptPwd)) {
                        emitter.onError(new Throwable());
                    } else {
                        emitter.onNext(encryptPwd);
                    }
                    emitter.onComplete();
                })
                .flatMap(encryPwd -> AccountRepository.getInstance().setPwd((String) encryPwd).subscribeOn(Schedulers.io()))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> response) {
                        super.onNext(response);
                        // The response goes to the view whatever its code; a request error sends
                        // null instead.
                        mBaseIovView.showSetPwdResultView(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showSetPwdResultView(null);
                    }
                });
    }
}

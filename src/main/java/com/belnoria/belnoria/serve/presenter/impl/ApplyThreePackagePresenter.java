/*
 * Sends a three-package application through ServeRepository and turns the reply into either a
 * success toast that closes the screen, or an error message.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ApplyThreePackageView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class ApplyThreePackagePresenter extends ComIovPresenter<ApplyThreePackageView> {

    /**
     * There is no doFinally here, so each terminal callback has to hide the loading view itself.
     */
    public void applyThree(ApplyThreeRequest applyThreeRequest) {
        ServeRepository.getInstance().applyThree(applyThreeRequest)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        hideLoadingView();
                        // The status check uses isSuccess, not a data null check. A successful
                        // reply with an empty body still counts as success.
                        if (isSuccess(baseResponse)) {
                            showToast("申请提交成功，待审核");
                            // The screen closes only after the toast is queued, and only on
                            // success. On failure the form stays open so the user can retry.
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this call, a network failure would leave the loading indicator
                        // on screen, because onNext never runs in this path.
                        hideLoadingView();
                        showNetError();
                    }
                });
    }
}

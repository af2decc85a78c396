/*
 * Loads one three-package record for display and submits change requests for it. Both calls hide
 * the loading view when they finish and use the base presenter's toast and error helpers. A
 * successful update marks the hosting activity RESULT_OK and closes it, so the screen that opened
 * it can react to the change.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ThreePackageDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.annotations.NonNull;

public class ThreePackageDetailsPresenter extends ComIovPresenter<ThreePackageDetailsView> {

    /**
     * Shows the record whenever data is present, without checking the success flag; a response
     * with no data goes to showErrorMsg, and a transport error shows the network error.
     */
    public void getDetail(String id) {
        ServeRepository.getInstance().getThreePackage(id)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ThreeListBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<ThreeListBean> response) {
                        super.onNext(response);
                        if (null != response.getData()) {
                            mBaseIovView.showDetail(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Submits the change request. On success it toasts that the change awaits review, sets
     * RESULT_OK and finishes the activity, so that activity must still exist when the response
     * arrives. Otherwise the user stays on the screen with an error message.
     */
    public void updateThreePackage(ApplyThreeRequest applyThreeRequest) {
        ServeRepository.getInstance().updateThreePackage(applyThreeRequest)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("申请修改成功，待审核");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.getActivity().finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}

/*
 * Presenter for the order evaluation screen. getData fetches the comment type list and hands it to
 * the view. createComment submits a review and closes the view on success. Both calls run on
 * applySchedulers and hide the loading view in doFinally, so the loading view is hidden after
 * success, error response or network failure. A response that isSuccessWithDataNotNull rejects
 * goes to showErrorMsg, and a thrown error gives a fixed retry toast.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.CommentTypeBean;
import com.belnoria.belnoria.car.bean.CreateCommentRequest;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.CarOrderEvaluateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class CarOrderEvaluatePresenter extends ComIovPresenter<CarOrderEvaluateView> {

    public void getData() {
        BuyCarRepository.getInstance()
                .getCommentTypeList()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<CommentTypeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CommentTypeBean>> response) {
                        super.onNext(response);
                        // The view only receives data when the response passes the check.
                        // Otherwise the server's error is shown and the view keeps its current
                        // content.
                        if (isSuccessWithDataNotNull(response))
                            mBaseIovView.setData(response.getData());
                        else
                            showErrorMsg(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * Sends the review request. The view is finished only when the response passes
     * isSuccessWithDataNotNull. On a failed response the screen stays open so the user can retry.
     */
    public void createComment(CreateCommentRequest request) {
        BuyCarRepository.getInstance()
                .createComment(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            showToast("创建成功");
                            mBaseIovView.finish();
                        }
                        else
                            showErrorMsg(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error message itself is not shown. The user sees the same retry
                        // prompt for every thrown error.
                        showToast("网络错误，请重试！");
                    }
                });
    }
}

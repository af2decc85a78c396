/*
 * Loads a single order comment by id and shows it on the details view, with a loading indicator
 * around the request. An empty id returns before any loading view appears. A response that failed
 * or has no data goes to showErrorMsg, and a transport error goes to showNetError.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.OrderCommentDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class OrderCommentDetailsPresenter extends ComIovPresenter<OrderCommentDetailsView> {
    public void getDetails(String commentId) {
        if (StringUtils.isEmpty(commentId)) {
            return;
        }
        showLoadingView();
        MallRepository.getInstance().getCommentDetails(commentId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<CommentEntity>>() {
                    @Override
                    public void onNext(BaseResponse<CommentEntity> commentEntityBaseResponse) {
                        super.onNext(commentEntityBaseResponse);
                        // The loading view is hidden by hand in both onNext and onError instead of
                        // in doFinally, so each of the two callbacks must keep its own call.
                        hideLoadingView();
                        if (isSuccessWithDataNotNull(commentEntityBaseResponse)) {
                            mBaseIovView.showDatas(commentEntityBaseResponse.getData());
                        }else {
                            showErrorMsg(commentEntityBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingView();
                        showNetError();
                    }
                });

    }
}

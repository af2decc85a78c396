/*
 * Loads the comment list for one dealer, gives it to the view, and sets the evaluation count from
 * the number of entries returned.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.StationCommentResponse;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ServiceStationDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.annotations.NonNull;

public class ServiceStationDetailsPresenter extends ComIovPresenter<ServiceStationDetailsView> {

    public void getStationCommentList(String dealerId) {
        ServeRepository.getInstance().getStationCommentList(dealerId)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<StationCommentResponse>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<StationCommentResponse> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getUserQuestionValues());
                            // The count is the size of the returned list; on failure or error only
                            // setData(null) runs, so the count keeps its previous value.
                            mBaseIovView.setEvaluateNum(response.getData().getUserQuestionValues().size());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }
}

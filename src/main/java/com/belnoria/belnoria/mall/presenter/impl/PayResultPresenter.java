/*
 * Fetches the draw entries for a paid order from ComRepository and passes them to the view with
 * setCarOrderDraw. The loading view is hidden when the request ends.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.mall.view.impl.PayResultView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class PayResultPresenter extends ComIovPresenter<PayResultView> {
    public void getRaffle(String id) {
        this.showLoadingView();
        ComRepository.getInstance().getRaffle(id)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<CarPayOrderDrawEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<CarPayOrderDrawEntity> response) {
                        super.onNext(response);
                        // Only a successful response with data reaches the view. A failed response
                        // or a thrown error leaves the view unchanged and shows no message.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setCarOrderDraw(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}

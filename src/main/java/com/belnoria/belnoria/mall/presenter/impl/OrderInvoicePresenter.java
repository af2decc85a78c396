/*
 * Submits an invoice request for an order through MallRepository, showing the loading view until
 * the call ends. On success it toasts a confirmation and closes the screen.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.OrderInvoiceAddRequest;
import com.belnoria.belnoria.mall.presenter.IOrderInvoicePresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.OrderInvoiceView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class OrderInvoicePresenter extends ComIovPresenter<OrderInvoiceView> implements IOrderInvoicePresenter {
    @Override
    public void addOrderInvoice(OrderInvoiceAddRequest request) {
        showLoadingView();
        MallRepository.getInstance().addOrderInvoice(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Only a successful response closes the screen. A failed response shows
                        // the server error and a thrown error shows the network error, and in both
                        // cases the screen stays open so the request can be resent.
                        if (isSuccess(response)) {
                            ToastUtils.showShort("申请发票成功");
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }
}

/*
 * Fetches the invoice for one order and passes it to InvoiceDetailView, fulfilling
 * IInvoiceDetailPresenter. A loading view covers the request, a failed response shows the server
 * message, and a transport error shows the network error.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.OrderInvoiceEntity;
import com.belnoria.belnoria.mall.presenter.IInvoiceDetailPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.InvoiceDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

/**
 * 发票详情
 *
 */
public class InvoiceDetailPresenter extends ComIovPresenter<InvoiceDetailView> implements IInvoiceDetailPresenter {

    /**
     * 发票详情
     */
    @Override
    public void getOrderInvoice(String orderId) {
        // A null or empty id returns before any loading view appears.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        showLoadingView();
        // The id string is parsed with Long.valueOf. A non-numeric id throws NumberFormatException
        // at this point, after the loading view is shown and before any request is built.
        MallRepository.getInstance().getOrderInvoice(Long.valueOf(orderId))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OrderInvoiceEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderInvoiceEntity> response) {
                        super.onNext(response);
                        // Only a successful response with non-null data reaches onOrderInvoice.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onOrderInvoice(response.getData());
                        } else {
                            // 失败
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}

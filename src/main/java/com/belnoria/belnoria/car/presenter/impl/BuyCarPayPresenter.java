/*
 * Handles payment for a car sale order. getOrderPay asks the server to create a payment and passes
 * the resulting pay entity to the view. requestPayCallback reports a payment callback bean and
 * passes the server's data to showPaySate. Both methods hide the loading view in doFinally. A
 * thrown error shows a network error, and a failed response shows the server message.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarPayView;
import com.tencent.cloud.iov.common.model.PayCallbackRequestBean;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class BuyCarPayPresenter extends ComIovPresenter<BuyCarPayView> {
    public void getOrderPay(String orderId, boolean itemBoolean) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("saleOrderCode", orderId);
        map.put("tradeType", "APP");
        // gatheringItem is 2 when itemBoolean is true and 1 otherwise. tradeType is always "APP".
        map.put("gatheringItem", itemBoolean ? 2 : 1);

        BuyCarRepository.getInstance()
                .createOrderPay(map)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<WxPayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<WxPayEntity> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only a successful response with data reaches the view.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setOrderPayBean(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void requestPayCallback(PayCallbackRequestBean payCallbackBean) {
        BuyCarRepository.getInstance()
                .payCallback(payCallbackBean)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A success with null data is treated as an error, so showPaySate never
                        // receives null from this path.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.showPaySate(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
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

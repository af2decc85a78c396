/*
 * Drives the screen where a buyer picks an after-sales option for one item of an order. It first
 * loads the service types allowed for the order and SKU. Only if that succeeds does it request how
 * many units are still eligible, so the view receives the types before the count. It also listens
 * on the event bus for AfterServiceApplyEvent and closes the screen when one arrives. The JD apply
 * presenter posts that event after a successful submit, so this screen does not stay behind.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.annotation.SuppressLint;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.AfterServiceApplyEvent;
import com.belnoria.belnoria.mall.entity.AfterSalesCompBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.AfterServiceJDIndexView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class AfterServiceIndexJDPresenter extends ComIovPresenter<AfterServiceJDIndexView> {

    @Override
    protected void onSubscription() {
        // The base setup runs first. The bus subscription is then composed with
        // getDisposeTransformer, and every event it receives finishes the view.
        super.onSubscription();
        RxBus.getInstance()
                .toObservable(AfterServiceApplyEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<AfterServiceApplyEvent>() {
                    @Override
                    public void onNext(AfterServiceApplyEvent event) {
                        super.onNext(event);
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * 获取京东 可售后的服务类型
     *
     * @param orderId 订单Id
     * @param skuId   商品Id
     */
    @SuppressLint("CheckResult")
    public void getAfterServiceType(String orderId, String skuId) {
        MallRepository.getInstance().getAfterServiceType(orderId, skuId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AfterSalesCompBean>>() {
                    @Override
                    public void onNext(BaseResponse<AfterSalesCompBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setAfterServiceType(response.getData());
                            // The count request is chained only on success. A failed type lookup
                            // shows its error and skips the count entirely.
                            getJdProductAvailableNumberComp(orderId);
                        } else {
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

    /**
     * 获取京东 可售后的商品数量
     *
     * @param orderId 订单Id
     */
    @SuppressLint("CheckResult")
    public void getJdProductAvailableNumberComp(String orderId) {
        // The count is looked up by order id alone; the SKU id used for the types is not part of
        // this request.
        MallRepository.getInstance().getJdProductAvailableNumberComp(orderId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setAvailableNumber(response.getData());
                        } else {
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

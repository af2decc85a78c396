/*
 * Presenter for the checkout screen. It builds a PayRequest from an OrderPayEntity and sends it
 * through MallRepository.createOrderPay, either with a chosen platform or as an integral payment.
 * onPay hands the returned PayEntity, or null on a thrown error, to the view through
 * showPayResult. onPayIntegralOrder instead routes to the pay result page, reports the payment and
 * closes the screen.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.PayRequest;
import com.belnoria.belnoria.mall.presenter.IPayPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.impl.PayView;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品购买的收银页的presenter的实现类
 *
 */

public class PayPresenter extends ComIovPresenter<PayView> implements IPayPresenter {

    /**
     * Unlike the integral path, the pay type comes from the entity, mapped through
     * MallPayTypeEnum.getInstance. The shopping-cart flag is also forwarded.
     */
    @Override
    public void onPay(PayTypeEnum payTypeEnum, OrderPayEntity entity) {
        this.showLoadingView();

        PayRequest request = new PayRequest();
        request.setOrderList(entity.getOrders());
        request.setPayPlatform(payTypeEnum);
        request.setPayType(MallPayTypeEnum.getInstance(entity.getPayType()));
        request.setFromShoppingCart(entity.getFromShoppingCart());
        MallRepository.getInstance().createOrderPay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<PayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        super.onNext(response);
                        // Success with data goes to showPayResult. An unsuccessful response only
                        // toasts its message. A thrown error calls showPayResult with null, so the
                        // view handles that case itself.
                        if (response != null && isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showPayResult(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showPayResult(null);
                    }
                });
    }

    /**
     * 积分支付
     */
    public void onPayIntegralOrder(OrderPayEntity entity) {
        // Integral payment with a fixed platform and pay type. It neither shows nor hides the
        // loading view.
        PayRequest request = new PayRequest();
        request.setOrderList(entity.getOrders());
        request.setPayPlatform(PayTypeEnum.IntegralPay);
        request.setPayType(MallPayTypeEnum.Integral);

        MallRepository.getInstance().createOrderPay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<PayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            ARouter.getInstance()
                                    .build("/mall/pay_result")
                                    .withSerializable("order_key", entity)
                                    .navigation();
                            // The amount is multiplied by 100 on the caller's own entity just
                            // before it is reported, so 12 becomes 1200. This happens after the
                            // result route was built with the same entity.
                            entity.setActualPayAmount(entity.getActualPayAmount() * 100);
                            QdPayUtil.uploadTrick("", entity, null);

                            // Closes the checkout screen once the result page has been opened.
                            mBaseIovView.finish();
                        } else {
                            // A zero-buy reply with status exactly "SUCCESS" or "FAIL" shows the
                            // server's zero-buy message and returns. Every other failed response
                            // goes to showErrorMsg.
                            if (response.getData() != null) {
                                String zeroBuyStatus = response.getData().getZeroBuyStatus();
                                if (response.getData().getZeroBuy() && (TextUtils.equals(zeroBuyStatus, "SUCCESS")
                                        || TextUtils.equals(zeroBuyStatus, "FAIL"))) {
                                    mBaseIovView.showToast(response.getData().getZeroBuyMsg());
                                    return;
                                }
                            }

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

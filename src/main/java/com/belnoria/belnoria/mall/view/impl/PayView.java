/*
 * Lets the user pay for an order request handed over through the intent. onComplete reads the
 * request, the detail entity and a from-cart flag, and closes with a toast if the request has no
 * orders. It then shows the amount and makes three radio buttons set the pay channel, defaulting
 * to WeChat. onPayClick sends Integral-type orders to the presenter's integral payment and others
 * to onPay with the chosen channel. showPayResult handles the reply, and on success posts cart,
 * pay and order-refresh events, opens the result screen and passes the channel, request and detail
 * to QdPayUtil.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.PaySuccess;
import com.belnoria.belnoria.mall.presenter.impl.PayPresenter;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.IPayView;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.common.util.pay.PayUtils;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

public class PayView extends ComBaseIovView<PayPresenter> implements IPayView {

    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.rg_pay)
    RadioGroup mRGPay;
    @BindView(R2.id.rb_wechat)
    RadioButton mRbWechat;
    @BindView(R2.id.rb_alipay)
    RadioButton mRbAli;
    @BindView(R2.id.rb_ccb_pay)
    RadioButton mRbCCBPay;


    private PayUtils mPayUtils;

    private OrderPayEntity mOrderEntity;

    private OrderDetailEntity mOrderDetailEntity;

    /**
     * Copied from the request; on click it decides between the Integral path and the channel path.
     */
    private int payType;

    /**
     * Chosen channel, set by the radio listeners and passed to the presenter and uploadTrick; null
     * only while no button is checked.
     */
    private PayTypeEnum mPayTypeEnum;
    /**
     * From the order_from extra, 0 when absent; copied onto the request before paying.
     */
    private int mFromCart;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    public Class<PayPresenter> onCreatePresenter() {
        return PayPresenter.class;
    }

    @Override
    public void onComplete() {
        mFromCart = getmIntent().getIntExtra("order_from", 0);
        mOrderEntity = (OrderPayEntity) getmIntent().getSerializableExtra("order_key");

        mOrderDetailEntity = (OrderDetailEntity) getmIntent().getSerializableExtra("goods_key");

        // A request without orders cannot be paid, so the screen closes before any view is set up.
        if (mOrderEntity == null || mOrderEntity.getOrders() == null || mOrderEntity.getOrders().isEmpty()) {
            showToast("订单数据异常!");
            finish();
            return;
        }
        payType = mOrderEntity.getPayType();
        mOrderEntity.setFromShoppingCart(mFromCart);
        //优先使用现金支付金额
        mTvMoney.setText(String.format("¥%.2f", mOrderEntity.getCashAmount() > 0 ? mOrderEntity.getCashAmount() : mOrderEntity.getActualPayAmount()));
        // Each button records its channel only when it becomes checked, so the last checked button
        // wins; unchecking does not reset the channel.
        mRbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mRGPay.clearCheck();
            if (isChecked) {
                mPayTypeEnum = PayTypeEnum.WXPay;
            }
        });
        mRbAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mRGPay.clearCheck();
            if (isChecked) {
                mPayTypeEnum = PayTypeEnum.AliPay;
            }
        });
        mRbCCBPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mRGPay.clearCheck();
            if (isChecked) {
                mPayTypeEnum = PayTypeEnum.CCBPay;
            }
        });
        // Clearing and then checking WeChat fires its listener, so WeChat is the channel before
        // any tap.
        mRGPay.clearCheck();
        mRbWechat.setChecked(true);
    }

    public void showPwdDialog(OrderPayEntity entity) {
        showLoadingView();
        mPresenter.onPayIntegralOrder(entity);
    }

    @OnClick(R2.id.btn_pay)
    public void onPayClick() {
        // Integral orders skip the channel check, so they need no radio choice.
        if (MallPayTypeEnum.Integral.getCode() == payType) {
            showPwdDialog(mOrderEntity);
        } else {
            if (mPayTypeEnum == null) {
                showToast("请选择支付方式!");
                return;
            }
            mPresenter.onPay(mPayTypeEnum, mOrderEntity);
        }
    }


    @Override
    public void showPayResult(PayEntity entity) {
        // A null reply is shown as a network failure and the screen stays open for another try.
        if (entity == null) {
            showToast("支付失败,请检查网络!");
            return;
        }
        // Zero-buy replies need no third-party payment: status SUCCESS completes the order here,
        // and any other status shows the returned message.
        if (entity.getZeroBuy()) {
            if (TextUtils.equals("SUCCESS", entity.getZeroBuyStatus())) {
                RxBus.getInstance().post(new CartCountChangeEntity());
                RxBus.getInstance().post(new PaySuccess());
                RxBus.getInstance().post(new OrderRefreshEvent());
                RouterUtils.navigation("/mall/pay_result");
                uploadTrick(mPayTypeEnum, mOrderEntity);
                finish();
            } else {
                showToast(entity.getZeroBuyMsg());
            }
        } else {
            // A CCB reply shows its payData text when present, otherwise opens its URL in the web
            // view; with neither, nothing happens.
            if (entity.getCcbOrderInfo() != null) {
                if (!TextUtils.isEmpty(entity.getCcbOrderInfo().getPayData())) {
                    showToast(entity.getCcbOrderInfo().getPayData());
                } else {
                    if (!TextUtils.isEmpty(entity.getCcbOrderInfo().getUrl())) {
                        RouterUtils.navigation("/common/web_view", "url", entity.getCcbOrderInfo().getUrl());
                    }
                }
            } else {
                // PayUtils and its listener are built once and reused on later attempts; the
                // listener reads the current fields when it fires.
                if (mPayUtils == null) {
                    mPayUtils = new PayUtils(getActivity());
                    mPayUtils.setResultListener(new PayUtils.PayResultListener() {
                        @Override
                        public void onPaySuccessful() {
                            RxBus.getInstance().post(new CartCountChangeEntity());
                            RxBus.getInstance().post(new PaySuccess());
                            RxBus.getInstance().post(new OrderRefreshEvent());
                            RouterUtils.navigation("/mall/pay_result");
                            uploadTrick(mPayTypeEnum, mOrderEntity);
                            finish();
                        }

                        @Override
                        public void onPayFailed() {
                        }

                        @Override
                        public void onPayCancel() {
                            // A cancelled WeChat payment closes the pay screen after the toast.
                            showToast("支付已取消!");
                            finish();
                        }
                    });
                }
                mPayUtils.payByWechat(entity.getWxOrderInfo());
            }
        }
    }


    /**
     * Records nothing when no channel was chosen or there is no request; otherwise passes the
     * channel's tips with the request and detail fields to QdPayUtil.
     */
    private void uploadTrick(PayTypeEnum payTypeEnum, OrderPayEntity orderEntity) {
        if (payTypeEnum == null || orderEntity == null) {
            return;
        }
        QdPayUtil.uploadTrick(payTypeEnum.getTips(), mOrderEntity, mOrderDetailEntity);
    }
}

/*
 * Shows an order's amount and pays it through WeChat. onComplete reads the intent extras, fills
 * the price and the expense label, builds the pay-callback bean and subscribes to Intent events on
 * RxBus. Tapping pay asks the presenter for pay data, which comes back through setOrderPayBean and
 * goes to PayUtils. The result arrives two ways: through the PayUtils listener, and as a
 * "PAY_ACTION" Intent on RxBus, whose success case sends the callback bean to the presenter.
 * payCallbackBean is created only in onComplete, so both payment paths rely on onComplete having
 * run first.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.impl.BuyCarPayPresenter;
import com.tencent.cloud.iov.common.model.PayCallbackRequestBean;
import com.tencent.cloud.iov.common.util.pay.PayUtils;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen that takes an order's pay data from its presenter and hands it to WeChat payment.
 */
public class BuyCarPayView extends ComBaseIovView<BuyCarPayPresenter> {
    private PayUtils mPayUtils;
    private PayCallbackRequestBean payCallbackBean;
    private boolean isBig;
    /**
     * Read from the intent in onComplete and reused by the pay request and the result navigation.
     */
    String orderId;
    @BindView(R2.id.tv_price)
    TextView tvPrice;

    /**
     * Amount in hundredths: the analytics map reports it times 0.01, so 12345 becomes 123.45.
     */
    int money;

    @Override
    public void onComplete() {
        isBig = getmIntent().getBooleanExtra("isBig", false);
        orderId = getmIntent().getStringExtra("orderId");
        // A missing "money" extra gives 0, which is then shown as the price.
        money = getmIntent().getIntExtra("money", 0);
        tvPrice.setText("¥" + CalculateUtils.strToQFStrDo(money + ""));
        payCallbackBean = new PayCallbackRequestBean();
        payCallbackBean.setPayType(1);
        // String concatenation turns a null orderId into the text "null" rather than throwing.
        payCallbackBean.setSaleOrderCode(orderId + "");
        onSubscribe();
        // isBig picks one of two expense labels and whether the tips line is visible.
        if (isBig) {
            mTvExpenseType.setText("定金费用");
            tvTips.setVisibility(View.VISIBLE);
        } else {
            mTvExpenseType.setText("订金费用");
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_pay;
    }

    private Disposable mSubscribe;

    private void onSubscribe() {
        // Disposes any earlier subscription, so calling this again never leaves two listeners
        // handling the same result.
        RxUtils.dispose(mSubscribe);
        // Only Intents whose action is "PAY_ACTION" are handled; others and nulls are ignored on
        // the main thread.
        mSubscribe = RxBus.getInstance().toObservable(Intent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    if (intent == null || !"PAY_ACTION".equals(intent.getAction())) {
                        return;
                    }
                    // 0 means paid, -2 means cancelled, and any other value, including the -1
                    // default for a missing extra, is treated as failure.
                    int state = intent.getIntExtra("state", -1);
                    if (state == 0) {
                        // Marks the bean paid before the presenter reports it, so the callback
                        // carries status 1 with the stored prepay id.
                        payCallbackBean.setPayStatus(1);
                        mPresenter.requestPayCallback(payCallbackBean);
                    } else if (state == -2) {
                        showToast("取消支付");
                    } else {
                        showToast("支付失败");
                    }
                });
    }

    @Override
    public Class<BuyCarPayPresenter> onCreatePresenter() {
        return BuyCarPayPresenter.class;
    }

    @Override
    public void onDestroy() {
        // Stops RxBus delivery before teardown so no result reaches a destroyed screen.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }

    public void setOrderPayBean(WxPayEntity data) {
        // Stored so a later success event sends the callback with this prepay id.
        payCallbackBean.setPrepayid(data.getPrepayId());
        // The listener is set up once and reused for every later payment on this screen.
        if (mPayUtils == null) {
            mPayUtils = new PayUtils(getActivity());
            mPayUtils.setResultListener(new PayUtils.PayResultListener() {
                @Override
                public void onPaySuccessful() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("coin_payment", 0);
                    map.put("cash_payment", money * 0.01f);
                    map.put("pay_vendor", "微信支付");
                    QDAnalyticsUtils.build("app_fxap_buycar_ordnow_pay")
                            .addEventParams(map)
                            .postTrack();

                    // Other screens learn of the payment through these events before this one
                    // navigates away and finishes.
                    RxBus.getInstance().post(new BuyCarPaySuccess());
                    RxBus.getInstance().post(new OrderRefreshEvent());
                    ARouter.getInstance()
                            .build("/mall/pay_result")
                            .withString("sc_from","1")
                            .withBoolean("type_key", isBig)
                            .withString("id", orderId)
                            .navigation();
                    finish();
                }

                @Override
                public void onPayCancel() {
                    showToast("支付已取消!");
                    finish();
                }

                @Override
                public void onPayFailed() {
                }
            });
        }
        mPayUtils.payByWechat(data);
    }

    @OnClick(R2.id.tv_toPay)
    public void onClickedPay() {
        // Pay data arrives asynchronously from the presenter and is passed to setOrderPayBean.
        showLoadingView();
        mPresenter.getOrderPay(orderId, isBig);
    }

    @BindView(R2.id.tv_expense_type)
    TextView mTvExpenseType;
    @BindView(R2.id.tv_tips)
    TextView tvTips;

    /**
     * The argument is ignored; this only opens the result page with "sc_from" and closes the
     * screen.
     */
    public void showPaySate(Object object) {
        RouterUtils.navigation("/mall/pay_result","sc_from","1");
        finish();
    }
}

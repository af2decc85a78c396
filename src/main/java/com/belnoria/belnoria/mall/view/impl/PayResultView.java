/*
 * Shows the screen after a payment and picks the next destination from intent extras. When sc_from
 * is "1", it shows the back-home button and description, and asks the presenter for raffle data
 * for the order id. It also swaps in a deposit message if type_key is true. setCarOrderDraw takes
 * a raffle list and may show a draw dialog that opens a web page for the first eligible activity.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.dialog.ActivityDrawDialog;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.presenter.impl.PayResultPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;

public class PayResultView extends ComBaseIovView<PayResultPresenter> {


    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_pay_result)
    TextView mTvPayResult;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.tv_back_home)
    ShapeTextView mTvBackHome;

    /**
     * From the type_key extra, false when absent; only used when sc_from is "1".
     */
    private boolean isBig;
    private String SC_FROM;
    private String orderId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public Class<PayResultPresenter> onCreatePresenter() {
        return PayResultPresenter.class;
    }

    @Override
    public void onComplete() {

        SC_FROM = getmIntent().getStringExtra("sc_from");
        isBig = getmIntent().getBooleanExtra("type_key", false);
        orderId = getmIntent().getStringExtra("id");
        // Any other sc_from, including a missing one, leaves back-home and the description hidden
        // and requests no raffle.
        if (TextUtils.equals("1",SC_FROM)){
            mTvBackHome.setVisibility(View.VISIBLE);
            mTvDesc.setVisibility(View.VISIBLE);
            mPresenter.getRaffle(orderId);
            if (isBig){
                mTvDesc.setText("恭喜您，已成功支付定金");
            }
        }
    }

    @OnClick(R2.id.btn_order)
    public void onOrderClick() {
        // Same sc_from test as onComplete: "1" opens the vehicle order page, anything else the
        // mall order list; the screen closes either way.
        if (TextUtils.equals("1", SC_FROM)){
            RouterUtils.navigation("/vehicle/path_car_order_activity");
        }else {
            RouterUtils.navigation("/mall/order");
        }
        finish();
    }

    @OnClick(R2.id.tv_back_home)
    public void onBackHomeClick() {
        // Posts BuyCarPaySuccess on the RxBus for any subscriber, then closes.
        RxBus.getInstance().post(new BuyCarPaySuccess());
        finish();
    }

    //设置抽奖返回信息
    public void setCarOrderDraw(List<CarPayOrderDrawEntity> entities) {
        if (entities == null) return;
        // Takes the first entry with a non-empty activity id and a raffle count above zero; counts
        // "0" then "2" pick the second. parseInt throws on a non-numeric count.
        entities.stream()
                .filter(entity -> !TextUtils.isEmpty(entity.getActId()) && Integer.parseInt(entity.getRaffleCount()) > 0)
                .findFirst()
                .ifPresent(e -> new ActivityDrawDialog(getActivity())
                        .setDrawData(e.getRaffleCount())
                        .setOnClickListener(() -> {
                            // URL is the H5 base plus the activity id, then this screen's order id
                            // as saleOrderCode.
                            RouterUtils.navigation("/common/web_view", "url",
                                    ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + e.getActId() + "&saleOrderCode=" + orderId);
                            finish();
                        })
                        .show()
                );
    }
}

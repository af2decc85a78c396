/*
 * Screen that shows one ordered product and offers exchange and refund buttons; each button is
 * shown only when its flag arrives in the launching intent. Both buttons route to /mall/refund
 * with the order id and status. The exchange path also passes the product id and sets the refund
 * flag to false. Both use request code 200, and a RESULT_OK reply with that code closes this
 * screen as well.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.presenter.impl.ApplyAfterSalePresenter;

/**
 * 申请售后
 */
public class ApplyAfterSaleView extends ComBaseIovView<ApplyAfterSalePresenter> {

    @BindView(R2.id.iv_mall_pic)
    ImageView mIvMallPic;
    @BindView(R2.id.tv_mall_name)
    TextView mTvMallName;
    @BindView(R2.id.tv_mall_order_num)
    TextView mTvMallOrderNum;
    @BindView(R2.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R2.id.tv_mall_suk)
    TextView mTvMallSuk;
    @BindView(R2.id.tv_refund_btn)
    TextView mTvRefundBtn;
    @BindView(R2.id.tv_replace_btn)
    TextView mTvReplaceBtn;
    /**
     * Read from intent extras in onComplete; exchangeable and refundable default to false, so both
     * buttons are hidden when the extras are absent.
     */
    private String mOrderId;
    private GoodsOrderEntity goodsOrderEntity;
    boolean exchangeable,refundable;
    String orderStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.view_apply_after_sale;
    }

    @Override
    public void onComplete() {
        // The launcher must use these keys: "id", "details_key", "sc_from", "type_key" for
        // exchangeable and "selected_key" for refundable.
        mOrderId = getmIntent().getStringExtra("id");
        goodsOrderEntity = (GoodsOrderEntity) getmIntent().getSerializableExtra("details_key");
        orderStatus = getmIntent().getStringExtra("sc_from");
        exchangeable = getmIntent().getBooleanExtra("type_key",false);
        refundable = getmIntent().getBooleanExtra("selected_key",false);
        // When the entity is missing this toasts and calls finish, and the two visibility lines
        // below still run afterwards.
        initOrDerInfo();
        mTvReplaceBtn.setVisibility(exchangeable ? View.VISIBLE:View.GONE);
        mTvRefundBtn.setVisibility(refundable?View.VISIBLE:View.GONE);
    }

    private void initOrDerInfo() {
        if(goodsOrderEntity == null)  {
            showToast("订单信息异常");
            finish();
            return;
        }
        Glide.with(getActivity()).load(goodsOrderEntity.getProductPic()).
                error(R.mipmap.ic_cover_place).into(mIvMallPic);
        mTvMallName.setText(goodsOrderEntity.getProductName());
        mTvMallSuk.setText(String.format("%s",goodsOrderEntity.getMaterialName()));
        // Prefixes the count with x; for example, quantity 2 shows as x2.
        mTvMallOrderNum.setText(String.format("x%d",goodsOrderEntity.getQuantity()));
    }

    @Override
    public Class<ApplyAfterSalePresenter> onCreatePresenter() {
        return ApplyAfterSalePresenter.class;
    }

    /**
     * The exchange path sends refund=false plus the product id under "selected_key".
     */
    @OnClick(R2.id.tv_replace_btn)
    public void onClReturnsRefundClick(){
        ARouter.getInstance().build("/mall/refund").
                withBoolean("refund",false).
                withString("id",mOrderId).
                withString("sc_from",orderStatus).
                withString("selected_key",goodsOrderEntity.getProductId()).
                navigation(getActivity(),200);
    }

    /**
     * The refund path sends refund=true and no product id.
     */
    @OnClick(R2.id.tv_refund_btn)
    public void onRefundClick(){
        ARouter.getInstance().build("/mall/refund").
                withBoolean("refund", true).
                withString("id", mOrderId).
                withString("sc_from", orderStatus).
                navigation(getActivity(), 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request 200 from either button closes this screen; any other result
        // leaves it open.
        if(Activity.RESULT_OK == resultCode && 200 == requestCode) {
            finish();
        }
    }
}

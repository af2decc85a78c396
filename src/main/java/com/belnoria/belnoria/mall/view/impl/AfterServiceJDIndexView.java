/*
 * Shows one order's first item with its picture, name, spec, quantity and paid price, then asks
 * the presenter which after-sale types that item allows. The order comes from the intent in
 * onComplete and stays in mDetailEntity for the price line and the navigation extras.
 * setAfterServiceType and setAvailableNumber are called from outside to store the result and show
 * or hide the replace and refund buttons. Whichever of them runs last decides the button
 * visibility. onClickBtn only opens the apply page once mSalesCompBean has been stored.
 */
package com.belnoria.belnoria.mall.view.impl;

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
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.AfterSalesCompBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.presenter.impl.AfterServiceIndexJDPresenter;

public class AfterServiceJDIndexView extends ComBaseIovView<AfterServiceIndexJDPresenter> {

    @BindView(R2.id.iv_mall_image_pic)
    ImageView mIvMallPic;
    @BindView(R2.id.tv_mall_order_num)
    TextView mTvMallOrderNum;
    @BindView(R2.id.tv_mall_order_name)
    TextView mTvMallName;
    @BindView(R2.id.tv_mall_order_suk_info)
    TextView mTvMallSuk;
    @BindView(R2.id.tv_mall_order_price)
    TextView mTvOrderPrice;
    @BindView(R2.id.tv_mall_order_replace_btn)
    TextView mTvReplaceBtn;
    @BindView(R2.id.tv_mall_order_refund_btn)
    TextView mTvRefundBtn;

    //订单明细数据
    private OrderDetailEntity mDetailEntity;
    //售后类型
    private AfterSalesCompBean mSalesCompBean;
    //可售后订单数量
    private int availableNumber;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_service_index_view;
    }

    @Override
    public void onComplete() {
        // The intent must carry the order under "details_key"; a missing or wrong-typed extra
        // leaves mDetailEntity null and ends in the error toast below.
        mDetailEntity = (OrderDetailEntity) getmIntent().getSerializableExtra("details_key");
        GoodsOrderEntity goodsOrderEntity = null;
        // Only the first order item is used, so an order with several items shows and requests
        // data for just one of them.
        if (mDetailEntity != null && mDetailEntity.getOrderItem() != null && !mDetailEntity.getOrderItem().isEmpty()) {
            goodsOrderEntity = mDetailEntity.getOrderItem().get(0);
        }
        // Toasts and closes the screen when there is no order or no item, so initOrDerInfo and the
        // request never see null data.
        if (mDetailEntity == null || goodsOrderEntity == null) {
            showToast("订单信息异常");
            finish();
            return;
        }
        initOrDerInfo(goodsOrderEntity);

        // The loading view is shown before the request; hiding it is left to whatever handles the
        // response.
        showLoadingView();

        // Asks for the after-sale types by item id and SKU code; the answer is expected back
        // through setAfterServiceType.
        mPresenter.getAfterServiceType(goodsOrderEntity.getId(), goodsOrderEntity.getSkuCode());
    }

    private void initOrDerInfo(GoodsOrderEntity goodsOrderEntity) {
        if (goodsOrderEntity != null) {
            //商品图片
            Glide.with(getActivity()).load(goodsOrderEntity.getProductPic()).error(R.mipmap.ic_cover_place).into(mIvMallPic);
            //商品名称
            mTvMallName.setText(goodsOrderEntity.getProductName());
            //商品规格
            mTvMallSuk.setText(String.format("%s", goodsOrderEntity.getMaterialName()));
            // Quantity is shown with a leading x, so 3 becomes "x3".
            mTvMallOrderNum.setText(String.format("x%d", goodsOrderEntity.getQuantity()));
        }
        // Reads mDetailEntity outside the item null check; onComplete has already ensured it is
        // non-null.
        MallPayTypeEnum payTypeEnum = MallPayTypeEnum.getInstance(mDetailEntity.getPayType());
        if (MallPayTypeEnum.Integral == payTypeEnum) {
            // Points orders show a whole number with the currency icon, so 120.0 becomes "120";
            // other orders show yuan with two decimals, so 12.5 becomes "¥12.50" and the icon is
            // cleared.
            mTvOrderPrice.setText(String.format("%.0f", mDetailEntity.getActuallyPaidAmount()));
            mTvOrderPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
        } else {
            mTvOrderPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mTvOrderPrice.setText(String.format("¥%.2f", mDetailEntity.getActuallyPaidAmount()));
        }
    }

    @OnClick({R2.id.tv_mall_order_replace_btn, R2.id.tv_mall_order_refund_btn})
    public void onClickBtn(View v) {
        // Stays null until setAfterServiceType gets a non-empty list, so clicks before that only
        // toast.
        if (mSalesCompBean == null) {
            showToast("售后信息异常");
            return;
        }
        //10：退货、20：换货
        int type = 10;
        // Refund (10) is the default and the replace button switches it to 20; the opened page
        // reports back with request code 1.
        if (v.getId() == R.id.tv_mall_order_replace_btn) {
            type = 20;
        }
        ARouter.getInstance().build("/mall/apply_after_sale_for_jd")
                .withInt("type_key", type)
                .withInt("available_number", availableNumber)
                .withSerializable("sales_comp_bean", mSalesCompBean)
                .withString("order_id", mDetailEntity.getId())
                .navigation(getActivity(), 1);
    }

    @Override
    public Class<AfterServiceIndexJDPresenter> onCreatePresenter() {
        return AfterServiceIndexJDPresenter.class;
    }

    /**
     * Ignores a null bean or an empty list, which keeps any earlier bean and leaves the buttons
     * unchanged; a button shows only if some entry has its code, 20 for replace and 10 for refund.
     */
    public void setAfterServiceType(AfterSalesCompBean salesCompBean) {
        if (salesCompBean != null && salesCompBean.getCustomerExpectComp() != null
                && !salesCompBean.getCustomerExpectComp().isEmpty()) {
            mSalesCompBean = salesCompBean;

            boolean isReplace = salesCompBean.getCustomerExpectComp().stream().anyMatch(afterExpectComp -> afterExpectComp.getCode() == 20);
            boolean isRefund = salesCompBean.getCustomerExpectComp().stream().anyMatch(afterExpectComp -> afterExpectComp.getCode() == 10);

            mTvReplaceBtn.setVisibility(isReplace ? View.VISIBLE : View.GONE);
            mTvRefundBtn.setVisibility(isRefund ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null counts as 0, and 0 hides both buttons; a later setAfterServiceType call can show them
     * again.
     */
    public void setAvailableNumber(Integer availableNumber) {
        this.availableNumber = availableNumber != null ? availableNumber : 0;
        if (this.availableNumber == 0) {
            mTvReplaceBtn.setVisibility(View.GONE);
            mTvRefundBtn.setVisibility(View.GONE);
        }
    }
}

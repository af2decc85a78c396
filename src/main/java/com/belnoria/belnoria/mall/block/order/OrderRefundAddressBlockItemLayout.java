/*
 * Shows an order's return address, an entry that opens the return shipping screen, and a button
 * that copies the address. bindView sets the entry's visibility from the order and writes the
 * address text; the click handlers read that text and the current item's order id.
 */
package com.belnoria.belnoria.mall.block.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;

public class OrderRefundAddressBlockItemLayout extends BaseIovBlockLayout<IOrderRefundAddressBlockItem> {

    @BindView(R2.id.tv_refundNumber_title)
    TextView mTvRefundNumberTitle;
    @BindView(R2.id.tv_refundNumber)
    TextView mTvRefundNumber;
    @BindView(R2.id.tv_refundAddress_title)
    TextView mTvRefundAddressTitle;
    @BindView(R2.id.tv_refundAddress)
    TextView mTvRefundAddress;

    @Override
    protected void bindView(IOrderRefundAddressBlockItem item, int position) {
        if(null == item){
            return;
        }

        OrderDetailEntity entity = item.getOrderEntity();
        // Without an entity nothing changes, so the views keep their earlier state.
        if(null == entity){
            return;
        }

        // 已填写退货物流时隐藏退货单号入口
        if(1 == entity.getHasReturnLogistic()){
            // Only the value 1 hides the entry; any other value shows it.
            mTvRefundNumberTitle.setVisibility(View.GONE);
            mTvRefundNumber.setVisibility(View.GONE);
        }else{
            mTvRefundNumberTitle.setVisibility(View.VISIBLE);
            mTvRefundNumber.setVisibility(View.VISIBLE);
        }

        MineAddressBean addressBean = entity.getReturnAddressData();
        // With no address data the earlier address text is left as it was.
        if(null == addressBean){
            return;
        }

        StringBuilder builder = new StringBuilder();
        // Province, city, district and street are joined with no separators, then " \n", the
        // consignee name, a space and the phone; e.g. parts X, Y, Z, S, name N and phone P give
        // "XYZS \nN P". A null part is appended as the text null.
        builder.append(addressBean.getProvinceName()).append(addressBean.getCityName()).append(addressBean.getDistrictName())
                .append(addressBean.getAddress()).append(" \n").append(addressBean.getConsigneeName()).append(" ")
                .append(addressBean.getConsigneeMobile());

        mTvRefundAddress.setText(builder);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_refund_address;
    }



    @OnClick(R2.id.tv_refundAddress_copy)
    public void onRefundAddressCopy(View v){
        // Text is copied only when it is non-empty, but the confirmation toast is shown either
        // way.
        if(!StringUtils.isEmpty(mTvRefundAddress.getText())) {

            ClipboardUtils.copyText(mTvRefundAddress.getText());
        }
        StateToast.show(getContext(), "已复制");
    }

    @OnClick(R2.id.tv_refundNumber)
    public void onRefundNumberClick(View v){
        // Opens the return logistics route with the order id and request code 200, so the result
        // comes back to the host Activity's onActivityResult; the view's context must be an
        // Activity for the cast to succeed.
        ARouter.getInstance().build("/mall/returns_logistics")
                .withString("id", getItem().getOrderEntity().getId())
                .navigation(((Activity)getContext()), 200);
    }
}

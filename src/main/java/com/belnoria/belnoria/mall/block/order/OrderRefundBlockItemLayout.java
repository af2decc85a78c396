/*
 * Shows the return request time, the refund time and the refunded amount for an order. bindView
 * takes the return apply data from the order entity, formats the two times, and builds the amount
 * text from the refunded integral and cash, hiding rows that have no value.
 */
package com.belnoria.belnoria.mall.block.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.RefundGoodsEntity;
import com.tencent.cloud.iov.util.DateTimeUtils;

public class OrderRefundBlockItemLayout extends BaseIovBlockLayout<IOrderRefundBlockItem> {

    @BindView(R2.id.tv_refund_apply_title)
    TextView mTvRefundApplyTitle;
    @BindView(R2.id.tv_refund_title)
    TextView mTvRefundTitle;
    @BindView(R2.id.tv_refund_apply)
    TextView mTvRefundApply;
    @BindView(R2.id.tv_refund)
    TextView mTvRefund;
    @BindView(R2.id.tv_refund_amount_title)
    TextView mTvRefundAmountTitle;
    @BindView(R2.id.tv_refund_amount)
    TextView mTvRefundAmount;

    @Override
    protected void bindView(IOrderRefundBlockItem item, int position) {
        if(null == item){
            return;
        }

        OrderDetailEntity entity = item.getOrderEntity();
        if(null == entity){
            return;
        }

        // No null check is made here, so the entity's return apply data must be present whenever
        // the entity is.
        RefundGoodsEntity refundGoodsEntity = entity.getReturnApplyData();

        // An apply time of 0 shows a placeholder; any other value is formatted as year-month-day
        // hours:minutes:seconds.
        mTvRefundApply.setText( 0 == refundGoodsEntity.getApplyTime() ? "暂无": DateTimeUtils.getDateTime(refundGoodsEntity.getApplyTime(), "yyyy-MM-dd HH:mm:ss")) ;
        // A refund time of 0 hides both the refund title and its value.
        if(0 == refundGoodsEntity.getRefundTime()){
            mTvRefundTitle.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
        }else{
            mTvRefundTitle.setVisibility(View.VISIBLE);
            mTvRefund.setVisibility(View.VISIBLE);
            mTvRefund.setText( DateTimeUtils.getDateTime(refundGoodsEntity.getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        double refundIntegral = refundGoodsEntity.getRefundIntegral();
        double refundAmount = refundGoodsEntity.getRefundAmount();
        StringBuffer mountBuf = new StringBuffer();
        // Values are appended with Double.toString, so integral 50 and cash 12.5 give "50.0 +
        // ¥12.5" with the ic_coin_small icon.
        if(refundIntegral > 0 && refundAmount > 0){
            mTvRefundAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin_small, 0, 0, 0);

            mountBuf.append(refundIntegral).append(" + ¥").append(refundAmount);
        }else if(refundIntegral > 0){  //100%积分
            mTvRefundAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin_small, 0, 0, 0);
            mountBuf.append(refundIntegral);
        }else if(refundAmount > 0){   //100%现金
            // Cash alone drops the icon, e.g. "¥12.5".
            mTvRefundAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mountBuf.append("¥").append(refundAmount);
        }


        // When both amounts are 0 or below, the text stays empty and the whole amount row is
        // hidden.
        if(!TextUtils.isEmpty(mountBuf.toString())){
            mTvRefundAmount.setText(mountBuf);
            mTvRefundAmountTitle.setVisibility(View.VISIBLE);
            mTvRefundAmount.setVisibility(View.VISIBLE);
        }else{
            mTvRefundAmountTitle.setVisibility(View.GONE);
            mTvRefundAmount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_refund;
    }
}

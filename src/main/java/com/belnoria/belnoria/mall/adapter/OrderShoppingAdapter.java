/*
 * Adapter for order goods rows backed by ModeEntity items. It gives the item layout id, wraps a
 * row view in a ViewHolder whose views are bound by annotation, and on bind attaches click
 * handlers to the note and coupon fields.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.ModeEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 订单商品适配器
 *
 */
public class OrderShoppingAdapter extends BaseIovAdapter<ModeEntity, OrderShoppingAdapter.ViewHolder> {

    public OrderShoppingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_shopping;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    /**
     * Only the note and coupon views get behaviour here; entity and position are not read, and
     * each click shows a short toast. The listeners are set again on every bind, so a recycled
     * holder's old listeners are replaced.
     */
    @Override
    protected void onBindView(ViewHolder holder, ModeEntity entity, int position) {

        holder.mTvNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("订单备注对话框");
            }
        });
        holder.mTvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("优惠券对话框");
            }
        });
    }

    class ViewHolder extends BaseIovViewHolder {

        /**
         * The annotations use R2 ids because annotation values must be compile-time constants in a
         * library module, while the binding class looks the views up with the matching R ids.
         */
        @BindView(R2.id.iv_pic)
        ImageView mIvPic;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_count)
        TextView mTvCount;
        @BindView(R2.id.tv_spec)
        TextView mTvSpec;
        @BindView(R2.id.tv_coin)
        TextView mTvCoin;
        @BindView(R2.id.tv_note)
        TextView mTvNote;
        @BindView(R2.id.tv_coupon)
        TextView mTvCoupon;
        @BindView(R2.id.tv_freight)
        TextView mTvFreight;

        public ViewHolder(View contentView) {
            super(contentView);
        }
    }
}

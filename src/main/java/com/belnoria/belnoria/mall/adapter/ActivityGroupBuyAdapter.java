/*
 * Lists group-buy goods: each row comes from view_item_activity_group_buy, its views are held by a
 * ViewHolder with annotated fields, and onBindView fills them from a GoodMallBean with picture,
 * title, group size, material name and two prices. The buy button id is registered with the base
 * adapter in the constructor so clicks on it are dispatched there.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ActivityGroupBuyAdapter extends BaseIovAdapter<GoodMallBean, ActivityGroupBuyAdapter.ViewHolder> {
    public ActivityGroupBuyAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_buy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_group_buy;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodMallBean data, int position) {
        // On a load error the image view shows img_def; nothing is shown as a placeholder while
        // loading.
        Glide.with(getmContext()).load(data.getPicture()).error(R.mipmap.img_def).into(holder.mIvPic);
        holder.mTvTitle.setText(data.getProductName());
        // %d needs an integral group size; a size of 3 is written as "3" followed by the fixed
        // suffix.
        holder.mTvNeedNum.setText(String.format("%d人团", data.getGroupSize()));
        holder.mTvSku.setText(data.getMaterialName());
        // Both prices here come from the sale-price fields and are in hundredths: 8800 is shown as
        // 88.00.
        holder.mTvOriginalPrice.setText(String.format("原价  ¥%.2f", data.getSourceSalePrice() / 100f));
        holder.mTvPrice.setText(String.format("拼团价  ¥%.2f", data.getSalePrice() / 100f));
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_need_num)
        ShapeTextView mTvNeedNum;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sku)
        TextView mTvSku;
        @BindView(R.id.tv_buy)
        ShapeTextView mTvBuy;
        @BindView(R.id.ll_price)
        ShapeLinearLayout mLlPrice;
        @BindView(R.id.tv_original_price)
        TextView mTvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        /**
         * Unlike the flash-sale holder, this constructor does not strike through the original
         * price.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

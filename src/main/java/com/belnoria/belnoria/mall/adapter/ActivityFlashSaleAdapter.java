/*
 * Shows flash-sale goods in a list: rows are inflated from view_item_activity_flash, wrapped in a
 * ViewHolder whose annotated fields are filled from that layout, and populated in onBindView from
 * a GoodMallBean with picture, name, start time and two prices. The constructor hands the buy
 * button's id to the base adapter so clicks on that child view go through the base adapter.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ActivityFlashSaleAdapter extends BaseIovAdapter<GoodMallBean, ActivityFlashSaleAdapter.ViewHolder> {
    public ActivityFlashSaleAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_buy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_flash;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodMallBean data, int position) {
        // A picture that fails to load falls back to img_def; no placeholder is set for the
        // loading period.
        Glide.with(getmContext()).load(data.getPicture()).error(R.mipmap.img_def).into(holder.mIvPic);
        holder.mTvTitle.setText(data.getProductName());
        // The start time is formatted with the pattern yyyy-MM-dd HH:mm:ss and followed by a fixed
        // suffix.
        holder.mTvTime.setText(String.format("%s 开抢", DateTimeUtils.getDateTime(data.getStartTime(), "yyyy-MM-dd HH:mm:ss")));
        // Both prices are stored in hundredths: a line price of 12990 becomes 129.90 after
        // division by 100f and %.2f rounding.
        holder.mTvOriginalPrice.setText(String.format("原价  ¥%.2f", data.getLinePrice() / 100f));
        holder.mTvPrice.setText(String.format("¥%.2f", data.getActivityPrice() / 100f));
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_buy)
        ShapeTextView mTvBuy;
        @BindView(R.id.ll_price)
        ShapeLinearLayout mLlPrice;
        @BindView(R.id.tv_original_price)
        TextView mTvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // This runs after super(itemView), which must already have filled the bound fields or
            // this line fails; setFlags replaces the paint's whole flag set with only the
            // strike-through flag.
            mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}

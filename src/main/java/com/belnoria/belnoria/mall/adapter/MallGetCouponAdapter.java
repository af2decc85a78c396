/*
 * Renders the coupon list. refresh draws each MallCouponEntity: it picks the claimed or unclaimed
 * background and colors, writes the value with spans sized in dp, and sets title and condition
 * according to the coupon type. Both bind paths, the plain one and the one with payloads, end in
 * refresh, so a partial update still redraws the whole row. The constructor registers the
 * v_get_coupon child id with the base adapter's child-click handling.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mine.bean.MallCouponEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;

/**
 * 优惠券列表
 */
public class MallGetCouponAdapter extends BaseIovAdapter<MallCouponEntity, MallGetCouponAdapter.ViewHolder> {

    public MallGetCouponAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.v_get_coupon);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_mall_get_coupon;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, MallCouponEntity entity, int position) {
        refresh(holder, entity, position);

    }

    /**
     * The base payload handling runs first and the row is then redrawn in full; the payload
     * contents are not inspected here.
     */
    @Override
    protected void onBindView(ViewHolder holder, MallCouponEntity entity, int position, List<Object> payloads) {
        super.onBindView(holder, entity, position, payloads);
        refresh(holder, entity, position);
    }

    /**
     * Text colors are written in both branches because holders are recycled: a row that last
     * showed a claimed coupon would otherwise keep the claimed colors.
     */
    private void refresh(ViewHolder holder, MallCouponEntity entity, int position) {
        int res = R.mipmap.ic_coupon_unclaimed;
        if (entity.isReceived()) {
            res = R.mipmap.ic_coupon_claimed;

            int color = ResourcesUtils.getColor(R.color.text_);
            holder.mTvCouponValue.setTextColor(color);
            holder.mTvCouponTitle.setTextColor(color);
            holder.mTvCouponCondition.setTextColor(color);

        } else {
            holder.mTvCouponValue.setTextColor(ResourcesUtils.getColor(R.color.clr_1B83CA));
            holder.mTvCouponTitle.setTextColor(ResourcesUtils.getColor(R.color.clr_1B83CA));
            holder.mTvCouponCondition.setTextColor(ResourcesUtils.getColor(R.color.text));

        }

        Glide.with(getmContext()).load(res).into(holder.mIvBg);

        // The cash value falls back to "免费" when offersCash is null, empty or exactly "0". For
        // example, "10" is shown as ¥10, while "0" is shown as 免费 with no currency sign.
        String coupon = !TextUtils.isEmpty(entity.getOffersCash()) && !TextUtils.equals("0", entity.getOffersCash()) ? entity.getOffersCash() : "免费";
        // This amount is the default value text. Type 2 and type 4 overwrite it below, and type 4
        // also overwrites the condition text set on the next line.
        buildAmount(coupon, holder.mTvCouponValue);
        holder.mTvCouponCondition.setText(entity.getOffersText());

        // An empty type and types 1 and 3 only set the title to cname and keep the cash amount
        // written above.
        if (!TextUtils.isEmpty(entity.getType())) {
            switch (entity.getType()) {
                case "1":
                    holder.mTvCouponTitle.setText(entity.getCname());
                    break;
                case "2":
                    holder.mTvCouponTitle.setText(entity.getCname());
                    // Type 2 shows a discount instead of cash: an offersDiscount of "8.5" becomes
                    // 8.5 followed by 折, both at 18dp.
                    buildDiscount(entity.getOffersDiscount(), holder.mTvCouponValue);
                    break;
                case "3":
                    holder.mTvCouponTitle.setText(entity.getCname());
                    break;
                case "4":
                    holder.mTvCouponTitle.setText(entity.getCname());
                    // Type 4 shows a range by joining min and max with a dash, so 5 and 20 give
                    // ¥5-20. The condition text is then replaced by a fixed label.
                    buildAmount(entity.getOffersRandomAmountMin() + "-" + entity.getOffersRandomAmountMax(), holder.mTvCouponValue);
                    holder.mTvCouponCondition.setText("随机减");
                    break;
            }
        } else {
            holder.mTvCouponTitle.setText(entity.getCname());
        }

    }

    /**
     * Builds value and unit at the same 18dp size, with no currency sign, and replaces the view's
     * whole text.
     */
    private void buildDiscount(String data, TextView textView) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString valueSpan = buildText(data, 18);
        builder.append(valueSpan);
        SpannableString unitSpan = buildText("折", 18);
        builder.append(unitSpan);

        textView.setText(builder);
    }

    /**
     * The ¥ sign is drawn at 8dp in front of an 18dp amount. Only the exact text 免费 is shown
     * alone, with no sign.
     */
    private void buildAmount(String data, TextView textView) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.equals("免费", data)) {
            SpannableString currencySpan = buildText("¥", 8);
            builder.append(currencySpan);
        }
        SpannableString amountSpan = buildText(data, 18);
        builder.append(amountSpan);
        textView.setText(builder);
    }

    /**
     * The whole string gets one AbsoluteSizeSpan. The true flag makes the size count in dp rather
     * than pixels, and the exclusive flags keep the span from growing when text is inserted at
     * either end.
     */
    private SpannableString buildText(String data, int dp) {
        SpannableString s = new SpannableString(data);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(dp, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Package-visible fields that the binding class fills from the item_mall_get_coupon layout by
     * id.
     */
    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_bg)
        ImageView mIvBg;
        @BindView(R2.id.tv_coupon_value)
        TextView mTvCouponValue;
        @BindView(R2.id.ll_price)
        LinearLayout mLlPrice;
        @BindView(R2.id.line)
        View mLine;
        @BindView(R2.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R2.id.tv_coupon_condition)
        TextView mTvCouponCondition;
        @BindView(R2.id.v_get_coupon)
        View mVGetCoupon;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Renders the coupon-center list. Each row shows a tinted header, a large price or discount
 * figure, the usage condition, a typed title and the validity text, and tapping a row opens the
 * coupon detail route with the coupon's id. onBindView fills the row from a CouponCenterBean: it
 * first writes a default amount, then lets the coupon type overwrite the figure or the condition.
 * The figure is built from sized SpannableStrings, so the symbol or unit is drawn at 12dp and the
 * number at 20dp.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.CouponCenterBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class CouponCenterAdapter extends BaseIovAdapter<CouponCenterBean, CouponCenterAdapter.CouponItemViewHolder> {

    public CouponCenterAdapter(Context context) {
        super(context);
        // Item clicks are wired once, in the constructor. A click passes the bean's id under the
        // key "id" to the detail route.
        setOnItemClickListener(new OnItemClickListener<CouponCenterBean>() {
            @Override
            public void onItemClick(CouponCenterBean data, int position) {
                ARouter.getInstance().build("/mine/coupon_detail").withString("id", data.getid()).navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon_center;
    }

    @Override
    protected CouponItemViewHolder getViewHolder(View view) {
        return new CouponItemViewHolder(view);
    }

    @Override
    protected void onBindView(CouponItemViewHolder holder, CouponCenterBean itemData, int position) {
        // Color.parseColor throws on a missing or unparsable style colour. The exception is
        // swallowed, so the header keeps whatever tint it already had and the rest of the row
        // still binds.
        try {
            holder.mRlCouponHeader.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(itemData.getStyleColor())));
        } catch (Exception e) {
        }

        String value = itemData.getOffersCash();
        // An empty or "0" cash value is shown as the word for free, still behind the yen sign that
        // buildAmount adds.
        if (TextUtils.isEmpty(value) || TextUtils.equals("0", value)) {
            value = "免费";
        }
        buildAmount(value, holder.mTvCouponValue);
        holder.mTvCouponCondition.setText(itemData.getOffersText());
        holder.mTvCouponEndDate.setText(itemData.getUseValidityTimeText());
        if (!TextUtils.isEmpty(itemData.getType())) {
            // Types 2 and 4 replace the amount set above, and types 1 and 3 keep it. A non-empty
            // type matching no case sets no title.
            switch (itemData.getType()) {
                //1、代金券 2、折扣券 3、兑换券 4、随机金额券
                case "1":
                    holder.mTvCouponTitle.setText("【代金券】" + itemData.getCname());
                    break;
                case "2":
                    holder.mTvCouponTitle.setText("【折扣券】" + itemData.getCname());
                    buildDiscount(itemData.getOffersDiscount(), holder.mTvCouponValue);
                    break;
                case "3":
                    holder.mTvCouponTitle.setText("【兑换券】" + itemData.getCname());
                    break;
                case "4":
                    holder.mTvCouponTitle.setText("【随机金额券】" + itemData.getCname());
                    // Min 5 and max 20 show "¥5-20", with the range at the large size, and the
                    // condition line is replaced by fixed text.
                    buildAmount(itemData.getOffersRandomAmountMin() + "-" + itemData.getOffersRandomAmountMax(), holder.mTvCouponValue);
                    holder.mTvCouponCondition.setText("随机减");
                    break;
            }
        } else {
            holder.mTvCouponTitle.setText(itemData.getCname());
        }
    }

    /**
     * Puts the discount number large and the unit small after it, e.g. "8.5" followed by "折".
     */
    private void buildDiscount(String offersDiscount, TextView amountTv) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(buildText(offersDiscount, 20));
        span.append(buildText("折", 12));
        amountTv.setText(span);
    }

    private void buildAmount(String value, TextView amountTv) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(buildText("¥", 12));
        span.append(buildText(value, 20));
        amountTv.setText(span);
    }

    private SpannableString buildText(String value, int textSize) {
        SpannableString span = new SpannableString(value);
        // The true flag makes the size dp rather than pixels, so it scales with screen density.
        // The span covers the whole string, start 0 to its length.
        AbsoluteSizeSpan span_size = new AbsoluteSizeSpan(textSize, true);
        span.setSpan(span_size, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    static class CouponItemViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.rl_coupon_header)
        LinearLayout mRlCouponHeader;
        @BindView(R2.id.tv_coupon_value)
        TextView mTvCouponValue;
        @BindView(R2.id.tv_coupon_condition)
        TextView mTvCouponCondition;
        @BindView(R2.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R2.id.tv_coupon_end_date)
        TextView mTvCouponEndDate;
        @BindView(R2.id.tv_coupon_detail_check)
        TextView mTvCouponDetailCheck;
        @BindView(R2.id.tv_get_coupon)
        ShapeTextView mTvGetCoupon;
        @BindView(R2.id.iv_coupon_status)
        ImageView mIvCouponStatus;

        public CouponItemViewHolder(View itemView) {
            super(itemView);
            // Holders are never recycled across positions, so each bind starts from a freshly
            // inflated layout, not from a previous row's leftover text or tint.
            setIsRecyclable(false);
        }
    }
}

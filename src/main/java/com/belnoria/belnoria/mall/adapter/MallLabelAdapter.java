/*
 * Shows label strings as round buttons. Labels ending in 人团 get the red chip style, and every
 * other label gets the look captured from the layout. Each ViewHolder records the button's text
 * size, text colors and padding once, when it is created. onBindView either applies the red style
 * or restores those saved values, so the styling stays correct for each row as holders are reused.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;

/**
 * 标签列表信息
 */
public class MallLabelAdapter extends BaseIovAdapter<String, MallLabelAdapter.ViewHolder> {

    public MallLabelAdapter(Context context) {
        super(context);
    }

    public MallLabelAdapter(Context context, int itemCounts) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_label;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, String label, int position) {
        // label must not be null, because endsWith is called on it directly below.
        holder.mTvContent.setText(label);
        // Labels ending in "人团" become a filled red chip: 12sp white text, a matching red stroke,
        // 4dp horizontal and 5dp vertical padding. Other labels take back the look the layout gives,
        // since a recycled row may have shown a group label.
        if (label.endsWith("人团")){
            holder.mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.mTvContent.setTextColor(ResourcesUtils.getColor(R.color.white));
            holder.mTvContent.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            holder.mTvContent.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_FF594D)));
            // Padding is converted from dp on every bind rather than being cached in the holder.
            int horizontalPadding = DisplayUtils.dp2px(getmContext(), 4);
            int verticalPadding = DisplayUtils.dp2px(getmContext(), 5);
            holder.mTvContent.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        } else {
            // getTextSize returns pixels, so the saved size goes back with COMPLEX_UNIT_PX. Using
            // sp here would scale an already scaled value: at a scale of 2.0, a saved 24px would
            // grow to 48px.
            holder.mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mTextSize);
            holder.mTvContent.setTextColor(holder.mTextColors);
            // Fill and stroke are both cleared; resetting only one would leave part of the red
            // chip on a reused row.
            holder.mTvContent.setBgData(null);
            holder.mTvContent.setStrokeColors(null);
            holder.mTvContent.setPadding(holder.mPadding.left, holder.mPadding.top, holder.mPadding.right, holder.mPadding.bottom);
        }
    }


    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_content)
        QMUIRoundButton mTvContent;

        // The text look the layout gives; it sets no background or stroke colors.
        float mTextSize;
        ColorStateList mTextColors;
        Rect mPadding;

        /**
         * Reads mTvContent right after super, so the button must be bound by then. The values are
         * captured before any bind has changed the button.
         */
        public ViewHolder(View view) {
            super(view);
            mTextSize = mTvContent.getTextSize();
            mTextColors = mTvContent.getTextColors();
            // The padding is copied into a Rect because the red branch overwrites the button's
            // padding, and this Rect is then the only record of the original values.
            mPadding = new Rect(mTvContent.getPaddingLeft(), mTvContent.getPaddingTop(), mTvContent.getPaddingRight(), mTvContent.getPaddingBottom());
        }
    }
}

/*
 * Lists feedback types as outlined items: a checked type is shown in bold with a solid black 1dp
 * border, and the others in normal weight with a faint border. Each bind builds a new border
 * drawable from the bean's checked flag, so changing the flag and rebinding updates the look.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.FeedbackTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.utils.ScreenUtil;

public class FeedbackTypeAdapter extends BaseIovAdapter<FeedbackTypeBean, FeedbackTypeAdapter.ViewHolder> {

    /**
     * Holds only the drawable from the latest bind. Each row receives its own instance.
     */
    private GradientDrawable mDrawable;

    public FeedbackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback_type;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FeedbackTypeBean itemData, int position) {
        holder.tvType.setText(itemData.getType());
        // A new drawable is made per row because one shared instance would make every row show the
        // last stroke set.
        mDrawable = new GradientDrawable();
        if (itemData.isChecked()) {
            holder.tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // 1dp is converted to pixels and truncated to an int for the stroke width.
            mDrawable.setStroke((int) ScreenUtil.dp2Px(getmContext(),1), Color.parseColor("#000000"));
        } else {
            holder.tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // #0A000000 is black at alpha 0x0A, about 4% opacity, giving a faint outline.
            mDrawable.setStroke((int) ScreenUtil.dp2Px(getmContext(),1), Color.parseColor("#0A000000"));
        }

        holder.mLinearLayout.setBackground(mDrawable);
    }

    public static class ViewHolder extends BaseIovViewHolder {

        TextView tvType;
        LinearLayout mLinearLayout;

        public ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.btn_feedback_type);
            mLinearLayout = view.findViewById(R.id.ll_feedback_item);
        }
    }

}

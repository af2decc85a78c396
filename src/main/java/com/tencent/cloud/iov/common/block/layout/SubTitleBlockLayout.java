/*
 * Builds the subtitle TextView in code, taking its margins, color, text size and vertical centring
 * from resources. Each bind sets the item's text, and bindAction attaches a click listener.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.block.item.ISubTitleBlockItem;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 列表子标题Layout
 */
public class SubTitleBlockLayout extends BaseBlockLayout<ISubTitleBlockItem> {
    private TextView mTextView;

    @Override
    protected View createView(ViewGroup parent) {
        mTextView = new TextView(parent.getContext());
        // Left, top and bottom margins come from dimension resources, and the right margin is
        // fixed at 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                (int)ResourcesUtils.getDimensionPixelOffset(R.dimen.title_block_margin_left),
                (int)ResourcesUtils.getDimensionPixelOffset(R.dimen.title_block_margin_top),
                0,
                (int)ResourcesUtils.getDimensionPixelOffset(R.dimen.title_block_margin_bottom));

        mTextView.setLayoutParams(params);
        mTextView.setTextColor(ResourcesUtils.getColor(R.color.text_color_primary_dark));
        // Size is given in raw pixels because the resource value is already converted to pixels,
        // which avoids scaling it by density a second time.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesUtils.getDimensionPixelOffset(com.tencent.cloud.uikit.R.dimen.text_size_medium));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        return mTextView;
    }

    @Override
    protected void bindView(ISubTitleBlockItem item, int position) {
        mTextView.setText(item.getText());
    }

    @Override
    protected void bindAction(ISubTitleBlockItem item, int position, IActionListener listener) {
        // Each bindAction creates a new listener and replaces the one set before on the same
        // TextView.
        mTextView.setOnClickListener(new SubTitleBlockLayout$1(this));
    }
}

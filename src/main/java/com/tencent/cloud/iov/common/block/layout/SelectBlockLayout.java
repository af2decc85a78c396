/*
 * Inflates a selectable row with a title and a check icon. One click listener is attached to the
 * row root at creation. Each bind sets the title and shows the icon only when the item is
 * selected.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.block.item.ISelectBlockItem;
import com.tencent.cloud.iov.util.ViewStateUtils;

public class SelectBlockLayout extends BaseBlockLayout<ISelectBlockItem> {
    private TextView mTextView;
    private ImageView mIvSelected;

    @Override
    protected View createView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_repeat_item_layout, parent, false);
        View rootView = itemView.findViewById(R.id.rl_root);
        mTextView = itemView.findViewById(R.id.tv_repeat_title);
        mIvSelected = itemView.findViewById(R.id.iv_select);
        //设置按下状态
        ViewStateUtils.setUpViewPressState(itemView);

        // The listener holds this layout rather than an item, so one listener serves every item
        // later bound to this view, and clicks report the current position.
        rootView.setOnClickListener(new SelectBlockLayout$1(this));

        return itemView;
    }

    @Override
    protected void bindView(ISelectBlockItem item, int position) {
        mTextView.setText(item.getText());
        if (item.isSelected()) {
            mIvSelected.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an unselected row also gives up the icon's space.
            mIvSelected.setVisibility(View.GONE);
        }
    }
}

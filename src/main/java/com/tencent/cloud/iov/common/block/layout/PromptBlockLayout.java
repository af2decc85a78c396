/*
 * Inflates a prompt row with an icon and a text, keeps references to both from createView, and
 * fills them from the item in bindView.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.block.item.IPromptBlockItem;

public class PromptBlockLayout extends BaseBlockLayout<IPromptBlockItem> {
    private TextView mTextView;
    private ImageView mIconView;

    @Override
    protected View createView(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.prompt_layout, parent, false);
        mTextView = itemView.findViewById(R.id.tv_prompt_text);
        mIconView = itemView.findViewById(R.id.iv_prompt_icon);
        return itemView;
    }

    @Override
    protected void bindView(IPromptBlockItem item, int position) {
        mIconView.setImageDrawable(item.getIcon());
        mTextView.setText(item.getText());
        // Each part is set to GONE when the item has no icon, or an empty or null text, so a
        // prompt with only one of them takes no room for the other.
        mIconView.setVisibility(item.getIcon() != null ? View.VISIBLE : View.GONE);
        mTextView.setVisibility(TextUtils.isEmpty(item.getText()) ? View.GONE : View.VISIBLE);
    }
}

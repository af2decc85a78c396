/*
 * Shows title and value rows for DetailsItemBean, with an optional action button on each row.
 * onBindView fills the text, cutting long values short. It shows the button only when the bean has
 * action text, and wires the button to the listener registered through setItemActionListener. The
 * listener is read at click time, so it can be set after rows are bound.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.entity.DetailsItemBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 具有查看详情的适配器
 */

public class ComDetailsItemAdapter extends ComIovBaseAdapter<DetailsItemBean, ComDetailsItemAdapter.DetailsItemViewHolder> {

    private DetailsItemActionListener mItemActionListener;

    public ComDetailsItemAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_com_details_item;
    }

    @Override
    protected DetailsItemViewHolder getViewHolder(View view) {
        return new DetailsItemViewHolder(view);
    }

    @Override
    protected void onBindView(DetailsItemViewHolder holder, DetailsItemBean data, int position) {
        holder.mTvItemTitle.setText(data.getTitle());
        // Values over 100 characters keep their first 99 and gain "...". For example, a
        // 150-character value becomes 99 characters plus the ellipsis, 102 in total.
        if (!TextUtils.isEmpty(data.getValue()) && data.getValue().length() > 100) {
            holder.mTvItemValue.setText(data.getValue().substring(0, 99) + "...");
        }else {
            holder.mTvItemValue.setText(data.getValue());
        }

        if(!TextUtils.isEmpty(data.getActionValue())){
            holder.mBtnAction.setText(data.getActionValue());
            holder.mBtnAction.setVisibility(View.VISIBLE);
            // The click handler captures this row's bean, so the callback receives the item shown
            // in the row.
            holder.mBtnAction.setOnClickListener(view -> {
                if(mItemActionListener != null){
                    mItemActionListener.onActionClick(data);
                }
            });
        }else {
            // A hidden button keeps any click handler from an earlier bind, but a GONE view cannot
            // be clicked.
            holder.mBtnAction.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isUseEmpty() {
        // Returns false from the base adapter's isUseEmpty hook, opting this list out of
        // empty-view use.
        return false;
    }

    protected static class DetailsItemViewHolder extends BaseIovViewHolder {


        TextView mTvItemTitle;
        TextView mTvItemValue;
        QMUIRoundButton mBtnAction;

        public DetailsItemViewHolder(View itemView) {
            super(itemView);
            mTvItemTitle = itemView.findViewById(R.id.tv_detail_title_text);
            mTvItemValue = itemView.findViewById(R.id.tv_detail_content_text);
            mBtnAction = itemView.findViewById(R.id.btn_detail_action_button);
        }
    }

    public void setItemActionListener(DetailsItemActionListener mItemActionListener) {
        this.mItemActionListener = mItemActionListener;
    }

    public interface DetailsItemActionListener {
        void onActionClick(DetailsItemBean item);
    }

}

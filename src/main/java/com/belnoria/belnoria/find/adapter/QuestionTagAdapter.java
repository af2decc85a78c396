/*
 * Shows each QuestionTypeBean as a tag whose text is the bean's name. Unlike the other question
 * adapters here, it extends BaseIovAdapter directly rather than ComIovBaseAdapter.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 标签适配器
 *
 */
public class QuestionTagAdapter extends BaseIovAdapter<QuestionTypeBean, QuestionTagAdapter.ViewHolder> {

    public QuestionTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_question_tag;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, QuestionTypeBean itemData, int position) {

        // TextUtils.isEmpty is true for null as well, so a null name is replaced before it reaches
        // setText.
        holder.tvName.setText(TextUtils.isEmpty(itemData.getName()) ? "" : itemData.getName());

    }

    /**
     * Inner holder whose tvName is assigned by QuestionTagAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_tag)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

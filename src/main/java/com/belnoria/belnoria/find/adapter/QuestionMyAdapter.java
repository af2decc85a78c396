/*
 * Binds QuestionBean items into rows listing the user's own questions and answers. Each row shows
 * the content and a date line whose suffix depends on typeInt: 1 marks a published question, any
 * other value an answered one. Only published questions can show a review status label, which
 * bindExamineStatusView fills in.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 问题列表适配器
 *
 */
public class QuestionMyAdapter extends ComIovBaseAdapter<QuestionBean, QuestionMyAdapter.ViewHolder> {

    public QuestionMyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_question_my;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, QuestionBean itemData, int position) {
        holder.tvContent.setText(itemData.getContent());
        // For typeInt 1 the date is followed directly by "发布了问题", otherwise by "回答了问题", with no
        // separator.
        holder.tvDate.setText(DateFormatUtils.dateFormatText(itemData.getCreateTime()) + (itemData.getTypeInt() == 1 ? "发布了问题" : "回答了问题"));
        if (itemData.getTypeInt() == 1) {
            bindExamineStatusView(holder, itemData);
        } else {
            // Hidden explicitly so a recycled holder does not keep a status from an earlier
            // question row.
            holder.tvExamineStatus.setVisibility(View.GONE);
        }
    }

    private void bindExamineStatusView(ViewHolder holder, QuestionBean itemData) {
        // A null status hides the label. The check comes before the unboxing on the next line,
        // which would throw on null.
        if (itemData.getExamineStatus() != null) {
            holder.tvExamineStatus.setVisibility(View.VISIBLE);
            int status = itemData.getExamineStatus();
            // Status 0 shows an orange "审核中" label and 2 a red "未通过" label. Every other value
            // hides the label, so only these two states are ever visible.
            switch (status) {
                case 0:
                    holder.tvExamineStatus.setText("审核中");
                    holder.tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    break;
                case 2:
                    holder.tvExamineStatus.setText("未通过");
                    holder.tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                    break;
                default:
                    holder.tvExamineStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.tvExamineStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Static nested holder whose three fields are set by QuestionMyAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_examine_status)
        TextView tvExamineStatus;

        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}

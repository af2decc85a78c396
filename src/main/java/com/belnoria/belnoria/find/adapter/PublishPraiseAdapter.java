/*
 * Lists the user's own published reputation entries, one row each, showing the most-satisfied
 * text, the publish date and a review-status tag. The base adapter inflates the row from
 * getLayoutId, wraps it with getViewHolder, and calls onBindView for each item. The status tag is
 * shown only for the two statuses handled in bindExamineStatusView and hidden for everything else.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class PublishPraiseAdapter extends ComIovBaseAdapter<MyReputationBean, PublishPraiseAdapter.ViewHolder> {

    public PublishPraiseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_publish_question;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Rows get no click handling here, and ivMore is bound but never set.
     */
    @Override
    protected void onBindView(ViewHolder holder, MyReputationBean itemData, int position) {
        holder.tvContent.setText(itemData.getMostSatisfied());
        holder.tvDate.setText("发布于 "+ DateFormatUtils.dateFormatText(itemData.getCreateTime()));
        bindExamineStatusView(holder, itemData);
    }

    /**
     * Every path sets the tag's visibility, so a recycled row never keeps an earlier item's tag.
     * The null check comes before the switch because switching on a null Integer throws.
     */
    private void bindExamineStatusView(ViewHolder holder, MyReputationBean itemData) {
        if (itemData.getExamineStatus() != null) {
            holder.tvExamineStatus.setVisibility(View.VISIBLE);
            // 0: under review, 2: rejected
            switch (itemData.getExamineStatus()){
                case 0:
                    holder.tvExamineStatus.setText("审核中");
                    holder.tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    break;
                case 2:
                    holder.tvExamineStatus.setText("未通过");
                    holder.tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                    break;
                // Any other status, for example 1, hides the tag.
                default:
                    holder.tvExamineStatus.setVisibility(View.GONE);
                    break;
            }
        }else {
            holder.tvExamineStatus.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its
     * package-private fields are filled by the binding class.
     */
    class ViewHolder extends BaseIovViewHolder{

        @BindView(R2.id.tv_question_time)
        TextView tvDate;

        @BindView(R2.id.tv_question_content)
        TextView tvContent;

        @BindView(R2.id.iv_more)
        ImageView ivMore;

        @BindView(R2.id.tv_examine_status)
        TextView tvExamineStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

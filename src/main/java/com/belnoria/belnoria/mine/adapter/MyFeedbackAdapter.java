/*
 * Lists feedback entries and opens the feedback detail route, passing the entry's long id, when a
 * row is tapped. Binding fills in the question type, the content, the formatted creation time and
 * a coloured reply-status label, and hides the content view when there is no text.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyFeedbackBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 意见反馈列表 适配器
 */
public class MyFeedbackAdapter extends ComIovBaseAdapter<MyFeedbackBean, MyFeedbackAdapter.FeedbackItemViewHolder> {
    public MyFeedbackAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<MyFeedbackBean>() {
            @Override
            public void onItemClick(MyFeedbackBean itemData, int position) {
                ARouter.getInstance()
                        .build("/mine/feedback_detail")
                        .withLong("id", itemData.getid())
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_feedback;
    }

    @Override
    protected FeedbackItemViewHolder getViewHolder(View view) {
        return new FeedbackItemViewHolder(view);
    }

    @Override
    protected void onBindView(FeedbackItemViewHolder viewHolder, MyFeedbackBean itemData, int position) {
        viewHolder.tvFeedbackType.setText(itemData.getQuestionType());
        viewHolder.tvFeedbackContent.setText(itemData.getContent());
        // getCreateTime is formatted as date plus 24-hour time through DateTimeUtils.
        viewHolder.tvFeedbackTime.setText(DateTimeUtils.getDateTime(itemData.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Only replyStatus 0 counts as awaiting a reply and is shown in red; every other value is
        // shown as replied in green.
        if (itemData.getReplyStatus() == 0) {
            viewHolder.tvFeedbackStatus.setText("待回复");
            viewHolder.tvFeedbackStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        } else {
            viewHolder.tvFeedbackStatus.setText("已回复");
            viewHolder.tvFeedbackStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
        }
        // Visibility is set in both branches because recycled holders may keep GONE from an
        // earlier row without content.
        if (TextUtils.isEmpty(itemData.getContent())) {
            viewHolder.tvFeedbackContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvFeedbackContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the four text views once per inflated row.
     */
    static class FeedbackItemViewHolder extends BaseIovViewHolder {
        TextView tvFeedbackType, tvFeedbackStatus, tvFeedbackContent, tvFeedbackTime;

        public FeedbackItemViewHolder(View itemView) {
            super(itemView);
            tvFeedbackType = itemView.findViewById(R.id.tv_item_type);
            tvFeedbackStatus = itemView.findViewById(R.id.tv_item_status);
            tvFeedbackContent = itemView.findViewById(R.id.tv_item_content);
            tvFeedbackTime = itemView.findViewById(R.id.tv_item_time);
        }
    }
}

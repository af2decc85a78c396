/*
 * Renders task rows with a title, an optional description, a reward label and a completion status.
 * Unlike the service record adapters, it extends BaseIovAdapter directly. The base class inflates
 * item_task_info and getViewHolder wraps it. onBindView then maps one TaskInfoBean onto the
 * holder's views.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.TaskInfoBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class TaskInfoAdapter extends BaseIovAdapter<TaskInfoBean, TaskInfoAdapter.TaskItemViewHolder> {
    public TaskInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task_info;
    }

    @Override
    protected TaskItemViewHolder getViewHolder(View itemView) {
        return new TaskItemViewHolder(itemView);
    }

    @Override
    protected void onBindView(TaskItemViewHolder holder, TaskInfoBean data, int position) {
        // A null item returns at once and sets none of the row's views.
        if (data == null) {
            return;
        }
        // 任务内容
        holder.mTvTaskTitle.setText(TextUtils.isEmpty(data.getTaskName()) ? "" : data.getTaskName());
        // An empty or null description hides the content view. Otherwise the view is shown again
        // and its text is set.
        if (TextUtils.isEmpty(data.getTaskDesc())) {
            holder.mTvTaskContent.setVisibility(View.GONE);
        } else {
            holder.mTvTaskContent.setVisibility(View.VISIBLE);
            holder.mTvTaskContent.setText(data.getTaskDesc());
        }
        // 奖励值
        holder.mTvTaskCoin.setVisibility(View.VISIBLE);
        // The reward view was made visible just above, so only the default case hides it. A null
        // awardType is mapped to "" and falls through to the default case.
        switch (data.getAwardType() == null ? "" : data.getAwardType()) {
            case "1":// "1":风行币 "2"/"3":成长值
                holder.mTvTaskCoin.setText("风行币 +" + data.getAwardContent());
                break;
            case "2":
            case "3":
                // For types 2 and 3 the content is parsed as an integer, so "007" shows as 成长值 +7.
                // Non-numeric or null content throws, and the raw content is shown instead.
                try {
                    holder.mTvTaskCoin.setText("成长值 +" + Integer.valueOf(data.getAwardContent()));
                } catch (Exception e) {
                    holder.mTvTaskCoin.setText(data.getAwardContent());
                }
                break;
            // Type 4 shows the award content as it is, with no prefix.
            case "4":// 其他奖励
                holder.mTvTaskCoin.setText(data.getAwardContent());
                break;
            default:
                holder.mTvTaskCoin.setVisibility(View.GONE);
                break;
        }

        // 任务完成状态
        if (data.getTaskStatus() != 1) {
            // Any status other than 1 counts as unfinished and leaves the view enabled. A finished
            // task shows 已完成 and disables the view.
            holder.mTvTaskStatus.setText("未完成");
            holder.mTvTaskStatus.setEnabled(true);
        } else {
            holder.mTvTaskStatus.setText("已完成");
            holder.mTvTaskStatus.setEnabled(false);
        }
    }


    protected class TaskItemViewHolder extends BaseIovViewHolder {
        TextView mTvTaskTitle;
        TextView mTvTaskContent;
        TextView mTvTaskCoin;
        TextView mTvTaskGrow;
        TextView mTvTaskStatus;

        /**
         * All five views are found once by id when the holder is built.
         */
        public TaskItemViewHolder(View itemView) {
            super(itemView);
            mTvTaskTitle = itemView.findViewById(R.id.tv_task_info_title);
            mTvTaskContent = itemView.findViewById(R.id.tv_task_info_des);
            mTvTaskCoin = itemView.findViewById(R.id.tv_task_info_coin);
            mTvTaskGrow = itemView.findViewById(R.id.tv_task_info_grow);
            mTvTaskStatus = itemView.findViewById(R.id.tv_task_complete_status);
        }
    }
}

/*
 * Shows a user's rights as rows, each with an icon, a name and a description. The base adapter
 * inflates item_task_rights and getViewHolder wraps it. onBindView then loads the main image
 * through IovImageUtils and fills the two texts.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.TaskMyRightsBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class TaskMyRightsAdapter extends BaseIovAdapter<TaskMyRightsBean, TaskMyRightsAdapter.TaskRightsViewHolder> {
    public TaskMyRightsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task_rights;
    }

    @Override
    protected TaskRightsViewHolder getViewHolder(View itemView) {
        return new TaskRightsViewHolder(itemView);
    }

    @Override
    protected void onBindView(TaskRightsViewHolder holder, TaskMyRightsBean data, int position) {
        // A null item returns at once and binds nothing.
        if (data == null) {
            return;
        }
        // The image is requested only when getMainImage returns an object. When it does not, no
        // load call is made for this row.
        if (data.getMainImage() != null) {
            IovImageUtils.bindImageView(getmContext(), holder.mIvRightsIcon, data.getMainImage().geturl());
        }
        // 权益内容
        holder.mTvTaskRightsTitle.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        // A null or empty name or description becomes "", so setText never receives null.
        holder.mTvTaskRightsDes.setText(!TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : "");
    }

    protected class TaskRightsViewHolder extends BaseIovViewHolder {
        ImageView mIvRightsIcon;
        TextView mTvTaskRightsTitle;
        TextView mTvTaskRightsDes;

        public TaskRightsViewHolder(View itemView) {
            super(itemView);
            mIvRightsIcon = itemView.findViewById(R.id.iv_task_rights_icon);
            mTvTaskRightsTitle = itemView.findViewById(R.id.tv_task_rights_title);
            mTvTaskRightsDes = itemView.findViewById(R.id.tv_task_rights_des);
        }
    }
}

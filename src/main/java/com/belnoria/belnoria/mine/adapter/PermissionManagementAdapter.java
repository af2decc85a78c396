/*
 * Shows the permission management list, one row per PermissionEntity, with its name and an
 * authorized or unauthorized label. The base adapter inflates item_permission for each row.
 * ViewHolder fields carry @BindView ids and are assigned by the companion binding class.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.PermissionEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 我的页面-权限管理 适配器
 */
public class PermissionManagementAdapter extends BaseIovAdapter<PermissionEntity, PermissionManagementAdapter.ViewHolder> {

    public PermissionManagementAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_permission;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, PermissionEntity itemData, int position) {
        holder.mtvItemName.setText(itemData.getItemName());
        // Only status 1 counts as authorized. Every other value, including 0 or unknown codes,
        // falls into the unauthorized branch. Both branches set color and text, so a reused row
        // never keeps the previous state.
        if (itemData.getStatus() == 1) {
            holder.mtvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.text));//这是授权
            holder.mtvItemStatus.setText("已授权");
        } else {
            holder.mtvItemStatus.setTextColor(ResourcesUtils.getColor(R.color.text_));//这是未授权
            holder.mtvItemStatus.setText("未授权");
        }
    }

    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_item_name)
        TextView mtvItemName;
        @BindView(R2.id.tv_item_status)
        TextView mtvItemStatus;
        @BindView(R2.id.iv_arrow)
        ImageView mIvArrow;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

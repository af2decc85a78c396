/*
 * Renders settings page entries as rows that hold a name, a tip text and an optional arrow icon.
 * The base adapter inflates item_settings and creates a SettingItemViewHolder, which looks up its
 * three views once by id. onBindView then copies each SettingPageEntity into those views.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.SettingPageEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 设置页:item适配器
 */
public class SettingsItemAdapter extends ComIovBaseAdapter<SettingPageEntity, SettingsItemAdapter.SettingItemViewHolder> {
    public SettingsItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_settings;
    }

    @Override
    protected SettingItemViewHolder getViewHolder(View itemView) {
        return new SettingItemViewHolder(itemView);
    }

    @Override
    protected void onBindView(SettingItemViewHolder holder, SettingPageEntity data, int position) {
        holder.mTvItemName.setText(data.getItemName());
        holder.mTvItemDes.setText(data.getItemTips());
        // The arrow is shown only when isArrow is true and is removed from the layout (GONE)
        // otherwise. Both cases are set because rows are reused.
        holder.mIvArrow.setVisibility(data.isArrow() ? View.VISIBLE : View.GONE);
    }

    protected static class SettingItemViewHolder extends BaseIovViewHolder {
        TextView mTvItemName;
        TextView mTvItemDes;
        ImageView mIvArrow;

        /**
         * Views are looked up once per holder, so later binds only set content and never search
         * the view tree again.
         */
        public SettingItemViewHolder(View itemView) {
            super(itemView);
            mTvItemName = itemView.findViewById(R.id.tv_settings_item_name);
            mTvItemDes = itemView.findViewById(R.id.tv_settings_item_des);
            mIvArrow = itemView.findViewById(R.id.iv_settings_item_arrow);
        }
    }
}

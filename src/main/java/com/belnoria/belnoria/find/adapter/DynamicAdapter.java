package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.holder.DynamicViewHolder;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;

/**
 * 类描述：动态列表 适配器（广场、@我的、搜索、赞过/收藏）
 */
public class DynamicAdapter extends BaseIovAdapter<DynamicEntity, DynamicViewHolder> {

    /**
     * 显示点赞/收藏时间，赞过和收藏列表使用
     */
    private boolean mShowLikeTime;

    private boolean mCollectClick;

    public DynamicAdapter(Context context) {
        super(context);
    }

    public void showLikeTime() {
        mShowLikeTime = true;
    }

    public void isCollectClick(boolean collectClick) {
        mCollectClick = collectClick;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_dynamic;
    }

    @Override
    protected DynamicViewHolder getViewHolder(View view) {
        return new DynamicViewHolder(view);
    }

    @Override
    protected void onBindView(DynamicViewHolder holder, DynamicEntity entity, int position) {
        holder.setShowLikeTime(mShowLikeTime);
        holder.setCollectClick(mCollectClick);
        holder.setOnItemClickListener(onItemClickListener);
        holder.bindView(getmContext(), entity, position);
    }
}

/*
 * Base item holder: binds ButterKnife-annotated fields to the item view on construction and offers
 * pause, resume and recycle hooks that by default only log the subclass name.
 */
package com.tencent.cloud.iov.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tencent.cloud.iov.util.log.LogUtils;

public abstract class BaseIovViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shadows the inherited itemView and holds the same view.
     */
    public View itemView;

    public BaseIovViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void onPauseLoad() {
        LogUtils.d("onPauseLoad:" + getClass().getSimpleName());
    }

    public void onResumeLoad() {
        LogUtils.d("onResumeLoad:" + getClass().getSimpleName());
    }

    public void onItemViewRecycled(){
        LogUtils.d("onItemViewRecycled:" + getClass().getSimpleName());
    }
}

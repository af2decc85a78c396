/*
 * Pauses Glide image requests while a RecyclerView is dragged or flinging and resumes them once it
 * comes to rest, so images load only when scrolling stops.
 */
package com.belnoria.belnoria.base.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.cloud.iov.util.UtilServices;

/**
 *
 *  列表图片 优化
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Glide is tied to the application context, so pausing here affects every request on that
        // Glide manager, not just this list's; other scroll states leave requests as they are.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING://正在拖动
            case RecyclerView.SCROLL_STATE_SETTLING://正在惯性
                //暂停图片加载
                Glide.with(UtilServices.getContext()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE://空闲状态
                //加载图片
                Glide.with(UtilServices.getContext()).resumeRequests();
                break;
            default:
                break;
        }
    }
}

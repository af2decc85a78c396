/*
 * 话题 section of the combined search: it shows TopicBean items in a TopicAdapter, and its more
 * button posts SearchAllEvent(4). The adapter is built with its item click handler attached before
 * it is returned.
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.find.adapter.TopicAdapter;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.event.SearchAllEvent;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

public class TopicSearchAllLayout extends BaseSearchAllLayout<TopicSearchAllBean> {

    @Override
    protected String getTitle() {
        return "话题";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(4);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        TopicAdapter adapter = new TopicAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener<TopicBean>() {
            @Override
            public void onItemClick(TopicBean topicBean, int position) {
                // Tapping a topic opens the hot topic detail route through ARouter, passing the
                // topic's id as the "id" string extra.
                ARouter.getInstance()
                        .build("/find/hot_topic_detail")
                        .withString("id", topicBean.getId())
                        .navigation();
            }
        });
        return adapter;
    }
}

/*
 * Binds ComBaseActivity to TopicRelationListView and supplies a fixed Chinese title; createView
 * returns the class itself, not an instance.
 */
package com.belnoria.belnoria.find.activity.topic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.topic.TopicRelationListView;

public class TopicRelationListActivity extends ComBaseActivity<TopicRelationListView> {
    @Override
    protected Class<TopicRelationListView> createView() {
        return TopicRelationListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "添加话题";
    }
}

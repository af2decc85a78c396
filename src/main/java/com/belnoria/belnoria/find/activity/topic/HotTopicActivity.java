/*
 * Binds ComBaseActivity to HotTopicView via createView and gives the screen a fixed Chinese title
 * string.
 */
package com.belnoria.belnoria.find.activity.topic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.topic.HotTopicView;

public class HotTopicActivity extends ComBaseActivity<HotTopicView> {
    @Override
    protected Class<HotTopicView> createView() {
        return HotTopicView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "热门话题";
    }
}

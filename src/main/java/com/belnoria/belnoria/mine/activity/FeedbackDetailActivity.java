/*
 * Hosts the feedback detail screen by giving the base activity FeedbackDetailView as its view
 * class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.FeedbackDetailView;

public class FeedbackDetailActivity extends ComBaseActivity<FeedbackDetailView> {

    @Override
    protected Class<FeedbackDetailView> createView() {
        return FeedbackDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "吐槽详情";
    }
}

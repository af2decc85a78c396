/*
 * Hosts MyPublishView in ComBaseActivity, given through createView, with the title 我的发布 (my
 * posts).
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.MyPublishView;

public class MyPublishActivity  extends ComBaseActivity<MyPublishView> {
    @Override
    protected Class<MyPublishView> createView() {
        return MyPublishView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的发布";
    }
}

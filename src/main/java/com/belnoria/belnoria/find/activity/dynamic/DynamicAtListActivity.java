/*
 * Binds ComBaseActivity to DynamicAtListView by returning that view's class from createView, and
 * gives the screen a fixed Chinese title string.
 */
package com.belnoria.belnoria.find.activity.dynamic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicAtListView;

public class DynamicAtListActivity extends ComBaseActivity<DynamicAtListView> {
    @Override
    protected Class<DynamicAtListView> createView() {
        return DynamicAtListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "@我的";
    }
}

/*
 * Binds ComBaseActivity to LongTextCreateView and returns an empty string as title; unlike
 * DynamicDetailActivity it leaves every other base hook at its inherited value.
 */
package com.belnoria.belnoria.find.activity.dynamic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.dynamic.LongTextCreateView;

public class LongTextCreateActivity extends ComBaseActivity<LongTextCreateView> {
    @Override
    protected Class<LongTextCreateView> createView() {
        return LongTextCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }
}

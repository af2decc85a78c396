/*
 * Binds ComBaseActivity to PraiseCreateView by returning that class from createView, and supplies
 * a fixed Chinese title string for the screen.
 */
package com.belnoria.belnoria.find.activity.praise;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.praise.PraiseCreateView;

public class PraiseCreateActivity extends ComBaseActivity<PraiseCreateView> {
    @Override
    protected Class<PraiseCreateView> createView() {
        return PraiseCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "发口碑";
    }
}

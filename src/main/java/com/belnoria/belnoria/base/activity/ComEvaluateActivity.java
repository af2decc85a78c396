/*
 * Hosts ComEvaluateView inside the shared base activity with an empty title; the view and the base
 * class supply the rest.
 */
package com.belnoria.belnoria.base.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.ComEvaluateView;

/**
 * 评价 Activity
 */
public class ComEvaluateActivity extends ComBaseActivity<ComEvaluateView> {

    @Override
    protected Class<ComEvaluateView> createView() {
        return ComEvaluateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }
}

/*
 * Binds WeiZhangDetailView to an activity using the same title string as WeiZhangCheckActivity, so
 * the check and detail screens share one heading.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.WeiZhangDetailView;

public class WeiZhangDetailActivity extends ComBaseActivity<WeiZhangDetailView> {
    @Override
    protected Class<WeiZhangDetailView> createView() {
        return WeiZhangDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "违章查询";
    }
}

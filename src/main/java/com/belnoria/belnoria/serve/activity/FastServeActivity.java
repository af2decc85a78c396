/*
 * Binds FastServeView to an activity; createView gives the base class the view type and
 * getActivityTitle gives the fixed title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.FastServeView;

public class FastServeActivity extends ComBaseActivity<FastServeView> {
    @Override
    protected Class<FastServeView> createView() {
        return FastServeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "便捷服务";
    }
}

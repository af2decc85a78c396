/*
 * Search screen shell on ComBaseActivity using MallSearchView; it asks for no title and lets its
 * content lie under the status and action bars.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.MallSearchView;

/**
 * 搜索
 */
public class MallSearchActivity extends ComBaseActivity<MallSearchView> {
    @Override
    protected Class<MallSearchView> createView() {
        return MallSearchView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}

/*
 * Hosts SelectAdviserView inside the shared base activity under a fixed title for choosing an
 * adviser.
 */
package com.belnoria.belnoria.base.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.SelectAdviserView;

/**
 * 选择意向顾问
 */
public class SelectAdviserActivity extends ComBaseActivity<SelectAdviserView> {
    @Override
    protected Class<SelectAdviserView> createView() {
        return SelectAdviserView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "意向顾问";
    }
}

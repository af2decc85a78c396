/*
 * Hosts UserPageView through ComBaseActivity with no title string (null), and returns true for
 * both the status-bar and action-bar overlay flags.
 */
package com.belnoria.belnoria.find.activity.account;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.UserPageView;

public class UserPageActivity extends ComBaseActivity<UserPageView> {

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected Class<UserPageView> createView() {
        return UserPageView.class;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }
}

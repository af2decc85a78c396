/*
 * Club-detail screen that hosts ClubDetailView with no title: getActivityTitle returns null and
 * isNeedActivityTitle returns false. Both the status-bar and action-bar overlay flags return true.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubDetailView;

public class ClubDetailActivity extends ComBaseActivity<ClubDetailView> {
    @Override
    protected Class<ClubDetailView> createView() {
        return ClubDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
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

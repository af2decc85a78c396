/*
 * Hosts ClubCreateView through ComBaseActivity and returns an empty string, not null, as its
 * title.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubCreateView;

public class ClubCreateActivity extends ComBaseActivity<ClubCreateView> {
    @Override
    protected Class<ClubCreateView> createView() {
        return ClubCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }
}

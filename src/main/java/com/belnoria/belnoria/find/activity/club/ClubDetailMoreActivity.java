/*
 * Hosts ClubDetailMoreView through ComBaseActivity with a null title, leaving the overlay flags
 * and all other settings at the base defaults.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubDetailMoreView;

public class ClubDetailMoreActivity extends ComBaseActivity<ClubDetailMoreView> {

    @Override
    protected Class<ClubDetailMoreView> createView() {
        return ClubDetailMoreView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}

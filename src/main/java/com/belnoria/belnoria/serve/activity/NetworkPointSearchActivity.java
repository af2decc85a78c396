/*
 * Binds NetworkPointSearchView to an activity.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.NetworkPointSearchView;

public class NetworkPointSearchActivity extends ComBaseActivity<NetworkPointSearchView> {
    @Override
    protected Class<NetworkPointSearchView> createView() {
        return NetworkPointSearchView.class;
    }

    @Override
    protected String getActivityTitle() {
        // Returns null rather than a string, so the title shown depends on how ComBaseActivity
        // treats a null title.
        return null;
    }

}

/*
 * Binds ThreePackageView to an activity; it shares its title string with
 * ThreePackagesIndexActivity but uses a different view type.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ThreePackageView;

public class ThreePackagesActivity extends ComBaseActivity<ThreePackageView> {
    @Override
    protected Class<ThreePackageView> createView() {
        return ThreePackageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "三包凭证";
    }
}

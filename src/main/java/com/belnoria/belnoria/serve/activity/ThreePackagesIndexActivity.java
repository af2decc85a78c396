/*
 * Binds ThreePackageIndexView to an activity with the same toolbar title as ThreePackagesActivity;
 * only the view type returned by createView differs.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ThreePackageIndexView;

public class ThreePackagesIndexActivity extends ComBaseActivity<ThreePackageIndexView> {

    @Override
    protected Class<ThreePackageIndexView> createView() {
        return ThreePackageIndexView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "三包凭证";
    }
}

/*
 * Binds ThreePackageDetailsView to an activity. The base class gets that view type and a fixed
 * toolbar title, and the back handling is inherited.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ThreePackageDetailsView;

public class ThreePackageDetailsActivity extends ComBaseActivity<ThreePackageDetailsView> {

    @Override
    protected Class<ThreePackageDetailsView> createView() {
        return ThreePackageDetailsView.class;
    }


    @Override
    protected String getActivityTitle() {
        return "三包凭证申请详情";
    }

}

/*
 * Screen activity that tells its base class to build RealNameSignatureView and supplies a fixed
 * toolbar title from getActivityTitle.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.RealNameSignatureView;

public class RealNameSignatureActivity extends ComBaseActivity<RealNameSignatureView> {

    @Override
    protected Class<RealNameSignatureView> createView() {
        return RealNameSignatureView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主实名认证";
    }

}

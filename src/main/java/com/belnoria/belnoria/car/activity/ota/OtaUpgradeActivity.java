/*
 * Remote upgrade screen. It hands OtaUpgradeView's class to the base activity to instantiate and
 * supplies the fixed toolbar title.
 */
package com.belnoria.belnoria.car.activity.ota;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.ota.OtaUpgradeView;

public class OtaUpgradeActivity extends ComBaseActivity<OtaUpgradeView> {
    @Override
    protected Class<OtaUpgradeView> createView() {
        return OtaUpgradeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "远程升级";
    }
}

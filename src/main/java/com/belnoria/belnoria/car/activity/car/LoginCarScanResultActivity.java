/*
 * Scan result screen that hosts LoginCarScanResultView under the title "扫一扫" (scan). Window and
 * toolbar settings stay at the base defaults.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.LoginCarScanResultView;

public class LoginCarScanResultActivity extends ComBaseActivity<LoginCarScanResultView> {
    @Override
    protected Class<LoginCarScanResultView> createView() {
        return LoginCarScanResultView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "扫一扫";
    }
}

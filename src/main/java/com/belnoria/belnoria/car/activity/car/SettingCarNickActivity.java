/*
 * Car nickname screen that binds SettingCarNickView to ComBaseActivity under the toolbar title
 * "车辆昵称" (vehicle nickname).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.SettingCarNickView;

public class SettingCarNickActivity extends ComBaseActivity<SettingCarNickView> {

    @Override
    protected Class<SettingCarNickView> createView() {
        return SettingCarNickView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车辆昵称";
    }
}

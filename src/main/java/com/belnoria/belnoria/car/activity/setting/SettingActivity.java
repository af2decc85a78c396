/*
 * Settings screen. It supplies SettingView's class for the base activity to instantiate and a
 * fixed title.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.SettingView;

public class SettingActivity extends ComBaseActivity<SettingView> {
    @Override
    protected Class<SettingView> createView() {
        return SettingView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "设置";
    }
}

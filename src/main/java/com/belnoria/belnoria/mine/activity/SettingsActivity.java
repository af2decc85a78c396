/*
 * Settings screen that names SettingPageView as its view class for ComBaseActivity and sets the
 * fixed title 设置.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.SettingPageView;

/**
 * 设置
 */
public class SettingsActivity extends ComBaseActivity<SettingPageView> {

    @Override
    protected Class<SettingPageView> createView() {
        return SettingPageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "设置";
    }
}

/*
 * Operation-code setup screen. It supplies SettingOperationCodeView as the content class and a
 * fixed title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.SettingOperationCodeView;

public class SettingOperationCodeActivity extends ComBaseActivity<SettingOperationCodeView> {
    @Override
    protected Class<SettingOperationCodeView> createView() {
        return SettingOperationCodeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "设置操作码";
    }
}

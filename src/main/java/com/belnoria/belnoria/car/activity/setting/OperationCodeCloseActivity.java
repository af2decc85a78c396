/*
 * Operation-code disabling screen. It supplies OperationCodeCloseView as the content class and a
 * fixed title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.OperationCodeCloseView;

public class OperationCodeCloseActivity extends ComBaseActivity<OperationCodeCloseView> {
    @Override
    protected Class<OperationCodeCloseView> createView() {
        return OperationCodeCloseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "关闭操作码";
    }
}

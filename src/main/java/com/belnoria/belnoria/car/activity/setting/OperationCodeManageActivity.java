/*
 * Operation-code management screen. It supplies OperationCodeManageView as the content class and a
 * fixed title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.OperationCodeManageView;

public class OperationCodeManageActivity extends ComBaseActivity<OperationCodeManageView> {
    @Override
    protected Class<OperationCodeManageView> createView() {
        return OperationCodeManageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "操作码管理";
    }
}

/*
 * Operation-code change screen. It supplies UpdateOperationCodeView as the content class and a
 * fixed title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.UpdateOperationCodeView;

public class UpdateOperationCodeActivity extends ComBaseActivity<UpdateOperationCodeView> {
    @Override
    protected Class<UpdateOperationCodeView> createView() {
        return UpdateOperationCodeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "修改操作码";
    }
}

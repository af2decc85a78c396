/*
 * First operation-code reset screen. It supplies ForgetOperationCodeFirstView's class and a title
 * that is identical to the second reset screen's.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.ForgetOperationCodeFirstView;

public class ForgetOperationCodeFirstActivity extends ComBaseActivity<ForgetOperationCodeFirstView> {
    @Override
    protected Class<ForgetOperationCodeFirstView> createView() {
        return ForgetOperationCodeFirstView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "重置操作码";
    }
}

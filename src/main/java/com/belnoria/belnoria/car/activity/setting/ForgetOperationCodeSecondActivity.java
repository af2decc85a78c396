/*
 * Second operation-code reset screen. It supplies ForgetOperationCodeSecondView's class and reuses
 * the first reset screen's title, so both pages look alike.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.ForgetOperationCodeSecondView;

public class ForgetOperationCodeSecondActivity extends ComBaseActivity<ForgetOperationCodeSecondView> {
    @Override
    protected Class<ForgetOperationCodeSecondView> createView() {
        return ForgetOperationCodeSecondView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "重置操作码";
    }
}

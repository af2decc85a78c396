/*
 * Deprecated info-confirmation screen that gives ComBaseActivity a fixed title and
 * AddCarConfirmInfoView as its view class through its two overrides.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.AddCarConfirmInfoView;

@Deprecated
public class AddCarConfirmInfoActivity extends ComBaseActivity<AddCarConfirmInfoView> {
    @Override
    protected Class<AddCarConfirmInfoView> createView() {
        return AddCarConfirmInfoView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "信息确认";
    }
}

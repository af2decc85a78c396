/*
 * Screen for setting the insurance company's phone number. It hosts SettingInsurancePhoneView
 * under the title "保险公司电话" (insurance company phone).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.SettingInsurancePhoneView;

public class SettingInsurancePhoneActivity extends ComBaseActivity<SettingInsurancePhoneView> {

    @Override
    protected Class<SettingInsurancePhoneView> createView() {
        return SettingInsurancePhoneView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "保险公司电话";
    }
}

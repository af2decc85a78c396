/*
 * Emergency contact screen. It supplies EmergencyContactView as the content class and a fixed
 * title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.EmergencyContactView;

public class EmergencyContactActivity extends ComBaseActivity<EmergencyContactView> {
    @Override
    protected Class<EmergencyContactView> createView() {
        return EmergencyContactView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "紧急联系人";
    }
}

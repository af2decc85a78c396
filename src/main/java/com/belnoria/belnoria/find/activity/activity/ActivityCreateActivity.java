/*
 * Screen that hosts ActivityCreateView through ComBaseActivity under the fixed title "新增活动" (add
 * activity), leaving every other setting to the base class.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityCreateView;

public class ActivityCreateActivity extends ComBaseActivity<ActivityCreateView> {
    @Override
    protected Class<ActivityCreateView> createView() {
        return ActivityCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "新增活动";
    }
}

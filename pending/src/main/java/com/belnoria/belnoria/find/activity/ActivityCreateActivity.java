/*
 * Hosts ActivityCreateView inside the shared ComBaseActivity shell and supplies its fixed toolbar
 * title; the layout and behaviour belong to that view class.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ActivityCreateView;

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

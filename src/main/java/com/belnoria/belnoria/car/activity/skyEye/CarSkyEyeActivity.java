/*
 * Shows the sky-eye screen by letting ComBaseActivity host a CarSkyEyeView2. Back presses go to
 * the hosted view first, and configuration changes are passed on to it. The toolbar handed to
 * initTitle is kept so the public setters can later change its title, visibility and text color.
 */
package com.belnoria.belnoria.car.activity.skyEye;

import android.content.res.Configuration;
import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.skyEye.CarSkyEyeView2;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CarSkyEyeActivity extends ComBaseActivity<CarSkyEyeView2> {
  private static final String TAG = "CarSkyEyeActivity";

  private IovToolbar mIovToolbar;

  @Override
  protected String getActivityTitle() {
    return getString(R.string.car_skyeye_activity_title);
  }

  @Override
  protected Class<CarSkyEyeView2> createView() {
    return CarSkyEyeView2.class;
  }

  @Override
  protected void initTitle(IovToolbar mIovToolbar) {
    super.initTitle(mIovToolbar);
    // Kept for the three setters below, which use it directly, so they must only be called after
    // initTitle has run.
    this.mIovToolbar = mIovToolbar;
  }

  @Override
  public void onBackPressed() {
    // A true result means the view handled the back press itself, so the activity stays open.
    if (mBaseIovView.onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mBaseIovView.onConfigurationChanged(newConfig);
  }

  public void setActivityTitle(String activityTitle) {
    mIovToolbar.setTitle(activityTitle);
  }

  public void showActivityTitle(boolean show) {
    mIovToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void setColorToolbar(int textColor) {
    mIovToolbar.setColorToolbar(textColor);
  }
}

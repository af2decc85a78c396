/*
 * Binds the settings screen's views to fields of a SettingPageView and sends clicks on the logout
 * view to its onLogout method. The constructor looks up each required view in the source view, and
 * Utils fails if one is missing or has the wrong type. unbind nulls every bound field and removes
 * the click listener. It can run only once: a second call finds the target already cleared and
 * throws.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingPageView_ViewBinding implements Unbinder {
  private SettingPageView target;

  /**
   * Keeps the logout view so unbind can still remove its click listener after the target's
   * mTvLogout field has been set to null.
   */
  private View logoutView;

  public SettingPageView_ViewBinding(SettingPageView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mine_settings_content, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onLogout'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    logoutView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls onLogout only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.mTvBuidlConfig = Utils.findRequiredViewAsType(source, R.id.app_build_config, "field 'mTvBuidlConfig'", TextView.class);
    target.mSwitchRecommend = Utils.findRequiredViewAsType(source, R.id.sw_recommend_btn, "field 'mSwitchRecommend'", SwitchButton.class);
    target.mSwitchPush = Utils.findRequiredViewAsType(source, R.id.sw_push_btn, "field 'mSwitchPush'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingPageView target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvLogout = null;
    target.mTvBuidlConfig = null;
    target.mSwitchRecommend = null;
    target.mSwitchPush = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}

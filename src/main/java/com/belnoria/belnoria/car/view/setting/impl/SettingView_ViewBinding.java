/*
 * Wires SettingView to its inflated layout. The constructor looks up each view by id, assigns
 * field views to the target and attaches debounced click listeners that call the matching handler
 * methods, and unbind reverses all of this. Every lookup is required, so the layout must contain
 * every id used here. The extra view references held by this object exist only so unbind can
 * remove the listeners later.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SettingView target;

  /**
   * One reference per clickable view, kept only so unbind can clear its listener.
   */
  private View viewRestBluetooth;

  private View viewCalibrateBluetooth;

  private View viewCarAuth;

  private View viewHasAuthUser;

  private View viewOperationCodeManage;

  private View viewEmergencyContact;

  private View viewHistoricalRemoteControl;

  private View viewLoginMachineManage;

  private View viewWidget;

  public SettingView_ViewBinding(SettingView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mSbDestination = Utils.findRequiredViewAsType(source, R.id.sb_destination, "field 'mSbDestination'", SwitchButton.class);
    target.mSbTracking = Utils.findRequiredViewAsType(source, R.id.sb_tracking, "field 'mSbTracking'", SwitchButton.class);
    target.mGroupNoneAuth = Utils.findRequiredViewAsType(source, R.id.group_item_auth_content, "field 'mGroupNoneAuth'", Group.class);
    // rl_link8 serves as both a field and a click target; it is looked up once, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_link8, "field 'mRlRestBluetooth' and method 'onClickResetBluetoothKey'");
    target.mRlRestBluetooth = Utils.castView(view, R.id.rl_link8, "field 'mRlRestBluetooth'", RelativeLayout.class);
    viewRestBluetooth = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it resets, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetBluetoothKey(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link9, "field 'mRlCalibrateBluetooth' and method 'onClickBluetoothCalibration'");
    target.mRlCalibrateBluetooth = Utils.castView(view, R.id.rl_link9, "field 'mRlCalibrateBluetooth'", RelativeLayout.class);
    viewCalibrateBluetooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBluetoothCalibration(p0);
      }
    });
    // The rl_link10 row and its switch are bound as fields only and get no click listener here.
    target.rlLink10 = Utils.findRequiredViewAsType(source, R.id.rl_link10, "field 'rlLink10'", RelativeLayout.class);
    target.mSbDestination10 = Utils.findRequiredViewAsType(source, R.id.sb_destination_10, "field 'mSbDestination10'", SwitchButton.class);
    // Click-only rows such as this are not stored on the target; the local reference is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_link0, "method 'onClickCarAuth'");
    viewCarAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarAuth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link1, "method 'onClickHasAuthUser'");
    viewHasAuthUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHasAuthUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link2, "method 'onClickOperationCodeManage'");
    viewOperationCodeManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOperationCodeManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link3, "method 'onClickEmergencyContact'");
    viewEmergencyContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so p0 is not passed on.
        target.onClickEmergencyContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link6, "method 'onClickHistoricalRemoteControl'");
    viewHistoricalRemoteControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistoricalRemoteControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link7, "method 'onClickLoginMachineManage'");
    viewLoginMachineManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginMachineManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link11, "method 'onClickWidget'");
    viewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWidget(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingView target = this.target;
    // Calling unbind a second time throws instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the target from holding on to the layout's views after unbinding.
    target.mTvPhone = null;
    target.mSbDestination = null;
    target.mSbTracking = null;
    target.mGroupNoneAuth = null;
    target.mRlRestBluetooth = null;
    target.mRlCalibrateBluetooth = null;
    target.rlLink10 = null;
    target.mSbDestination10 = null;

    // The listeners capture the target, so they are removed from the views before the references
    // are dropped.
    viewRestBluetooth.setOnClickListener(null);
    viewRestBluetooth = null;
    viewCalibrateBluetooth.setOnClickListener(null);
    viewCalibrateBluetooth = null;
    viewCarAuth.setOnClickListener(null);
    viewCarAuth = null;
    viewHasAuthUser.setOnClickListener(null);
    viewHasAuthUser = null;
    viewOperationCodeManage.setOnClickListener(null);
    viewOperationCodeManage = null;
    viewEmergencyContact.setOnClickListener(null);
    viewEmergencyContact = null;
    viewHistoricalRemoteControl.setOnClickListener(null);
    viewHistoricalRemoteControl = null;
    viewLoginMachineManage.setOnClickListener(null);
    viewLoginMachineManage = null;
    viewWidget.setOnClickListener(null);
    viewWidget = null;
  }
}

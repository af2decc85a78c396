/*
 * Connects a SettingView to its inflated layout. The constructor looks up each required view by id
 * in the source view and stores it in a SettingView field. For the clickable views it also
 * installs a debounced click listener that passes the clicked view to one of SettingView's handler
 * methods. Every view given a listener is also kept in this object's own fields, because unbind
 * needs them later to remove those listeners. The constructor must run before SettingView reads
 * its fields, and unbind may run only once, after which every bound SettingView field is null.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class SettingView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings have
   * already been released.
   */
  private SettingView target;

  /**
   * Each of these holds a view that received a click listener, including the three buttons with no
   * matching SettingView field, so unbind can remove exactly the listeners it installed.
   */
  private View resolution1080View;
  private View resolution720View;
  private View durationTime1View;
  private View durationTime2View;
  private View durationTime3View;
  private View closeTimeView;
  private View closeTime1View;
  private View closeTime2View;
  private View sensitivity1View;
  private View sensitivity2View;
  private View sensitivity3View;
  private View wifi1View;
  private View wifi2View;
  private View updatePwView;
  private View formatCardView;
  private View restoreSettingView;

  /**
   * SettingView's fields and handlers are assigned and called directly, so they must be visible
   * from this package. If any id is missing from source, or a view has the wrong type, the
   * ButterKnife Utils call throws, and the quoted description names the field and method for the
   * error message.
   */
  public SettingView_ViewBinding(final SettingView target, View source) {
    this.target = target;

    // The toolbar is only stored; it gets no listener, so it has no entry among the listener
    // fields.
    target.mItbToolbar = Utils.findRequiredViewAsType(source, R.id.itb_toolbar, "field 'mItbToolbar'", IovToolbar.class);
    // Reused for every clickable lookup: the view is found as a plain View, cast for the target
    // field, remembered for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.stv_resolution_1080, "field 'mStvResolution1080' and method 'onClickResolution'");
    target.mStvResolution1080 = Utils.castView(view, R.id.stv_resolution_1080, "field 'mStvResolution1080'", ShapeTextView.class);
    resolution1080View = view;
    // DebouncingOnClickListener suppresses repeated clicks until it re-enables itself, so a quick
    // double tap reaches the handler once. The inner class captures the final target, which is why
    // unbind must remove each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResolution(p0);
      }
    });
    // Both resolution buttons call the same onClickResolution, so the clicked view p0 is the only
    // thing that differs between them.
    view = Utils.findRequiredView(source, R.id.stv_resolution_720, "field 'mStvResolution720' and method 'onClickResolution'");
    target.mStvResolution720 = Utils.castView(view, R.id.stv_resolution_720, "field 'mStvResolution720'", ShapeTextView.class);
    resolution720View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResolution(p0);
      }
    });
    // The three duration buttons share onClickDurationTime in the same way, each passing itself as
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.stv_duration_time1, "field 'mStvDurationTime1' and method 'onClickDurationTime'");
    target.mStvDurationTime1 = Utils.castView(view, R.id.stv_duration_time1, "field 'mStvDurationTime1'", ShapeTextView.class);
    durationTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDurationTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_duration_time2, "field 'mStvDurationTime2' and method 'onClickDurationTime'");
    target.mStvDurationTime2 = Utils.castView(view, R.id.stv_duration_time2, "field 'mStvDurationTime2'", ShapeTextView.class);
    durationTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDurationTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_duration_time3, "field 'mStvDurationTime3' and method 'onClickDurationTime'");
    target.mStvDurationTime3 = Utils.castView(view, R.id.stv_duration_time3, "field 'mStvDurationTime3'", ShapeTextView.class);
    durationTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDurationTime(p0);
      }
    });
    // Three close-time buttons, including stv_close_time without a number, share onClickCloseTime.
    view = Utils.findRequiredView(source, R.id.stv_close_time, "field 'mStvCloseTime' and method 'onClickCloseTime'");
    target.mStvCloseTime = Utils.castView(view, R.id.stv_close_time, "field 'mStvCloseTime'", ShapeTextView.class);
    closeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_close_time1, "field 'mStvCloseTime1' and method 'onClickCloseTime'");
    target.mStvCloseTime1 = Utils.castView(view, R.id.stv_close_time1, "field 'mStvCloseTime1'", ShapeTextView.class);
    closeTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_close_time2, "field 'mStvCloseTime2' and method 'onClickCloseTime'");
    target.mStvCloseTime2 = Utils.castView(view, R.id.stv_close_time2, "field 'mStvCloseTime2'", ShapeTextView.class);
    closeTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTime(p0);
      }
    });
    // The five switches are only stored: this binding gives them no listener, and unbind only
    // nulls their fields.
    target.mSbDynamic = Utils.findRequiredViewAsType(source, R.id.sb_dynamic, "field 'mSbDynamic'", SwitchButton.class);
    target.mSbLoop = Utils.findRequiredViewAsType(source, R.id.sb_loop, "field 'mSbLoop'", SwitchButton.class);
    target.mSbStopMonitor = Utils.findRequiredViewAsType(source, R.id.sb_stop_monitor, "field 'mSbStopMonitor'", SwitchButton.class);
    target.mSbRadio = Utils.findRequiredViewAsType(source, R.id.sb_radio, "field 'mSbRadio'", SwitchButton.class);
    target.mSbStopTravel = Utils.findRequiredViewAsType(source, R.id.sb_travel, "field 'mSbStopTravel'", SwitchButton.class);
    // The three sensitivity buttons share onClickSensitivity, again told apart only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.stv_sensitivity1, "field 'mStvSensitivity1' and method 'onClickSensitivity'");
    target.mStvSensitivity1 = Utils.castView(view, R.id.stv_sensitivity1, "field 'mStvSensitivity1'", ShapeTextView.class);
    sensitivity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSensitivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_sensitivity2, "field 'mStvSensitivity2' and method 'onClickSensitivity'");
    target.mStvSensitivity2 = Utils.castView(view, R.id.stv_sensitivity2, "field 'mStvSensitivity2'", ShapeTextView.class);
    sensitivity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSensitivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_sensitivity3, "field 'mStvSensitivity3' and method 'onClickSensitivity'");
    target.mStvSensitivity3 = Utils.castView(view, R.id.stv_sensitivity3, "field 'mStvSensitivity3'", ShapeTextView.class);
    sensitivity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSensitivity(p0);
      }
    });
    // The storage, capacity and version views are only stored here and are never given a listener;
    // mRlStorage is bound as a plain ViewGroup.
    target.mTvStorageCapacity = Utils.findRequiredViewAsType(source, R.id.tv_storage_capacity, "field 'mTvStorageCapacity'", TextView.class);
    target.mRlStorage = Utils.findRequiredViewAsType(source, R.id.rl_storage, "field 'mRlStorage'", ViewGroup.class);
    target.mTvHardwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_hardware_version, "field 'mTvHardwareVersion'", TextView.class);
    target.mTvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'mTvFirmwareVersion'", TextView.class);
    // The two Wi-Fi buttons share onClickWifi.
    view = Utils.findRequiredView(source, R.id.stv_wifi1, "field 'mStvWifi1' and method 'onClickWifi'");
    target.mStvWifi1 = Utils.castView(view, R.id.stv_wifi1, "field 'mStvWifi1'", ShapeTextView.class);
    wifi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_wifi2, "field 'mStvWifi2' and method 'onClickWifi'");
    target.mStvWifi2 = Utils.castView(view, R.id.stv_wifi2, "field 'mStvWifi2'", ShapeTextView.class);
    wifi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifi(p0);
      }
    });
    // The last three clickable views have no SettingView field. The reference kept here is the
    // only one this binding holds, and unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_update_pw, "method 'onClickUpdatePw'");
    updatePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdatePw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_format_card, "method 'onClickFormatCard'");
    formatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFormatCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restore_setting, "method 'onClickRestoreSetting'");
    restoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestoreSetting(p0);
      }
    });
  }

  /**
   * Releases the bindings once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the teardown makes any repeated call fail at the check
    // above, even if a later line throws.
    this.target = null;

    // Nulling every bound field stops SettingView from holding the views after teardown;
    // SettingView code that reads these fields after unbind gets null.
    target.mItbToolbar = null;
    target.mStvResolution1080 = null;
    target.mStvResolution720 = null;
    target.mStvDurationTime1 = null;
    target.mStvDurationTime2 = null;
    target.mStvDurationTime3 = null;
    target.mStvCloseTime = null;
    target.mStvCloseTime1 = null;
    target.mStvCloseTime2 = null;
    target.mSbDynamic = null;
    target.mSbLoop = null;
    target.mSbStopMonitor = null;
    target.mSbRadio = null;
    target.mSbStopTravel = null;
    target.mStvSensitivity1 = null;
    target.mStvSensitivity2 = null;
    target.mStvSensitivity3 = null;
    target.mTvStorageCapacity = null;
    target.mRlStorage = null;
    target.mTvHardwareVersion = null;
    target.mTvFirmwareVersion = null;
    target.mStvWifi1 = null;
    target.mStvWifi2 = null;

    // Each listener captures target, so a view keeps SettingView reachable until its listener is
    // removed. Each view is therefore detached first and then dropped.
    resolution1080View.setOnClickListener(null);
    resolution1080View = null;
    resolution720View.setOnClickListener(null);
    resolution720View = null;
    durationTime1View.setOnClickListener(null);
    durationTime1View = null;
    durationTime2View.setOnClickListener(null);
    durationTime2View = null;
    durationTime3View.setOnClickListener(null);
    durationTime3View = null;
    closeTimeView.setOnClickListener(null);
    closeTimeView = null;
    closeTime1View.setOnClickListener(null);
    closeTime1View = null;
    closeTime2View.setOnClickListener(null);
    closeTime2View = null;
    sensitivity1View.setOnClickListener(null);
    sensitivity1View = null;
    sensitivity2View.setOnClickListener(null);
    sensitivity2View = null;
    sensitivity3View.setOnClickListener(null);
    sensitivity3View = null;
    wifi1View.setOnClickListener(null);
    wifi1View = null;
    wifi2View.setOnClickListener(null);
    wifi2View = null;
    updatePwView.setOnClickListener(null);
    updatePwView = null;
    formatCardView.setOnClickListener(null);
    formatCardView = null;
    restoreSettingView.setOnClickListener(null);
    restoreSettingView = null;
  }
}

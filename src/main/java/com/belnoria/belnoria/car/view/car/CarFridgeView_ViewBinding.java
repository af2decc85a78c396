/*
 * Wires the views of a fridge screen layout into the fields of a CarFridgeView and clears them
 * again. The constructor looks up each of ten views by resource id inside the given root view and
 * assigns it, cast to the expected widget type, to the matching field of the target. unbind later
 * nulls every one of those fields and drops the target reference. The constructor needs the layout
 * to be inflated already, and unbind may run only once per binding.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.CarFridgeBackground;
import com.belnoria.belnoria.car.widget.CarFridgeController;
import com.belnoria.belnoria.car.widget.CarFridgeScreen;
import com.belnoria.belnoria.car.widget.OfflineModeSwitch;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CarFridgeView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CarFridgeView target;

  public CarFridgeView_ViewBinding(CarFridgeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the field description if the id is absent
    // from source or the view has another type, so a layout change that drops or retypes one of
    // these ids fails here at bind time.
    target.mCarFridgeBackground = Utils.findRequiredViewAsType(source, R.id.car_fridge_background, "field 'mCarFridgeBackground'", CarFridgeBackground.class);
    target.mIovToolbar = Utils.findRequiredViewAsType(source, R.id.iov_tool_bar, "field 'mIovToolbar'", IovToolbar.class);
    target.mCarFridgeScreen = Utils.findRequiredViewAsType(source, R.id.car_fridge_screen, "field 'mCarFridgeScreen'", CarFridgeScreen.class);
    target.mCarFridgeController = Utils.findRequiredViewAsType(source, R.id.car_fridge_controller, "field 'mCarFridgeController'", CarFridgeController.class);
    target.mTvTitleOfflineMode = Utils.findRequiredViewAsType(source, R.id.tv_title_offline_mode, "field 'mTvTitleOfflineMode'", AppCompatTextView.class);
    target.mTvContentOfflineMode = Utils.findRequiredViewAsType(source, R.id.tv_content_offline_mode, "field 'mTvContentOfflineMode'", AppCompatTextView.class);
    target.mOfflineModeSwitch = Utils.findRequiredViewAsType(source, R.id.offline_mode_switch, "field 'mOfflineModeSwitch'", OfflineModeSwitch.class);
    target.mLlOfflineDuration = Utils.findRequiredViewAsType(source, R.id.ll_offline_duration, "field 'mLlOfflineDuration'", LinearLayoutCompat.class);
    target.mTvTitleOfflineDuration = Utils.findRequiredViewAsType(source, R.id.tv_title_offline_duration, "field 'mTvTitleOfflineDuration'", AppCompatTextView.class);
    target.mTvContentOfflineDuration = Utils.findRequiredViewAsType(source, R.id.tv_content_offline_duration, "field 'mTvContentOfflineDuration'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CarFridgeView target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.mCarFridgeBackground = null;
    target.mIovToolbar = null;
    target.mCarFridgeScreen = null;
    target.mCarFridgeController = null;
    target.mTvTitleOfflineMode = null;
    target.mTvContentOfflineMode = null;
    target.mOfflineModeSwitch = null;
    target.mLlOfflineDuration = null;
    target.mTvTitleOfflineDuration = null;
    target.mTvContentOfflineDuration = null;
  }
}

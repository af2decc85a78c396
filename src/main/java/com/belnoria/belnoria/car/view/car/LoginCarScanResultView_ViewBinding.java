package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

/**
 * Binds LoginCarScanResultView to its layout. The constructor fills the icon and the two text
 * fields by id and wires the button to onClickBtn through a debouncing listener. unbind clears
 * those fields and the listener, and throws IllegalStateException if it is called a second time.
 */
public class LoginCarScanResultView_ViewBinding implements Unbinder {
  private LoginCarScanResultView target;

  /**
   * Held only so unbind can detach the button's listener.
   */
  private View mBtnView;

  public LoginCarScanResultView_ViewBinding(final LoginCarScanResultView target, View source) {
    this.target = target;

    View view;
    target.mIvCarScanIcon = Utils.findRequiredViewAsType(source, R.id.ic_login_car_scan_icon, "field 'mIvCarScanIcon'", ImageView.class);
    target.mTvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_car_scan_title, "field 'mTvResultTitle'", TextView.class);
    target.mTvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_login_car_scan_info, "field 'mTvResultTip'", TextView.class);
    // The button is only a click source; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.stv_login_car_btn, "method 'onClickBtn'");
    mBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginCarScanResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes any later unbind throw above.
    this.target = null;

    target.mIvCarScanIcon = null;
    target.mTvResultTitle = null;
    target.mTvResultTip = null;

    mBtnView.setOnClickListener(null);
    mBtnView = null;
  }
}

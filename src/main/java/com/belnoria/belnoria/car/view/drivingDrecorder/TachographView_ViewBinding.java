/*
 * Connects a TachographView to its layout. The constructor finds the password icon, the password
 * text and the confirm button by id, and stores the first two in TachographView's fields.
 * Debounced clicks on the icon and the button go to onClickPw and onClickConfirm. unbind reverses
 * this once, nulling the fields and removing both listeners.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class TachographView_ViewBinding implements Unbinder {
  private TachographView target;

  /**
   * Kept only so unbind can remove the listeners; the confirm button has no field on
   * TachographView.
   */
  private View pwView;
  private View confirmView;

  public TachographView_ViewBinding(final TachographView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pw, "field 'mIvPw' and method 'onClickPw'");
    target.mIvPw = Utils.castView(view, R.id.iv_pw, "field 'mIvPw'", ImageView.class);
    pwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPw(p0);
      }
    });
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TachographView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPw = null;
    target.mTvPassword = null;

    // Removing the listeners drops the reference to TachographView that each listener captured.
    pwView.setOnClickListener(null);
    pwView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

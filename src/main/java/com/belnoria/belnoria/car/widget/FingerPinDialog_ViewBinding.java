/*
 * Binds FingerPinDialog's view fields from its layout and wires the close, submit and forget-PIN
 * clicks to the dialog's handler methods. The constructor looks up each view by id and fails if a
 * view is absent or of the wrong type. It keeps the three clickable views so that unbind can
 * remove their listeners and clear every field. unbind may run only once; a second call throws.
 */
package com.belnoria.belnoria.car.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.edittext.InputCodeEditText;

public class FingerPinDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FingerPinDialog target;

  private View mForgetView;

  private View mCloseView;

  private View mSubmitView;

  public FingerPinDialog_ViewBinding(final FingerPinDialog target, View source) {
    this.target = target;

    target.mTvDialogPinTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pin_title, "field 'mTvDialogPinTitle'", TextView.class);
    target.mTvDialogPinTip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pin_tip, "field 'mTvDialogPinTip'", TextView.class);
    target.mInputPin = Utils.findRequiredViewAsType(source, R.id.et_pin_input_info, "field 'mInputPin'", InputCodeEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_forget, "field 'mTvDialogPinForget' and method 'onForgetClick'");
    target.mTvDialogPinForget = Utils.castView(view, R.id.tv_dialog_pin_forget, "field 'mTvDialogPinForget'", TextView.class);
    mForgetView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // quick double tap calls onForgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClick();
      }
    });
    target.mViewDialogPinLin = Utils.findRequiredView(source, R.id.view_dialog_pin_lin, "field 'mViewDialogPinLin'");
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_close, "field 'mTvDialogPinClose' and method 'onCloseClick'");
    target.mTvDialogPinClose = Utils.castView(view, R.id.tv_dialog_pin_close, "field 'mTvDialogPinClose'", TextView.class);
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_submit, "field 'mTvDialogPinSubmit' and method 'onSubmitClick'");
    target.mTvDialogPinSubmit = Utils.castView(view, R.id.tv_dialog_pin_submit, "field 'mTvDialogPinSubmit'", TextView.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerPinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogPinTitle = null;
    target.mTvDialogPinTip = null;
    target.mInputPin = null;
    target.mTvDialogPinForget = null;
    target.mViewDialogPinLin = null;
    target.mTvDialogPinClose = null;
    target.mTvDialogPinSubmit = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the dialog after unbind.
    mForgetView.setOnClickListener(null);
    mForgetView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}

/*
 * Connects PinDialog to its inflated layout. The constructor looks up each view by id, stores it
 * in the matching PinDialog field and attaches debounced click listeners that call PinDialog's
 * four click handlers. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears every bound field and works only once per binding: a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.car.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.edittext.InputCodeEditText;

public class PinDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private PinDialog target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View forgetClickView;
  private View fingerprintClickView;
  private View closeClickView;
  private View submitClickView;

  public PinDialog_ViewBinding(final PinDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from source. The description string names the
    // field in that failure.
    target.mTvDialogPinTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pin_title, "field 'mTvDialogPinTitle'", TextView.class);
    target.mTvDialogPinTip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pin_tip, "field 'mTvDialogPinTip'", TextView.class);
    target.mInputPin = Utils.findRequiredViewAsType(source, R.id.et_pin_input_info, "field 'mInputPin'", InputCodeEditText.class);
    // Views that are also click targets are found once, then cast into the field and given a
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_forget, "field 'mTvDialogPinForget' and method 'onForgetClick'");
    target.mTvDialogPinForget = Utils.castView(view, R.id.tv_dialog_pin_forget, "field 'mTvDialogPinForget'", TextView.class);
    forgetClickView = view;
    // Debounced, so a quick double tap runs onForgetClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_fingerprint, "field 'mTvDialogFingerprint' and method 'onFingerprintClick'");
    target.mTvDialogFingerprint = Utils.castView(view, R.id.tv_dialog_fingerprint, "field 'mTvDialogFingerprint'", TextView.class);
    fingerprintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    // Bound as a plain View, with no cast and no listener.
    target.mViewDialogPinLin = Utils.findRequiredView(source, R.id.view_dialog_pin_lin, "field 'mViewDialogPinLin'");
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_close, "field 'mTvDialogPinClose' and method 'onCloseClick'");
    target.mTvDialogPinClose = Utils.castView(view, R.id.tv_dialog_pin_close, "field 'mTvDialogPinClose'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_pin_submit, "field 'mTvDialogPinSubmit' and method 'onSubmitClick'");
    target.mTvDialogPinSubmit = Utils.castView(view, R.id.tv_dialog_pin_submit, "field 'mTvDialogPinSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    PinDialog target = this.target;
    // A second unbind fails at once instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments PinDialog sees null views, which its mInputPin checks rely on.
    target.mTvDialogPinTitle = null;
    target.mTvDialogPinTip = null;
    target.mInputPin = null;
    target.mTvDialogPinForget = null;
    target.mTvDialogFingerprint = null;
    target.mViewDialogPinLin = null;
    target.mTvDialogPinClose = null;
    target.mTvDialogPinSubmit = null;

    // Detaching the listeners stops the views from calling back into the dialog after unbind.
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    fingerprintClickView.setOnClickListener(null);
    fingerprintClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

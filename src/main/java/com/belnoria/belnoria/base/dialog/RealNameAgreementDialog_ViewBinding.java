/*
 * Looks up every view RealNameAgreementDialog's fields need in a source view, by default the
 * dialog window's decor view, and assigns them straight onto those package-visible fields. Four of
 * these views also get debouncing click listeners that forward to onNextClick, onCloseClick,
 * onResetClick and onSubmitClick. The binding keeps references to those four views so unbind can
 * detach their listeners after nulling every field on the dialog. unbind may run once only.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.SignatureView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.youth.banner.Banner;

public class RealNameAgreementDialog_ViewBinding implements Unbinder {
  private RealNameAgreementDialog target;

  /**
   * These four references exist only so unbind can remove the click listeners that were set on
   * them.
   */
  private View closeClickView;

  private View nextClickView;

  private View resetClickView;

  private View submitClickView;

  @UiThread
  public RealNameAgreementDialog_ViewBinding(RealNameAgreementDialog target) {
    // Using the decor view requires the dialog's window and content to exist before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAgreementDialog_ViewBinding(final RealNameAgreementDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // One lookup serves both roles: the view is cast into the field, and the listener is set on
    // the same view.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    nextClickView = view;
    // The debouncing listener drops rapid repeat taps, so one tap advances the banner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    target.mTvSignatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_signature_title, "field 'mTvSignatureTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignature'", SignatureView.class);
    target.mIvSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'mIvSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onResetClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", ShapeButton.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", ShapeButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.mClSignature = Utils.findRequiredViewAsType(source, R.id.cl_signature, "field 'mClSignature'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so a second call finds null and throws.
    RealNameAgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any dialog method that touches these fields will hit null references.
    target.mTvTitle = null;
    target.mBanner = null;
    target.mBtnNext = null;
    target.mTvSignatureTitle = null;
    target.mIvClose = null;
    target.mSignature = null;
    target.mIvSignature = null;
    target.mBtnReset = null;
    target.mBtnSubmit = null;
    target.mClSignature = null;

    // Removing each listener stops the views calling back into a dialog whose bindings have been
    // cleared.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

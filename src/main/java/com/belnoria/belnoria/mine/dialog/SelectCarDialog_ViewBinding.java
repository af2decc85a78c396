/*
 * Connects SelectCarDialog's annotated fields to views found under a given root, and routes clicks
 * on the close, select, cancel and agree views to the dialog's onClick. The constructor fills
 * every field and fails when a required id is missing or has the wrong type. unbind reverses this
 * by clearing the fields and detaching the four listeners, and it may run only once.
 */
package com.belnoria.belnoria.mine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SelectCarDialog_ViewBinding implements Unbinder {
  private SelectCarDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the dialog's
   * fields are cleared.
   */
  private View mCloseView;

  private View mSelectView;

  private View mCancelView;

  private View mAgreeView;

  public SelectCarDialog_ViewBinding(SelectCarDialog target) {
    // Uses the window's decor view as the root, so the content must already be set for the lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarDialog_ViewBinding(final SelectCarDialog target, View source) {
    this.target = target;

    View view;
    // The title has no click handler, so it is only looked up and cast.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    mCloseView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so one
    // tap triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'mBtnSelect' and method 'onClick'");
    target.mBtnSelect = Utils.castView(view, R.id.btn_select, "field 'mBtnSelect'", QMUIRoundButton.class);
    mSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", QMUIRoundButton.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onClick'");
    target.mBtnAgree = Utils.castView(view, R.id.btn_agree, "field 'mBtnAgree'", Button.class);
    mAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCarDialog target = this.target;
    // Guards against a second call: the target is cleared first, so a repeat call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvClose = null;
    target.mEtVin = null;
    target.mBtnSelect = null;
    target.mBtnCancel = null;
    target.mBtnAgree = null;

    // Listeners are detached so the views no longer hold a reference back to the dialog.
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mSelectView.setOnClickListener(null);
    mSelectView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
  }
}

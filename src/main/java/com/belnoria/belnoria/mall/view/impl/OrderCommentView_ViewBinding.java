/*
 * Binds OrderCommentView's text field, picture picker, three rating bars and counter by id, and
 * attaches two listeners. A TextWatcher calls onEtContentChangeListener after each edit, and a
 * debounced click on the save view calls onSubmitClick. The content view, watcher and save view
 * are kept in fields so unbind can detach exactly those listeners after nulling the target's
 * fields. A second unbind throws because the target is cleared first.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class OrderCommentView_ViewBinding implements Unbinder {
  private OrderCommentView target;

  private View etContentView;

  private TextWatcher etContentTextWatcher;

  private View submitView;

  public OrderCommentView_ViewBinding(OrderCommentView target, View source) {
    this.target = target;

    View view;
    // The content view is fetched once as a plain View, so the same reference serves both the cast
    // into mEtContent and the watcher registration below.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onEtContentChangeListener'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    // Only afterTextChanged does work. It runs after the Editable has been updated, so the counter
    // reads the final text.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onEtContentChangeListener();
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    target.mRbProduction = Utils.findRequiredViewAsType(source, R.id.rb_production, "field 'mRbProduction'", IovRatingBar.class);
    target.mRbLogistics = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'mRbLogistics'", IovRatingBar.class);
    target.mRbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'mRbService'", IovRatingBar.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // The save view has no field in the target; it is kept here only so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.stv_save, "method 'onSubmitClick'");
    submitView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has handled, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mFormPicView = null;
    target.mRbProduction = null;
    target.mRbLogistics = null;
    target.mRbService = null;
    target.mTvNumber = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

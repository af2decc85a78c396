/*
 * Connects a ReportView to its inflated layout. The constructor looks up each required view by id
 * and stores it in the target's fields. It also attaches a text watcher and a debounced click
 * listener, both of which call back into the view. unbind reverses all of this; the edit box, its
 * watcher and the submit view are kept in fields only so that unbind can detach them.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;

public class ReportView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ReportView target;

  private View etContentView;

  private TextWatcher etContentTextWatcher;

  private View btnSubmitView;

  @UiThread
  public ReportView_ViewBinding(ReportView target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    View view;
    // If the layout lacks this id, the lookup fails with the quoted description, so the error
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'afterTextChanged'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view's afterTextChanged is called from the onTextChanged phase, so it sees the text
        // after each edit; the other two callbacks do nothing.
        target.afterTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.mf_pics, "field 'mFormPicView'", MultipleFormPicView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // Debouncing suppresses back-to-back clicks, limiting duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mEtContent = null;
    target.mTvNumber = null;
    target.mFormPicView = null;
    target.mBtnSubmit = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

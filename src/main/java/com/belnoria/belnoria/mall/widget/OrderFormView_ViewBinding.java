/*
 * Looks up the row's four child views by id, stores them in the OrderFormView fields, and attaches
 * a TextWatcher to the content EditText whose after-change callback calls onTextListener. unbind
 * undoes both steps: it nulls the fields and removes the watcher. It may run only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.belnoria.belnoria.mall.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderFormView_ViewBinding implements Unbinder {
  private OrderFormView target;

  private View etContentView;

  @UiThread
  public OrderFormView_ViewBinding(OrderFormView target) {
    // Uses the view itself as the root to search, because the row layout is inflated into it as
    // children.
    this(target, target);
  }

  @UiThread
  public OrderFormView_ViewBinding(final OrderFormView target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Found as a plain View first so that the same reference can be kept and used to remove the
    // watcher in unbind.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextListener'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.onTextListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgArrow = null;
    target.mTvContent = null;
    target.mEtContent = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    // Dropping the watcher and view references lets them be released together with the view
    // fields.
    etContentTextWatcher = null;
    etContentView = null;
  }

  private TextWatcher etContentTextWatcher;
}

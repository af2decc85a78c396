/*
 * ButterKnife binding for AnswerDialog. It looks up the four views under the root and adds a
 * TextWatcher that forwards onTextChanged to the dialog. It also installs debounced click
 * listeners that call onSendImg and onPublish. The views and the watcher are kept in fields so
 * unbind can remove exactly what was added; unbind nulls the dialog's view fields, detaches the
 * watcher and click listeners, and throws if the binding was already cleared.
 */
package com.belnoria.belnoria.find.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class AnswerDialog_ViewBinding implements Unbinder {
  private AnswerDialog target;

  private View etAnswerView;
  /**
   * Kept so unbind can pass the same instance to removeTextChangedListener; a different instance
   * would not be removed.
   */
  private TextWatcher etAnswerTextWatcher;
  private View ivSendImgView;
  private View btnPublishView;

  @UiThread
  public AnswerDialog_ViewBinding(AnswerDialog target) {
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDialog_ViewBinding(final AnswerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_answer, "field 'etAnswer' and method 'onTextChanged'");
    target.etAnswer = Utils.castView(view, R.id.et_answer, "field 'etAnswer'", EditText.class);
    etAnswerView = view;
    // Only onTextChanged forwards to the dialog; the before and after callbacks are empty because
    // the dialog binds just that one method.
    etAnswerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etAnswerTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_send_img, "field 'mIvSend' and method 'onSendImg'");
    target.mIvSend = Utils.castView(view, R.id.iv_send_img, "field 'mIvSend'", ImageView.class);
    ivSendImgView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so the picker is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_view, "field 'mBtnPublish' and method 'onPublish'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish_view, "field 'mBtnPublish'", ShapeTextView.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish(p0);
      }
    });
    // tv_num has no handler, so it is only found and stored.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDialog target = this.target;
    // Clearing target first makes a second unbind fail instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnswer = null;
    target.mIvSend = null;
    target.mBtnPublish = null;
    target.tv_num = null;

    ((TextView) etAnswerView).removeTextChangedListener(etAnswerTextWatcher);
    etAnswerTextWatcher = null;
    etAnswerView = null;

    ivSendImgView.setOnClickListener(null);
    ivSendImgView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}

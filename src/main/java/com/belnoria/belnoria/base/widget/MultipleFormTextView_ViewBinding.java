/*
 * Binds the title and content views of MultipleFormTextView and connects the content field's text
 * changes to the widget. The constructor finds both views by id. It keeps the content view and a
 * TextWatcher whose onTextChanged forwards the text to onContentTextChanged. unbind detaches that
 * watcher and clears every reference.
 */
package com.belnoria.belnoria.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class MultipleFormTextView_ViewBinding implements Unbinder {
  private MultipleFormTextView target;

  /**
   * Kept apart from target.tvContent because unbind clears that field before removing the watcher,
   * and setTvContent may have replaced it.
   */
  private View tvContentView;
  private TextWatcher tvContentTextWatcher;

  public MultipleFormTextView_ViewBinding(MultipleFormTextView target) {
    this(target, target);
  }

  public MultipleFormTextView_ViewBinding(final MultipleFormTextView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onContentTextChanged'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", ClickableEditText.class);
    tvContentView = view;
    // Only onTextChanged forwards anything; the before and after callbacks are empty.
    tvContentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onContentTextChanged(text);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tvContentTextWatcher);
  }

  @Override
  public void unbind() {
    MultipleFormTextView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    ((TextView) tvContentView).removeTextChangedListener(tvContentTextWatcher);
    tvContentTextWatcher = null;
    tvContentView = null;
  }
}

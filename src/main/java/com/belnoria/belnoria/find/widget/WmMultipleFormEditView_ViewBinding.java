/*
 * Binds the child views of a WmMultipleFormEditView to its fields and forwards edits of et to the
 * view's onContentTextChanged. The constructor looks up each required view by id and attaches one
 * TextWatcher. unbind clears those fields and detaches that same watcher, so it must come after
 * construction and may run only once.
 */
package com.belnoria.belnoria.find.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class WmMultipleFormEditView_ViewBinding implements Unbinder {
  private WmMultipleFormEditView target;

  private View etView;

  private TextWatcher etTextWatcher;

  /**
   * Uses the target itself as the root for every view lookup.
   */
  public WmMultipleFormEditView_ViewBinding(WmMultipleFormEditView target) {
    this(target, target);
  }

  public WmMultipleFormEditView_ViewBinding(final WmMultipleFormEditView target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The view is kept untyped first so that this reference can later remove the watcher, and is
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'onContentTextChanged'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
    etView = view;
    etTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only this callback forwards anything, passing the full current text; the other two
        // callbacks do nothing.
        target.onContentTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etTextWatcher);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", IovRatingBar.class);
  }

  @Override
  public void unbind() {
    WmMultipleFormEditView target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.et = null;
    target.tvNumber = null;
    target.ratingBar = null;

    ((TextView) etView).removeTextChangedListener(etTextWatcher);
    etTextWatcher = null;
    etView = null;
  }
}

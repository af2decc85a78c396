/*
 * Binds a dialog's title text, list and close button into the dialog's fields, and routes
 * close-button taps to its onClick. Binding searches either the dialog window or a given root
 * view. unbind then clears those fields and the click listener, and it may run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class QuestionTypeDialog_ViewBinding implements Unbinder {
  private QuestionTypeDialog target;

  private View viewIvClose;

  @UiThread
  public QuestionTypeDialog_ViewBinding(QuestionTypeDialog target) {
    // Searches the whole window, so the dialog's layout must already be inflated; otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionTypeDialog_ViewBinding(final QuestionTypeDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    // The debouncing listener drops repeat taps until the main thread has processed a posted
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTypeDialog target = this.target;
    // A null target marks bindings as cleared, so a second unbind throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

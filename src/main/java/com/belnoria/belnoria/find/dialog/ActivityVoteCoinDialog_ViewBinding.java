/*
 * ButterKnife binding for ActivityVoteCoinDialog. It fills tvTitle and tvSubmit from the root view
 * and sends debounced clicks on the submit view to onSubmit, passing the clicked view. unbind
 * clears both fields and the click listener, and it throws if called a second time.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityVoteCoinDialog_ViewBinding implements Unbinder {
  private ActivityVoteCoinDialog target;

  private View view2;

  @UiThread
  public ActivityVoteCoinDialog_ViewBinding(ActivityVoteCoinDialog target) {
    // Roots all lookups at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVoteCoinDialog_ViewBinding(final ActivityVoteCoinDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The submit view is looked up once and serves both the tvSubmit field and the click handler;
    // castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVoteCoinDialog target = this.target;
    // target is cleared before the views, so a repeated unbind is reported rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubmit = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}

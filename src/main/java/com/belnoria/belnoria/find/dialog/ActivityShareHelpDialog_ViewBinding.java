/*
 * ButterKnife binding for ActivityShareHelpDialog. It looks up the three display views and the
 * submit view under a root view, stores them in the dialog's fields, and routes submit clicks to
 * onSubmit through a debouncing listener. unbind reverses this and can run only once per binding.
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
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class ActivityShareHelpDialog_ViewBinding implements Unbinder {
  private ActivityShareHelpDialog target;

  private View view1;

  @UiThread
  public ActivityShareHelpDialog_ViewBinding(ActivityShareHelpDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog must already have its content
    // view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShareHelpDialog_ViewBinding(final ActivityShareHelpDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_share_help_head_image, "field 'mHeadImg'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_share_help_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvHelpInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_help_info, "field 'mTvHelpInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_help_submit, "method 'onSubmit'");
    view1 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not run onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityShareHelpDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mTvUserName = null;
    target.mTvHelpInfo = null;

    // Detaching the click listener drops its reference to the dialog.
    view1.setOnClickListener(null);
    view1 = null;
  }
}

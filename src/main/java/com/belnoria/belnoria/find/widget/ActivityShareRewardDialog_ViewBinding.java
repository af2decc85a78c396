/*
 * Connects ActivityShareRewardDialog's three view fields and its submit button to the views in a
 * source tree, and undoes this on unbind. A missing view or a wrong type makes the constructor
 * throw.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityShareRewardDialog_ViewBinding implements Unbinder {
  private ActivityShareRewardDialog target;

  private View btnSubmitView;

  /**
   * Uses the dialog window's decor view as the source, so the content view must already be set.
   */
  public ActivityShareRewardDialog_ViewBinding(ActivityShareRewardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityShareRewardDialog_ViewBinding(final ActivityShareRewardDialog target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so one tap produces one
    // onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityShareRewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
    target.mImgCover = null;

    // The click listener is removed so that the button no longer holds a reference to the dialog.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects ActivityVoteDetailView's six view fields to its layout by id and sends taps on the vote
 * button to onClickStv through a debouncing listener. unbind clears those fields and the listener,
 * and it can run only once; a second call throws.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class ActivityVoteDetailView_ViewBinding implements Unbinder {

  private ActivityVoteDetailView target;

  /**
   * Kept only so unbind can remove the vote button's click listener.
   */
  private View stvView;

  public ActivityVoteDetailView_ViewBinding(ActivityVoteDetailView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

    View view;
    // Fails if the id is missing; the description names the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.stv, "field 'stv' and method 'onClickStv'");
    target.stv = Utils.castView(view, R.id.stv, "field 'stv'", ShapeTextView.class);
    stvView = view;
    // The tapped view is passed through to onClickStv; the debouncing listener filters rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClickStv(p0);
      }
    });

    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    ActivityVoteDetailView target = this.target;
    // Marks the binding as cleared; calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_name = null;
    target.tv_content = null;
    target.stv = null;
    target.tv_zt = null;
    target.web = null;

    // Detaching the listener keeps the button from calling into a view that has been unbound.
    stvView.setOnClickListener(null);
    stvView = null;
  }
}

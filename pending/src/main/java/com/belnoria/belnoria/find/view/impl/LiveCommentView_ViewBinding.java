/*
 * Connects LiveCommentView's views to its fields and its click handler, and undoes that in unbind.
 * The constructor looks up three views in source. Clicks on the close icon and the comment field
 * are both sent to onClickView, which tells them apart by view id. The clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class LiveCommentView_ViewBinding implements Unbinder {
  private LiveCommentView target;

  private View view2131493202;

  private View view2131493001;

  public LiveCommentView_ViewBinding(final LiveCommentView target, View source) {
    this.target = target;

    // Throws if source has no tv_title or it is not a TextView; the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickView'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131493202 = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not close
    // the sheet or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onClickView'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    view2131493001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCommentView target = this.target;
    // Clearing target right away makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.edComment = null;

    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
  }
}

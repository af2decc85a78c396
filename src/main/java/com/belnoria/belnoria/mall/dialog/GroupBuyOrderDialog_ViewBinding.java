/*
 * Connects a GroupBuyOrderDialog to its title, close and list views. The close view gets a
 * debounced click listener that calls onCloseClick. unbind() may run once; it clears the fields
 * and removes that listener.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class GroupBuyOrderDialog_ViewBinding implements Unbinder {
  private GroupBuyOrderDialog target;

  private View tvCloseView;

  public GroupBuyOrderDialog_ViewBinding(GroupBuyOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyOrderDialog_ViewBinding(final GroupBuyOrderDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onCloseClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers in the other dialogs, this one passes the clicked view,
        // which matches onCloseClick(View).
        target.onCloseClick(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupBuyOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvClose = null;
    target.mRvContent = null;

    // tvCloseView keeps the listener's view after mTvClose is nulled, so it can still be detached.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}

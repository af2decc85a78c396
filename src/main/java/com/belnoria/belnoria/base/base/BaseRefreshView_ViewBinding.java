/*
 * Binds BaseRefreshView's refresh layout, list and optional scroll-to-top button from an inflated
 * view into the target's fields, and clears them again on unbind.
 */
package com.belnoria.belnoria.base.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseRefreshView_ViewBinding implements Unbinder {
  private BaseRefreshView target;

  public BaseRefreshView_ViewBinding(BaseRefreshView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // Optional lookup: the field stays null when the layout has no such view, unlike the two
    // required lookups, which throw.
    target.ivScrollTo = Utils.findOptionalViewAsType(source, R.id.iv_scroll_to, "field 'ivScrollTo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseRefreshView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvContent = null;
    target.ivScrollTo = null;
  }
}

/*
 * Fills the three view fields of a ComBaseRefreshView from its inflated layout and clears them
 * again on unbind.
 */
package com.belnoria.belnoria.base.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ComBaseRefreshView_ViewBinding implements Unbinder {
  private ComBaseRefreshView target;

  public ComBaseRefreshView_ViewBinding(ComBaseRefreshView target, View source) {
    this.target = target;

    // The refresh layout and the list must be present in the source view; the scroll-to-top image
    // is looked up as optional and may stay null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.ivScrollTo = Utils.findOptionalViewAsType(source, R.id.iv_scroll_to, "field 'ivScrollTo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComBaseRefreshView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvContent = null;
    target.ivScrollTo = null;
  }
}

/*
 * Binds BaseSearchAllLayout's title, more button and content list fields to the views with
 * matching ids in the inflated layout, and clears them again on unbind.
 */
package com.belnoria.belnoria.find.block.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class BaseSearchAllLayout_ViewBinding implements Unbinder {
  private BaseSearchAllLayout target;

  public BaseSearchAllLayout_ViewBinding(BaseSearchAllLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.mTvSearchAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_all_item_title, "field 'mTvSearchAllTitle'", TextView.class);
    target.mTvSearchMore = Utils.findRequiredViewAsType(source, R.id.btn_search_all_item_more, "field 'mTvSearchMore'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_search_all_item_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSearchAllLayout target = this.target;
    // The target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchAllTitle = null;
    target.mTvSearchMore = null;
    target.mRvContent = null;
  }
}

/*
 * Binds the title and tips text views of a search-address row into its holder, and nulls them on
 * unbind. A second unbind throws because the first one clears the stored holder.
 */
package com.belnoria.belnoria.map.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;

public class SearchAddressAdapter$SearchAddressViewHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.SearchAddressViewHolder target;

  public SearchAddressAdapter$SearchAddressViewHolder_ViewBinding(
      SearchAddressAdapter.SearchAddressViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks the id or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAddressAdapter.SearchAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
  }
}

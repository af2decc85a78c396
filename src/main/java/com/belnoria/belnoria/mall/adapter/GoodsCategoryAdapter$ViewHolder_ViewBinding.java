/*
 * Binds the icon and title views of GoodsCategoryAdapter.ViewHolder from the item view through
 * ButterKnife's Utils lookup, and nulls them again in unbind. unbind clears target first, so
 * calling it a second time throws.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class GoodsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsCategoryAdapter.ViewHolder target;

  public GoodsCategoryAdapter$ViewHolder_ViewBinding(GoodsCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}

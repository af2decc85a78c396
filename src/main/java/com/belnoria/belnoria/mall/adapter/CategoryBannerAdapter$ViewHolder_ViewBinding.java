/*
 * Connects a CategoryBannerAdapter.ViewHolder to its layout. The constructor finds the rv_content
 * RecyclerView in the source view and stores it in the holder, and unbind clears that reference
 * again.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class CategoryBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryBannerAdapter.ViewHolder target;

  public CategoryBannerAdapter$ViewHolder_ViewBinding(CategoryBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryBannerAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws. Each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

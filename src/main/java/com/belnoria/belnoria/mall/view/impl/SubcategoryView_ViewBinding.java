/*
 * Butter Knife binding that looks up the required RecyclerView into the subcategory view's field.
 * unbind nulls the field and throws if it is called twice.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class SubcategoryView_ViewBinding implements Unbinder {
  private SubcategoryView target;

  public SubcategoryView_ViewBinding(SubcategoryView target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubcategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

/*
 * Assigns the three views of PermissionManagementAdapter.ViewHolder by id and clears them on
 * unbind. Each lookup throws, naming the field, if the view is missing or has another type.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class PermissionManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermissionManagementAdapter.ViewHolder target;

  public PermissionManagementAdapter$ViewHolder_ViewBinding(
      PermissionManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mtvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mtvItemName'", TextView.class);
    target.mtvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'mtvItemStatus'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the views can still be nulled
    // after the binding is marked as cleared.
    PermissionManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvItemName = null;
    target.mtvItemStatus = null;
    target.mIvArrow = null;
  }
}

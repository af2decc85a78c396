/*
 * Binds the tv_tip text and the recyclerView list from the source layout into a
 * PermissionManagementView's fields. unbind() releases them again. Construction fails if either id
 * is missing from the layout or has another view type.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class PermissionManagementView_ViewBinding implements Unbinder {
  private PermissionManagementView target;

  public PermissionManagementView_ViewBinding(PermissionManagementView target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionManagementView target = this.target;
    // A second unbind() call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mRecyclerView = null;
  }
}

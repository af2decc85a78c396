/*
 * Assigns the rv_content RecyclerView of ActivityKingKongBlockLayout through a required,
 * type-checked lookup, and fails at construction if the view is absent. The field must be set
 * before initView injects the adapter into it. Unbind clears the field and the target, and throws
 * if called again.
 */
package com.belnoria.belnoria.find.block.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityKingKongBlockLayout_ViewBinding implements Unbinder {
  private ActivityKingKongBlockLayout target;

  public ActivityKingKongBlockLayout_ViewBinding(ActivityKingKongBlockLayout target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityKingKongBlockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

/*
 * Wires the four TextViews of an allowance row onto AllowanceAdapter.ViewHolder by resource id,
 * and clears them in unbind. Each lookup throws if its id is missing from the source view. Nulling
 * the target first makes a second unbind call throw IllegalStateException.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class AllowanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllowanceAdapter.ViewHolder target;

  public AllowanceAdapter$ViewHolder_ViewBinding(AllowanceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AllowanceAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvStatus = null;
  }
}

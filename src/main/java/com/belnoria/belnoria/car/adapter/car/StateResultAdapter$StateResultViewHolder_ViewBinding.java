/*
 * Fills mTvStateText and mIvStateIcon of StateResultAdapter.StateResultViewHolder from a row view
 * and sets them to null on unbind. Each lookup throws if the id is missing or the view has a
 * different type. A second unbind throws because target is already cleared.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class StateResultAdapter$StateResultViewHolder_ViewBinding implements Unbinder {
  private StateResultAdapter.StateResultViewHolder target;

  public StateResultAdapter$StateResultViewHolder_ViewBinding(
      StateResultAdapter.StateResultViewHolder target, View source) {
    this.target = target;

    target.mTvStateText = Utils.findRequiredViewAsType(source, R.id.tv_state_title_text, "field 'mTvStateText'", TextView.class);
    target.mIvStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'mIvStateIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StateResultAdapter.StateResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStateText = null;
    target.mIvStateIcon = null;
  }
}

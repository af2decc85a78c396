/*
 * Wires LogisticsAdapter.LogisticsViewHolder to its row layout. The constructor looks up the two
 * connecting lines, the point image and the address and time texts by id in the source view, and
 * stores each in the holder. Every lookup is required, so a layout without one of these ids fails
 * while the binding is built. Calling unbind clears the five fields again.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class LogisticsAdapter$LogisticsViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.LogisticsViewHolder target;

  public LogisticsAdapter$LogisticsViewHolder_ViewBinding(
      LogisticsAdapter.LogisticsViewHolder target, View source) {
    this.target = target;

    target.mVLineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'mVLineTop'");
    target.mVLineBottom = Utils.findRequiredView(source, R.id.v_line_bottom, "field 'mVLineBottom'");
    target.mVPoint = Utils.findRequiredViewAsType(source, R.id.v_point, "field 'mVPoint'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsAdapter.LogisticsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVLineTop = null;
    target.mVLineBottom = null;
    target.mVPoint = null;
    target.mTvAddress = null;
    target.mTvTime = null;
  }
}

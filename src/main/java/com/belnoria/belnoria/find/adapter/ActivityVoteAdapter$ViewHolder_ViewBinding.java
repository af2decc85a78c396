/*
 * Binds the four views of an ActivityVoteAdapter.ViewHolder from one item view and releases them
 * again. The constructor looks up each required view by resource id and stores it in the holder's
 * field. unbind nulls those fields and the stored target, so it can succeed once only.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ActivityVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityVoteAdapter.ViewHolder target;

  public ActivityVoteAdapter$ViewHolder_ViewBinding(ActivityVoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.stv = Utils.findRequiredViewAsType(source, R.id.stv, "field 'stv'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    ActivityVoteAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so releasing the same binding
    // twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.stv = null;
  }
}

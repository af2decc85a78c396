/*
 * Binds a CommentTypeAdapter.ViewHolder's title text and rating bar to views found by id in the
 * row, and nulls them on unbind. The constructor must run first. unbind works only once: a second
 * call finds the target already cleared and throws.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class CommentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentTypeAdapter.ViewHolder target;

  public CommentTypeAdapter$ViewHolder_ViewBinding(CommentTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", IovRatingBar.class);
  }

  @Override
  public void unbind() {
    CommentTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingBar = null;
  }
}

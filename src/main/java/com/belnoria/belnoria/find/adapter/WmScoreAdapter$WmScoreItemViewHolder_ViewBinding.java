/*
 * Looks up a score row's three text views by id into a WmScoreItemViewHolder, and sets them back
 * to null on unbind.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class WmScoreAdapter$WmScoreItemViewHolder_ViewBinding implements Unbinder {
  private WmScoreAdapter.WmScoreItemViewHolder target;

  public WmScoreAdapter$WmScoreItemViewHolder_ViewBinding(
      WmScoreAdapter.WmScoreItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the field name in the message.
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the target is cleared before the fields are.
    WmScoreAdapter.WmScoreItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTv = null;
    target.typeTv = null;
    target.contentTv = null;
  }
}

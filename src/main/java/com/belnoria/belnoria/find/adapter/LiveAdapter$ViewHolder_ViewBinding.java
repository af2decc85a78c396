/*
 * Finds the nine views of a live-feed item and assigns them to the fields of
 * LiveAdapter.ViewHolder: the video player, the like, comment, collect and share counters, the
 * account widget, the title, the expandable content and the comment-on label. unbind nulls every
 * one of those fields again.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.ExpandTextView;
import com.belnoria.belnoria.find.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHolder target;

  public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder target, View source) {
    // Any missing id or mismatched class makes Utils throw, which stops the binding before the
    // later fields are set.
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.play, "field 'player'", ComStandardGSYVideoPlayer.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", AccountView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandTextView.class);
    target.tvCommentOn = Utils.findRequiredViewAsType(source, R.id.tv_comment_on, "field 'tvCommentOn'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.ViewHolder target = this.target;
    // Clearing target here makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.accountView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCommentOn = null;
  }
}

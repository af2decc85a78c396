/*
 * Fills the six view fields of a reply-row holder by looking up each view by id in the given root
 * view, and clears them again on unbind. The constructor does the binding; unbind may run only
 * once, because it drops the stored holder and any later call finds it null and throws.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.LikeView;

public class CommentAdapter$CommentChildViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentChildViewHolder target;

  public CommentAdapter$CommentChildViewHolder_ViewBinding(
      CommentAdapter.CommentChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. So
    // the reply row layout must contain all six ids with these view types.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.likeView, "field 'mLikeView'", LikeView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.CommentChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled, so a repeated unbind hits the
    // guard above instead of clearing twice.
    this.target = null;

    target.mAccountView = null;
    target.mLikeView = null;
    target.mIvMore = null;
    target.mTvTitle = null;
    target.mRvImg = null;
    target.mTvDate = null;
  }
}

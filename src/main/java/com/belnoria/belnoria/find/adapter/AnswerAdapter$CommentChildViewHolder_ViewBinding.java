/*
 * Looks up the five views of an AnswerAdapter.CommentChildViewHolder in one reply row and stores
 * them in the holder, then clears them on unbind. Each lookup is required, so a row layout missing
 * one of these ids, or holding a view of another type, fails when the binding is built instead of
 * leaving a null field. After unbind the target is null, and a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;

public class AnswerAdapter$CommentChildViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.CommentChildViewHolder target;

  public AnswerAdapter$CommentChildViewHolder_ViewBinding(
      AnswerAdapter.CommentChildViewHolder target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerAdapter.CommentChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mRvImg = null;
    target.mTvDate = null;
    target.mIvMore = null;
  }
}

/*
 * Fills the eight view fields of an AnswerAdapter.ViewHolder from one answer row and nulls them
 * again on unbind. Every view is required, so a missing id or a wrong view type fails at
 * construction. unbind clears the target first, which makes any later unbind throw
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

public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", AccountView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivAdopt = Utils.findRequiredViewAsType(source, R.id.iv_adopt, "field 'ivAdopt'", ImageView.class);
    target.tvAdopt = Utils.findRequiredViewAsType(source, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
    // The answer's more icon uses the id iv_more_p, separate from iv_more, which the nested reply
    // rows bind and register for their own child clicks.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more_p, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountView = null;
    target.tvContent = null;
    target.mRvImg = null;
    target.tvDate = null;
    target.ivAdopt = null;
    target.tvAdopt = null;
    target.mRvChild = null;
    target.ivMore = null;
  }
}

/*
 * Wires the question list row's view fields into QuestionAdapter.ViewHolder and later releases
 * them, using ButterKnife's Unbinder contract. The constructor finds each view by id in the row's
 * source view. It casts each one to its declared type and stores it straight into the holder's
 * package-visible fields. unbind then sets the same thirteen fields to null. The constructor must
 * run before any of the holder's fields are read, and unbind may run only once per binding.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null also marks that the bindings
   * were already cleared.
   */
  private QuestionAdapter.ViewHolder target;

  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The exception names the quoted field description, so a layout missing any of these ids fails
    // when the holder is created rather than later during binding.
    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", AccountView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAdopt = Utils.findRequiredViewAsType(source, R.id.iv_adopt, "field 'ivAdopt'", ImageView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLikeTime = Utils.findRequiredViewAsType(source, R.id.tv_like_time, "field 'tvLikeTime'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.commentAccountView = Utils.findRequiredViewAsType(source, R.id.comment_accountView, "field 'commentAccountView'", AccountView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'labelView'", DynamicLabelView.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.accountView = null;
    target.ivCoin = null;
    target.tvContent = null;
    target.ivAdopt = null;
    target.tvCommentDate = null;
    target.tvDate = null;
    target.tvLikeTime = null;
    target.mSocialLayout = null;
    target.cl = null;
    target.commentAccountView = null;
    target.tvCommentContent = null;
    target.labelView = null;
    target.mImgGrid = null;
  }
}

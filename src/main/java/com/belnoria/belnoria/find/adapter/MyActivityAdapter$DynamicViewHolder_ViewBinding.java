/*
 * Binds the nine child views of one activity list row onto a MyActivityAdapter.DynamicViewHolder,
 * and releases them again. The constructor looks up each view in the row by resource id and casts
 * it to the field's type, so the holder is ready to use as soon as the constructor returns. unbind
 * nulls the same fields and can run only once for each binding.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyActivityAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MyActivityAdapter.DynamicViewHolder target;

  public MyActivityAdapter$DynamicViewHolder_ViewBinding(MyActivityAdapter.DynamicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so the row layout must contain all nine ids.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'mTvStatus'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvContentBottom = Utils.findRequiredViewAsType(source, R.id.tv_content_bottom, "field 'mTvContentBottom'", TextView.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvLikeDate = Utils.findRequiredViewAsType(source, R.id.tv_like_date, "field 'mTvLikeDate'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    MyActivityAdapter.DynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvStatus = null;
    target.mTvContent = null;
    target.mTvContentBottom = null;
    target.mImgGrid = null;
    target.mTvDate = null;
    target.mTvLikeDate = null;
    target.mSocialLayout = null;
    target.mBtnJoin = null;
  }
}

/*
 * Connects each view field of GroupBuyDetailView to its view in the inflated layout, and clears
 * those fields again on unbind. The constructor looks up every id in source and writes the typed
 * view straight into the target's package-visible field. unbind drops the target reference first
 * and then nulls each field, so views are not kept alive after teardown. Binding and unbinding
 * must be paired one to one, because a second unbind throws.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class GroupBuyDetailView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private GroupBuyDetailView target;

  public GroupBuyDetailView_ViewBinding(GroupBuyDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // has another type. The quoted field name appears in that error message.
    target.mTvOneIcon = Utils.findRequiredViewAsType(source, R.id.tv_one_icon, "field 'mTvOneIcon'", TextView.class);
    target.mTvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'mTvOneTitle'", TextView.class);
    target.mTvTwoIcon = Utils.findRequiredViewAsType(source, R.id.tv_two_icon, "field 'mTvTwoIcon'", TextView.class);
    target.mTvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'mTvTwoTitle'", TextView.class);
    target.mTvThreeIcon = Utils.findRequiredViewAsType(source, R.id.tv_three_icon, "field 'mTvThreeIcon'", TextView.class);
    target.mTvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'mTvThreeTitle'", TextView.class);
    target.mClStep = Utils.findRequiredViewAsType(source, R.id.cl_step, "field 'mClStep'", ConstraintLayout.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'mTvSku'", TextView.class);
    target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'mTvNeedNum'", ShapeTextView.class);
    target.mtvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mtvPrice'", TextView.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
    target.mClGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'mClGoods'", ConstraintLayout.class);
    target.realOrderView = Utils.findRequiredViewAsType(source, R.id.realOrderView, "field 'realOrderView'", RealOrderView.class);
    target.mRvJoinUser = Utils.findRequiredViewAsType(source, R.id.rv_join_user, "field 'mRvJoinUser'", RecyclerView.class);
    target.mTvJoinTip = Utils.findRequiredViewAsType(source, R.id.tv_join_tip, "field 'mTvJoinTip'", TextView.class);
    target.mBtnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'mBtnInviteFriends'", ShapeButton.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mClRecommendNext = Utils.findRequiredViewAsType(source, R.id.cl_recommend_next, "field 'mClRecommendNext'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyDetailView target = this.target;
    // Rejects a second unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the view even if something
    // below fails.
    this.target = null;

    target.mTvOneIcon = null;
    target.mTvOneTitle = null;
    target.mTvTwoIcon = null;
    target.mTvTwoTitle = null;
    target.mTvThreeIcon = null;
    target.mTvThreeTitle = null;
    target.mClStep = null;
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvSku = null;
    target.mTvNeedNum = null;
    target.mtvPrice = null;
    target.mTvBuyNum = null;
    target.mClGoods = null;
    target.realOrderView = null;
    target.mRvJoinUser = null;
    target.mTvJoinTip = null;
    target.mBtnInviteFriends = null;
    target.mTvRecommendTitle = null;
    target.mRvRecommend = null;
    target.mClRecommendNext = null;
  }
}

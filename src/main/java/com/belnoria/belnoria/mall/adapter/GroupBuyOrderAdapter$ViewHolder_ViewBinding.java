/*
 * Binds the five views of GroupBuyOrderAdapter.ViewHolder: the avatar, the nickname, the countdown
 * tip, the countdown time and the join button. Each is looked up under source with ButterKnife's
 * Utils and cast to its field type. unbind nulls them all, and it throws if the binding was
 * already cleared.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class GroupBuyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupBuyOrderAdapter.ViewHolder target;

  public GroupBuyOrderAdapter$ViewHolder_ViewBinding(GroupBuyOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageFilterView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvCountdownTip = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tip, "field 'mTvCountdownTip'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'mTvCountdownTime'", TextView.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvNickName = null;
    target.mTvCountdownTip = null;
    target.mTvCountdownTime = null;
    target.mTvJoin = null;
  }
}

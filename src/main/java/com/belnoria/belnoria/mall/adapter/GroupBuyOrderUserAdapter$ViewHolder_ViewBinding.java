/*
 * Binds four views of GroupBuyOrderUserAdapter.ViewHolder from the item view: the avatar, the
 * leader badge, the nickname text and the nickname container. Each is looked up by id with
 * ButterKnife's Utils and cast to the field type. unbind clears target before nulling the fields,
 * so it succeeds only once and throws on a second call.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class GroupBuyOrderUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupBuyOrderUserAdapter.ViewHolder target;

  public GroupBuyOrderUserAdapter$ViewHolder_ViewBinding(GroupBuyOrderUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvUserInfoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_info_avatar, "field 'mIvUserInfoAvatar'", ImageFilterView.class);
    target.mTvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'mTvLeader'", ShapeTextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    // The container is bound for the holder, but onBindView does not use it.
    target.mLlNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'mLlNickName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyOrderUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserInfoAvatar = null;
    target.mTvLeader = null;
    target.mTvNickName = null;
    target.mLlNickName = null;
  }
}

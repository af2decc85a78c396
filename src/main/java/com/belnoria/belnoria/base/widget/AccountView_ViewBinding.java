/*
 * ButterKnife binding for AccountView, created by ButterKnife.bind(this, this) with the view as
 * both target and source. The constructor looks up each child by id and assigns it to the matching
 * package-private field, failing if a child is missing or of the wrong type. unbind nulls those
 * same fields.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.follow.BlacklistButton;
import com.belnoria.belnoria.base.widget.follow.FollowButton;

public class AccountView_ViewBinding implements Unbinder {
  private AccountView target;

  @UiThread
  public AccountView_ViewBinding(AccountView target) {
    // The single-argument form uses the target view itself as the place to search for children.
    this(target, target);
  }

  @UiThread
  public AccountView_ViewBinding(AccountView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is absent or the
    // view cannot be cast.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mImgLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'mImgLabel'", ImageView.class);
    target.mTvTextLabel = Utils.findRequiredViewAsType(source, R.id.tv_user_text_label, "field 'mTvTextLabel'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mBtnFollow'", FollowButton.class);
    target.mBtnBlacklist = Utils.findRequiredViewAsType(source, R.id.btn_blacklist, "field 'mBtnBlacklist'", BlacklistButton.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvCreator = Utils.findRequiredViewAsType(source, R.id.tv_flag_creator, "field 'mTvCreator'", TextView.class);
    target.mIvUserV = Utils.findRequiredViewAsType(source, R.id.iv_user_v, "field 'mIvUserV'", ImageView.class);
    target.mIvMedalIcon = Utils.findRequiredViewAsType(source, R.id.img_user_medal_icon, "field 'mIvMedalIcon'", ImageView.class);
    target.mTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_user_medal_text, "field 'mTvMedalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountView target = this.target;
    // A second call throws. target is cleared first so the binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mImgLabel = null;
    target.mTvTextLabel = null;
    target.mBtnFollow = null;
    target.mBtnBlacklist = null;
    target.mTvLevel = null;
    target.mTvCreator = null;
    target.mIvUserV = null;
    target.mIvMedalIcon = null;
    target.mTvMedalName = null;
  }
}

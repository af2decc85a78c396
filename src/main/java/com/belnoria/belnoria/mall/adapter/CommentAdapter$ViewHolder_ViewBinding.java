/*
 * Binds the eleven views of a CommentAdapter.ViewHolder. The constructor looks up each required ID
 * in the comment row, checks the view's class and stores it in the matching holder field. unbind
 * detaches the target and nulls all eleven fields, so a released holder no longer references the
 * row's views.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;
import com.tencent.cloud.uikit.widget.ratingbar.FloatRatingBar;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout. A lookup throws, naming the quoted
    // field, if the ID is missing or the view is another class.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'mIvLabel'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    // The rating and image grid use the uikit FloatRatingBar and the base NineGridImageView, so
    // the layout must declare exactly those classes under these IDs.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", FloatRatingBar.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvGrid = Utils.findRequiredViewAsType(source, R.id.iv_grid, "field 'mIvGrid'", NineGridImageView.class);
    target.mTvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'mTvReplay'", TextView.class);
    // The medal fields read IDs whose names differ from the field names: img_user_medal_icon feeds
    // mIvMedalIcon and tv_user_medal_text feeds mTvMedalName.
    target.mIvMedalIcon = Utils.findRequiredViewAsType(source, R.id.img_user_medal_icon, "field 'mIvMedalIcon'", ImageView.class);
    target.mTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_user_medal_text, "field 'mTvMedalName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvLabel = null;
    target.mTvNickName = null;
    target.mTvLevel = null;
    target.mRatingBar = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mIvGrid = null;
    target.mTvReplay = null;
    target.mIvMedalIcon = null;
    target.mTvMedalName = null;
  }
}

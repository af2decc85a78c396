/*
 * Binds the six views of a reward list row to the fields of a MineRewardAdapter.RewardViewHolder,
 * and later releases them. The constructor looks up each view by id under the source view and
 * checks its type before assigning it. unbind may run once, after which the holder no longer
 * references the row's views.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class MineRewardAdapter$RewardViewHolder_ViewBinding implements Unbinder {
  private MineRewardAdapter.RewardViewHolder target;

  public MineRewardAdapter$RewardViewHolder_ViewBinding(MineRewardAdapter.RewardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mIvRewardPic = Utils.findRequiredViewAsType(source, R.id.iv_item_reward_pic, "field 'mIvRewardPic'", ImageView.class);
    target.mTvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_name, "field 'mTvRewardName'", TextView.class);
    target.mTvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_time, "field 'mTvRewardTime'", TextView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_item_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvRewardLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_logistics_info, "field 'mTvRewardLogisticsInfo'", TextView.class);
    target.mTvRewardStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_reward_status, "field 'mTvRewardStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MineRewardAdapter.RewardViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRewardPic = null;
    target.mTvRewardName = null;
    target.mTvRewardTime = null;
    target.mTvActivityName = null;
    target.mTvRewardLogisticsInfo = null;
    target.mTvRewardStatus = null;
  }
}

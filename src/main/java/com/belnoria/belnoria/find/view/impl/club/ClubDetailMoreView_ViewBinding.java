/*
 * Assigns ClubDetailMoreView's nine bound view fields from an inflated layout, and clears them
 * again. No listeners are attached, so unbind only nulls fields. Each lookup throws
 * IllegalStateException when the id is missing from source or the view has another type. unbind
 * works once: it nulls its target reference first, and a second call throws.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ClubDetailMoreView_ViewBinding implements Unbinder {
  private ClubDetailMoreView target;

  /**
   * The lookups use R ids, while the annotations on the view name R2 ids. The description strings
   * appear only in the exception messages.
   */
  public ClubDetailMoreView_ViewBinding(ClubDetailMoreView target, View source) {
    this.target = target;

    target.mIvClubHead = Utils.findRequiredViewAsType(source, R.id.iv_club_head_image, "field 'mIvClubHead'", ImageView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.iv_club_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvClubSign = Utils.findRequiredViewAsType(source, R.id.iv_club_detail_sign, "field 'mTvClubSign'", TextView.class);
    target.mTvClubTime = Utils.findRequiredViewAsType(source, R.id.iv_club_detail_time, "field 'mTvClubTime'", TextView.class);
    target.mTvClubCreator = Utils.findRequiredViewAsType(source, R.id.iv_club_creator_user_name, "field 'mTvClubCreator'", TextView.class);
    target.mIvClubCreatorHead = Utils.findRequiredViewAsType(source, R.id.iv_club_creator_user_image, "field 'mIvClubCreatorHead'", QMUIRadiusImageView.class);
    target.mTvClubCreatorWx = Utils.findRequiredViewAsType(source, R.id.iv_club_creator_wx_info, "field 'mTvClubCreatorWx'", TextView.class);
    target.mTvClubContent = Utils.findRequiredViewAsType(source, R.id.tv_club_detail_content, "field 'mTvClubContent'", TextView.class);
    target.mRvDetailMember = Utils.findRequiredViewAsType(source, R.id.rv_club_detail_member, "field 'mRvDetailMember'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling the field before clearing the target makes a repeat call fail at once.
    ClubDetailMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target holds no view references, so the views are not reached
    // through it after unbind.
    target.mIvClubHead = null;
    target.mTvTitleName = null;
    target.mTvClubSign = null;
    target.mTvClubTime = null;
    target.mTvClubCreator = null;
    target.mIvClubCreatorHead = null;
    target.mTvClubCreatorWx = null;
    target.mTvClubContent = null;
    target.mRvDetailMember = null;
  }
}

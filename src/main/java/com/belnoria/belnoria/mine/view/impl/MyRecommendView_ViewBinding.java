/*
 * Connects MyRecommendView's fields and click handlers to the views of an inflated layout. The
 * constructor looks up each view by id and stores it in the target's fields. It puts debounced
 * listeners on the four clickable views. unbind later undoes all of this, and the constructor must
 * come before it.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MyRecommendView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks that the bindings were cleared, which makes a second
   * unbind fail.
   */
  private MyRecommendView target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View btnRegisterView;
  private View btnBuyView;
  private View btnSharePosterView;
  private View tvUnbindView;

  @UiThread
  public MyRecommendView_ViewBinding(MyRecommendView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field description goes into that error message.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageFilterView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvAuthState = Utils.findRequiredViewAsType(source, R.id.tv_auth_state, "field 'mTvAuthState'", TextView.class);
    target.mClUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'mClUserInfo'", ConstraintLayout.class);
    target.mTvInvitationUserCount = Utils.findRequiredViewAsType(source, R.id.tv_invitation_user_count, "field 'mTvInvitationUserCount'", TextView.class);
    target.mTvInvitationDriverCount = Utils.findRequiredViewAsType(source, R.id.tv_invitation_driver_count, "field 'mTvInvitationDriverCount'", TextView.class);
    target.mClInvitationInfo = Utils.findRequiredViewAsType(source, R.id.cl_invitation_info, "field 'mClInvitationInfo'", ConstraintLayout.class);
    target.mFlRegister = Utils.findRequiredView(source, R.id.fl_register, "field 'mFlRegister'");
    // Clickable views are found once, stored in the field after a typed cast, then given a
    // listener. The description names both the field and the handler for error reports.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onRegisterClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    btnRegisterView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one it has just
    // handled, so a fast double tap triggers onRegisterClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick(p0);
      }
    });
    target.mTvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'mTvRegisterTitle'", TextView.class);
    target.mTvRegisterContent = Utils.findRequiredViewAsType(source, R.id.tv_register_content, "field 'mTvRegisterContent'", TextView.class);
    target.mFlBuy = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy'");
    target.mTvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'mTvBuyTitle'", TextView.class);
    target.mTvBuyContent = Utils.findRequiredViewAsType(source, R.id.tv_buy_content, "field 'mTvBuyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onBuyClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", TextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick(p0);
      }
    });
    target.mFlPoster = Utils.findRequiredView(source, R.id.fl_poster, "field 'mFlPoster'");
    target.mTvPosterTitle = Utils.findRequiredViewAsType(source, R.id.tv_poster_title, "field 'mTvPosterTitle'", TextView.class);
    target.mTvPosterContent = Utils.findRequiredViewAsType(source, R.id.tv_poster_content, "field 'mTvPosterContent'", TextView.class);
    // btn_share_poster forwards to onBuyClick, the same handler as btn_buy, as listed in the
    // view's multi-id @OnClick.
    view = Utils.findRequiredView(source, R.id.btn_share_poster, "field 'mBtnSharePoster' and method 'onBuyClick'");
    target.mBtnSharePoster = Utils.castView(view, R.id.btn_share_poster, "field 'mBtnSharePoster'", TextView.class);
    btnSharePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'mTvUnbind' and method 'onUnbindClick'");
    target.mTvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'mTvUnbind'", TextView.class);
    tvUnbindView = view;
    // Tapping unbind goes through onUnbindClick, which only opens a confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnbindClick(p0);
      }
    });
    target.mFlInviter = Utils.findRequiredView(source, R.id.fl_inviter, "field 'mFlInviter'");
    target.mIvInviterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_inviter_avatar, "field 'mIvInviterAvatar'", ImageFilterView.class);
    target.mTvInviterName = Utils.findRequiredViewAsType(source, R.id.tv_inviter_name, "field 'mTvInviterName'", TextView.class);
    target.mTvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'mTvBindTime'", TextView.class);
    target.mClMyInviter = Utils.findRequiredViewAsType(source, R.id.cl_my_inviter, "field 'mClMyInviter'", ConstraintLayout.class);
    // The tab strip and pager are bound last. onComplete in the view relies on both being set
    // before it runs.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommendView target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so an exception later in this method still leaves
    // the binding marked as unbound.
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvAuthState = null;
    target.mClUserInfo = null;
    target.mTvInvitationUserCount = null;
    target.mTvInvitationDriverCount = null;
    target.mClInvitationInfo = null;
    target.mFlRegister = null;
    target.mBtnRegister = null;
    target.mTvRegisterTitle = null;
    target.mTvRegisterContent = null;
    target.mFlBuy = null;
    target.mTvBuyTitle = null;
    target.mTvBuyContent = null;
    target.mBtnBuy = null;
    target.mFlPoster = null;
    target.mTvPosterTitle = null;
    target.mTvPosterContent = null;
    target.mBtnSharePoster = null;
    target.mTvUnbind = null;
    target.mFlInviter = null;
    target.mIvInviterAvatar = null;
    target.mTvInviterName = null;
    target.mTvBindTime = null;
    target.mClMyInviter = null;
    target.mTab = null;
    target.mVp = null;

    // Listeners are removed from the stored views, so they no longer hold the anonymous classes
    // that point at the target.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnSharePosterView.setOnClickListener(null);
    btnSharePosterView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
  }
}

/*
 * Binds the views of an ActivityDetailView layout to the view's fields and routes taps on seven of
 * them to its handler methods, then undoes both in unbind. The constructor first lets
 * BaseRefreshView_ViewBinding bind the fields it owns, then looks up each view by id in source,
 * casting it when the field has a narrower type; a missing view or a wrong type throws with the
 * quoted field name in the message. Views that get a click handler are also kept in private fields
 * so that unbind can detach their listeners. unbind clears the target's fields, then the
 * listeners, then the superclass bindings, and may run only once.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.ActivityMemberView;
import com.belnoria.belnoria.find.widget.ActivitySignInView;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class ActivityDetailView_ViewBinding extends BaseRefreshView_ViewBinding {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared, so a
   * second unbind throws instead of touching stale views.
   */
  private ActivityDetailView target;

  /**
   * Each of these seven View fields exists only so unbind can remove the click listener set on
   * that view.
   */
  private View tvEditorView;

  private View tvPullOffView;

  private View tvMemberView;

  private View ivAdImgView;

  private View imgMyProView;

  private View tvMineRewardView;

  private View ivToDrawView;

  public ActivityDetailView_ViewBinding(ActivityDetailView target, View source) {
    // The superclass binds first, so its fields are set before this class binds its own; unbind
    // reverses the order.
    super(target, source);

    this.target = target;

    target.mNsContentView = Utils.findRequiredViewAsType(source, R.id.ns_activity_content_view, "field 'mNsContentView'", NestedScrollView.class);
    target.mBottomView = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mBottomView'");
    // Reused for every clickable view: it is found as a plain View, cast into the target field,
    // stored for unbind, then given a listener.
    View view;
    // The description names both the field and the handler method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'mTvEditor' and method 'onEditorClick'");
    target.mTvEditor = Utils.castView(view, R.id.tv_editor, "field 'mTvEditor'", TextView.class);
    tvEditorView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap calls onEditorClick once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_pull_off, "field 'mTvPullOff' and method 'showPullOff'");
    target.mTvPullOff = Utils.castView(view, R.id.tv_activity_pull_off, "field 'mTvPullOff'", TextView.class);
    tvPullOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPullOff();
      }
    });
    target.mTvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
    target.mTvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'mTvActivityStatus'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SmartBanner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mTvEnrollDate = Utils.findRequiredViewAsType(source, R.id.tv_enroll_date, "field 'mTvEnrollDate'", TextView.class);
    target.mTvOfflineDate = Utils.findRequiredViewAsType(source, R.id.tv_offline_date, "field 'mTvOfflineDate'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDefDistributor = Utils.findRequiredViewAsType(source, R.id.tv_def_distributor, "field 'mTvDefDistributor'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onMemberClick'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClick();
      }
    });
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mSignInView = Utils.findRequiredViewAsType(source, R.id.signInView, "field 'mSignInView'", ActivitySignInView.class);
    // The fields mBottomView, mViewSignContent, mTvPrintingContent and mViewAccountContent are
    // plain Views, so they are looked up without a type check.
    target.mViewSignContent = Utils.findRequiredView(source, R.id.view_content_sign_address, "field 'mViewSignContent'");
    target.mWebDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'mWebDetail'", BaseWebView.class);
    target.mRvJumpLink = Utils.findRequiredViewAsType(source, R.id.rv_jump_link, "field 'mRvJumpLink'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onAdImgClick'");
    target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    ivAdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdImgClick();
      }
    });
    target.mClQsv = Utils.findRequiredViewAsType(source, R.id.cl_qsv, "field 'mClQsv'", QuestionnaireSurveyView.class);
    target.mMemberView = Utils.findRequiredViewAsType(source, R.id.memberView, "field 'mMemberView'", ActivityMemberView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    // The two submit buttons have different field types, TextView and QMUIRoundButton, and each
    // must match its layout element or the lookup throws.
    target.mBtnSubmit2 = Utils.findRequiredViewAsType(source, R.id.btn_submit2, "field 'mBtnSubmit2'", QMUIRoundButton.class);
    target.mTvPrintingContent = Utils.findRequiredView(source, R.id.view_content_printing, "field 'mTvPrintingContent'");
    target.mViewAccountContent = Utils.findRequiredView(source, R.id.view_content_account, "field 'mViewAccountContent'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    // The field keeps its underscore name, img_my_pro, and the binding must use that exact name.
    view = Utils.findRequiredView(source, R.id.img_my_pro, "field 'img_my_pro' and method 'onMyPro'");
    target.img_my_pro = Utils.castView(view, R.id.img_my_pro, "field 'img_my_pro'", ImageView.class);
    imgMyProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPro();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_reward, "field 'mTvMineReward' and method 'onMineRewardClick'");
    // The cast is to ShapeTextView, so the tv_mine_reward element must be that widget or a
    // subclass of it.
    target.mTvMineReward = Utils.castView(view, R.id.tv_mine_reward, "field 'mTvMineReward'", ShapeTextView.class);
    tvMineRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineRewardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_draw, "field 'mIvToDraw' and method 'onToDrawClick'");
    target.mIvToDraw = Utils.castView(view, R.id.iv_to_draw, "field 'mIvToDraw'", ImageView.class);
    ivToDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDrawClick();
      }
    });
  }

  /**
   * The order is target fields, then listeners, then the superclass; this.target is nulled before
   * any of it, so a repeated call fails fast.
   */
  @Override
  public void unbind() {
    ActivityDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsContentView = null;
    target.mBottomView = null;
    target.mTvEditor = null;
    target.mTvPullOff = null;
    target.mTvAuditStatus = null;
    target.mTvActivityStatus = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvOwner = null;
    target.mTvCountDown = null;
    target.mTvEnrollDate = null;
    target.mTvOfflineDate = null;
    target.mTvDate = null;
    target.mTvDefDistributor = null;
    target.mTvAddress = null;
    target.mTvMember = null;
    target.mAccountView = null;
    target.mSignInView = null;
    target.mViewSignContent = null;
    target.mWebDetail = null;
    target.mRvJumpLink = null;
    target.ivAdImg = null;
    target.mClQsv = null;
    target.mMemberView = null;
    target.mTvTips = null;
    target.mBtnSubmit = null;
    target.mBtnSubmit2 = null;
    target.mTvPrintingContent = null;
    target.mViewAccountContent = null;
    target.mRvContent = null;
    target.mSocialLayout = null;
    target.img_my_pro = null;
    target.mTvMineReward = null;
    target.mIvToDraw = null;

    // Each anonymous listener captured the target view, so removing it drops that reference along
    // with the click route.
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
    tvPullOffView.setOnClickListener(null);
    tvPullOffView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    ivAdImgView.setOnClickListener(null);
    ivAdImgView = null;
    imgMyProView.setOnClickListener(null);
    imgMyProView = null;
    tvMineRewardView.setOnClickListener(null);
    tvMineRewardView = null;
    ivToDrawView.setOnClickListener(null);
    ivToDrawView = null;

    // Runs last so the base class's fields are cleared only after this class's own.
    super.unbind();
  }
}

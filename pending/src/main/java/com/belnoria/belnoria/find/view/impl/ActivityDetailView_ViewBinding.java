/*
 * Binds an ActivityDetailView to its layout on top of the base refresh binding. The superclass
 * constructor binds its own fields first, then this constructor looks up each id under source and
 * writes the typed views into the target. Only the editor and member text views get click
 * listeners, and those two are kept in fields so unbind can detach them. unbind clears this
 * class's fields and listeners before delegating to the base unbind, and a second call throws.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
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
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class ActivityDetailView_ViewBinding extends BaseRefreshView_ViewBinding {
  /**
   * Separate from any target reference the base binding holds; it is nulled in this unbind and
   * serves as this class's already-cleared check.
   */
  private ActivityDetailView target;

  private View tvEditorView;
  private View tvMemberView;

  public ActivityDetailView_ViewBinding(final ActivityDetailView target, View source) {
    // The base binding runs first, so the fields it fills on the same target are set before the
    // lookups below; a missing required id in either layer throws during construction.
    super(target, source);

    this.target = target;

    View view;
    target.mNsContentView = Utils.findRequiredViewAsType(source, R.id.ns_activity_content_view, "field 'mNsContentView'", NestedScrollView.class);
    // Plain View fields like this use findRequiredView without a cast, so any widget type is
    // accepted for layout_bottom.
    target.mBottomView = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mBottomView'");
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'mTvEditor' and method 'onEditorClick'");
    target.mTvEditor = Utils.castView(view, R.id.tv_editor, "field 'mTvEditor'", TextView.class);
    tvEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditorClick();
      }
    });
    target.mTvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
    target.mTvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'mTvActivityStatus'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SmartBanner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onMemberClick'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMemberClick();
      }
    });
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mSignInView = Utils.findRequiredViewAsType(source, R.id.signInView, "field 'mSignInView'", ActivitySignInView.class);
    target.mViewSignContent = Utils.findRequiredView(source, R.id.view_content_sign_address, "field 'mViewSignContent'");
    target.mWebDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'mWebDetail'", BaseWebView.class);
    target.mMemberView = Utils.findRequiredViewAsType(source, R.id.memberView, "field 'mMemberView'", ActivityMemberView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // btn_submit is bound only as a field; this binding attaches no listener to it.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.mTvPrintingContent = Utils.findRequiredView(source, R.id.view_content_printing, "field 'mTvPrintingContent'");
    target.mViewAccountContent = Utils.findRequiredView(source, R.id.view_content_account, "field 'mViewAccountContent'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDetailView target = this.target;
    // Throwing here on a second call also keeps super.unbind from running twice, because that call
    // is reached only after the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsContentView = null;
    target.mBottomView = null;
    target.mTvEditor = null;
    target.mTvAuditStatus = null;
    target.mTvActivityStatus = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvOwner = null;
    target.mTvDate = null;
    target.mTvAddress = null;
    target.mTvMember = null;
    target.mAccountView = null;
    target.mSignInView = null;
    target.mViewSignContent = null;
    target.mWebDetail = null;
    target.mMemberView = null;
    target.mTvTips = null;
    target.mBtnSubmit = null;
    target.mTvPrintingContent = null;
    target.mViewAccountContent = null;
    target.mRvContent = null;
    target.mSocialLayout = null;

    // The listeners hold the target, so they are removed before the stored views are dropped; this
    // stops later clicks from reaching a released target.
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;

    // Delegating last means this class's fields and listeners are gone before the base binding
    // clears its own fields and state.
    super.unbind();
  }
}

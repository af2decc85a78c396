/*
 * Connects RecommendView to its layout after the base binding has run. It finds the app bar,
 * banner, tip bar, hover icon and chat icon by id into the view's fields, and wires four click
 * targets to onClickQuestion, onClickIvAiChat, onLogin and onClickCloseTipLogin. Each click passes
 * through a DebouncingOnClickListener before reaching the handler. unbind clears the fields and
 * listeners before the base unbind, and throws IllegalStateException on a second call.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;

public class RecommendView_ViewBinding extends BaseRefreshView_ViewBinding {
  private RecommendView target;

  /**
   * The four clicked views are kept here only so that unbind can detach their listeners.
   */
  private View hoverIconView;

  private View aiChatView;

  private View tipLoginView;

  private View closeTipLoginView;

  @UiThread
  public RecommendView_ViewBinding(RecommendView target, View source) {
    super(target, source);

    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'mAppBar'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", VideoOrPicBanner.class);
    target.mViewTipContent = Utils.findRequiredView(source, R.id.rl, "field 'mViewTipContent'");
    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_hover_icon, "field 'mIvHoverIcon' and method 'onClickQuestion'");
    target.mIvHoverIcon = Utils.castView(view, R.id.iv_hover_icon, "field 'mIvHoverIcon'", ImageView.class);
    hoverIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ai_chat, "field 'mIvAiChat' and method 'onClickIvAiChat'");
    target.mIvAiChat = Utils.castView(view, R.id.iv_ai_chat, "field 'mIvAiChat'", ImageView.class);
    aiChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvAiChat();
      }
    });
    // The login button and close button have no field in the view, only click handlers.
    view = Utils.findRequiredView(source, R.id.tv_btn_tip_login, "method 'onLogin'");
    tipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip_login, "method 'onClickCloseTipLogin'");
    closeTipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTipLogin();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendView target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mBanner = null;
    target.mViewTipContent = null;
    target.mIvHoverIcon = null;
    target.mIvAiChat = null;

    // Listeners are detached before the references are dropped, so no click reaches the view after
    // unbinding.
    hoverIconView.setOnClickListener(null);
    hoverIconView = null;
    aiChatView.setOnClickListener(null);
    aiChatView = null;
    tipLoginView.setOnClickListener(null);
    tipLoginView = null;
    closeTipLoginView.setOnClickListener(null);
    closeTipLoginView = null;

    super.unbind();
  }
}

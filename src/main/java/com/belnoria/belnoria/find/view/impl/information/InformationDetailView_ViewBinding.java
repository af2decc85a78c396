/*
 * Connects the detail view's layout to its fields. The constructor looks up each view by id into
 * the target's fields and gives the ad image, jump icon and comment entry debouncing click
 * listeners that call the matching target method. unbind reverses this once, clearing the fields
 * and detaching those three listeners.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class InformationDetailView_ViewBinding implements Unbinder {
  private InformationDetailView target;

  /**
   * Views that got click listeners, kept so unbind can remove those listeners.
   */
  private View view927,view67a,view550;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the view
   * has the wrong type. The description strings name the field or method for that error.
   */
  public InformationDetailView_ViewBinding(InformationDetailView target, View source) {
    this.target = target;

    View view;
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
    target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'mIvShareIcon'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", BaseWebView.class);
    // The ad image is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onAdImgClick'");
    target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    view927 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdImgClick();
      }
    });
    target.mClQsv = Utils.findRequiredViewAsType(source, R.id.cl_qsv, "field 'mClQsv'", QuestionnaireSurveyView.class);
    target.tvCommentsNumber = Utils.findRequiredViewAsType(source, R.id.tv_comments_number, "field 'tvCommentsNumber'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", AccountView.class);
    target.mReadLayout = Utils.findRequiredViewAsType(source, R.id.readLayout, "field 'mReadLayout'", SocialLayout.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onClick'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    view67a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The comment entry has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.et_content, "method 'onCommentClick'");
    view550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    InformationDetailView target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the target no longer holds the layout's views.
    target.mFl = null;
    target.mToolbar = null;
    target.mIvBackIcon = null;
    target.mIvShareIcon = null;
    target.appBarLayout = null;
    target.refresh = null;
    target.ivBrand = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.wbContent = null;
    target.ivAdImg = null;
    target.mClQsv = null;
    target.tvCommentsNumber = null;
    target.accountView = null;
    target.mReadLayout = null;
    target.mSocialLayout = null;
    target.ivInfo = null;

    // The listeners are removed so these views no longer call into the target.
    view927.setOnClickListener(null);
    view927 = null;
    view67a.setOnClickListener(null);
    view67a = null;
    view550.setOnClickListener(null);
    view550 = null;
  }
}

/*
 * Wires the eight view fields of ActivityItemBlockLayout to views found by id in the source view.
 * The lookups are required and type-checked, so an absent id or a wrong view class fails at
 * construction. They cover the account row, both title views, the cover image, both date lines,
 * the join button and the social bar. Unbind nulls all of these fields and the stored target, and
 * a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.find.block.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityItemBlockLayout_ViewBinding implements Unbinder {
  private ActivityItemBlockLayout target;

  public ActivityItemBlockLayout_ViewBinding(ActivityItemBlockLayout target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleBottom = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'mTvTitleBottom'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvEnrollDate = Utils.findRequiredViewAsType(source, R.id.tv_enroll_date, "field 'mTvEnrollDate'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", QMUIRoundButton.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets the method null the stored target before clearing the
    // views, so the guard catches any repeated call.
    ActivityItemBlockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mTvTitleBottom = null;
    target.mImgCover = null;
    target.mTvEnrollDate = null;
    target.mTvDate = null;
    target.mBtnJoin = null;
    target.mSocialLayout = null;
  }
}

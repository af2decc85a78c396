/*
 * Wires the eight view fields of an ActivityAdapter.ActivityViewHolder to views found by id inside
 * the row view, and clears them again on unbind. The constructor looks up each id with Butter
 * Knife's required-view helper, which throws if the view is absent or has another type, so the row
 * layout must contain all eight ids with matching view classes. unbind works only once per
 * binding: it drops the target reference first and then nulls each field.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ActivityAdapter.ActivityViewHolder target;

  @UiThread
  public ActivityAdapter$ActivityViewHolder_ViewBinding(ActivityAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'mTvBottomTitle'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvEnrollDate = Utils.findRequiredViewAsType(source, R.id.tv_enroll_date, "field 'mTvEnrollDate'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", QMUIRoundButton.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ActivityViewHolder target = this.target;
    // A second unbind finds no target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mTvBottomTitle = null;
    target.mImgCover = null;
    target.mTvEnrollDate = null;
    target.mTvDate = null;
    target.mBtnJoin = null;
    target.mSocialLayout = null;
  }
}

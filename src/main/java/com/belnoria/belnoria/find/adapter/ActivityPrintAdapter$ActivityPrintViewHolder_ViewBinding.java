/*
 * Binds the five view fields of an ActivityPrintAdapter.ActivityPrintViewHolder (author, text,
 * image grid, date and like view) to views found by id in the row, and nulls them on unbind. Every
 * lookup is required, so the layout must provide all five ids with matching types. The target
 * reference is dropped before the fields are cleared, so a repeated unbind throws instead of
 * running twice.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.LikeView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.find.R;

public class ActivityPrintAdapter$ActivityPrintViewHolder_ViewBinding implements Unbinder {
  private ActivityPrintAdapter.ActivityPrintViewHolder target;

  @UiThread
  public ActivityPrintAdapter$ActivityPrintViewHolder_ViewBinding(
      ActivityPrintAdapter.ActivityPrintViewHolder target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgGridView = Utils.findRequiredViewAsType(source, R.id.imgGridView, "field 'mImgGridView'", NineGridImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.likeView, "field 'mLikeView'", LikeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPrintAdapter.ActivityPrintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mImgGridView = null;
    target.mTvDate = null;
    target.mLikeView = null;
  }
}

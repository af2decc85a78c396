/*
 * Finds each of the eleven child views of the goods item layout by id, checks its type, and stores
 * it in the matching RealOrderView field. unbind clears the same eleven fields and the target. It
 * attaches no listeners, so there is nothing else to remove. A second unbind finds the target
 * already null and throws IllegalStateException.
 */
package com.belnoria.belnoria.mall.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class RealOrderView_ViewBinding implements Unbinder {
  private RealOrderView target;

  @UiThread
  public RealOrderView_ViewBinding(RealOrderView target) {
    // Searches the view itself, which holds the inflated layout as its children.
    this(target, target);
  }

  @UiThread
  public RealOrderView_ViewBinding(RealOrderView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all eleven views with these types.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'mTvNeedNum'", ShapeTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'mTvOr'", TextView.class);
    target.mTvMixPrice = Utils.findRequiredViewAsType(source, R.id.tv_mix_price, "field 'mTvMixPrice'", TextView.class);
    target.mBtnCheckLogistics = Utils.findRequiredViewAsType(source, R.id.btn_check_logistics, "field 'mBtnCheckLogistics'", QMUIRoundButton.class);
    target.mGpPostage = Utils.findRequiredViewAsType(source, R.id.gp_postage, "field 'mGpPostage'", Group.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'mTvPostage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so the check above rejects any repeated
    // call.
    this.target = null;

    // Once these are null, RealOrderView methods that touch its views, such as setGoodsEntity or
    // the show methods, can no longer be used.
    target.mImgCover = null;
    target.mTvCount = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mTvNeedNum = null;
    target.mTvPrice = null;
    target.mTvOr = null;
    target.mTvMixPrice = null;
    target.mBtnCheckLogistics = null;
    target.mGpPostage = null;
    target.mTvPostage = null;
  }
}

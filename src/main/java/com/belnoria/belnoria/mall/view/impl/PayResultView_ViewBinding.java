/*
 * Wires PayResultView's fields and click handlers from the inflated layout and undoes them on
 * unbind. Three views are bound as fields only, the back-home view as both field and click target,
 * and the order button as a click target only. Clicks pass through DebouncingOnClickListener to
 * onBackHomeClick and onOrderClick. Any missing or wrongly typed view makes the constructor throw,
 * with the field or method named in the message.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class PayResultView_ViewBinding implements Unbinder {
  private PayResultView target;

  /**
   * Kept so unbind can detach the listeners; the screen itself has no field for the order button.
   */
  private View viewBackHome;
  private View viewBtnOrder;

  @UiThread
  public PayResultView_ViewBinding(PayResultView target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mTvPayResult'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'mTvBackHome' and method 'onBackHomeClick'");
    target.mTvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'mTvBackHome'", ShapeTextView.class);
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onOrderClick'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first lets unbind run only once; a second call throws
    // IllegalStateException.
    this.target = null;

    target.mImgCover = null;
    target.mTvPayResult = null;
    target.mTvDesc = null;
    target.mTvBackHome = null;

    // Removing the listeners stops these views from calling into the released screen after unbind.
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
  }
}

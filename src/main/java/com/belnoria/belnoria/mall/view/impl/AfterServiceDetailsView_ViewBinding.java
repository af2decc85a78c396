/*
 * Binds AfterServiceDetailsView's view fields and click handlers to a root view, and undoes that
 * binding. The constructor finds each ID in source, checks its type and stores it on the target.
 * The four clickable views also get debounced listeners that call the matching handler, and they
 * are kept in this class's own fields. unbind may run only once: it nulls the target's view fields
 * and then removes the listeners through those kept references, so the views no longer reach the
 * screen.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AfterServiceDetailsView_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind clears it, and that is how a second unbind call is detected.
   */
  private AfterServiceDetailsView target;

  /**
   * Kept apart from target.mBtnCancelApply because unbind nulls the target fields before it
   * detaches listeners; the next three fields serve the same purpose for their buttons.
   */
  private View viewCancelApply;

  private View viewDispatchNote;

  private View viewCheckLogistics;

  private View viewCheckReturns;

  /**
   * Must run on the UI thread. A missing ID or a view of the wrong type throws during lookup, so
   * the layout must contain every bound view.
   */
  @UiThread
  public AfterServiceDetailsView_ViewBinding(final AfterServiceDetailsView target, View source) {
    this.target = target;

    // Reused for each clickable widget, so one object is both cast into the target field and given
    // the listener.
    View view;
    // The description string names the field in the exception message if the lookup fails.
    target.mTvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_service_status, "field 'mTvServiceStatus'", TextView.class);
    target.mTvServiceStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_after_service_status_desc, "field 'mTvServiceStatusDesc'", TextView.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_mall_image_pic, "field 'mIvGoodsImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_spec, "field 'mTvGoodsSpec'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_price_value, "field 'mTvGoodsPriceValue'", TextView.class);
    target.mTvGoodsServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_num_value, "field 'mTvGoodsServiceNum'", TextView.class);
    target.mTvReturnInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_return_info_title, "field 'mTvReturnInfoTitle'", TextView.class);
    target.mTvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_return_address, "field 'mTvReturnAddress'", TextView.class);
    target.mTvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_return_name, "field 'mTvReturnName'", TextView.class);
    target.mTvReturnPhone = Utils.findRequiredViewAsType(source, R.id.tv_mall_goods_return_phone, "field 'mTvReturnPhone'", TextView.class);
    target.mTvApplySaleBackType = Utils.findRequiredViewAsType(source, R.id.tv_apply_sale_back_value, "field 'mTvApplySaleBackType'", TextView.class);
    target.mGroupBack = Utils.findRequiredViewAsType(source, R.id.group_apply_sale_back_address, "field 'mGroupBack'", Group.class);
    target.mTvApplyBackAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_sale_back_address_value, "field 'mTvApplyBackAddressValue'", TextView.class);
    target.mTvApplySaleReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_apply_sale_receive_value, "field 'mTvApplySaleReceiveType'", TextView.class);
    target.mGroupReceive = Utils.findRequiredViewAsType(source, R.id.group_apply_sale_express_address, "field 'mGroupReceive'", Group.class);
    target.mTvApplyReceiveAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_sale_express_address_value, "field 'mTvApplyReceiveAddressValue'", TextView.class);
    // Clickable views are found untyped and then cast, because the same view also gets the
    // listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply_sale_back, "field 'mBtnCancelApply' and method 'onCancelApply'");
    target.mBtnCancelApply = Utils.castView(view, R.id.btn_cancel_apply_sale_back, "field 'mBtnCancelApply'", QMUIRoundButton.class);
    viewCancelApply = view;
    // The debouncing listener drops taps that arrive before the main thread has re-enabled clicks,
    // so a quick double tap calls onCancelApply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelApply();
      }
    });
    // Same pattern for the shipping-entry text view; its handler starts the activity whose result
    // triggers the reload.
    view = Utils.findRequiredView(source, R.id.tv_submit_dispatch_note, "field 'mBtnDispatchNote' and method 'onSubmitDispatchNote'");
    target.mBtnDispatchNote = Utils.castView(view, R.id.tv_submit_dispatch_note, "field 'mBtnDispatchNote'", TextView.class);
    viewDispatchNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitDispatchNote();
      }
    });
    target.mRvOrderInfoContent = Utils.findRequiredViewAsType(source, R.id.rv_order_info_content, "field 'mRvOrderInfoContent'", RecyclerView.class);
    target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'mTvExpressNumber'", TextView.class);
    target.mTvExpressNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_express_number_content, "field 'mTvExpressNumberContent'", TextView.class);
    target.mTvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'mTvDeliverTime'", TextView.class);
    target.mTvDeliverTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time_content, "field 'mTvDeliverTimeContent'", TextView.class);
    // The logistics button is wired the same way; its handler returns early while details are
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_check_logistics, "field 'mBtnCheckLogistics' and method 'onCheckLogistics'");
    target.mBtnCheckLogistics = Utils.castView(view, R.id.btn_check_logistics, "field 'mBtnCheckLogistics'", QMUIRoundButton.class);
    viewCheckLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckLogistics();
      }
    });
    // The refund text view is wired the same way; its handler needs no loaded data.
    view = Utils.findRequiredView(source, R.id.btn_check_returns, "field 'mBtnCheckReturns' and method 'onCheckReturns'");
    target.mBtnCheckReturns = Utils.castView(view, R.id.btn_check_returns, "field 'mBtnCheckReturns'", TextView.class);
    viewCheckReturns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckReturns();
      }
    });
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    // The field is a plain View, so no type cast is needed.
    target.mVLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'mVLine1'");
  }

  /**
   * Subclasses that override unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterServiceDetailsView target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below; the local copy is used for the rest of the method.
    this.target = null;

    target.mTvServiceStatus = null;
    target.mTvServiceStatusDesc = null;
    target.mIvGoodsImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsSpec = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsPriceValue = null;
    target.mTvGoodsServiceNum = null;
    target.mTvReturnInfoTitle = null;
    target.mTvReturnAddress = null;
    target.mTvReturnName = null;
    target.mTvReturnPhone = null;
    target.mTvApplySaleBackType = null;
    target.mGroupBack = null;
    target.mTvApplyBackAddressValue = null;
    target.mTvApplySaleReceiveType = null;
    target.mGroupReceive = null;
    target.mTvApplyReceiveAddressValue = null;
    target.mBtnCancelApply = null;
    target.mBtnDispatchNote = null;
    target.mRvOrderInfoContent = null;
    target.mTvExpressNumber = null;
    target.mTvExpressNumberContent = null;
    target.mTvDeliverTime = null;
    target.mTvDeliverTimeContent = null;
    target.mBtnCheckLogistics = null;
    target.mBtnCheckReturns = null;
    target.mLlAddress = null;
    target.mVLine1 = null;

    // Listeners are removed through the kept references because the target fields are already
    // null. Otherwise each listener's captured target would stay reachable from its view.
    viewCancelApply.setOnClickListener(null);
    viewCancelApply = null;
    viewDispatchNote.setOnClickListener(null);
    viewDispatchNote = null;
    viewCheckLogistics.setOnClickListener(null);
    viewCheckLogistics = null;
    viewCheckReturns.setOnClickListener(null);
    viewCheckReturns = null;
  }
}

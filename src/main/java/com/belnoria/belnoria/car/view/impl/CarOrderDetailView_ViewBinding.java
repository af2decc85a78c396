/*
 * Copies views from an inflated CarOrderDetailView layout into the target's fields and routes ten
 * clickable views to handler methods on that same target. The constructor looks up every ID under
 * source in a fixed order. Each lookup fails fast when the ID is missing or the view has the wrong
 * type, and the constructor keeps a private reference to each clickable view. unbind undoes all of
 * it: it forgets the target, nulls every bound field and detaches the ten listeners through those
 * private references. The constructor runs once per target, and unbind at most once afterwards,
 * because a second call throws.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the instance returned at bind time and
 * calls unbind when its views go away. This object holds the only references to the listeners it
 * installed.
 */
public class CarOrderDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null value as its "already cleared"
   * marker.
   */
  private CarOrderDetailView target;

  /**
   * This field and the nine below keep the clickable views so that unbind can still remove their
   * listeners after the target's own fields have been set to null.
   */
  private View tvButtonBtnView;

  private View tvOrderSnView;

  private View btnUpdateView;

  private View btnBalancePaymentView;

  private View btnCancelView;

  private View tvButtonApplyRefundView;

  private View btnBigCancelRefundView;

  private View ivToDrawView;

  private View tvSmallTopBigView;

  private View btnJrView;

  /**
   * target is final because each anonymous listener captures it. source is the root under which
   * every ID is searched, so all IDs listed here must exist in that one layout.
   */
  public CarOrderDetailView_ViewBinding(final CarOrderDetailView target, View source) {
    this.target = target;

    // Reused for every view that has both a field and a click handler: it carries the found view
    // from findRequiredView through castView to the private field and setOnClickListener.
    View view;
    // findRequiredViewAsType finds and casts in one step and throws IllegalStateException quoting
    // the description string when the ID is absent. An ID removed from the layout therefore fails
    // here at bind time rather than later as a null field.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_state_content = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tv_state_content'", TimerTextView.class);
    // For a view with a click handler, the lookup and the cast are split so the uncast View can be
    // kept. The description names both the field and the method, so a missing-ID error points at
    // each.
    view = Utils.findRequiredView(source, R.id.tv_button_btn, "field 'tv_button_btn' and method 'OnButtonClick'");
    // castView checks the found view against TextView and, on a mismatch, throws with the field
    // description instead of a bare ClassCastException.
    target.tv_button_btn = Utils.castView(view, R.id.tv_button_btn, "field 'tv_button_btn'", TextView.class);
    // Kept separately because unbind nulls target.tv_button_btn before it removes the listeners.
    tvButtonBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset posted after
    // the previous click has run on the main thread, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the constructor parameter, not this.target, so this listener
        // keeps calling it even after unbind clears this.target. That is why unbind also removes
        // the listener.
        target.OnButtonClick(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_car_config = Utils.findRequiredViewAsType(source, R.id.tv_car_config, "field 'tv_car_config'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.tv_car_price = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tv_car_price'", TextView.class);
    target.tv_car_color = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tv_car_color'", TextView.class);
    target.tv_car_color_p = Utils.findRequiredViewAsType(source, R.id.tv_car_color_p, "field 'tv_car_color_p'", TextView.class);
    target.tv_car_hub = Utils.findRequiredViewAsType(source, R.id.tv_car_hub, "field 'tv_car_hub'", TextView.class);
    target.tv_car_hub_p = Utils.findRequiredViewAsType(source, R.id.tv_car_hub_p, "field 'tv_car_hub_p'", TextView.class);
    target.tv_car_inner = Utils.findRequiredViewAsType(source, R.id.tv_car_inner, "field 'tv_car_inner'", TextView.class);
    target.tv_car_inner_p = Utils.findRequiredViewAsType(source, R.id.tv_car_inner_p, "field 'tv_car_inner_p'", TextView.class);
    target.ll_service_contain = Utils.findRequiredViewAsType(source, R.id.ll_service_contain, "field 'll_service_contain'", LinearLayout.class);
    target.tv_x_m_price = Utils.findRequiredViewAsType(source, R.id.tv_x_m_price, "field 'tv_x_m_price'", TextView.class);
    target.tv_need_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'tv_need_pay_money'", TextView.class);
    // Field names and layout IDs differ in spelling here and below (mRlDInflatedPrice comes from
    // rl_d_inflated_price). The description string carries the field name and the constant carries
    // the layout ID.
    target.mRlDInflatedPrice = Utils.findRequiredViewAsType(source, R.id.rl_d_inflated_price, "field 'mRlDInflatedPrice'", RelativeLayout.class);
    target.mTvDInflatedPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_inflated_price, "field 'mTvDInflatedPrice'", TextView.class);
    target.mRlInflatedAmount = Utils.findRequiredViewAsType(source, R.id.rl_inflated_amount, "field 'mRlInflatedAmount'", RelativeLayout.class);
    // mTvInflatedPrice is bound to the tv_inflated_amount ID.
    target.mTvInflatedPrice = Utils.findRequiredViewAsType(source, R.id.tv_inflated_amount, "field 'mTvInflatedPrice'", TextView.class);
    target.mTvBalanceInflatedNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_balance_inflated_need_pay, "field 'mTvBalanceInflatedNeedPay'", TextView.class);
    target.tv_reveive_price = Utils.findRequiredViewAsType(source, R.id.tv_reveive_price, "field 'tv_reveive_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_id_no = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tv_id_no'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.tv_id_type = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tv_id_type'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // Clicking the order number calls OnCopyOrderSn on the target, and the same view is also kept
    // as the TextView field tv_order_sn.
    view = Utils.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn' and method 'OnCopyOrderSn'");
    target.tv_order_sn = Utils.castView(view, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
    tvOrderSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCopyOrderSn(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onUpdateClick'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", TextView.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick(p0);
      }
    });
    // The required type here is ShapeTextView, so the layout must declare that widget or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_balance_payment, "field 'btn_balance_payment' and method 'onBalancePaymentClick'");
    target.btn_balance_payment = Utils.castView(view, R.id.btn_balance_payment, "field 'btn_balance_payment'", ShapeTextView.class);
    btnBalancePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalancePaymentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelOrder'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrder(p0);
      }
    });
    // QMUIRoundButton is required both for this view and for btn_jr below.
    view = Utils.findRequiredView(source, R.id.tv_button_apply_refund, "field 'tv_button_apply_refund' and method 'onApplyRefund'");
    target.tv_button_apply_refund = Utils.castView(view, R.id.tv_button_apply_refund, "field 'tv_button_apply_refund'", QMUIRoundButton.class);
    tvButtonApplyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyRefund(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_big_cancel_refund, "field 'btn_big_cancel_refund' and method 'onBigCancelRefundClick'");
    target.btn_big_cancel_refund = Utils.castView(view, R.id.btn_big_cancel_refund, "field 'btn_big_cancel_refund'", TextView.class);
    btnBigCancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBigCancelRefundClick(p0);
      }
    });
    // scroll_view_content is a NestedScrollView bound without a click handler.
    target.scroll_view_content = Utils.findRequiredViewAsType(source, R.id.scroll_view_content, "field 'scroll_view_content'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_draw, "field 'iv_to_draw' and method 'onToDrawClick'");
    target.iv_to_draw = Utils.castView(view, R.id.iv_to_draw, "field 'iv_to_draw'", ImageView.class);
    ivToDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDrawClick(p0);
      }
    });
    // setSmallToBig is wired as a click handler that receives the clicked view, like the other
    // handlers.
    view = Utils.findRequiredView(source, R.id.tv_small_top_big, "field 'tv_small_top_big' and method 'setSmallToBig'");
    target.tv_small_top_big = Utils.castView(view, R.id.tv_small_top_big, "field 'tv_small_top_big'", TextView.class);
    tvSmallTopBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSmallToBig(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jr, "field 'btn_jr' and method 'onSelectJr'");
    target.btn_jr = Utils.castView(view, R.id.btn_jr, "field 'btn_jr'", QMUIRoundButton.class);
    btnJrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectJr(p0);
      }
    });
    // From here to the end only plain fields are bound and no further listeners are installed, so
    // unbind's listener list ends with btnJrView.
    target.tv_jh_name = Utils.findRequiredViewAsType(source, R.id.tv_jh_name, "field 'tv_jh_name'", TextView.class);
    target.tv_xfOryf = Utils.findRequiredViewAsType(source, R.id.tv_xfOryf, "field 'tv_xfOryf'", TextView.class);
    target.rl_max = Utils.findRequiredViewAsType(source, R.id.rl_max, "field 'rl_max'", RelativeLayout.class);
    target.tv_d_price = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tv_d_price'", TextView.class);
    target.ll_balance_detail = Utils.findRequiredViewAsType(source, R.id.ll_balance_detail, "field 'll_balance_detail'", LinearLayout.class);
    target.rl_balance_paid = Utils.findRequiredViewAsType(source, R.id.rl_balance_paid, "field 'rl_balance_paid'", RelativeLayout.class);
    target.tv_balance_paid = Utils.findRequiredViewAsType(source, R.id.tv_balance_paid, "field 'tv_balance_paid'", TextView.class);
    target.rl_balance_need_pay = Utils.findRequiredViewAsType(source, R.id.rl_balance_need_pay, "field 'rl_balance_need_pay'", RelativeLayout.class);
    target.tv_balance_need_pay = Utils.findRequiredViewAsType(source, R.id.tv_balance_need_pay, "field 'tv_balance_need_pay'", TextView.class);
    target.rl_offline_pay = Utils.findRequiredViewAsType(source, R.id.rl_offline_pay, "field 'rl_offline_pay'", RelativeLayout.class);
    target.rl_balance_payment = Utils.findRequiredViewAsType(source, R.id.rl_balance_payment, "field 'rl_balance_payment'", RelativeLayout.class);
    target.tv_balance_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_balance_payment_price, "field 'tv_balance_payment_price'", TextView.class);
    target.tv_tj_name = Utils.findRequiredViewAsType(source, R.id.tv_tj_name, "field 'tv_tj_name'", TextView.class);
    target.tv_tj_phone = Utils.findRequiredViewAsType(source, R.id.tv_tj_phone, "field 'tv_tj_phone'", TextView.class);
    target.ll_fkfs = Utils.findRequiredViewAsType(source, R.id.ll_fkfs, "field 'll_fkfs'", LinearLayout.class);
    target.tv_dk_qk = Utils.findRequiredViewAsType(source, R.id.tv_dk_qk, "field 'tv_dk_qk'", TextView.class);
    target.tv_small_blind = Utils.findRequiredViewAsType(source, R.id.tv_small_blind, "field 'tv_small_blind'", TextView.class);
    // mTvCarConsultant and mTvCarConsultantPhone read tv_jh_consultant and tv_jh_consultant_phone.
    // The descriptions name the fields, not the IDs.
    target.mTvCarConsultant = Utils.findRequiredViewAsType(source, R.id.tv_jh_consultant, "field 'mTvCarConsultant'", TextView.class);
    target.mTvCarConsultantPhone = Utils.findRequiredViewAsType(source, R.id.tv_jh_consultant_phone, "field 'mTvCarConsultantPhone'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvInflatedTips = Utils.findRequiredViewAsType(source, R.id.tv_inflated_tips, "field 'mTvInflatedTips'", TextView.class);
  }

  /**
   * Reverses the constructor in order: first the target, then the fields, then the listeners.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been cleared.
    CarOrderDetailView target = this.target;
    // Stops a second unbind here; otherwise it would hit a NullPointerException on the private
    // view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the binding counts as unbound even if a later line throws.
    this.target = null;

    // Nulls every field the constructor set so the target no longer references the layout's views.
    // This list must match the constructor's, or a field keeps its view.
    target.tvServicePhone = null;
    target.tv_state = null;
    target.tv_state_content = null;
    target.tv_button_btn = null;
    target.ll_title = null;
    target.img_title = null;
    target.tv_car_name = null;
    target.tv_car_config = null;
    target.tv_total_price = null;
    target.tv_car_type_name = null;
    target.tv_car_price = null;
    target.tv_car_color = null;
    target.tv_car_color_p = null;
    target.tv_car_hub = null;
    target.tv_car_hub_p = null;
    target.tv_car_inner = null;
    target.tv_car_inner_p = null;
    target.ll_service_contain = null;
    target.tv_x_m_price = null;
    target.tv_need_pay_money = null;
    target.mRlDInflatedPrice = null;
    target.mTvDInflatedPrice = null;
    target.mRlInflatedAmount = null;
    target.mTvInflatedPrice = null;
    target.mTvBalanceInflatedNeedPay = null;
    target.tv_reveive_price = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_id_no = null;
    target.tv_name_title = null;
    target.tv_id_type = null;
    target.tv_city = null;
    target.tv_order_sn = null;
    target.tv_time = null;
    target.btn_update = null;
    target.btn_balance_payment = null;
    target.btn_cancel = null;
    target.tv_button_apply_refund = null;
    target.btn_big_cancel_refund = null;
    target.scroll_view_content = null;
    target.iv_to_draw = null;
    target.tv_small_top_big = null;
    target.btn_jr = null;
    target.tv_jh_name = null;
    target.tv_xfOryf = null;
    target.rl_max = null;
    target.tv_d_price = null;
    target.ll_balance_detail = null;
    target.rl_balance_paid = null;
    target.tv_balance_paid = null;
    target.rl_balance_need_pay = null;
    target.tv_balance_need_pay = null;
    target.rl_offline_pay = null;
    target.rl_balance_payment = null;
    target.tv_balance_payment_price = null;
    target.tv_tj_name = null;
    target.tv_tj_phone = null;
    target.ll_fkfs = null;
    target.tv_dk_qk = null;
    target.tv_small_blind = null;
    target.mTvCarConsultant = null;
    target.mTvCarConsultantPhone = null;
    target.mTvTips = null;
    target.mTvInflatedTips = null;

    // Each clickable view drops its listener, which breaks the view-to-listener-to-target
    // reference the constructor created. The private reference is then released.
    tvButtonBtnView.setOnClickListener(null);
    tvButtonBtnView = null;
    tvOrderSnView.setOnClickListener(null);
    tvOrderSnView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnBalancePaymentView.setOnClickListener(null);
    btnBalancePaymentView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvButtonApplyRefundView.setOnClickListener(null);
    tvButtonApplyRefundView = null;
    btnBigCancelRefundView.setOnClickListener(null);
    btnBigCancelRefundView = null;
    ivToDrawView.setOnClickListener(null);
    ivToDrawView = null;
    tvSmallTopBigView.setOnClickListener(null);
    tvSmallTopBigView = null;
    btnJrView.setOnClickListener(null);
    btnJrView = null;
  }
}

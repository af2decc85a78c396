/*
 * Wires ApplyAfterSaleJDView to its layout. The constructor looks up each required view in source,
 * casts it into the target's fields, and attaches click listeners or a text watcher that forward
 * to the target's handler methods. Each view that gets a listener is also kept in a field of this
 * class, so unbind can detach exactly those listeners. unbind clears all fields and listeners and
 * may run only once.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mall.R;

public class ApplyAfterSaleJDView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a second call.
   */
  private ApplyAfterSaleJDView target;

  /**
   * Each of these fields holds a view that received a listener, so unbind can remove that listener
   * later.
   */
  private View view2131298015;

  private View view2131298023;

  private View view2131298024;

  private View view2131296460;

  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added.
   */
  private TextWatcher view2131296460TextWatcher;

  private View view2131298004;

  private View view2131298005;

  private View view2131296202;

  public ApplyAfterSaleJDView_ViewBinding(ApplyAfterSaleJDView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and its message is built from this
    // description naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_apply_sale_back_value, "field 'mTvBackValue' and method 'onClickBack'");
    target.mTvBackValue = Utils.castView(view, R.id.tv_apply_sale_back_value, "field 'mTvBackValue'", TextView.class);
    view2131298015 = view;
    // DebouncingOnClickListener swallows quick repeat clicks, so one tap runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_sale_back_address_value, "field 'mTvBackAddress' and method 'onClickBackAddress'");
    target.mTvBackAddress = Utils.castView(view, R.id.tv_apply_sale_back_address_value, "field 'mTvBackAddress'", TextView.class);
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both address rows share onClickBackAddress and pass the clicked view, which the target
        // uses to tell them apart by id.
        target.onClickBackAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_sale_express_address_value, "field 'mTvReceiveAddress' and method 'onClickBackAddress'");
    target.mTvReceiveAddress = Utils.castView(view, R.id.tv_apply_sale_express_address_value, "field 'mTvReceiveAddress'", TextView.class);
    view2131298024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sale_cause_info_content, "field 'mEtCauseInfo' and method 'onTextChangedCause'");
    target.mEtCauseInfo = Utils.castView(view, R.id.et_sale_cause_info_content, "field 'mEtCauseInfo'", EditText.class);
    view2131296460 = view;
    // Only onTextChanged forwards; the other two callbacks are empty. onTextChangedCause therefore
    // runs on every edit, including programmatic setText calls.
    view2131296460TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCause();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296460TextWatcher);
    // Views without listeners are looked up and cast in one call and need no field of their own
    // here.
    target.mTvCauseTextNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_cause_info_text_num, "field 'mTvCauseTextNum'", TextView.class);
    target.mTvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_sale_num_value, "field 'mTvNumValue'", TextView.class);
    target.mRlNumContent = Utils.findRequiredViewAsType(source, R.id.view_after_num_content, "field 'mRlNumContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvNumSub' and method 'onSubClick'");
    target.mTvNumSub = Utils.castView(view, R.id.tv_sub, "field 'mTvNumSub'", TextView.class);
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvNumAdd' and method 'onAddClick'");
    target.mTvNumAdd = Utils.castView(view, R.id.tv_add, "field 'mTvNumAdd'", TextView.class);
    view2131298004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.mGroupBackAddress = Utils.findRequiredViewAsType(source, R.id.group_apply_sale_back_address, "field 'mGroupBackAddress'", Group.class);
    target.mGroupReturnAddress = Utils.findRequiredViewAsType(source, R.id.group_apply_sale_express_address, "field 'mGroupReturnAddress'", Group.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.view_cause_info_pic, "field 'mFormPicView'", MultipleFormPicView.class);
    // The submit button is bound only for its click, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.stv_apply_after_sale, "method 'onClickApplyAfterSale'");
    view2131296202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplyAfterSale();
      }
    });
  }

  /**
   * Nulls the target's view fields first, then removes each listener and the watcher and drops the
   * held views, so no references into the layout remain.
   */
  @Override
  public void unbind() {
    ApplyAfterSaleJDView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBackValue = null;
    target.mTvBackAddress = null;
    target.mTvReceiveAddress = null;
    target.mEtCauseInfo = null;
    target.mTvCauseTextNum = null;
    target.mTvNumValue = null;
    target.mRlNumContent = null;
    target.mTvNumSub = null;
    target.mTvNumAdd = null;
    target.mGroupBackAddress = null;
    target.mGroupReturnAddress = null;
    target.mFormPicView = null;

    view2131298015.setOnClickListener(null);
    view2131298015 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
    ((TextView) view2131296460).removeTextChangedListener(view2131296460TextWatcher);
    view2131296460TextWatcher = null;
    view2131296460 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131296202.setOnClickListener(null);
    view2131296202 = null;
  }
}

/*
 * ButterKnife binding whose constructor finds each bound view of RegisterRecommendationOfficerView
 * in source and assigns it to the matching field. It also wires the type text and submit button to
 * onSelectTypeClick and onSubmitClick through debouncing listeners. It keeps the target and those
 * two views so unbind can null every field and remove both listeners. After that, target is null,
 * so a second unbind throws.
 */
package com.belnoria.belnoria.car.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class RegisterRecommendationOfficerView_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a null value marks the binding as already cleared.
   */
  private RegisterRecommendationOfficerView target;

  /**
   * Kept so unbind can remove the click listener set on this view in the constructor.
   */
  private View tvTypeView;

  private View btnSubmitView;

  public RegisterRecommendationOfficerView_ViewBinding(
      final RegisterRecommendationOfficerView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type.
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.mLlIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mLlIdCard'", LinearLayout.class);
    target.mTvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'mTvCheckTitle'", TextView.class);
    target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCardIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_id_title, "field 'mTvCardIdTitle'", TextView.class);
    target.mTvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'mTvCardId'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    // Field and click handler share one view, so it is found once, then cast and given a listener.
    // The description text names both for any error message.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onSelectTypeClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTypeClick(p0);
      }
    });
    target.mClInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'mClInfo'", ConstraintLayout.class);
    target.mFixSpanCheckBox = Utils.findRequiredViewAsType(source, R.id.fscb_protocol, "field 'mFixSpanCheckBox'", FixSpanCheckBox.class);
    // The submit button gets the same one-lookup, cast and debounced-listener treatment, so a
    // double tap calls onSubmitClick once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", ShapeButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the target's fields are still reached
    // below.
    RegisterRecommendationOfficerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field in the target is nulled, so the target no longer holds the views after
    // unbinding.
    target.mTvIdentity = null;
    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.mLlIdCard = null;
    target.mTvCheckTitle = null;
    target.mTvNameTitle = null;
    target.mTvName = null;
    target.mTvCardIdTitle = null;
    target.mTvCardId = null;
    target.mTvTypeTitle = null;
    target.mTvType = null;
    target.mClInfo = null;
    target.mFixSpanCheckBox = null;
    target.mBtnSubmit = null;

    // Listeners are removed so the views no longer hold callbacks into the target.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

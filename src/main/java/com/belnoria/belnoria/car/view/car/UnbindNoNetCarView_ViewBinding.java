/*
 * Connects twelve fields of UnbindNoNetCarView to views found by id in a source hierarchy. Clicks
 * on the save view go to OnClickSave. unbind nulls every field and detaches the save listener, and
 * a second call throws IllegalStateException because the target is cleared first.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.ComItemView;

public class UnbindNoNetCarView_ViewBinding implements Unbinder {
  private UnbindNoNetCarView target;

  /**
   * The save view has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View _viewStvSave;

  public UnbindNoNetCarView_ViewBinding(final UnbindNoNetCarView target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of the wrong class fails here,
    // during construction.
    target.mLlIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mLlIdCard'", LinearLayout.class);
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mCvBusiness = Utils.findRequiredViewAsType(source, R.id.cl_business, "field 'mCvBusiness'", CardUpdateView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCtvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mCtvName'", ComItemView.class);
    target.mCtvCardId = Utils.findRequiredViewAsType(source, R.id.ctv_card_id, "field 'mCtvCardId'", ComItemView.class);
    target.mCtValidityTerm = Utils.findRequiredViewAsType(source, R.id.ctv_validity_term, "field 'mCtValidityTerm'", ComItemView.class);
    target.mCtvAuthority = Utils.findRequiredViewAsType(source, R.id.ctv_authority, "field 'mCtvAuthority'", ComItemView.class);
    target.mCtvAddress = Utils.findRequiredViewAsType(source, R.id.ctv_address, "field 'mCtvAddress'", ComItemView.class);
    target.mTvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'mTvCheckTitle'", TextView.class);
    // The save view is only looked up and never cast, because the target declares no field for it.
    view = Utils.findRequiredView(source, R.id.stv_save, "method 'OnClickSave'");
    _viewStvSave = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // reset, which prevents a double navigation from OnClickSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, matching OnClickSave's View parameter.
        target.OnClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindNoNetCarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above reject a repeated unbind.
    this.target = null;

    target.mLlIdCard = null;
    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.mTvIdentity = null;
    target.mCvBusiness = null;
    target.mTvTips = null;
    target.mCtvName = null;
    target.mCtvCardId = null;
    target.mCtValidityTerm = null;
    target.mCtvAuthority = null;
    target.mCtvAddress = null;
    target.mTvCheckTitle = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // target through the anonymous listener.
    _viewStvSave.setOnClickListener(null);
    _viewStvSave = null;
  }
}

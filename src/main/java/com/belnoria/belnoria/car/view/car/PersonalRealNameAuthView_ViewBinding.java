/*
 * Binds PersonalRealNameAuthView's eight widget fields to the views found by id under the given
 * root, and routes save-button clicks to OnClickSave. unbind undoes both steps and may run once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.ComItemView;

public class PersonalRealNameAuthView_ViewBinding implements Unbinder {
  private PersonalRealNameAuthView target;

  private View saveView;

  /**
   * findRequiredViewAsType fails when a view is missing or has another type, so the layout ids and
   * field types must match.
   */
  public PersonalRealNameAuthView_ViewBinding(final PersonalRealNameAuthView target, View source) {
    this.target = target;

    View view;
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCtvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mCtvName'", ComItemView.class);
    target.mCtvCardId = Utils.findRequiredViewAsType(source, R.id.ctv_card_id, "field 'mCtvCardId'", ComItemView.class);
    target.mCtValidityTerm = Utils.findRequiredViewAsType(source, R.id.ctv_validity_term, "field 'mCtValidityTerm'", ComItemView.class);
    target.mCtvAuthority = Utils.findRequiredViewAsType(source, R.id.ctv_authority, "field 'mCtvAuthority'", ComItemView.class);
    target.mCtvAddress = Utils.findRequiredViewAsType(source, R.id.ctv_address, "field 'mCtvAddress'", ComItemView.class);
    view = Utils.findRequiredView(source, R.id.stv_save, "method 'OnClickSave'");
    saveView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps call
    // OnClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalRealNameAuthView target = this.target;
    // The target is cleared before the fields, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.mTvTips = null;
    target.mCtvName = null;
    target.mCtvCardId = null;
    target.mCtValidityTerm = null;
    target.mCtvAuthority = null;
    target.mCtvAddress = null;

    // Removing the listener drops the save view's reference to the page, and the stored view is
    // released afterwards.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

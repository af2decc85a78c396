/*
 * Connects CompanyRealNameAuthView to its layout: the constructor looks up each required view by
 * id and assigns it to the matching field. It also routes clicks on the save and template views to
 * OnClickSave and onClickTemplate through debouncing listeners. The binding keeps the target and
 * the two clickable views so that unbind can null the fields and remove both listeners. unbind
 * works once; a second call throws.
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
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class CompanyRealNameAuthView_ViewBinding implements Unbinder {
  private CompanyRealNameAuthView target;

  /**
   * Both views are kept only so unbind can remove their listeners.
   */
  private View stvSaveView;

  private View templateView;

  /**
   * Each lookup throws if the id is absent from source or has the wrong type, and the quoted text
   * names the field or method in that error.
   */
  public CompanyRealNameAuthView_ViewBinding(final CompanyRealNameAuthView target, View source) {
    this.target = target;

    target.mCvBusiness = Utils.findRequiredViewAsType(source, R.id.cl_business, "field 'mCvBusiness'", CardUpdateView.class);
    target.mTvCompanyCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_check_title, "field 'mTvCompanyCheckTitle'", TextView.class);
    target.mCtvCompanyName = Utils.findRequiredViewAsType(source, R.id.ctv_company_name, "field 'mCtvCompanyName'", ComItemView.class);
    target.mCtvCompanyNum = Utils.findRequiredViewAsType(source, R.id.ctv_company_num, "field 'mCtvCompanyNum'", ComItemView.class);
    target.mTvAuthCertTitle = Utils.findRequiredViewAsType(source, R.id.tv_auth_cert_title, "field 'mTvAuthCertTitle'", TextView.class);
    target.mCvAuthCert = Utils.findRequiredViewAsType(source, R.id.cl_auth_cert, "field 'mCvAuthCert'", CardUpdateView.class);
    target.mTvIdCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_card_title, "field 'mTvIdCardTitle'", TextView.class);
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.mLlIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mLlIdCard'", LinearLayout.class);
    target.mTvCardCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_check_title, "field 'mTvCardCheckTitle'", TextView.class);
    target.mCtvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mCtvName'", ComItemView.class);
    target.mCtvCardId = Utils.findRequiredViewAsType(source, R.id.ctv_card_id, "field 'mCtvCardId'", ComItemView.class);
    target.mCtValidityTerm = Utils.findRequiredViewAsType(source, R.id.ctv_validity_term, "field 'mCtValidityTerm'", ComItemView.class);
    target.mCtvAuthority = Utils.findRequiredViewAsType(source, R.id.ctv_authority, "field 'mCtvAuthority'", ComItemView.class);
    target.mCtvAddress = Utils.findRequiredViewAsType(source, R.id.ctv_address, "field 'mCtvAddress'", ComItemView.class);
    View view;
    // The save view is found once and serves both the field and the click handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'OnClickSave'");
    target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
    stvSaveView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run
    // OnClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave(p0);
      }
    });
    // The template view has no field and gets only a listener.
    view = Utils.findRequiredView(source, R.id.tv_auth_cert_template, "method 'onClickTemplate'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTemplate(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRealNameAuthView target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvBusiness = null;
    target.mTvCompanyCheckTitle = null;
    target.mCtvCompanyName = null;
    target.mCtvCompanyNum = null;
    target.mTvAuthCertTitle = null;
    target.mCvAuthCert = null;
    target.mTvIdCardTitle = null;
    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.mLlIdCard = null;
    target.mTvCardCheckTitle = null;
    target.mCtvName = null;
    target.mCtvCardId = null;
    target.mCtValidityTerm = null;
    target.mCtvAuthority = null;
    target.mCtvAddress = null;
    target.mStvSave = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    stvSaveView.setOnClickListener(null);
    stvSaveView = null;
    templateView.setOnClickListener(null);
    templateView = null;
  }
}

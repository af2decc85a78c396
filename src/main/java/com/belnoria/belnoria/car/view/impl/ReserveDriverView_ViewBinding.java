/*
 * Fills ReserveDriverView's view fields from its layout and wires its click handlers, then undoes
 * both in unbind. The constructor binds the banner, the selector texts, the form inputs, the
 * agreement button, the code timer and the root layout. It sends clicks through debouncing
 * listeners to the matching handler methods. Each clickable view is also kept in a private field
 * so unbind can detach its listener. unbind throws if called a second time.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.youth.banner.Banner;

/**
 * Butter Knife binding for ReserveDriverView. Ids come from com.belnoria.belnoria.base.R, unlike the
 * other bindings, which use com.belnoria.car.R.
 */
public class ReserveDriverView_ViewBinding implements Unbinder {
  private ReserveDriverView target;

  /**
   * These seven views hold the listeners set in the constructor and are kept only so unbind can
   * remove them.
   */
  private View viewVehicle;

  private View viewCity;

  private View viewDistributor;

  private View viewDate;

  private View viewTime;

  private View viewGetCode;

  private View viewSubmit;

  public ReserveDriverView_ViewBinding(final ReserveDriverView target, View source) {
    this.target = target;

    View view;
    // Required lookups fail here when the layout lacks an id, rather than leaving a field null.
    target.mViewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner_reserve_driver, "field 'mViewBanner'", Banner.class);
    // A view that both fills a field and takes clicks is looked up once and then cast, so the
    // field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "field 'mTvVehicle' and method 'onVehicleClick'");
    target.mTvVehicle = Utils.castView(view, R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    viewVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onSelectCityClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCityClick();
      }
    });
    target.mTvDistributorTitle = Utils.findRequiredViewAsType(source, R.id.tv_distributor_title, "field 'mTvDistributorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_distributor, "field 'mTvDistributor' and method 'onDistributorClick'");
    target.mTvDistributor = Utils.castView(view, R.id.tv_distributor, "field 'mTvDistributor'", TextView.class);
    viewDistributor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistributorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onDateClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onTimeClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    // The name, phone and code inputs use ids with a tv_ prefix but are bound as EditText.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mEtPhone'", EditText.class);
    target.mBtnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'mBtnAgreement'", RadioButton.class);
    target.et_code=Utils.findRequiredViewAsType(source,R.id.tv_code,"field 'et_code'",EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onGetCode'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TimerTextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onGetCode receives the clicked view, the TimerTextView.
        target.onGetCode(p0);
      }
    });
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    // The submit view is looked up only for its click; no field of the view is set from it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReserveDriverView target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view drop its references to the layout after unbind.
    target.mViewBanner = null;
    target.mTvVehicle = null;
    target.mTvCity = null;
    target.mTvDistributorTitle = null;
    target.mTvDistributor = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mBtnAgreement = null;
    target.et_code=null;
    target.tv_get_code = null;
    target.mClRoot = null;

    // Each listener is detached from its kept view before the reference is dropped, so later
    // clicks on a layout that is still attached no longer reach the view.
    viewVehicle.setOnClickListener(null);
    viewVehicle = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistributor.setOnClickListener(null);
    viewDistributor = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

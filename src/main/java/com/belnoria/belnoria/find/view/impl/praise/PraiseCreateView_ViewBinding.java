/*
 * Connects PraiseCreateView's fields and click handler to views found under a source view, and
 * later disconnects them. The constructor looks up each required view by id and casts it into the
 * matching target field. For the four picker rows it also installs a debounced listener that
 * forwards to onClickView, and it keeps those views. unbind may run only once: it clears the
 * target's fields, then removes the four listeners through the kept views.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.WmMultipleFormEditView;
import com.belnoria.belnoria.find.widget.WmMultipleFormView;

public class PraiseCreateView_ViewBinding implements Unbinder {
  private PraiseCreateView target;

  /**
   * Kept so unbind can still reach these views after the target's fields have been set to null.
   */
  private View wmCarClickView;
  private View wmTimeClickView;
  private View wmAddressClickView;
  private View wmDealerClickView;

  public PraiseCreateView_ViewBinding(final PraiseCreateView target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, and the description names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.wm_car, "field 'wmCar' and method 'onClickView'");
    target.wmCar = Utils.castView(view, R.id.wm_car, "field 'wmCar'", WmMultipleFormView.class);
    wmCarClickView = view;
    // Taps are debounced before they reach onClickView, the single handler that branches on the
    // clicked id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_time, "field 'wmTime' and method 'onClickView'");
    target.wmTime = Utils.castView(view, R.id.wm_time, "field 'wmTime'", WmMultipleFormView.class);
    wmTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_address, "field 'wmAddress' and method 'onClickView'");
    target.wmAddress = Utils.castView(view, R.id.wm_address, "field 'wmAddress'", WmMultipleFormView.class);
    wmAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_dealer, "field 'wmDealer' and method 'onClickView'");
    target.wmDealer = Utils.castView(view, R.id.wm_dealer, "field 'wmDealer'", WmMultipleFormView.class);
    wmDealerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The edit sections, counter and picture view only need field binding; the view itself sets
    // their listeners.
    target.wmEtSpace = Utils.findRequiredViewAsType(source, R.id.wm_et_space, "field 'wmEtSpace'", WmMultipleFormEditView.class);
    target.wmEtDrive = Utils.findRequiredViewAsType(source, R.id.wm_et_drive, "field 'wmEtDrive'", WmMultipleFormEditView.class);
    target.wmEtAppearance = Utils.findRequiredViewAsType(source, R.id.wm_et_appearance, "field 'wmEtAppearance'", WmMultipleFormEditView.class);
    target.wmEtInterior = Utils.findRequiredViewAsType(source, R.id.wm_et_interior, "field 'wmEtInterior'", WmMultipleFormEditView.class);
    target.wmEtServe = Utils.findRequiredViewAsType(source, R.id.wm_et_serve, "field 'wmEtServe'", WmMultipleFormEditView.class);
    target.wmEtFuel = Utils.findRequiredViewAsType(source, R.id.wm_et_fuel, "field 'wmEtFuel'", WmMultipleFormEditView.class);
    target.wmEtConfiguration = Utils.findRequiredViewAsType(source, R.id.wm_et_configuration, "field 'wmEtConfiguration'", WmMultipleFormEditView.class);
    target.wmEtSatisfied = Utils.findRequiredViewAsType(source, R.id.wm_et_satisfied, "field 'wmEtSatisfied'", WmMultipleFormEditView.class);
    target.wmEtAdvice = Utils.findRequiredViewAsType(source, R.id.wm_et_advice, "field 'wmEtAdvice'", WmMultipleFormEditView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tv_pic_number, "field 'tvPicNumber'", TextView.class);
    target.formPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'formPicView'", MultipleFormPicView.class);
  }

  @Override
  public void unbind() {
    PraiseCreateView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null, so callbacks that run later, such as the date picker's, see null
    // views.
    target.wmCar = null;
    target.wmTime = null;
    target.wmAddress = null;
    target.wmDealer = null;
    target.wmEtSpace = null;
    target.wmEtDrive = null;
    target.wmEtAppearance = null;
    target.wmEtInterior = null;
    target.wmEtServe = null;
    target.wmEtFuel = null;
    target.wmEtConfiguration = null;
    target.wmEtSatisfied = null;
    target.wmEtAdvice = null;
    target.tvPicNumber = null;
    target.formPicView = null;

    // Listeners are removed through the kept views, because the target's fields are already null.
    wmCarClickView.setOnClickListener(null);
    wmCarClickView = null;
    wmTimeClickView.setOnClickListener(null);
    wmTimeClickView = null;
    wmAddressClickView.setOnClickListener(null);
    wmAddressClickView = null;
    wmDealerClickView.setOnClickListener(null);
    wmDealerClickView = null;
  }
}

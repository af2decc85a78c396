/*
 * Binds the record list's description text and vehicle row on top of the bindings made by
 * BaseRefreshView_ViewBinding. Taps on the vehicle row reach onCarView through a debouncing
 * listener. unbind clears this class's fields and listener before delegating to the parent, and
 * throws if called twice.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

public class ServiceRecordView_ViewBinding extends BaseRefreshView_ViewBinding {
  private ServiceRecordView target;

  private View mfCarClickView;

  public ServiceRecordView_ViewBinding(ServiceRecordView target, View source) {
    super(target, source);

    this.target = target;

    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, and the view is kept in
    // mfCarClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.mf_car, "field 'mfCar' and method 'onCarView'");
    target.mfCar = Utils.castView(view, R.id.mf_car, "field 'mfCar'", MultipleFormTextView.class);
    mfCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceRecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mfCar = null;

    mfCarClickView.setOnClickListener(null);
    mfCarClickView = null;

    super.unbind();
  }
}

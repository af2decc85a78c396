/*
 * Binds RealNameAuthConfirmCarView's eight widget fields to the views found by id under the given
 * root, and routes save-button clicks to onClick. unbind undoes both steps and may run once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class RealNameAuthConfirmCarView_ViewBinding implements Unbinder {
  private RealNameAuthConfirmCarView target;

  private View saveView;

  /**
   * Each lookup fails if the view is missing or has another type, so the layout ids and field
   * types must match.
   */
  public RealNameAuthConfirmCarView_ViewBinding(final RealNameAuthConfirmCarView target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvCarInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_info_title, "field 'mTvCarInfoTitle'", TextView.class);
    target.mTvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'mTvModelTitle'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mTvIcr = Utils.findRequiredViewAsType(source, R.id.tv_ic, "field 'mTvIcr'", TextView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    // The debouncing listener ignores rapid repeat taps, so the notice dialog opens once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthConfirmCarView target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvVin = null;
    target.mTvCarInfoTitle = null;
    target.mTvModelTitle = null;
    target.mTvModel = null;
    target.mTvColor = null;
    target.mTvIcr = null;
    target.mIvCar = null;

    // Removing the listener releases the save view's hold on the page before the stored view is
    // dropped.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Binds the submit button of MaintenanceStationView on top of the bindings made by
 * BaseRefreshView_ViewBinding and sends its clicks to onClickSubmit.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.serve.R;

public class MaintenanceStationView_ViewBinding extends BaseRefreshView_ViewBinding {
  private MaintenanceStationView target;

  /**
   * Kept so unbind can detach the listener from the submit button.
   */
  private View view2131297757;

  public MaintenanceStationView_ViewBinding(MaintenanceStationView target, View source) {
    // The base bindings are made first, so the fields inherited from BaseRefreshView are set
    // before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_check_info, "field 'tv_submit_check_info' and method 'onClickSubmit'");
    target.tv_submit_check_info = Utils.castView(view, R.id.tv_submit_check_info, "field 'tv_submit_check_info'", TextView.class);
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceStationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit_check_info = null;

    view2131297757.setOnClickListener(null);
    view2131297757 = null;

    // The superclass is unbound last, after this class has cleared its own field and listener. The
    // null check above makes a second call throw before it gets here.
    super.unbind();
  }
}

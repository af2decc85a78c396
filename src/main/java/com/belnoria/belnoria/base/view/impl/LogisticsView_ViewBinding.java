/*
 * ButterKnife binding for LogisticsView. It layers the logistics header fields on top of the
 * refresh-view bindings from BaseRefreshView_ViewBinding.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;

public class LogisticsView_ViewBinding extends BaseRefreshView_ViewBinding {
   private LogisticsView target;

   public LogisticsView_ViewBinding(LogisticsView target, View source) {
      // The base binding runs first, so the inherited refresh fields are bound before this class's
      // own fields.
      super(target, source);
      this.target = target;

      // Each lookup throws if the id is missing from fragment_logistics or has the wrong view
      // type.
      target.mGroupLogistic = Utils.findRequiredViewAsType(source, R.id.gp_logistic, "field 'mGroupLogistic'", Group.class);
      target.mTvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'mTvLogisticCompany'", TextView.class);
      target.mTvLogisticNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistic_number, "field 'mTvLogisticNumber'", TextView.class);
   }

   @Override
   public void unbind() {
      LogisticsView target = this.target;
      // A second unbind throws, because the target reference is cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mGroupLogistic = null;
      target.mTvLogisticCompany = null;
      target.mTvLogisticNumber = null;

      // The subclass fields are cleared before the base binding releases its own, the reverse of
      // the binding order.
      super.unbind();
   }
}

/*
 * Binds the three MultipleFormTextView fields of the labor-row holder to their views by id, and
 * later releases them. The constructor fills the fields from source. unbind clears them and may
 * run only once per binding.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

/**
 * <p>
 * desc: 服务记录信息--工时
 */
public class ServiceRecordDetailWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRecordDetailWorkAdapter.ViewHolder target;

  public ServiceRecordDetailWorkAdapter$ViewHolder_ViewBinding(ServiceRecordDetailWorkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, such as field 'mfWorkName', when source
    // lacks that id or the view there is not a MultipleFormTextView.
    target.mfWorkName = Utils.findRequiredViewAsType(source, R.id.mf_work_name, "field 'mfWorkName'", MultipleFormTextView.class);
    target.mfPayType = Utils.findRequiredViewAsType(source, R.id.mf_pay_type, "field 'mfPayType'", MultipleFormTextView.class);
    target.mfWorkSum = Utils.findRequiredViewAsType(source, R.id.mf_work_sum, "field 'mfWorkSum'", MultipleFormTextView.class);
  }

  @Override
  public void unbind() {
    ServiceRecordDetailWorkAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so it throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfWorkName = null;
    target.mfPayType = null;
    target.mfWorkSum = null;
  }
}

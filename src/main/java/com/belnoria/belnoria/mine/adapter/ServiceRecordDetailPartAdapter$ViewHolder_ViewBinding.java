/*
 * Binds the three MultipleFormTextView fields of the part-row holder to their views by id, and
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
 * desc: 服务记录信息--配件
 */
public class ServiceRecordDetailPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRecordDetailPartAdapter.ViewHolder target;

  public ServiceRecordDetailPartAdapter$ViewHolder_ViewBinding(ServiceRecordDetailPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, such as field 'mfPartName', when source
    // lacks that id or the view there is not a MultipleFormTextView.
    target.mfPartName = Utils.findRequiredViewAsType(source, R.id.mf_part_name, "field 'mfPartName'", MultipleFormTextView.class);
    target.mfPayType = Utils.findRequiredViewAsType(source, R.id.mf_pay_type, "field 'mfPayType'", MultipleFormTextView.class);
    target.mfPartSum = Utils.findRequiredViewAsType(source, R.id.mf_part_sum, "field 'mfPartSum'", MultipleFormTextView.class);
  }

  @Override
  public void unbind() {
    ServiceRecordDetailPartAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so it throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfPartName = null;
    target.mfPayType = null;
    target.mfPartSum = null;
  }
}

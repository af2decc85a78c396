/*
 * Assigns the four MultipleFormTextView fields of ServiceRecordDetailOtherAdapter.ViewHolder from
 * a row view and clears them on unbind. Each lookup throws with the field name if the id is
 * missing or the view has another type. unbind throws once the bindings are already cleared.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

public class ServiceRecordDetailOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRecordDetailOtherAdapter.ViewHolder target;

  public ServiceRecordDetailOtherAdapter$ViewHolder_ViewBinding(
      ServiceRecordDetailOtherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mfOtherName = Utils.findRequiredViewAsType(source, R.id.mf_other_name, "field 'mfOtherName'", MultipleFormTextView.class);
    target.mfOtherType = Utils.findRequiredViewAsType(source, R.id.mf_other_type, "field 'mfOtherType'", MultipleFormTextView.class);
    target.mfOtherPrice = Utils.findRequiredViewAsType(source, R.id.mf_other_price, "field 'mfOtherPrice'", MultipleFormTextView.class);
    // mfOtherNumber is paired with the mf_other_sum id, so the field name and the id differ.
    // Renaming either side must keep this pairing.
    target.mfOtherNumber = Utils.findRequiredViewAsType(source, R.id.mf_other_sum, "field 'mfOtherNumber'", MultipleFormTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after target is cleared to mark the binding as
    // released.
    ServiceRecordDetailOtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfOtherName = null;
    target.mfOtherType = null;
    target.mfOtherPrice = null;
    target.mfOtherNumber = null;
  }
}

/*
 * Connects the form widget of an OrderFormAdapter row holder to the row's view and clears it again
 * in unbind. The field can be used only between those two calls.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.OrderFormView;

public class OrderFormAdapter$OrderFormViewHolder_ViewBinding implements Unbinder {
  private OrderFormAdapter.OrderFormViewHolder target;

  public OrderFormAdapter$OrderFormViewHolder_ViewBinding(
      OrderFormAdapter.OrderFormViewHolder target, View source) {
    this.target = target;

    target.mForm = Utils.findRequiredViewAsType(source, R.id.form, "field 'mForm'", OrderFormView.class);
  }

  @Override
  public void unbind() {
    OrderFormAdapter.OrderFormViewHolder target = this.target;
    // The holder is read and then released before its field is cleared, so calling unbind a second
    // time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForm = null;
  }
}

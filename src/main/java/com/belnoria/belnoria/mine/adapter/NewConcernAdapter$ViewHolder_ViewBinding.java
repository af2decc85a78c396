/*
 * Stores the row's AccountView in the holder's mAccountView field when constructed and nulls that
 * field on unbind. A second unbind call throws.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.mine.R;

public class NewConcernAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewConcernAdapter.ViewHolder target;

  public NewConcernAdapter$ViewHolder_ViewBinding(
      NewConcernAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if accountView_new_concern is absent from the row or is not an AccountView.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView_new_concern, "field 'mAccountView'", AccountView.class);
  }

  @Override
  public void unbind() {
    NewConcernAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
  }
}

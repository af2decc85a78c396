/*
 * Binds and releases the one view field of AccountAdapter.AccountViewHolder: the constructor looks
 * up the account view in the item view, and unbind clears that reference so the holder no longer
 * keeps the view.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.AccountView;

public class AccountAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private AccountAdapter.AccountViewHolder target;

  public AccountAdapter$AccountViewHolder_ViewBinding(AccountAdapter.AccountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no view with this id or it is
    // not an AccountView, rather than leaving the field null.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.AccountViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
  }
}

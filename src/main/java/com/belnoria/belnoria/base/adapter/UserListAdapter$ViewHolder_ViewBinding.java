/*
 * Binds UserListAdapter.ViewHolder by finding the required AccountView with id accountView and
 * storing it in mAccountView. unbind nulls the field and throws when called again.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.AccountView;

public class UserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserListAdapter.ViewHolder target;

  public UserListAdapter$ViewHolder_ViewBinding(UserListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
  }

  @Override
  public void unbind() {
    UserListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
  }
}

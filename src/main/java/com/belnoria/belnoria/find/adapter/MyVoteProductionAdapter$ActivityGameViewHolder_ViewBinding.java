/*
 * Binds the single account header view onto a MyVoteProductionAdapter.ActivityGameViewHolder and
 * clears it on unbind. The lookup throws if the row lacks R.id.accountView or that view is not an
 * AccountView, and a second unbind throws IllegalStateException.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;

public class MyVoteProductionAdapter$ActivityGameViewHolder_ViewBinding implements Unbinder {
  private MyVoteProductionAdapter.ActivityGameViewHolder target;

  public MyVoteProductionAdapter$ActivityGameViewHolder_ViewBinding(
      MyVoteProductionAdapter.ActivityGameViewHolder target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
  }

  @Override
  public void unbind() {
    MyVoteProductionAdapter.ActivityGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
  }
}

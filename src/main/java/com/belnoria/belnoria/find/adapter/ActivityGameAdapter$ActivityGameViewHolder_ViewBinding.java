/*
 * Fills the three view fields of an ActivityGameAdapter.ActivityGameViewHolder by id from the row
 * view and clears them on unbind. Each lookup must find a view of the stated type, so the row
 * layout needs accountView, tv_title and tv_number. Calling unbind a second time throws, because
 * the target reference is already null.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;

public class ActivityGameAdapter$ActivityGameViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference; a null value marks the binding as already released.
   */
  private ActivityGameAdapter.ActivityGameViewHolder target;

  @UiThread
  public ActivityGameAdapter$ActivityGameViewHolder_ViewBinding(
      ActivityGameAdapter.ActivityGameViewHolder target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGameAdapter.ActivityGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mTvNumber = null;
  }
}

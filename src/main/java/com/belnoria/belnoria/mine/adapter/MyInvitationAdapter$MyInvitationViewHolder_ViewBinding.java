/*
 * Binds the avatar, name and bind-time views of MyInvitationViewHolder by id from the row view.
 * Each lookup checks the view's type and fails with the field name if the view is missing, and
 * unbind clears the three fields.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class MyInvitationAdapter$MyInvitationViewHolder_ViewBinding implements Unbinder {
  private MyInvitationAdapter.MyInvitationViewHolder target;

  @UiThread
  public MyInvitationAdapter$MyInvitationViewHolder_ViewBinding(
      MyInvitationAdapter.MyInvitationViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name when the id is absent from the layout or the view has a
    // different type.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageFilterView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'mTvBindTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationAdapter.MyInvitationViewHolder target = this.target;
    // A second unbind throws; the target is cleared before the fields so the binding holds no
    // reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvBindTime = null;
  }
}

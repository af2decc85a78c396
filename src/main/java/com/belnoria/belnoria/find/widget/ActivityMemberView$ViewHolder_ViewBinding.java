/*
 * Binds the avatar image of an ActivityMemberView row holder to its view and clears it again. The
 * constructor looks up img_avatar in the row view and throws if it is missing or not an
 * ImageFilterView; unbind works once, and a second call throws.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityMemberView$ViewHolder_ViewBinding implements Unbinder {
  private ActivityMemberView.ViewHolder target;

  public ActivityMemberView$ViewHolder_ViewBinding(ActivityMemberView.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageFilterView.class);
  }

  @Override
  public void unbind() {
    ActivityMemberView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
  }
}

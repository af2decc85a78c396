/*
 * Binds the one image view of a jump-link item to the ViewHolder's mIvImg and clears it on unbind,
 * which throws if it runs a second time.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class JumpLinkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JumpLinkAdapter.ViewHolder target;

  public JumpLinkAdapter$ViewHolder_ViewBinding(JumpLinkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    JumpLinkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}

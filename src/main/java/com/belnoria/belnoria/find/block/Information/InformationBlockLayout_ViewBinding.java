/*
 * Connects the three view fields of an InformationBlockLayout to views found by id in a source
 * view, and clears them again on unbind. Each lookup is required and type-checked, so a missing id
 * or a view of the wrong class fails when this object is constructed rather than later. Unbind may
 * run only once; a second call throws because the stored target has already been set to null.
 */
package com.belnoria.belnoria.find.block.Information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;

public class InformationBlockLayout_ViewBinding implements Unbinder {
  private InformationBlockLayout target;

  public InformationBlockLayout_ViewBinding(InformationBlockLayout target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
  }

  @Override
  public void unbind() {
    InformationBlockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mSocialLayout = null;
  }
}

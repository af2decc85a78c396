/*
 * Binds the cover image, title and location fields of one menu-grid view holder to views found by
 * id in the item view. The lookups are required and type-checked, so construction fails if any
 * view is absent or of the wrong class. Unbind clears all three fields and the target reference,
 * and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.find.block.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityKingKongBlockLayout$ActivityHomeMenuViewHolder_ViewBinding implements Unbinder {
  private ActivityKingKongBlockLayout.ActivityHomeMenuViewHolder target;

  public ActivityKingKongBlockLayout$ActivityHomeMenuViewHolder_ViewBinding(ActivityKingKongBlockLayout.ActivityHomeMenuViewHolder target,
      View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityKingKongBlockLayout.ActivityHomeMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvLocation = null;
  }
}

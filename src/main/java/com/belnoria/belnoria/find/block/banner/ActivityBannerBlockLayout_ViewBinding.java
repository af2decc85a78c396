/*
 * Binds the banner field from a root view and fails if the id is absent or is not a
 * VideoOrPicBanner; unbind clears the field.
 */
package com.belnoria.belnoria.find.block.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;

public class ActivityBannerBlockLayout_ViewBinding implements Unbinder {
  private ActivityBannerBlockLayout target;

  public ActivityBannerBlockLayout_ViewBinding(ActivityBannerBlockLayout target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", VideoOrPicBanner.class);
  }

  @Override
  public void unbind() {
    ActivityBannerBlockLayout target = this.target;
    // This guard makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

/*
 * ButterKnife binding for AdvertisementView. The constructor assigns the banner child found by id
 * to mBanner and throws if it is absent or of another type. unbind clears that field once and
 * throws on a repeat call.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;

public class AdvertisementView_ViewBinding implements Unbinder {
  private AdvertisementView target;

  @UiThread
  public AdvertisementView_ViewBinding(AdvertisementView target) {
    this(target, target);
  }

  @UiThread
  public AdvertisementView_ViewBinding(AdvertisementView target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", VideoOrPicBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

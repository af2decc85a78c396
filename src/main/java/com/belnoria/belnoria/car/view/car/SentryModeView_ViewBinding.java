/*
 * Binds SentryModeView's toolbar and sentry-mode layer from the inflated layout into its fields,
 * and fails if either id is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.SentryModeLayer;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class SentryModeView_ViewBinding implements Unbinder {
  private SentryModeView target;

  public SentryModeView_ViewBinding(SentryModeView target, View source) {
    this.target = target;

    target.mIovToolbar = Utils.findRequiredViewAsType(source, R.id.iov_tool_bar, "field 'mIovToolbar'", IovToolbar.class);
    target.mSentryModeLayer = Utils.findRequiredViewAsType(source, R.id.sentry_mode_layer, "field 'mSentryModeLayer'", SentryModeLayer.class);
  }

  @Override
  public void unbind() {
    SentryModeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIovToolbar = null;
    target.mSentryModeLayer = null;
  }
}

/*
 * Binds RealNameAgreementAdapter.ViewHolder. The constructor finds the required BaseWebView with
 * id wvContent in the page view and stores it in mWvContent. unbind nulls the field and throws if
 * it is called a second time.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class RealNameAgreementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealNameAgreementAdapter.ViewHolder target;

  public RealNameAgreementAdapter$ViewHolder_ViewBinding(RealNameAgreementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'mWvContent'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    RealNameAgreementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
  }
}

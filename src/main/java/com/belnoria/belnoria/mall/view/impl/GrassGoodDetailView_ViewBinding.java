/*
 * Connects a GrassGoodDetailView to its layout. The constructor finds five children by id, checks
 * each type and stores it in the view's package-private fields, and unbind nulls the same fields.
 * No click listeners are attached, so unbind has nothing to detach.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

//种草详情
public class GrassGoodDetailView_ViewBinding implements Unbinder {
  private GrassGoodDetailView target;

  public GrassGoodDetailView_ViewBinding(GrassGoodDetailView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // another type.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BaseWebView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GrassGoodDetailView target = this.target;
    // Clearing is allowed once; a second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mWebView = null;
    target.rv = null;
  }
}

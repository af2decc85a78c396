/*
 * Connects CarOrderSignContractView to its layout. It fills the WebView and Button fields and
 * routes clicks on btn_sure to onSureSignContract through a debouncing listener. unbind clears
 * both fields and detaches the listener.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.car.R;

public class CarOrderSignContractView_ViewBinding implements Unbinder {
  private CarOrderSignContractView target;
  private View sureView;

  public CarOrderSignContractView_ViewBinding(CarOrderSignContractView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // One lookup serves both the btnSure field and the click handler; castView then checks that
    // the view found is a Button before assigning it.
    View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onSureSignContract'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    // The view is stored separately from target.btnSure so the listener can still be detached
    // after the target fields have been nulled.
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureSignContract(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarOrderSignContractView target = this.target;
    // unbind works only once: the first call clears target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btnSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}

/*
 * Binds GetCouponDialog's views and click handler. The constructor finds each required view by id,
 * assigns it to the dialog's fields and routes taps on the close icon to onCloseClick. unbind
 * reverses all of this and may run only once.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GetCouponDialog_ViewBinding implements Unbinder {
  private GetCouponDialog target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivCloseView;

  @UiThread
  public GetCouponDialog_ViewBinding(GetCouponDialog target) {
    // Searches for the ids under the dialog window's decor view. The layout must already be set,
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponDialog_ViewBinding(final GetCouponDialog target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps before calling onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    GetCouponDialog target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSrl = null;

    // Detaches the listener so the view no longer holds a reference back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

/*
 * Binds LiveView's three view fields by ID and routes back-button clicks to onClickView through a
 * debouncing listener. unbind clears those fields and the listener once; a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveView_ViewBinding implements Unbinder {
  private LiveView target;

  private View backClickView;

  public LiveView_ViewBinding(LiveView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the ID is missing from source or the view has the wrong type, so a
    // layout change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener after the target field is cleared.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.vp2Live = Utils.findRequiredViewAsType(source, R.id.vp2_live, "field 'vp2Live'", ViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveView target = this.target;
    // Nulling target below makes any repeated unbind land on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.vp2Live = null;
    target.mRefreshLayout = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

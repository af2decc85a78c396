package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

/**
 * Binds BigImageOrVideoView's save button and the delete/save click handler.
 */
public class BigImageOrVideoView_ViewBinding implements Unbinder {
  private BigImageOrVideoView target;

  private View stvDeleteView;
  private View stvSaveView;

  public BigImageOrVideoView_ViewBinding(final BigImageOrVideoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.stv_delete, "method 'onClick'");
    stvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'onClick'");
    target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
    stvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigImageOrVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStvSave = null;

    stvDeleteView.setOnClickListener(null);
    stvDeleteView = null;
    stvSaveView.setOnClickListener(null);
    stvSaveView = null;
  }
}

/*
 * Binds the eight views of the preview layout to PreviewView's fields by resource id and sends
 * taps on the sound toggle to OnClickRadio and taps on the camera button to OnClickCamera. Both
 * listeners are debouncing click listeners, which drop taps that follow each other immediately.
 * unbind nulls every field and detaches both listeners; tvRadioView and ivCameraView are kept only
 * so unbind can still reach the listeners.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class PreviewView_ViewBinding implements Unbinder {
  private PreviewView target;

  private View tvRadioView;

  private View ivCameraView;

  public PreviewView_ViewBinding(final PreviewView target, View source) {
    this.target = target;

    target.mItbToolbar = Utils.findRequiredViewAsType(source, R.id.itb_toolbar, "field 'mItbToolbar'", IovToolbar.class);
    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextureView.class);
    target.mStvResolution = Utils.findRequiredViewAsType(source, R.id.stv_resolution, "field 'mStvResolution'", ShapeTextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_radio, "field 'mTvRadio' and method 'OnClickRadio'");
    target.mTvRadio = Utils.castView(view, R.id.tv_radio, "field 'mTvRadio'", TextView.class);
    tvRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRadio(p0);
      }
    });
    // The local view variable is reused for the camera button; findRequiredView throws if the
    // layout lacks the id, so a missing view shows up at bind time instead of as a null field
    // later.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'OnClickCamera'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCamera();
      }
    });
    target.mTvCamera = Utils.findRequiredViewAsType(source, R.id.tv_start_record, "field 'mTvCamera'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewView target = this.target;
    // Unbinding twice throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItbToolbar = null;
    target.mComTab = null;
    target.mTvPreview = null;
    target.mStvResolution = null;
    target.mTvRadio = null;
    target.mIvCamera = null;
    target.mTvCamera = null;
    target.mTvTime = null;

    tvRadioView.setOnClickListener(null);
    tvRadioView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
  }
}

/*
 * Connects DrivingTrackDetailsView to its layout. The constructor looks up five views by id into
 * the target's fields and wires the play image and the speed container to onClickPlayLine and
 * onClickSpeed through debouncing listeners. unbind undoes this once: it nulls the target's fields
 * and removes both click listeners, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.MapTrackLineView;
import com.tencent.cloud.uikit.widget.WrapContentHeightViewPager;

public class DrivingTrackDetailsView_ViewBinding implements Unbinder {
  private DrivingTrackDetailsView target;

  /**
   * Kept so unbind can remove the play image's listener.
   */
  private View mIvPlayView;

  private View mSpeedView;

  public DrivingTrackDetailsView_ViewBinding(final DrivingTrackDetailsView target, View source) {
    this.target = target;

    View view;
    target.mTvTrackData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTrackData'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapTrackLineView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_details_content, "field 'mRvContent'", WrapContentHeightViewPager.class);
    // One lookup serves both as the mIvPlay field and as the click source for onClickPlayLine.
    view = Utils.findRequiredView(source, R.id.iv_map_line_play, "field 'mIvPlay' and method 'onClickPlayLine'");
    target.mIvPlay = Utils.castView(view, R.id.iv_map_line_play, "field 'mIvPlay'", ImageView.class);
    mIvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed, "method 'onClickSpeed'");
    mSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the speed popup is anchored to it.
        target.onClickSpeed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrivingTrackDetailsView target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrackData = null;
    target.mTvSpeed = null;
    target.mapView = null;
    target.mRvContent = null;
    target.mIvPlay = null;

    mIvPlayView.setOnClickListener(null);
    mIvPlayView = null;
    mSpeedView.setOnClickListener(null);
    mSpeedView = null;
  }
}

package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AutoFitTextureView;
import com.belnoria.car.R;

public class CameraGuideCardView_ViewBinding implements Unbinder {
  private CameraGuideCardView target;

  private View view7f0a0002;

  public CameraGuideCardView_ViewBinding(final CameraGuideCardView target, View source) {
    this.target = target;

    View view;
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'mTextureView'", AutoFitTextureView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvHit = Utils.findRequiredViewAsType(source, R.id.tvHit, "field 'mTvHit'", TextView.class);
    target.mIvCali = Utils.findRequiredViewAsType(source, R.id.ivCali, "field 'mIvCali'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivTake, "method 'onClick'");
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraGuideCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.mTvTitle = null;
    target.mTvHit = null;
    target.mIvCali = null;

    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
  }
}

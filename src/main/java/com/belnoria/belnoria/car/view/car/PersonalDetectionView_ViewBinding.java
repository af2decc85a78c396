package com.belnoria.belnoria.car.view.car;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class PersonalDetectionView_ViewBinding implements Unbinder {
  private PersonalDetectionView target;

  private View view7f0a0003;

  public PersonalDetectionView_ViewBinding(final PersonalDetectionView target, View source) {
    this.target = target;

    View view;
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'onClick'");
    target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'mTextureView'", TextureView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalDetectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCamera = null;
    target.mStvSave = null;
    target.mTextureView = null;
    target.mTvCode = null;

    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
  }
}

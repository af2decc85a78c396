/*
 * Binds ScanQrCodeView's fields to views found under the given root and routes taps on the light
 * and picture icons to openFlashLight and openPhotoAlbum. unbind undoes both, after which the view
 * fields are null, which is what the null checks in ScanQrCodeView's lifecycle methods allow for.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.util.qrcode.zxing.ZXingView;

public class ScanQrCodeView_ViewBinding implements Unbinder {
  private ScanQrCodeView target;

  /**
   * The light icon and, below, the picture icon are kept only so unbind can detach their click
   * listeners.
   */
  private View view2131427988;

  private View view2131427987;

  public ScanQrCodeView_ViewBinding(final ScanQrCodeView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // or the view is of another type.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxing_scan_view, "field 'mZXingView'", ZXingView.class);
    target.mTvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'mTvScanResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_light, "field 'mImgLight' and method 'openFlashLight'");
    target.mImgLight = Utils.castView(view, R.id.img_light, "field 'mImgLight'", ImageView.class);
    view2131427988 = view;
    // The debouncing listener drops a click that follows the previous one too closely, so a quick
    // double tap does not toggle the flash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFlashLight();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'mImgPic' and method 'openPhotoAlbum'");
    target.mImgPic = Utils.castView(view, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    view2131427987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPhotoAlbum();
      }
    });
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.view_group_scan_content, "field 'mGroupContent'", Group.class);
  }

  @Override
  public void unbind() {
    ScanQrCodeView target = this.target;
    // Unbinding is one-shot: a second call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.mTvScanResult = null;
    target.mImgLight = null;
    target.mImgPic = null;
    target.mGroupContent = null;

    view2131427988.setOnClickListener(null);
    view2131427988 = null;
    view2131427987.setOnClickListener(null);
    view2131427987 = null;
  }
}

/*
 * Connects ActivityGameShareView's seven view fields to its layout by id and routes taps on
 * btn_url and btn_picture to onShareUrlClick and onSharePictureClick through debouncing listeners.
 * unbind clears the fields and detaches both listeners, and may be called only once.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class ActivityGameShareView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private ActivityGameShareView target;

  /**
   * Kept only so unbind can detach the click listener; btnPictureView serves the same purpose.
   */
  private View btnUrlView;

  private View btnPictureView;

  public ActivityGameShareView_ViewBinding(ActivityGameShareView target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", ConstraintLayout.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrcode'", ImageView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_url, "field 'mBtnUrl' and method 'onShareUrlClick'");
    // mBtnUrl is a plain View, so no cast is needed, unlike mBtnPicture below, which must be a
    // PositiveButton.
    target.mBtnUrl = view;
    btnUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareUrlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_picture, "field 'mBtnPicture' and method 'onSharePictureClick'");
    target.mBtnPicture = Utils.castView(view, R.id.btn_picture, "field 'mBtnPicture'", PositiveButton.class);
    btnPictureView = view;
    // The listener captures target, so until unbind runs, the button keeps the view reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharePictureClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityGameShareView target = this.target;
    // This check makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImgCover = null;
    target.mImgQrcode = null;
    target.mAccountView = null;
    target.mTvTips = null;
    target.mBtnUrl = null;
    target.mBtnPicture = null;

    // Listeners are removed after the fields are nulled; the stored view references still reach
    // the buttons at that point.
    btnUrlView.setOnClickListener(null);
    btnUrlView = null;
    btnPictureView.setOnClickListener(null);
    btnPictureView = null;
  }
}

/*
 * Connects ActivityGameShareView's bound fields to layout views and routes its two button clicks.
 * The constructor looks up each required view by id and type, and a missing view or a view of the
 * wrong type fails there. btn_url and btn_picture each get a debounced click listener. Their views
 * are kept so that unbind can detach the listeners. unbind nulls every field it set, removes both
 * listeners, and may run only once.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;

public class ActivityGameShareView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ActivityGameShareView target;

  /**
   * Kept only so that unbind can remove the click listener from this button.
   */
  private View viewBtnUrl;

  private View viewBtnPicture;

  public ActivityGameShareView_ViewBinding(final ActivityGameShareView target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", ConstraintLayout.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrcode'", ImageView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The same view fills the mBtnUrl field and is the click source for onShareUrlClick.
    view = Utils.findRequiredView(source, R.id.btn_url, "field 'mBtnUrl' and method 'onShareUrlClick'");
    target.mBtnUrl = view;
    viewBtnUrl = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareUrlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_picture, "field 'mBtnPicture' and method 'onSharePictureClick'");
    target.mBtnPicture = view;
    viewBtnPicture = view;
    // Same debounced wiring for the picture button, which starts the permission check and poster
    // share.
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
    // Calling unbind a second time throws instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImgCover = null;
    target.mImgQrcode = null;
    target.mAccountView = null;
    target.mTvTips = null;
    target.mBtnUrl = null;
    target.mBtnPicture = null;

    // Listeners are removed so that the views no longer hold references back to the target.
    viewBtnUrl.setOnClickListener(null);
    viewBtnUrl = null;
    viewBtnPicture.setOnClickListener(null);
    viewBtnPicture = null;
  }
}

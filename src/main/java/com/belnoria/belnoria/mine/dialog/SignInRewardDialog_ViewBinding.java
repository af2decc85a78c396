/*
 * Binds SignInRewardDialog's tip, image, draw and close views from a root view, and sends taps on
 * draw and close to onDrawClick and onCloseClick. A missing or wrongly typed id fails at
 * construction. unbind clears the four fields and both listeners, and throws if called a second
 * time.
 */
package com.belnoria.belnoria.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class SignInRewardDialog_ViewBinding implements Unbinder {
  private SignInRewardDialog target;

  private View mDrawView;

  private View mCloseView;

  public SignInRewardDialog_ViewBinding(SignInRewardDialog target) {
    // The root is the decor view, so the dialog's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignInRewardDialog_ViewBinding(final SignInRewardDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw, "field 'mTvDraw' and method 'onDrawClick'");
    target.mTvDraw = Utils.castView(view, R.id.tv_draw, "field 'mTvDraw'", TextView.class);
    mDrawView = view;
    // Debounced: a quick second tap is dropped, so the callback and dismiss run once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInRewardDialog target = this.target;
    // target also serves as the bound flag; once it is cleared, further unbind calls fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mIvImg = null;
    target.mTvDraw = null;
    target.mIvClose = null;

    // Only the two clickable views carry listeners; the tip and image views need nothing beyond
    // clearing their fields.
    mDrawView.setOnClickListener(null);
    mDrawView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}

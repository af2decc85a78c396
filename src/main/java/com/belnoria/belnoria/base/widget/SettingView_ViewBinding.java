/*
 * Binds SettingView's four child views by id and clears them again on unbind. The constructor
 * looks up each required view in the source view and assigns it to the target's field. unbind sets
 * those fields back to null and forgets the target. SettingView keeps this object as its Unbinder
 * and calls it from onDestroy.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class SettingView_ViewBinding implements Unbinder {
  private SettingView target;

  public SettingView_ViewBinding(SettingView target) {
    // With one argument, the SettingView is both the object that gets the fields and the view
    // searched for the children.
    this(target, target);
  }

  public SettingView_ViewBinding(SettingView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a changed
    // layout fails here at construction.
    target.mTvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'mTvLeftContent'", TextView.class);
    target.mTvRightContent = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'mTvRightContent'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    SettingView target = this.target;
    // A second unbind throws, which is why SettingView drops its reference after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftContent = null;
    target.mTvRightContent = null;
    target.mIvArrow = null;
    target.mEtInput = null;
  }
}

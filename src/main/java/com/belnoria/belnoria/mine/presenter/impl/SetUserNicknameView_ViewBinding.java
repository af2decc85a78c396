/*
 * Connects SetUserNicknameView's two fields to the layout and routes save-button clicks to
 * OnClickSave through a debouncing listener, then undoes both in unbind. The constructor fails if
 * either view is absent from source, and unbind may run only once.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class SetUserNicknameView_ViewBinding implements Unbinder {
  private SetUserNicknameView target;

  private View view4523;

  public SetUserNicknameView_ViewBinding(final SetUserNicknameView target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_save, "field 'mSbSave' and method 'OnClickSave'");
    target.mSbSave = Utils.castView(view, R.id.sb_save, "field 'mSbSave'", ShapeButton.class);
    // Kept so unbind can detach the click listener from the same view after the target's fields
    // are cleared.
    view4523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserNicknameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mSbSave = null;

    view4523.setOnClickListener(null);
    view4523 = null;
  }
}

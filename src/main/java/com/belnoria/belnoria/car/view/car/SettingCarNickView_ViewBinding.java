/*
 * Binds SettingCarNickView. It stores the name EditText in its field and gives the save view a
 * debounced listener that passes the clicked view on to OnClickSave. unbind detaches that
 * listener, clears the field and saveView, and throws IllegalStateException on a second call.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SettingCarNickView_ViewBinding implements Unbinder {
  private SettingCarNickView target;

  private View saveView;

  /**
   * target is final so the anonymous listener can capture it.
   */
  public SettingCarNickView_ViewBinding(final SettingCarNickView target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sb_save, "method 'OnClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingCarNickView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}

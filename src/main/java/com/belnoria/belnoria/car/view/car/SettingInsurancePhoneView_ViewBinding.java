/*
 * Binds SettingInsurancePhoneView. The phone EditText goes into mEtName, and the save view gets a
 * debounced listener that calls the no-argument OnClickSave. The save view is held in saveView
 * only so that unbind can remove the listener. unbind also clears the field and throws if the
 * binding has already been cleared.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SettingInsurancePhoneView_ViewBinding implements Unbinder {
  private SettingInsurancePhoneView target;

  private View saveView;

  public SettingInsurancePhoneView_ViewBinding(final SettingInsurancePhoneView target,
      View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sb_save, "method 'OnClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    SettingInsurancePhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}

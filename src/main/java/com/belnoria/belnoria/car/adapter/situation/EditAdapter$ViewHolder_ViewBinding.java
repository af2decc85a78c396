package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class EditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditAdapter.ViewHolder target;

  public EditAdapter$ViewHolder_ViewBinding(EditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvName'", TextView.class);
    target.selectValue = Utils.findRequiredViewAsType(source, R.id.tv_select_value, "field 'selectValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.selectValue = null;
  }
}

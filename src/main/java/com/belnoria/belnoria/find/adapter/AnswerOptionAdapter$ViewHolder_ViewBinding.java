/*
 * Binds the single cb_check CheckBox of an AnswerOptionAdapter.ViewHolder and clears it on unbind.
 * The lookup fails at construction when the row lacks that view, and a second unbind throws.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class AnswerOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerOptionAdapter.ViewHolder target;

  public AnswerOptionAdapter$ViewHolder_ViewBinding(AnswerOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AnswerOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
  }
}

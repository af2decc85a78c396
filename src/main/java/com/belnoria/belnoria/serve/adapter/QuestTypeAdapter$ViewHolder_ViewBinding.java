/*
 * Binds the single CheckBox field of a QuestTypeAdapter.ViewHolder from its item view and clears
 * it on unbind. A second unbind, after the target has been released, throws.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class QuestTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestTypeAdapter.ViewHolder target;

  public QuestTypeAdapter$ViewHolder_ViewBinding(QuestTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Binding fails if the layout has no rb_check view or that view is not a CheckBox.
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QuestTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbCheck = null;
  }
}

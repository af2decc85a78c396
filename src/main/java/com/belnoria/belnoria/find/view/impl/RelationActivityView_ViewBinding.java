/*
 * Finds the search EditText by id into RelationActivityView.mEtContent after the base binding has
 * run. unbind clears it before the base unbind, and throws IllegalStateException if it runs a
 * second time.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class RelationActivityView_ViewBinding extends BaseRefreshView_ViewBinding {
  private RelationActivityView target;

  @UiThread
  public RelationActivityView_ViewBinding(RelationActivityView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no et_content view, or if that view is not an EditText.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    RelationActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;

    super.unbind();
  }
}

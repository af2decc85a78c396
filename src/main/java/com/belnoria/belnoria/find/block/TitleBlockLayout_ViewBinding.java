/*
 * Assigns TitleBlockLayout's title field to the required tv_title TextView in the source view and
 * clears it on unbind. A second unbind throws IllegalStateException because the stored target has
 * already been nulled.
 */
package com.belnoria.belnoria.find.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class TitleBlockLayout_ViewBinding implements Unbinder {
  private TitleBlockLayout target;

  public TitleBlockLayout_ViewBinding(TitleBlockLayout target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleBlockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}

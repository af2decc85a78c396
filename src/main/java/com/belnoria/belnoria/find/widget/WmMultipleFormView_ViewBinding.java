/*
 * Looks up the title and content text views of a WmMultipleFormView by id and stores them in its
 * fields. unbind nulls both fields and drops the target, and a second unbind throws.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class WmMultipleFormView_ViewBinding implements Unbinder {
  private WmMultipleFormView target;

  /**
   * Searches the target's own view tree.
   */
  public WmMultipleFormView_ViewBinding(WmMultipleFormView target) {
    this(target, target);
  }

  public WmMultipleFormView_ViewBinding(WmMultipleFormView target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.wm_form_title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.wm_form_content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WmMultipleFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
  }
}

/*
 * Binds the tag row's single text view, id tv_tag, into QuestionTagAdapter.ViewHolder.tvName and
 * sets it to null on unbind. The lookup throws if the view is missing or is not a TextView, and
 * unbinding twice throws.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class QuestionTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionTagAdapter.ViewHolder target;

  public QuestionTagAdapter$ViewHolder_ViewBinding(QuestionTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

/*
 * Finds the three text views of a row in the user's own question list by id, assigns them to
 * QuestionMyAdapter.ViewHolder, and clears those fields on unbind. Each lookup throws if its id is
 * missing or the view is not a TextView. A second unbind throws because target is already null.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class QuestionMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionMyAdapter.ViewHolder target;

  public QuestionMyAdapter$ViewHolder_ViewBinding(QuestionMyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionMyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamineStatus = null;
    target.tvDate = null;
    target.tvContent = null;
  }
}

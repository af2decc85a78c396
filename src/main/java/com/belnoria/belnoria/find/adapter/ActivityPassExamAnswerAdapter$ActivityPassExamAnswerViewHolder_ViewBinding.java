/*
 * Connects the number, title, option list, choice-mode and result views of a reviewed-question row
 * to its holder fields, and clears them on unbind. Each lookup is required, so construction throws
 * if the row layout lacks any of the five ids or holds a view of another type under one.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityPassExamAnswerAdapter$ActivityPassExamAnswerViewHolder_ViewBinding implements Unbinder {
  private ActivityPassExamAnswerAdapter.ActivityPassExamAnswerViewHolder target;

  public ActivityPassExamAnswerAdapter$ActivityPassExamAnswerViewHolder_ViewBinding(
      ActivityPassExamAnswerAdapter.ActivityPassExamAnswerViewHolder target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvCheckModel = Utils.findRequiredViewAsType(source, R.id.tv_check_model, "field 'mTvCheckModel'", TextView.class);
    // tv_result is what sets this row apart from the exam row, which binds a confirm button in its
    // place.
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityPassExamAnswerAdapter.ActivityPassExamAnswerViewHolder target = this.target;
    // Calling unbind twice is an error; the first call drops the target reference, so later calls
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvTitle = null;
    target.mRvContent = null;
    target.mTvCheckModel = null;
    target.mTvResult = null;
  }
}

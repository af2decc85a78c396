/*
 * Fills the title and selection-image fields of a reviewed answer-option holder from its row view,
 * throwing if either is missing or mistyped, and nulls them in unbind.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityPassExamAnswerAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private ActivityPassExamAnswerAdapter.OptionViewHolder target;

  public ActivityPassExamAnswerAdapter$OptionViewHolder_ViewBinding(
      ActivityPassExamAnswerAdapter.OptionViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityPassExamAnswerAdapter.OptionViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgSelect = null;
  }
}

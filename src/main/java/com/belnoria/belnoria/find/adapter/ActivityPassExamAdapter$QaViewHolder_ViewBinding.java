/*
 * Attaches the title text and selection image of one answer-option row to its holder, failing at
 * construction if either view is absent or mistyped, and detaches both in unbind.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityPassExamAdapter$QaViewHolder_ViewBinding implements Unbinder {
  private ActivityPassExamAdapter.QaViewHolder target;

  public ActivityPassExamAdapter$QaViewHolder_ViewBinding(ActivityPassExamAdapter.QaViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityPassExamAdapter.QaViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgSelect = null;
  }
}

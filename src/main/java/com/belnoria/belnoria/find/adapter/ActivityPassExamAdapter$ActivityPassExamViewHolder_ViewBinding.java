/*
 * Wires the five child views of one exam-question row to the fields of its view holder, and later
 * releases them. The constructor finds each view by id inside the row and casts it to the field's
 * type. Butterknife's required lookup throws if an id is missing or the view has a different type,
 * so the row layout must contain all five.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class ActivityPassExamAdapter$ActivityPassExamViewHolder_ViewBinding implements Unbinder {
  private ActivityPassExamAdapter.ActivityPassExamViewHolder target;

  public ActivityPassExamAdapter$ActivityPassExamViewHolder_ViewBinding(
      ActivityPassExamAdapter.ActivityPassExamViewHolder target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvCheckModel = Utils.findRequiredViewAsType(source, R.id.tv_check_model, "field 'mTvCheckModel'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", PositiveButton.class);
  }

  @Override
  public void unbind() {
    ActivityPassExamAdapter.ActivityPassExamViewHolder target = this.target;
    // unbind may run only once per binding; a second call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvTitle = null;
    target.mRvContent = null;
    target.mTvCheckModel = null;
    target.mBtnConfirm = null;
  }
}

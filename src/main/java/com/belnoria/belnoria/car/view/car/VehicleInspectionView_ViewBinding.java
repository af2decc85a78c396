/*
 * Connects VehicleInspectionView to its inflated layout for ButterKnife: the constructor binds
 * each view field by id and attaches a click listener to the diagnosis icon that calls
 * onClickDiagnosis. unbind nulls the fields and removes the listener, and can run only once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class VehicleInspectionView_ViewBinding implements Unbinder {
  private VehicleInspectionView target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewDiagnosis;

  /**
   * The target is final so the anonymous listener below can call it.
   */
  public VehicleInspectionView_ViewBinding(final VehicleInspectionView target, View source) {
    this.target = target;

    target.mViewScoreContent = Utils.findRequiredView(source, R.id.tv_inspection_vehicle_score_content, "field 'mViewScoreContent'");
    target.mTvScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_inspection_vehicle_score, "field 'mTvScoreValue'", TextView.class);
    target.mTvScoreUnit = Utils.findRequiredViewAsType(source, R.id.tv_inspection_vehicle_score_unit, "field 'mTvScoreUnit'", TextView.class);
    target.mTvScoreTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_vehicle_score_time, "field 'mTvScoreTime'", TextView.class);
    target.mTvScoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_inspection_vehicle_score_message, "field 'mTvScoreMessage'", TextView.class);
    target.mTvScoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_inspection_vehicle_score_info, "field 'mTvScoreInfo'", TextView.class);
    target.mRvInspectionContent = Utils.findRequiredViewAsType(source, R.id.rv_inspection_vehicle_info_content, "field 'mRvInspectionContent'", RecyclerView.class);
    target.mIvInspectionLine = Utils.findRequiredViewAsType(source, R.id.iv_inspection_car_line, "field 'mIvInspectionLine'", ImageView.class);
    target.mRbInspectionProgress = Utils.findRequiredViewAsType(source, R.id.pb_inspection_progress, "field 'mRbInspectionProgress'", ProgressBar.class);
    target.mTvInspectionItem = Utils.findRequiredViewAsType(source, R.id.tv_inspection_progress_text, "field 'mTvInspectionItem'", TextView.class);
    target.mGroupProgress = Utils.findRequiredViewAsType(source, R.id.group_inspection_progress, "field 'mGroupProgress'", Group.class);
    viewDiagnosis = Utils.findRequiredView(source, R.id.iv_vehicle_diagnosis_icon, "method 'onClickDiagnosis'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap starts one diagnosis, not two.
    viewDiagnosis.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickDiagnosis();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleInspectionView target = this.target;
    // Clearing the field after copying makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewScoreContent = null;
    target.mTvScoreValue = null;
    target.mTvScoreUnit = null;
    target.mTvScoreTime = null;
    target.mTvScoreMessage = null;
    target.mTvScoreInfo = null;
    target.mRvInspectionContent = null;
    target.mIvInspectionLine = null;
    target.mRbInspectionProgress = null;
    target.mTvInspectionItem = null;
    target.mGroupProgress = null;

    // Removing the listener cuts the icon's reference to the view, so a click after unbind cannot
    // reach it.
    viewDiagnosis.setOnClickListener(null);
    viewDiagnosis = null;
  }
}

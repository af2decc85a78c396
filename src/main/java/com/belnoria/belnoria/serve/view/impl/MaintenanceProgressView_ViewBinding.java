/*
 * Wires the views of MaintenanceProgressView's layout into its fields and attaches click handlers,
 * then undoes both in unbind. The constructor looks up each view by id in source and assigns it to
 * the target. Three of those views, the type row, the push button and the logistics row, also get
 * a click listener that forwards to a method on the target, and each is kept in a field so unbind
 * can detach it. unbind is meant to run once after the constructor: it clears every bound field,
 * removes the three listeners and throws if called again.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class MaintenanceProgressView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private MaintenanceProgressView target;

  /**
   * Holds the type-row view so unbind can remove the click listener set on it; the next two view
   * fields do the same for the push button and the logistics row.
   */
  private View view2131297654;

  private View view2131298215;

  private View view2131297448;

  public MaintenanceProgressView_ViewBinding(MaintenanceProgressView target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.mTvProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_progress_title, "field 'mTvProgressTitle'", TextView.class);
    target.mLlProgressImg = Utils.findRequiredViewAsType(source, R.id.ll_progress_img, "field 'mLlProgressImg'", LinearLayout.class);
    target.mLlProgressTxt = Utils.findRequiredViewAsType(source, R.id.ll_progress_txt, "field 'mLlProgressTxt'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mfType = Utils.findRequiredViewAsType(source, R.id.mf_type, "field 'mfType'", MultipleFormTextView.class);
    target.mfStation = Utils.findRequiredViewAsType(source, R.id.mf_station, "field 'mfStation'", MultipleFormTextView.class);
    target.mfPlate = Utils.findRequiredViewAsType(source, R.id.mf_plate, "field 'mfPlate'", MultipleFormTextView.class);
    target.mfName = Utils.findRequiredViewAsType(source, R.id.mf_name, "field 'mfName'", MultipleFormTextView.class);
    target.mfPhone = Utils.findRequiredViewAsType(source, R.id.mf_phone, "field 'mfPhone'", MultipleFormTextView.class);
    target.mfTime = Utils.findRequiredViewAsType(source, R.id.mf_time, "field 'mfTime'", MultipleFormTextView.class);
    target.mfOrderNumber = Utils.findRequiredViewAsType(source, R.id.mf_order_number, "field 'mfOrderNumber'", MultipleFormTextView.class);
    target.mfStartTime = Utils.findRequiredViewAsType(source, R.id.mf_start_time, "field 'mfStartTime'", MultipleFormTextView.class);
    target.mfEndTime = Utils.findRequiredViewAsType(source, R.id.mf_end_time, "field 'mfEndTime'", MultipleFormTextView.class);
    target.mfTimeLength = Utils.findRequiredViewAsType(source, R.id.mf_time_length, "field 'mfTimeLength'", MultipleFormTextView.class);
    // The type row is both stored in a field and made clickable, so it is looked up once with
    // findRequiredView and cast separately; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.cl_type, "field 'mClType' and method 'OnClickType'");
    target.mClType = Utils.castView(view, R.id.cl_type, "field 'mClType'", ConstraintLayout.class);
    view2131297654 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches OnClickType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickType(p0);
      }
    });
    target.mTvTypeHit = Utils.findRequiredViewAsType(source, R.id.tv_type_hit, "field 'mTvTypeHit'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // Same pattern as the type row: clicks on the push button go to OnClickSave on the target.
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'OnClickSave'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", ShapeTextView.class);
    view2131298215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave(p0);
      }
    });
    target.mf_js_time = Utils.findRequiredViewAsType(source, R.id.mf_js_time, "field 'mf_js_time'", MultipleFormTextView.class);
    // Clicks on the logistics row go to onClickLogistics; unlike the other form rows, this
    // MultipleFormTextView is also clickable.
    view = Utils.findRequiredView(source, R.id.mf_logistics, "field 'mfLogistics' and method 'onClickLogistics'");
    target.mfLogistics = Utils.castView(view, R.id.mf_logistics, "field 'mfLogistics'", MultipleFormTextView.class);
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogistics(p0);
      }
    });
    target.mfRemark = Utils.findRequiredViewAsType(source, R.id.mf_remark, "field 'mfRemark'", MultipleFormTextView.class);
    target.mClWorkVideo = Utils.findRequiredViewAsType(source, R.id.cl_work_video, "field 'mClWorkVideo'", ConstraintLayout.class);
    target.mClWorkImage = Utils.findRequiredViewAsType(source, R.id.cl_work_image, "field 'mClWorkImage'", ConstraintLayout.class);
    target.mTvWorkVideo = Utils.findRequiredViewAsType(source, R.id.tv_work_video, "field 'mTvWorkVideo'", TextView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mTvWorkImage = Utils.findRequiredViewAsType(source, R.id.tv_work_image, "field 'mTvWorkImage'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvFinishTips = Utils.findRequiredViewAsType(source, R.id.tv_finish_tips, "field 'mTvFinishTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceProgressView target = this.target;
    // Clearing this.target before anything else means a second unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so the target no
    // longer holds the view tree after unbind.
    target.mTvProgressTitle = null;
    target.mLlProgressImg = null;
    target.mLlProgressTxt = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvState = null;
    target.tvDate = null;
    target.mfType = null;
    target.mfStation = null;
    target.mfPlate = null;
    target.mfName = null;
    target.mfPhone = null;
    target.mfTime = null;
    target.mfOrderNumber = null;
    target.mfStartTime = null;
    target.mfEndTime = null;
    target.mfTimeLength = null;
    target.mClType = null;
    target.mTvTypeHit = null;
    target.mTvType = null;
    target.tvPush = null;
    target.mf_js_time = null;
    target.mfLogistics = null;
    target.mfRemark = null;
    target.mClWorkVideo = null;
    target.mClWorkImage = null;
    target.mTvWorkVideo = null;
    target.mRvVideo = null;
    target.mTvWorkImage = null;
    target.mRvImg = null;
    target.mTvFinishTips = null;

    // The listeners are removed as well, because each anonymous listener holds the target and
    // would otherwise keep it reachable from the views.
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131298215.setOnClickListener(null);
    view2131298215 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
  }
}

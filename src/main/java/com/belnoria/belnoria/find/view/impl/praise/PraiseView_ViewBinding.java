/*
 * Binds PraiseView's annotated fields to views found in the layout and sends clicks on the car
 * name and the publish button to onPublish. unbind clears the fields and the click listeners and
 * keeps no reference to the target.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.RadarChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.DragImage;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class PraiseView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private PraiseView target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvCarNameView;

  private View imgPublishView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here with the quoted
   * field name in the message.
   */
  public PraiseView_ViewBinding(final PraiseView target, View source) {
    this.target = target;

    View view;
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mouth_tab, "field 'mTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mouth_vp, "field 'mVp'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName' and method 'onPublish'");
    target.tvCarName = Utils.castView(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    tvCarNameView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending, so one quick double tap calls onPublish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish(p0);
      }
    });
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RadarChartView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", IovRatingBar.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "field 'imgPublish' and method 'onPublish'");
    target.imgPublish = Utils.castView(view, R.id.img_publish, "field 'imgPublish'", DragImage.class);
    imgPublishView = view;
    // Same click route as the car name; onPublish tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish(p0);
      }
    });
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    PraiseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a failure partway still leaves this
    // binder marked as cleared.
    this.target = null;

    target.mClContent = null;
    target.refresh = null;
    target.mTab = null;
    target.mVp = null;
    target.tvCarName = null;
    target.rc = null;
    target.tvScore = null;
    target.ratingBar = null;
    target.imgPublish = null;
    target.mIvCar = null;

    // Listeners are removed from the saved views so they no longer hold the PraiseView after
    // unbinding.
    tvCarNameView.setOnClickListener(null);
    tvCarNameView = null;
    imgPublishView.setOnClickListener(null);
    imgPublishView = null;
  }
}

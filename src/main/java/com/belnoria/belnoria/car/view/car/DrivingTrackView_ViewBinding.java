package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.car.R;

/**
 * Adds DrivingTrackView's date labels and click handlers on top of the base refresh bindings. The
 * constructor lets the base bind first, then finds the two date labels and wires the start and end
 * date containers to their click methods. unbind clears these and then calls the base unbind,
 * reversing the setup order.
 */
public class DrivingTrackView_ViewBinding extends BaseRefreshView_ViewBinding {
  private DrivingTrackView target;

  private View mStartTimeView;

  private View mEndTimeView;

  public DrivingTrackView_ViewBinding(final DrivingTrackView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both labels are required views; the base helper fails if either id is absent from the
    // layout.
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onActivityStartTimeClick'");
    mStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onActivityEndTimeClick'");
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityEndTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrivingTrackView target = this.target;
    // A second unbind throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;

    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;

    // Runs last, so the base fields are cleared after this class's own.
    super.unbind();
  }
}

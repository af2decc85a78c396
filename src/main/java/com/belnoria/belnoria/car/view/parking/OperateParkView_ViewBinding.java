/*
 * Binds the views of an OperateParkView layout to the target's fields, wires eight of them to the
 * target's single onClick handler, and undoes both on unbind. For each id, the constructor looks
 * the view up in source, checks or casts its type and assigns the field. For clickable views it
 * also keeps a reference in this object and attaches a debouncing listener. unbind must run at
 * most once: it clears target, nulls every bound field, then detaches the listeners through the
 * kept references, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.car.view.parking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.util.CircleProgress;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding with one unbind call.
 */
public class OperateParkView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private OperateParkView target;

  /**
   * References to the eight clickable views. They are kept here because unbind nulls the target's
   * fields before it removes the listeners, and it still needs to reach these views.
   */
  private View tvHelpHintView;
  private View imgHelpView;
  private View tvVerticalView;
  private View tvHorizontalView;
  private View imgLeftView;
  private View imgRightView;
  private View tvStopView;
  private View tvStop2View;

  /**
   * Every lookup is required. If source lacks an id, or a view has the wrong type, the library
   * throws with the quoted field description in the message, so the layout must contain every id
   * listed here. Binding stops at the first failure, and fields assigned before it stay set.
   */
  public OperateParkView_ViewBinding(final OperateParkView target, View source) {
    this.target = target;

    // Reused for each clickable view, it holds the found view from the lookup through the typed
    // cast, the kept reference and the listener.
    View view;
    target.tvSpeedHint = Utils.findRequiredViewAsType(source, R.id.tvSpeedHint, "field 'tvSpeedHint'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvGearHint = Utils.findRequiredViewAsType(source, R.id.tvGearHint, "field 'tvGearHint'", TextView.class);
    target.tvGear = Utils.findRequiredViewAsType(source, R.id.tvGear, "field 'tvGear'", TextView.class);
    // Clickable views are first found as plain View and then cast separately, so the same object
    // can be stored both as the typed field and as a kept View for unbind.
    view = Utils.findRequiredView(source, R.id.tvHelpHint, "field 'tvHelpHint' and method 'onClick'");
    target.tvHelpHint = Utils.castView(view, R.id.tvHelpHint, "field 'tvHelpHint'", TextView.class);
    tvHelpHintView = view;
    // The debouncing listener ignores a rapid repeat click and passes the clicked view to
    // target.onClick. All eight clickable views share this one handler, and the view argument
    // identifies which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHelp, "field 'imgHelp' and method 'onClick'");
    target.imgHelp = Utils.castView(view, R.id.imgHelp, "field 'imgHelp'", ImageView.class);
    imgHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored without a type check, so any View class in the layout fits this field; the same holds
    // for flOrientation, flBgVertical, imgBgHorizontal and flOperate.
    target.llParking = Utils.findRequiredView(source, R.id.llParking, "field 'llParking'");
    target.imgOrientation = Utils.findRequiredViewAsType(source, R.id.imgOrientation, "field 'imgOrientation'", ImageView.class);
    target.flOrientation = Utils.findRequiredView(source, R.id.flOrientation, "field 'flOrientation'");
    target.imgAdvance = Utils.findRequiredViewAsType(source, R.id.imgAdvance, "field 'imgAdvance'", ImageView.class);
    target.imgRetreat = Utils.findRequiredViewAsType(source, R.id.imgRetreat, "field 'imgRetreat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvVertical, "field 'tvVertical' and method 'onClick'");
    target.tvVertical = Utils.castView(view, R.id.tvVertical, "field 'tvVertical'", TextView.class);
    tvVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHorizontal, "field 'tvHorizontal' and method 'onClick'");
    target.tvHorizontal = Utils.castView(view, R.id.tvHorizontal, "field 'tvHorizontal'", TextView.class);
    tvHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flBgVertical = Utils.findRequiredView(source, R.id.flBgVertical, "field 'flBgVertical'");
    target.imgBgHorizontal = Utils.findRequiredView(source, R.id.imgBgHorizontal, "field 'imgBgHorizontal'");
    target.flOperate = Utils.findRequiredView(source, R.id.flOperate, "field 'flOperate'");
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tvPause, "field 'tvPause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStop, "field 'tvStop' and method 'onClick'");
    // tvStop and tvStop2 are stored as plain View with no cast, so the layout element may be of
    // any View type.
    target.tvStop = view;
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStop2, "field 'tvStop2' and method 'onClick'");
    target.tvStop2 = view;
    tvStop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.imgCar, "field 'imgCar'", ImageView.class);
    // The twenty image fields top1–top6, bottom1–bottom6, left1–left4 and right1–right4 are each
    // bound by matching id and must each be an ImageView or a subclass.
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", ImageView.class);
    target.top2 = Utils.findRequiredViewAsType(source, R.id.top2, "field 'top2'", ImageView.class);
    target.top3 = Utils.findRequiredViewAsType(source, R.id.top3, "field 'top3'", ImageView.class);
    target.top4 = Utils.findRequiredViewAsType(source, R.id.top4, "field 'top4'", ImageView.class);
    target.top5 = Utils.findRequiredViewAsType(source, R.id.top5, "field 'top5'", ImageView.class);
    target.top6 = Utils.findRequiredViewAsType(source, R.id.top6, "field 'top6'", ImageView.class);
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.bottom1, "field 'bottom1'", ImageView.class);
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom2, "field 'bottom2'", ImageView.class);
    target.bottom3 = Utils.findRequiredViewAsType(source, R.id.bottom3, "field 'bottom3'", ImageView.class);
    target.bottom4 = Utils.findRequiredViewAsType(source, R.id.bottom4, "field 'bottom4'", ImageView.class);
    target.bottom5 = Utils.findRequiredViewAsType(source, R.id.bottom5, "field 'bottom5'", ImageView.class);
    target.bottom6 = Utils.findRequiredViewAsType(source, R.id.bottom6, "field 'bottom6'", ImageView.class);
    target.left1 = Utils.findRequiredViewAsType(source, R.id.left1, "field 'left1'", ImageView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.left2, "field 'left2'", ImageView.class);
    target.left3 = Utils.findRequiredViewAsType(source, R.id.left3, "field 'left3'", ImageView.class);
    target.left4 = Utils.findRequiredViewAsType(source, R.id.left4, "field 'left4'", ImageView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'right1'", ImageView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", ImageView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'right4'", ImageView.class);
    // Three fields share the CircleProgress type; a layout element of any other type makes the
    // cast fail.
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'circleProgress'", CircleProgress.class);
    target.advanceProgress = Utils.findRequiredViewAsType(source, R.id.advanceProgress, "field 'advanceProgress'", CircleProgress.class);
    target.retreatProgress = Utils.findRequiredViewAsType(source, R.id.retreatProgress, "field 'retreatProgress'", CircleProgress.class);
    target.imgScan = Utils.findRequiredViewAsType(source, R.id.imgScan, "field 'imgScan'", ImageView.class);
    // imgDistanceClose is typed as FrameLayout here, not ImageView, so the layout element with
    // this id must be a FrameLayout or a subclass.
    target.imgDistanceClose = Utils.findRequiredViewAsType(source, R.id.imgDistanceClose, "field 'imgDistanceClose'", FrameLayout.class);
    // The field constraintLayout maps to the id constraint_layout, so renaming either one means
    // updating this line to match.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // binding is marked as released.
    OperateParkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field makes the target drop its view references. This list must match
    // the constructor, or an unlisted field keeps pointing at its view.
    target.tvSpeedHint = null;
    target.tvSpeed = null;
    target.tvUnit = null;
    target.tvGearHint = null;
    target.tvGear = null;
    target.tvHelpHint = null;
    target.imgHelp = null;
    target.llParking = null;
    target.imgOrientation = null;
    target.flOrientation = null;
    target.imgAdvance = null;
    target.imgRetreat = null;
    target.tvVertical = null;
    target.tvHorizontal = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.flBgVertical = null;
    target.imgBgHorizontal = null;
    target.flOperate = null;
    target.tvStart = null;
    target.tvContinue = null;
    target.tvPause = null;
    target.tvStop = null;
    target.tvHint = null;
    target.tvStop2 = null;
    target.imgCar = null;
    target.top1 = null;
    target.top2 = null;
    target.top3 = null;
    target.top4 = null;
    target.top5 = null;
    target.top6 = null;
    target.bottom1 = null;
    target.bottom2 = null;
    target.bottom3 = null;
    target.bottom4 = null;
    target.bottom5 = null;
    target.bottom6 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.left4 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.right4 = null;
    target.circleProgress = null;
    target.advanceProgress = null;
    target.retreatProgress = null;
    target.imgScan = null;
    target.imgDistanceClose = null;
    target.constraintLayout = null;

    // Listeners are removed through the kept references because the target's fields were already
    // nulled above; each kept reference is then dropped as well.
    tvHelpHintView.setOnClickListener(null);
    tvHelpHintView = null;
    imgHelpView.setOnClickListener(null);
    imgHelpView = null;
    tvVerticalView.setOnClickListener(null);
    tvVerticalView = null;
    tvHorizontalView.setOnClickListener(null);
    tvHorizontalView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    tvStop2View.setOnClickListener(null);
    tvStop2View = null;
  }
}

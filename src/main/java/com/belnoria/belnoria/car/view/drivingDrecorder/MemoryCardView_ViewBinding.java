/*
 * Wires MemoryCardView to its inflated layout. It finds each required view by id, stores it in the
 * matching field of the target, and connects both bottom buttons to target.onClick through
 * debouncing listeners. unbind undoes all of this once: it clears the fields, removes the
 * listeners and then runs the base unbinding.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MemoryCardView_ViewBinding extends BaseRefreshView_ViewBinding {
  /**
   * Stays non-null until unbind runs; null means the bindings are already cleared.
   */
  private MemoryCardView target;

  /**
   * Kept so unbind can remove the click listener from the delete button.
   */
  private View deleteClickView;

  private View saveClickView;

  public MemoryCardView_ViewBinding(final MemoryCardView target, View source) {
    super(target, source);

    this.target = target;

    // The required lookup fails with an exception when the id is missing from the layout or the
    // view has another type; the quoted text names the field in that error.
    target.mItbToolbar = Utils.findRequiredViewAsType(source, R.id.itb_toolbar, "field 'mItbToolbar'", IovToolbar.class);
    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    // This view is both stored in a field and given a click listener, so it is found once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.stv_delete, "field 'mStvDelete' and method 'onClick'");
    target.mStvDelete = Utils.castView(view, R.id.stv_delete, "field 'mStvDelete'", ShapeTextView.class);
    deleteClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so fast double taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'onClick'");
    target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemoryCardView target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItbToolbar = null;
    target.mComTab = null;
    target.mLlButton = null;
    target.mStvDelete = null;
    target.mStvSave = null;

    // Removing the listeners drops the views' references back to the target.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Binds the toolbar, tab strip, button row, delete text view and save text view of a
 * PhonePhotoView layout to its fields by resource id, on top of what the base refresh binding
 * binds, and sends taps on the delete view to onClickDelete. unbind undoes this in reverse: it
 * clears every field it set, detaches the delete listener and only then lets the base class unbind
 * its own part.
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

public class PhonePhotoView_ViewBinding extends BaseRefreshView_ViewBinding {
  private PhonePhotoView target;

  private View stvDeleteView;

  public PhonePhotoView_ViewBinding(final PhonePhotoView target, View source) {
    super(target, source);

    this.target = target;

    target.mItbToolbar = Utils.findRequiredViewAsType(source, R.id.itb_toolbar, "field 'mItbToolbar'", IovToolbar.class);
    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    // The delete view is fetched once as a plain View so the same reference can be cast into the
    // field, kept in stvDeleteView for unbind, and given the click listener.
    View view = Utils.findRequiredView(source, R.id.stv_delete, "field 'mStvDelete' and method 'onClickDelete'");
    target.mStvDelete = Utils.castView(view, R.id.stv_delete, "field 'mStvDelete'", ShapeTextView.class);
    stvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    target.mStvSave = Utils.findRequiredViewAsType(source, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    PhonePhotoView target = this.target;
    // A second unbind finds target already null and fails here rather than touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItbToolbar = null;
    target.mComTab = null;
    target.mLlButton = null;
    target.mStvDelete = null;
    target.mStvSave = null;

    stvDeleteView.setOnClickListener(null);
    stvDeleteView = null;

    super.unbind();
  }
}

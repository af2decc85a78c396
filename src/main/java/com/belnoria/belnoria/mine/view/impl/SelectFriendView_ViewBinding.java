/*
 * Extends the base search-list binding with the side bar and the confirm button, whose
 * DebouncingOnClickListener calls onClickSubmit.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.wave.WaveSideBarView;
import com.belnoria.belnoria.mine.R;

public class SelectFriendView_ViewBinding extends BaseSearchRefreshView_ViewBinding {
  private SelectFriendView target;

  /**
   * Kept so that unbind() can remove the confirm button's listener.
   */
  private View view5594;

  public SelectFriendView_ViewBinding(SelectFriendView target, View source) {
    // The base binding runs first and binds the fields that SelectFriendView inherits.
    super(target, source);

    this.target = target;

    View view;
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.view_select_index_side_bar, "field 'mSideBarView'", WaveSideBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'mTvBtnConfirm' and method 'onClickSubmit'");
    target.mTvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'mTvBtnConfirm'", TextView.class);
    view5594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFriendView target = this.target;
    // A second unbind() throws before it reaches the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSideBarView = null;
    target.mTvBtnConfirm = null;

    view5594.setOnClickListener(null);
    view5594 = null;

    // This binding's own fields and listener are cleared first, then the base binding releases the
    // inherited fields.
    super.unbind();
  }
}

/*
 * Extends the base search-list binding, then binds the confirm text to ClubRelationListView's
 * field. It also attaches a debounced click listener that calls onClickSubmit, which takes no view
 * argument. unbind clears the field, detaches the listener and then calls the base unbind. It
 * throws if the bindings were already cleared.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class ClubRelationListView_ViewBinding extends BaseSearchRefreshView_ViewBinding {
  private ClubRelationListView target;

  private View viewTvBtnConfirm;

  public ClubRelationListView_ViewBinding(ClubRelationListView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no confirm view.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'mTvBtnConfirm' and method 'onClickSubmit'");
    target.mTvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'mTvBtnConfirm'", TextView.class);
    viewTvBtnConfirm = view;
    // Debouncing drops quick repeat taps, so the result is set and the activity finished only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ClubRelationListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBtnConfirm = null;

    viewTvBtnConfirm.setOnClickListener(null);
    viewTvBtnConfirm = null;

    super.unbind();
  }
}

/*
 * Binds the four views of a category banner row to the fields of GoodsBannerViewHolder by resource
 * id, and clears those fields again in unbind.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class LiveListAdapter$GoodsBannerViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.GoodsBannerViewHolder target;

  @UiThread
  public LiveListAdapter$GoodsBannerViewHolder_ViewBinding(LiveListAdapter.GoodsBannerViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error that is thrown when the id is missing from
    // source or the view has another type.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageFilterView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.GoodsBannerViewHolder target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvDetail = null;
  }
}

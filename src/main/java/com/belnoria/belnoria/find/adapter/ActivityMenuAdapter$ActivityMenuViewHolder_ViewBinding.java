/*
 * Binds the cover image, title and join label of an ActivityMenuAdapter.ActivityMenuViewHolder to
 * the views with those ids in the row, and sets them back to null on unbind. A missing id or a
 * wrong view type makes the lookup throw during construction. unbind may be called only once,
 * because it clears the target before nulling the fields.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityMenuAdapter$ActivityMenuViewHolder_ViewBinding implements Unbinder {
  private ActivityMenuAdapter.ActivityMenuViewHolder target;

  @UiThread
  public ActivityMenuAdapter$ActivityMenuViewHolder_ViewBinding(
      ActivityMenuAdapter.ActivityMenuViewHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMenuAdapter.ActivityMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvJoin = null;
  }
}

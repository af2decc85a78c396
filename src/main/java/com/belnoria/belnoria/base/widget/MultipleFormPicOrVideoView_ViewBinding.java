/*
 * A ButterKnife binding that finds the title, description and grid views in a source view and
 * assigns them to the target's fields; unbind sets those fields back to null.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class MultipleFormPicOrVideoView_ViewBinding implements Unbinder {
  private MultipleFormPicOrVideoView target;

  public MultipleFormPicOrVideoView_ViewBinding(MultipleFormPicOrVideoView target) {
    // The one-argument form uses the target view itself as the source to search.
    this(target, target);
  }

  public MultipleFormPicOrVideoView_ViewBinding(MultipleFormPicOrVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type, so the layout
    // must contain all three views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    MultipleFormPicOrVideoView target = this.target;
    // unbind works once; a second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mRvPic = null;

  }
}

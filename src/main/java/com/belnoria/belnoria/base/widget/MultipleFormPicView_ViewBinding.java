/*
 * Binds and releases the three child views of MultipleFormPicView: the constructor looks each one
 * up by id in the source view and assigns it to the widget's fields, and unbind clears them.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class MultipleFormPicView_ViewBinding implements Unbinder {
  private MultipleFormPicView target;

  public MultipleFormPicView_ViewBinding(MultipleFormPicView target) {
    this(target, target);
  }

  public MultipleFormPicView_ViewBinding(MultipleFormPicView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so a mismatched
    // layout fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultipleFormPicView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mRvPic = null;
  }
}

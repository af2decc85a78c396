/*
 * Wires the menu layout's four view fields from a root view and clears them on unbind. The
 * constructor looks up each id and fails if a view is missing or has another type. unbind can run
 * only once: it drops its target, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.find.block.activity;

import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityMenuBlockLayout_ViewBinding implements Unbinder {
  private ActivityMenuBlockLayout target;

  public ActivityMenuBlockLayout_ViewBinding(ActivityMenuBlockLayout target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSpaceBetween = Utils.findRequiredViewAsType(source, R.id.space_between, "field 'mSpaceBetween'", Space.class);
  }

  @Override
  public void unbind() {
    ActivityMenuBlockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the layout holding no references to these views.
    target.mTvTitle = null;
    target.mTvMore = null;
    target.mRvContent = null;
    target.mSpaceBetween = null;
  }
}

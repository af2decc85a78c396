/*
 * Binds SelectAdviserAdapter.ViewHolder to its row. The constructor looks up the circular avatar
 * image, the name text and the phone text by id in the source view. Each is required and checked
 * against its expected class before it is stored. unbind nulls all three fields and throws if the
 * bindings were already cleared.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class SelectAdviserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAdviserAdapter.ViewHolder target;

  public SelectAdviserAdapter$ViewHolder_ViewBinding(SelectAdviserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAdviserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageView = null;
    target.mTvName = null;
    target.mTvPhone = null;
  }
}

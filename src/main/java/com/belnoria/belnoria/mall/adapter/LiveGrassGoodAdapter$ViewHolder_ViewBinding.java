/*
 * Binds the title and picture fields of a LiveGrassGoodAdapter row holder to their views by id,
 * and clears them on unbind. A missing id or a mismatched view type makes the lookup fail.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class LiveGrassGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveGrassGoodAdapter.ViewHolder target;

  public LiveGrassGoodAdapter$ViewHolder_ViewBinding(LiveGrassGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGrassTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_grass_title, "field 'mGrassTitle'", TextView.class);
    target.mGrassPic = Utils.findRequiredViewAsType(source, R.id.iv_live_grass_pic, "field 'mGrassPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveGrassGoodAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrassTitle = null;
    target.mGrassPic = null;
  }
}

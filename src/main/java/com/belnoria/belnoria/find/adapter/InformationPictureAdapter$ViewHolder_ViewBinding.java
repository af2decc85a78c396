/*
 * Looks up the title, more-link and nested list views in an inflated picture-album item and stores
 * them on InformationPictureAdapter.ViewHolder, then nulls them again on unbind. Each lookup
 * through Utils.findRequiredViewAsType throws if the id is missing or the view has another class.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class InformationPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationPictureAdapter.ViewHolder target;

  public InformationPictureAdapter$ViewHolder_ViewBinding(InformationPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InformationPictureAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind on the same binding finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
    target.rv = null;
  }
}

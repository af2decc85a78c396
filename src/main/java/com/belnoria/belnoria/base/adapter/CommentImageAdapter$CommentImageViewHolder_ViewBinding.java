/*
 * Binds the single image view of a comment-image holder by id and clears it on unbind. Unbind
 * works once; a second call throws because the holder reference is already gone.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class CommentImageAdapter$CommentImageViewHolder_ViewBinding implements Unbinder {
  private CommentImageAdapter.CommentImageViewHolder target;

  public CommentImageAdapter$CommentImageViewHolder_ViewBinding(
      CommentImageAdapter.CommentImageViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not an ImageView.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentImageAdapter.CommentImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}

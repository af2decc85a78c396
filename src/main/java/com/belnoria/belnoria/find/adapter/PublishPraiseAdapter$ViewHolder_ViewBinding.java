/*
 * Binds the four view fields of a published-praise row holder by resource id and nulls them again
 * on unbind. The constructor fails with the quoted field name if a view is missing, and a second
 * unbind throws.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class PublishPraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared by unbind to mark the bindings as released.
   */
  private PublishPraiseAdapter.ViewHolder target;

  public PublishPraiseAdapter$ViewHolder_ViewBinding(PublishPraiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvContent'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishPraiseAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvDate = null;
    target.tvContent = null;
    target.ivMore = null;
    target.tvExamineStatus = null;
  }
}

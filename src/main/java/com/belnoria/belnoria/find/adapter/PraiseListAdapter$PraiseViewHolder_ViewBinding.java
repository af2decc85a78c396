/*
 * Binds the ten view fields of a praise-list row holder to the views found under a root view, and
 * clears them again. The constructor looks up each field by resource id and casts it to the
 * field's type. Calling unbind afterwards nulls those fields and drops the stored holder, so each
 * instance is bound once and unbound at most once, in that order.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class PraiseListAdapter$PraiseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound here; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PraiseListAdapter.PraiseViewHolder target;

  public PraiseListAdapter$PraiseViewHolder_ViewBinding(PraiseListAdapter.PraiseViewHolder target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes this throw, naming the quoted field, so
    // construction aborts with any earlier fields already assigned.
    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", AccountView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", IovRatingBar.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.score_title_tv, "field 'tvScoreTitle'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.mostSatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_satisfied_tv, "field 'mostSatisfiedTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.date_time_tv, "field 'dateTimeTv'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    target.ivEssence = Utils.findRequiredViewAsType(source, R.id.iv_essence, "field 'ivEssence'", ImageView.class);
    target.tvLikeTime = Utils.findRequiredViewAsType(source, R.id.tv_like_time, "field 'tvLikeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PraiseListAdapter.PraiseViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.accountView = null;
    target.ratingBar = null;
    target.tvScoreTitle = null;
    target.scoreTv = null;
    target.mostSatisfiedTv = null;
    target.contentTv = null;
    target.dateTimeTv = null;
    target.mSocialLayout = null;
    target.ivEssence = null;
    target.tvLikeTime = null;
  }
}

/*
 * Connects PraiseDetailView to its inflated layout. The constructor assigns each annotated view
 * field from the source view and wires the comment input's click to onCommentClick, and unbind
 * reverses all of it. The lookups must run before the view's code touches these fields, and after
 * unbind every field is null again.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class PraiseDetailView_ViewBinding implements Unbinder {
  private PraiseDetailView target;

  private View viewEdComment;

  /**
   * findRequiredViewAsType throws with a message naming the field when an id is missing from the
   * layout or the view has another type, so a layout change fails here instead of later with a
   * null.
   */
  public PraiseDetailView_ViewBinding(PraiseDetailView target, View source) {
    this.target = target;

    target.mTvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'accountView'", AccountView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", IovRatingBar.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.scoreRv = Utils.findRequiredViewAsType(source, R.id.score_rv, "field 'scoreRv'", RecyclerView.class);
    target.buyVehicleTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_vehicle_time_tv, "field 'buyVehicleTimeTv'", TextView.class);
    target.buyVehicleCityTv = Utils.findRequiredViewAsType(source, R.id.buy_vehicle_city_tv, "field 'buyVehicleCityTv'", TextView.class);
    target.buyVehicleDealerTv = Utils.findRequiredViewAsType(source, R.id.buy_vehicle_dealer_tv, "field 'buyVehicleDealerTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.adviceContentTv = Utils.findRequiredViewAsType(source, R.id.advice_content_tv, "field 'adviceContentTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.date_time_tv, "field 'dateTimeTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NineGridImageView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The comment input is only clicked, never stored on the target, so it is kept here to detach
    // its listener in unbind.
    viewEdComment = Utils.findRequiredView(source, R.id.ed_comment, "method 'onCommentClick'");
    ((View)viewEdComment).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    PraiseDetailView target = this.target;
    // A second unbind throws; clearing this.target right after the check is what makes the repeat
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views and their context be released together with the layout.
    target.mTvAuditStatus = null;
    target.accountView = null;
    target.ratingBar = null;
    target.scoreTv = null;
    target.scoreRv = null;
    target.buyVehicleTimeTv = null;
    target.buyVehicleCityTv = null;
    target.buyVehicleDealerTv = null;
    target.contentTv = null;
    target.adviceContentTv = null;
    target.dateTimeTv = null;
    target.commentTv = null;
    target.imgGrid = null;
    target.mSocialLayout = null;
    target.refresh = null;

    ((View)viewEdComment).setOnClickListener(null);
    viewEdComment = null;
  }
}

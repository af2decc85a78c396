/*
 * Finds the nineteen views of an invitation row by id, checks that each has the expected class,
 * and stores them in an InvitationActionAdapter.InvitationActionViewHolder. unbind nulls the same
 * fields. Along with labels and values, it captures the container rows for car series, shop,
 * adviser, date, info and state, so the adapter can fill values or hide a whole section.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class InvitationActionAdapter$InvitationActionViewHolder_ViewBinding implements Unbinder {
  private InvitationActionAdapter.InvitationActionViewHolder target;

  public InvitationActionAdapter$InvitationActionViewHolder_ViewBinding(
      InvitationActionAdapter.InvitationActionViewHolder target, View source) {
    // Kept so unbind can later release exactly this holder. It is the only state the binding
    // keeps.
    this.target = target;

    // If a view is missing or of another class, the lookup fails with an error that names the
    // field through the string given here.
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    target.mTvCarSeriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_series_title, "field 'mTvCarSeriesTitle'", TextView.class);
    target.mTvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'mTvCarSeries'", TextView.class);
    target.mLlCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'mLlCarSeries'", LinearLayout.class);
    target.mTvCarShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_shop_title, "field 'mTvCarShopTitle'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mLlCarShop = Utils.findRequiredViewAsType(source, R.id.ll_car_shop, "field 'mLlCarShop'", LinearLayout.class);
    target.mTvServiceAdviserNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_adviser_name_title, "field 'mTvServiceAdviserNameTitle'", TextView.class);
    target.mTvServiceAdviserName = Utils.findRequiredViewAsType(source, R.id.tv_service_adviser_name, "field 'mTvServiceAdviserName'", TextView.class);
    target.mTvServiceAdviserInfo = Utils.findRequiredViewAsType(source, R.id.tv_service_adviser_info, "field 'mTvServiceAdviserInfo'", TextView.class);
    // The adviser container is bound alongside its text views so the whole section can be hidden
    // in one call.
    target.mLlServiceAdviser = Utils.findRequiredViewAsType(source, R.id.ll_service_adviser, "field 'mLlServiceAdviser'", LinearLayout.class);
    target.mTvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'mTvDateTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    // Image view for the status icon. The adapter loads a drawable resource into it.
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mLlState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'mLlState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActionAdapter.InvitationActionViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws and the fields are cleared only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so they can be collected
    // once the row is discarded.
    target.mTvRecommendTitle = null;
    target.mTvRecommend = null;
    target.mTvCarSeriesTitle = null;
    target.mTvCarSeries = null;
    target.mLlCarSeries = null;
    target.mTvCarShopTitle = null;
    target.mTvShop = null;
    target.mLlCarShop = null;
    target.mTvServiceAdviserNameTitle = null;
    target.mTvServiceAdviserName = null;
    target.mTvServiceAdviserInfo = null;
    target.mLlServiceAdviser = null;
    target.mTvDateTitle = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mLlInfo = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mLlState = null;
  }
}

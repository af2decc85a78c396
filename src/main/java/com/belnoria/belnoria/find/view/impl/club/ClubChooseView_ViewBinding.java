/*
 * Connects ClubChooseView to its inflated layout: it finds views by id, fills four of the view's
 * fields and sends clicks on six views to its handler methods. Each click listener is debounced,
 * so quick repeat taps are dropped. unbind reverses every step and may be called only once per
 * binding.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ClubChooseView_ViewBinding implements Unbinder {
  private ClubChooseView target;

  /**
   * These references are kept only so that unbind can detach their click listeners.
   */
  private View viewNowCity, viewCityChoose, viewCancel, viewReset, viewPick, viewSubmit;

  public ClubChooseView_ViewBinding(final ClubChooseView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed id breaks binding early rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_club_now_city_info, "field 'mTvNowCity' and method 'onClickNowCity'");
    // castView checks that the found view really is a TextView before it is stored in the field.
    target.mTvNowCity = Utils.castView(view, R.id.tv_club_now_city_info, "field 'mTvNowCity'", TextView.class);
    viewNowCity = view;
    // Clicks go through DebouncingOnClickListener, so a burst of taps runs onClickNowCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNowCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_city_choose_item, "field 'mTvCityChoose' and method 'onClickCityChoose'");
    target.mTvCityChoose = Utils.castView(view, R.id.tv_club_city_choose_item, "field 'mTvCityChoose'", TextView.class);
    viewCityChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityChoose();
      }
    });
    // The two lists only get fields and no click handlers; item taps are handled by their
    // adapters.
    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_club_car_choose_content, "field 'mRvCarList'", RecyclerView.class);
    target.mRvHobbiesList = Utils.findRequiredViewAsType(source, R.id.rv_club_hobbies_choose_content, "field 'mRvHobbiesList'", RecyclerView.class);
    // The four buttons have no fields; they are looked up only to attach their click handlers.
    view = Utils.findRequiredView(source, R.id.btn_club_choose_cancel, "method 'onClickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_club_choose_reset, "method 'onClickReset'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_city_choose_item_btn, "method 'onClickPick'");
    viewPick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_club_choose_submit, "method 'onClickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ClubChooseView target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception part-way through still counts the
    // binding as released.
    this.target = null;

    // Nulling these fields is what ClubChooseView.setNowCity checks for before it touches
    // mTvNowCity.
    target.mTvNowCity = null;
    target.mTvCityChoose = null;
    target.mRvCarList = null;
    target.mRvHobbiesList = null;

    // Each listener is removed so that the views no longer hold the view object after unbind.
    viewNowCity.setOnClickListener(null);
    viewNowCity = null;
    viewCityChoose.setOnClickListener(null);
    viewCityChoose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewPick.setOnClickListener(null);
    viewPick = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

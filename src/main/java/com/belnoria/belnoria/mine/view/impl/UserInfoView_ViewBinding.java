/*
 * Connects UserInfoView's layout to its fields and click handlers, ButterKnife style. The
 * constructor finds each required view in the source hierarchy, assigns the seven view fields, and
 * attaches debouncing click listeners to seven views that call the matching handler. The views
 * that carry listeners are kept so unbind can detach them. unbind may run only once; it clears the
 * target's fields and the listeners and drops every reference.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class UserInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a second call.
   */
  private UserInfoView target;
  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewAvatar;
  private View viewNickname;
  private View viewGender;
  private View viewBirthday;
  private View viewWork;
  private View viewFamily;
  private View viewCarUse;

  public UserInfoView_ViewBinding(UserInfoView target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.iv_user_info_avatar, "field 'mIvAvatar' and method 'onSelectAvatar'");
    // Also checks that the found view is an ImageFilterView.
    target.mIvAvatar = Utils.castView(view, R.id.iv_user_info_avatar, "field 'mIvAvatar'", ImageFilterView.class);
    viewAvatar = view;
    // The debouncing listener filters rapid repeated clicks, so one tap opens one picker or
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAvatar();
      }
    });
    // The display fields get no listeners; their rows are clicked through the separate iv_ and
    // tv_user_info_ ids below.
    target.mTvSelectNickname = Utils.findRequiredViewAsType(source, R.id.tv_select_nickname, "field 'mTvSelectNickname'", TextView.class);
    target.mTvSelectGender = Utils.findRequiredViewAsType(source, R.id.tv_select_gender, "field 'mTvSelectGender'", TextView.class);
    target.mTvSelectBirthday = Utils.findRequiredViewAsType(source, R.id.tv_select_birthday, "field 'mTvSelectBirthday'", TextView.class);
    target.mTvSelectWork = Utils.findRequiredViewAsType(source, R.id.tv_select_work, "field 'mTvSelectWork'", TextView.class);
    target.mTvSelectFamily = Utils.findRequiredViewAsType(source, R.id.tv_select_family, "field 'mTvSelectFamily'", TextView.class);
    target.mTvSelectCarUse = Utils.findRequiredViewAsType(source, R.id.tv_select_car_use, "field 'mTvSelectCarUse'", TextView.class);
    // The nickname row needs only a click, so no field of the target is set for it.
    view = Utils.findRequiredView(source, R.id.tv_user_info_nickname, "method 'onSetNickname'");
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_gender, "method 'onSelectGender'");
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_birthday, "method 'onSelectBirthday'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_work, "method 'onSelectWork'");
    viewWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_family, "method 'onSelectFamily'");
    viewFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFamily();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_info_car_use, "method 'onSelectCarUse'");
    viewCarUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCarUse();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, handlers that touch these fields see null, which is why the birthday callback
    // checks its TextView.
    target.mIvAvatar = null;
    target.mTvSelectNickname = null;
    target.mTvSelectGender = null;
    target.mTvSelectBirthday = null;
    target.mTvSelectWork = null;
    target.mTvSelectFamily = null;
    target.mTvSelectCarUse = null;

    // Each listener is detached before its view reference is dropped.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewWork.setOnClickListener(null);
    viewWork = null;
    viewFamily.setOnClickListener(null);
    viewFamily = null;
    viewCarUse.setOnClickListener(null);
    viewCarUse = null;
  }
}

/*
 * Wires a MineMainView to the views of its inflated layout and later cuts those links again. The
 * constructor looks up each required view under `source`, stores it in the matching `target`
 * field, and attaches a debounced click listener that forwards to one of `target`'s handler
 * methods. Views that only carry a click handler are kept in this binding's own fields, because
 * `unbind` needs them to detach the listeners. `unbind` is the required closing call: it nulls
 * every `target` field and every stored view, and it may run only once per binding.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.youth.banner.Banner;

public class MineMainView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value marks the binding as already
   * released.
   */
  private MineMainView target;

  /**
   * Each `...View` field in this class holds a view that got a click listener, so `unbind` can
   * remove that listener later; the `target` fields are not enough for this, since some clickable
   * views have no field there.
   */
  private View tvAddCarView;

  private View carDetailsExamineView;

  private View userNameView;

  private View userAvatarView;

  private View checkInView;

  private View userMedalIconView;

  private View userMedalTextView;

  private View hoverIconView;

  private View exclusiveTaskView;

  private View scanView;

  private View settingView;

  private View messageContainerView;

  private View taskCenterView;

  private View taskCenterIconView;

  private View partnerCenterView;

  private View carManageView;

  private View coinContainerView;

  private View growContainerView;

  private View onlineCallView;

  /**
   * Every lookup is "required": if the layout lacks one of these ids, ButterKnife throws at once
   * and names the field or method from the description string. The `view` local is reused for each
   * clickable view, and its value is copied into a field before the next lookup overwrites it.
   */
  public MineMainView_ViewBinding(final MineMainView target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the field's type in one step; a view of another type fails
    // here and is not assigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mTvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'mTvMyOrder'", TextView.class);
    target.mTvMyFX = Utils.findRequiredViewAsType(source, R.id.tv_my_fx, "field 'mTvMyFX'", TextView.class);
    target.mCarBanner = Utils.findRequiredViewAsType(source, R.id.banner_mine_cars, "field 'mCarBanner'", Banner.class);
    // For views that are both a field and a click source, lookup and cast are split so the same
    // uncast `View` can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'mTvAddCar' and method 'onClickSetting'");
    target.mTvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'mTvAddCar'", TextView.class);
    tvAddCarView = view;
    // ButterKnife's debouncing listener drops a click on any debounced view while an earlier click
    // is still waiting for the main looper to re-enable clicks, so fast double taps across these
    // views call at most one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Eleven views in this binding route to `onClickSetting`, and each passes the clicked
        // view, so the handler can only tell them apart by that argument.
        target.onClickSetting(p0);
      }
    });
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvCoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_coin_number, "field 'mTvCoinNumber'", TextView.class);
    target.mTvGrowNumber = Utils.findRequiredViewAsType(source, R.id.tv_grow_number, "field 'mTvGrowNumber'", TextView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.mIvUserV = Utils.findRequiredViewAsType(source, R.id.iv_user_v, "field 'mIvUserV'", ImageView.class);
    target.mGroupAddCar = Utils.findRequiredViewAsType(source, R.id.group_add_car, "field 'mGroupAddCar'", Group.class);
    target.mGroupCarManage = Utils.findRequiredViewAsType(source, R.id.group_car_manage, "field 'mGroupCarManage'", Group.class);
    target.mGroupCarExamine = Utils.findRequiredViewAsType(source, R.id.group_car_examine, "field 'mGroupCarExamine'", Group.class);
    target.mTvCarStatusExamine = Utils.findRequiredViewAsType(source, R.id.tv_car_status_examine, "field 'mTvCarStatusExamine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_details_examine, "field 'mTvCarDetailsExamine' and method 'onClickCarDetailsExamine'");
    target.mTvCarDetailsExamine = Utils.castView(view, R.id.tv_car_details_examine, "field 'mTvCarDetailsExamine'", TextView.class);
    carDetailsExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarDetailsExamine(p0);
      }
    });
    target.mTvCarVinExamine = Utils.findRequiredViewAsType(source, R.id.tv_car_vin_examine, "field 'mTvCarVinExamine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onClickSetting'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'mIvUserAvatar' and method 'onClickSetting'");
    target.mIvUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    userAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_personal_signature, "field 'mTvSignature'", TextView.class);
    target.editSignature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'editSignature'", EditText.class);
    // Unlike the shared handler, `onClickSignIn`, `onClickMineMedal`, `onClickQuestion` and the
    // other no-argument handlers get no view, so each serves a fixed action.
    view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'mTvCheckIn' and method 'onClickSignIn'");
    target.mTvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'mTvCheckIn'", TextView.class);
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    // The medal icon and the medal title both call `onClickMineMedal`, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.iv_user_glory, "field 'mIvUserMedalIcon' and method 'onClickMineMedal'");
    target.mIvUserMedalIcon = Utils.castView(view, R.id.iv_user_glory, "field 'mIvUserMedalIcon'", ImageView.class);
    userMedalIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMineMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_glory_title, "field 'mTvUserMedalText' and method 'onClickMineMedal'");
    target.mTvUserMedalText = Utils.castView(view, R.id.tv_user_glory_title, "field 'mTvUserMedalText'", TextView.class);
    userMedalTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMineMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hover_icon, "field 'mIvHoverIcon' and method 'onClickQuestion'");
    target.mIvHoverIcon = Utils.castView(view, R.id.iv_hover_icon, "field 'mIvHoverIcon'", ImageView.class);
    hoverIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exclusive_task, "field 'mIvExclusiveTask' and method 'onClickAPI_H5_ExclusiveTask'");
    target.mIvExclusiveTask = Utils.castView(view, R.id.iv_exclusive_task, "field 'mIvExclusiveTask'", ImageView.class);
    exclusiveTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAPI_H5_ExclusiveTask();
      }
    });
    // From here on, views are bound only for their click; `target` has no field for them, so the
    // local field is the only reference to them that the binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClickScanView'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClickSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_container, "method 'onClickSetting'");
    messageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_center, "method 'onClickSetting'");
    taskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_center, "method 'onClickSetting'");
    taskCenterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_partner_center, "method 'onClickSetting'");
    partnerCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_manage, "method 'onClickSetting'");
    carManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coin_container, "method 'onClickSetting'");
    coinContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grow_container, "method 'onClickSetting'");
    growContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    // Last lookup; if any earlier required view was missing, the constructor has already thrown
    // and no listener is set from that point on.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClickOnlineCall'");
    onlineCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnlineCall();
      }
    });
  }

  /**
   * Calling this a second time throws `IllegalStateException`, because the first call nulls
   * `target`.
   */
  @Override
  public void unbind() {
    MineMainView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before any other work means a repeat call fails at the check above, even
    // if this call throws later.
    this.target = null;

    // Nulls only the fields this binding assigned, so `target` no longer holds views after its
    // layout is gone.
    target.scrollView = null;
    target.mTvMyOrder = null;
    target.mTvMyFX = null;
    target.mCarBanner = null;
    target.mTvAddCar = null;
    target.mIvMessage = null;
    target.mTvCoinNumber = null;
    target.mTvGrowNumber = null;
    target.mTvUserLevel = null;
    target.mIvUserV = null;
    target.mGroupAddCar = null;
    target.mGroupCarManage = null;
    target.mGroupCarExamine = null;
    target.mTvCarStatusExamine = null;
    target.mTvCarDetailsExamine = null;
    target.mTvCarVinExamine = null;
    target.mTvUserName = null;
    target.mIvUserAvatar = null;
    target.mTvSignature = null;
    target.editSignature = null;
    target.mTvCheckIn = null;
    target.mIvUserMedalIcon = null;
    target.mTvUserMedalText = null;
    target.mIvHoverIcon = null;
    target.mIvExclusiveTask = null;

    // The anonymous listeners capture `target`, so removing them breaks the link from the views
    // back to `target`; every view that got a listener in the constructor is cleared here.
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    carDetailsExamineView.setOnClickListener(null);
    carDetailsExamineView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
    userMedalIconView.setOnClickListener(null);
    userMedalIconView = null;
    userMedalTextView.setOnClickListener(null);
    userMedalTextView = null;
    hoverIconView.setOnClickListener(null);
    hoverIconView = null;
    exclusiveTaskView.setOnClickListener(null);
    exclusiveTaskView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageContainerView.setOnClickListener(null);
    messageContainerView = null;
    taskCenterView.setOnClickListener(null);
    taskCenterView = null;
    taskCenterIconView.setOnClickListener(null);
    taskCenterIconView = null;
    partnerCenterView.setOnClickListener(null);
    partnerCenterView = null;
    carManageView.setOnClickListener(null);
    carManageView = null;
    coinContainerView.setOnClickListener(null);
    coinContainerView = null;
    growContainerView.setOnClickListener(null);
    growContainerView = null;
    onlineCallView.setOnClickListener(null);
    onlineCallView = null;
  }
}

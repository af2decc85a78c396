/*
 * Binds the views of the electricity allowance screen into ElectricityAllowanceView's fields and
 * sends taps on three of them to the target's handlers. The base refresh-view binding runs first.
 * The constructor then looks up each required id, casting it where the field type needs it. The
 * views that carry click listeners are kept in fields so unbind can detach them later. unbind must
 * run at most once: it clears the target's fields, removes the listeners and then hands off to the
 * base unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ElectricityAllowanceView_ViewBinding extends BaseRefreshView_ViewBinding {
  private ElectricityAllowanceView target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btnGainView;

  private View tvAllView;

  private View tvStateView;

  public ElectricityAllowanceView_ViewBinding(ElectricityAllowanceView target, View source) {
    // The base binding attaches the shared refresh-view fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_gain, "field 'btnGain' and method 'onClickGain'");
    target.btnGain = Utils.castView(view, R.id.btn_gain, "field 'btnGain'", ShapeTextView.class);
    btnGainView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive in quick succession, so
    // onClickGain is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGain();
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClickAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClickStatus'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus();
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricityAllowanceView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.btnGain = null;
    target.rlHeader = null;
    target.tvAll = null;
    target.tvState = null;
    target.srl = null;
    target.rvContent = null;

    // Removing the listeners drops the anonymous classes, which hold the target, so the views no
    // longer keep the screen alive.
    btnGainView.setOnClickListener(null);
    btnGainView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}

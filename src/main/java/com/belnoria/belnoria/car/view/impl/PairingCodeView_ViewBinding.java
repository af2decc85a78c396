package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class PairingCodeView_ViewBinding implements Unbinder {
  private PairingCodeView target;

  private View closeView;

  public PairingCodeView_ViewBinding(final PairingCodeView target, View source) {
    this.target = target;

    View view;
    target.mTvPairingCode = Utils.findRequiredViewAsType(source, R.id.tv_pairing_code, "field 'mTvPairingCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pairing_code_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PairingCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPairingCode = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

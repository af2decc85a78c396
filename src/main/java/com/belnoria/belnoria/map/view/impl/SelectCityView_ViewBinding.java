/*
 * Binds SelectCityView's city list and side letter bar from the inflated layout, throwing if
 * either view is missing, and unbind clears both fields. The target reference is set to null on
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.wave.WaveSideBarView;
import com.belnoria.belnoria.map.R;

public class SelectCityView_ViewBinding implements Unbinder {
  private SelectCityView target;

  public SelectCityView_ViewBinding(SelectCityView target, View source) {
    this.target = target;

    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.slide, "field 'mSideBarView'", WaveSideBarView.class);
  }

  @Override
  public void unbind() {
    SelectCityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCity = null;
    target.mSideBarView = null;
  }
}

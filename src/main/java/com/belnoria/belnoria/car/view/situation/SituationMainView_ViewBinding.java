/*
 * Looks up SituationMainView's list and empty view by id, throwing when either is missing or of
 * the wrong type. unbind clears both fields and throws IllegalStateException if called a second
 * time.
 */
package com.belnoria.belnoria.car.view.situation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituationMainView_ViewBinding implements Unbinder {

  private SituationMainView target;

  public SituationMainView_ViewBinding(SituationMainView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_situations, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyView'", LinearLayout.class);

  }

  @Override
  public void unbind() {

    SituationMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;

  }

}

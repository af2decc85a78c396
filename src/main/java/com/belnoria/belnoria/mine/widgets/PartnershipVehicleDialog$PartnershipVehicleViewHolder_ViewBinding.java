/*
 * Connects a dialog list row holder to its views: the constructor finds the name text view inside
 * the given row view and stores it in the holder, and unbind clears it again.
 */
package com.belnoria.belnoria.mine.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class PartnershipVehicleDialog$PartnershipVehicleViewHolder_ViewBinding implements Unbinder {
    private PartnershipVehicleDialog.PartnershipVehicleViewHolder target;

    @UiThread
    public PartnershipVehicleDialog$PartnershipVehicleViewHolder_ViewBinding(PartnershipVehicleDialog.PartnershipVehicleViewHolder target, View source) {
        this.target = target;

        target.mTvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnershipVehicleDialog.PartnershipVehicleViewHolder target = this.target;
        // A second unbind throws, because the first call drops the holder reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvComName = null;
    }
}

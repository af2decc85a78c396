/*
 * Wires the dialog to its views: it finds the list and stores it in the dialog field, then
 * attaches a click handler on the close icon that calls onViewClicked. unbind reverses both steps
 * and may run only once.
 */
package com.belnoria.belnoria.mine.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class PartnershipVehicleDialog_ViewBinding implements Unbinder {
    private PartnershipVehicleDialog target;

    private View view1368;

    @UiThread
    public PartnershipVehicleDialog_ViewBinding(PartnershipVehicleDialog target) {
        // The one-argument form searches the dialog window's decor view, so the content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnershipVehicleDialog_ViewBinding(PartnershipVehicleDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerCarModelContentView = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRecyclerCarModelContentView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_car_modle_close, "method 'onViewClicked'");
        // The close view is kept so that unbind can detach its listener.
        view1368 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnershipVehicleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerCarModelContentView = null;

        view1368.setOnClickListener(null);
        view1368 = null;
    }
}

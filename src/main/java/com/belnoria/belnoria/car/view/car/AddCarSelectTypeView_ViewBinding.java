/*
 * Wires the two vehicle-type buttons of an AddCarSelectTypeView to its click methods. The
 * constructor looks up each view and keeps a reference to it so that unbind can detach the
 * listeners later. unbind may run only once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class AddCarSelectTypeView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value marks this binding as already cleared.
     */
    private AddCarSelectTypeView target;

    private View personalView;

    private View operationView;

    public AddCarSelectTypeView_ViewBinding(final AddCarSelectTypeView target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the id is absent from source; the description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.iv_personal, "method 'onClickPersonal'");
        personalView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not navigate
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPersonal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_operation, "method 'onClickOperation'");
        operationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOperation(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target.
        personalView.setOnClickListener(null);
        personalView = null;
        operationView.setOnClickListener(null);
        operationView = null;

    }
}

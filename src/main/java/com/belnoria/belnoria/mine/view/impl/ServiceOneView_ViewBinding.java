/*
 * Attaches onClickView to ServiceOneView's three entry views, found in the inflated layout. Each
 * listener is wrapped in a DebouncingOnClickListener so rapid repeated taps count once. No view
 * fields are assigned on the target; only the listener views are kept here, so unbind can detach
 * them.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class ServiceOneView_ViewBinding implements Unbinder {
    private ServiceOneView target;

    private View viewMfYy;
    private View viewMfJj;
    private View viewMfFw;

    public ServiceOneView_ViewBinding(final ServiceOneView target, View source) {
        this.target = target;

        // Throws if the layout lacks this id, which surfaces a layout mismatch as soon as binding
        // runs.
        viewMfYy = Utils.findRequiredView(source, R.id.mf_yy, "method 'onClickView'");
        viewMfYy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        viewMfJj = Utils.findRequiredView(source, R.id.mf_jj, "method 'onClickView'");
        viewMfJj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        viewMfFw = Utils.findRequiredView(source, R.id.mf_fw, "method 'onClickView'");
        viewMfFw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceOneView target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listeners drops their captured references to target, which unbind has just
        // released from this object.
        viewMfYy.setOnClickListener(null);
        viewMfYy = null;
        viewMfJj.setOnClickListener(null);
        viewMfJj = null;
        viewMfFw.setOnClickListener(null);
        viewMfFw = null;
    }
}

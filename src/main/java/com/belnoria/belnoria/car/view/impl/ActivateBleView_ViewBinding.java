/*
 * Connects ActivateBleView's image field to its layout view, and clears that field when unbound.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class ActivateBleView_ViewBinding implements Unbinder {
    private ActivateBleView target;

    public ActivateBleView_ViewBinding(ActivateBleView target, View source) {
        this.target = target;

        target.mIvBle = Utils.findRequiredViewAsType(source, R.id.iv_ble_init_image_bg, "field 'mIvBle'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivateBleView target = this.target;
        // Unbinding a second time throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBle = null;
    }
}

/*
 * Binds ProductVerifyView's code and description text views and clears them on unbind. Both
 * lookups are required, so a layout missing either id fails while binding, and a repeated unbind
 * throws IllegalStateException.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ProductVerifyView_ViewBinding implements Unbinder {
    private ProductVerifyView target;

    public ProductVerifyView_ViewBinding(ProductVerifyView target, View source) {
        this.target = target;

        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductVerifyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_code = null;
        target.tv_desc = null;
    }
}

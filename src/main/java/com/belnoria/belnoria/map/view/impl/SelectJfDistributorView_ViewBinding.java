/*
 * Connects the tv_city view to SelectJfDistributorView.mTvCity on construction, failing if that
 * view is absent or is not a TextView, and clears the field on unbind before the base binding is
 * released.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.map.R;

public class SelectJfDistributorView_ViewBinding extends
    BaseSearchRefreshView_ViewBinding {

    private SelectJfDistributorView target;

    public SelectJfDistributorView_ViewBinding(SelectJfDistributorView target, View source) {
        super(target, source);
        this.target = target;
        target.mTvCity = Utils.findRequiredViewAsType(source,
            R.id.tv_city, "field 'mTvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectJfDistributorView target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvCity = null;
        super.unbind();
    }
}

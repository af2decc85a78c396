/*
 * Extends the base refresh-view binding: the super constructor binds the inherited fields, then
 * this class binds the add-address button. A debounced listener on that button calls
 * onClickAddAddress. unbind clears this class's field and listener before handing the inherited
 * ones to super.unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.mine.R;

public class MineAddressView_ViewBinding extends BaseRefreshView_ViewBinding {
    /**
     * Kept apart from the superclass's own reference, and nulled to detect a repeated unbind.
     */
    private MineAddressView target;

    private View sbAddAddressView;

    public MineAddressView_ViewBinding(MineAddressView target, View source) {
        // Runs first, so the inherited fields are bound before this class's own.
        super(target, source);

        this.target = target;

        // Throws if the layout has no sb_add_address view; the description names both the field
        // and the click method.
        View addAddressView = Utils.findRequiredView(source, R.id.sb_add_address, "field 'mAddAddress' and method 'onClickAddAddress'");
        target.mAddAddress = addAddressView;
        sbAddAddressView = addAddressView;
        sbAddAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAddAddress();
            }
        });
    }

    @Override
    public void unbind() {
        MineAddressView target = this.target;
        // A second call finds target already null and throws before touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddAddress = null;

        sbAddAddressView.setOnClickListener(null);
        sbAddAddressView = null;

        // Called last, once this class's own field and listener are cleared, so the base binding
        // tears down the inherited fields.
        super.unbind();
    }
}

/*
 * Assigns each of the layout's bound view fields from the inflated source view by id, and clears
 * them again on unbind. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time with a message naming the field.
 */
package com.belnoria.belnoria.mall.block.address;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddressBlockItemLayout_ViewBinding implements Unbinder {

    private AddressBlockItemLayout target;

    public AddressBlockItemLayout_ViewBinding(AddressBlockItemLayout target, View source) {
        this.target = target;

        target.mBtnLabel = Utils.findRequiredViewAsType(source, R.id.btn_label, "field 'mBtnLabel'", QMUIRoundButton.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mGpAddress = Utils.findRequiredViewAsType(source, R.id.gp_address, "field 'mGpAddress'", Group.class);
    }

    @Override
    public void unbind() {
        AddressBlockItemLayout target = this.target;
        // unbind may run only once; the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to views that belong to the unbound
        // hierarchy.
        target.mBtnLabel = null;
        target.mTvCity = null;
        target.mTvStreet = null;
        target.mTvTips = null;
        target.mTvEmpty = null;
        target.mGpAddress = null;
    }
}

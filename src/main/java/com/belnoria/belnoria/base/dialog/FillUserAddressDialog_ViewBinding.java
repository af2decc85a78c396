/*
 * Finds FillUserAddressDialog's three input fields in its layout and wires the close, address-list
 * and submit views to their handlers, then tears all of that down in unbind. The three clickable
 * views are not fields of the dialog, so they are kept in private fields here only to remove their
 * listeners later. Each lookup throws if the id is missing or the type differs, and unbind throws
 * when called a second time.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class FillUserAddressDialog_ViewBinding implements Unbinder {
    private FillUserAddressDialog target;

    private View viewcdb;
    private View view1364;
    private View view1367;

    @UiThread
    public FillUserAddressDialog_ViewBinding(FillUserAddressDialog target) {
        // Lookups start from the window's decor view, which must already be created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillUserAddressDialog_ViewBinding(final FillUserAddressDialog target, View source) {
        this.target = target;

        View view;
        target.mEtAddressName = Utils.findRequiredViewAsType(source, R.id.et_fill_address_name, "field 'mEtAddressName'", EditText.class);
        target.mEtAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_fill_address_phone, "field 'mEtAddressPhone'", EditText.class);
        target.mEtAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_fill_address_info, "field 'mEtAddressInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_fill_address_close, "method 'onClickClose'");
        viewcdb = view;
        // The handlers take no view, so p0 is ignored. Debouncing keeps a quick double tap from
        // running a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fill_address_more, "method 'onClickAddressMore'");
        view1364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddressMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fill_address_submit, "method 'onClickAddressSubmit'");
        view1367 = view;
        // With debouncing, a rapid double tap on submit runs validation and the listener once
        // rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddressSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        FillUserAddressDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAddressName = null;
        target.mEtAddressPhone = null;
        target.mEtAddressInfo = null;

        // Detaching the listeners releases the anonymous classes' hold on the dialog.
        viewcdb.setOnClickListener(null);
        viewcdb = null;
        view1364.setOnClickListener(null);
        view1364 = null;
        view1367.setOnClickListener(null);
        view1367 = null;
    }
}

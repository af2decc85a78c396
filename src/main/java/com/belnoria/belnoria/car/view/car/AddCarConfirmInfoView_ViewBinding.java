/*
 * Connects AddCarConfirmInfoView to its layout. The constructor looks up each annotated row by id
 * and stores it in the target's field, then attaches a click listener on stv_save that calls
 * OnClickSave. unbind clears those fields and the listener, and may be called only once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.car.R;
import com.belnoria.belnoria.car.widget.ComItemView;

public class AddCarConfirmInfoView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here marks the bindings as already cleared.
     */
    private AddCarConfirmInfoView target;

    private View stvSaveView;

    public AddCarConfirmInfoView_ViewBinding(AddCarConfirmInfoView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that failure message.
        target.mCtvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mCtvName'", ComItemView.class);
        target.mCtvCardId = Utils.findRequiredViewAsType(source, R.id.ctv_card_id, "field 'mCtvCardId'", ComItemView.class);
        target.mCtValidityTerm = Utils.findRequiredViewAsType(source, R.id.ctv_validity_term, "field 'mCtValidityTerm'", ComItemView.class);
        target.mCtvAuthority = Utils.findRequiredViewAsType(source, R.id.ctv_authority, "field 'mCtvAuthority'", ComItemView.class);
        target.mCtvAddress = Utils.findRequiredViewAsType(source, R.id.ctv_address, "field 'mCtvAddress'", ComItemView.class);
        target.mCtvCarUserName = Utils.findRequiredViewAsType(source, R.id.ctv_car_user_name, "field 'mCtvCarUserName'", ComItemView.class);
        target.mCtvCarNo = Utils.findRequiredViewAsType(source, R.id.ctv_car_no, "field 'mCtvCarNo'", ComItemView.class);
        target.mCtvEngine = Utils.findRequiredViewAsType(source, R.id.ctv_engine, "field 'mCtvEngine'", ComItemView.class);
        target.mCtvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.ctv_invoice_date, "field 'mCtvInvoiceDate'", ComItemView.class);
        target.mCtvDistributor = Utils.findRequiredViewAsType(source, R.id.ctv_distributor, "field 'mCtvDistributor'", ComItemView.class);
        target.mCtvServiceStation = Utils.findRequiredViewAsType(source, R.id.ctv_service_station, "field 'mCtvServiceStation'", ComItemView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.stv_save, "method 'OnClickSave'");
        stvSaveView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers OnClickSave
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickSave(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarConfirmInfoView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtvName = null;
        target.mCtvCardId = null;
        target.mCtValidityTerm = null;
        target.mCtvAuthority = null;
        target.mCtvAddress = null;
        target.mCtvCarUserName = null;
        target.mCtvCarNo = null;
        target.mCtvEngine = null;
        target.mCtvInvoiceDate = null;
        target.mCtvDistributor = null;
        target.mCtvServiceStation = null;

        // Removing the listener stops the save view from keeping a reference to the target.
        stvSaveView.setOnClickListener(null);
        stvSaveView = null;
    }
}

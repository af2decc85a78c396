/*
 * Connects an AddCarView to its inflated layout. The constructor looks up twenty-one views by id,
 * stores them in the target's fields, and attaches click handlers to three of them: save,
 * distributor and service station. unbind reverses this by nulling every one of those fields and
 * removing the three listeners. The fields must not be read before construction, and unbind may
 * run only once per binding.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class AddCarView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value marks the binding as cleared.
     */
    private AddCarView target;

    /**
     * Only the three clickable views are kept here, because unbind needs them to remove their
     * listeners.
     */
    private View saveView;

    private View distributorView;

    private View serviceStationView;

    public AddCarView_ViewBinding(final AddCarView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mCvLicense = Utils.findRequiredViewAsType(source, R.id.cl_car_license, "field 'mCvLicense'", CardUpdateView.class);
        target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
        target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
        target.mLlIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mLlIdCard'", LinearLayout.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        target.mCvBusiness = Utils.findRequiredViewAsType(source, R.id.cl_business, "field 'mCvBusiness'", CardUpdateView.class);
        target.mRbCarLicense = Utils.findRequiredViewAsType(source, R.id.rb_car_license, "field 'mRbCarLicense'", RadioButton.class);
        target.mRbCarInvoice = Utils.findRequiredViewAsType(source, R.id.rb_car_invoice, "field 'mRbCarInvoice'", RadioButton.class);
        // This view is both a field and a click source, so it is found once and then cast, instead
        // of being looked up twice.
        view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'OnClickSave'");
        target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The method name OnClickSave, with a capital O, must match the method declared on
                // AddCarView.
                target.OnClickSave(p0);
            }
        });
        target.mCtvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'mCtvName'", ComItemView.class);
        target.mCtvCardId = Utils.findRequiredViewAsType(source, R.id.ctv_card_id, "field 'mCtvCardId'", ComItemView.class);
        target.mCtValidityTerm = Utils.findRequiredViewAsType(source, R.id.ctv_validity_term, "field 'mCtValidityTerm'", ComItemView.class);
        target.mCtvAuthority = Utils.findRequiredViewAsType(source, R.id.ctv_authority, "field 'mCtvAuthority'", ComItemView.class);
        target.mCtvAddress = Utils.findRequiredViewAsType(source, R.id.ctv_address, "field 'mCtvAddress'", ComItemView.class);
        target.mCtvCarUserName = Utils.findRequiredViewAsType(source, R.id.ctv_car_user_name, "field 'mCtvCarUserName'", ComItemView.class);
        target.mCtvCarNo = Utils.findRequiredViewAsType(source, R.id.ctv_car_no, "field 'mCtvCarNo'", ComItemView.class);
        target.mCtvEngine = Utils.findRequiredViewAsType(source, R.id.ctv_engine, "field 'mCtvEngine'", ComItemView.class);
        target.mCtvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.ctv_invoice_date, "field 'mCtvInvoiceDate'", ComItemView.class);
        // Same find-then-cast pattern as the save button, here for the distributor row.
        view = Utils.findRequiredView(source, R.id.ctv_distributor, "field 'mCtvDistributor' and method 'onClickDistributor'");
        target.mCtvDistributor = Utils.castView(view, R.id.ctv_distributor, "field 'mCtvDistributor'", ComItemView.class);
        distributorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDistributor(p0);
            }
        });
        // Same pattern again: the service-station row is stored on the target and also wired to
        // its click handler.
        view = Utils.findRequiredView(source, R.id.ctv_service_station, "field 'mCtvServiceStation' and method 'onClickServiceStation'");
        target.mCtvServiceStation = Utils.castView(view, R.id.ctv_service_station, "field 'mCtvServiceStation'", ComItemView.class);
        serviceStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickServiceStation(p0);
            }
        });
        target.mTvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'mTvCheckTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the target's fields be cleared after this.target has already been
        // nulled.
        AddCarView target = this.target;
        // Calling unbind twice throws, so the owner must call it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field on the target is null, so any later access to
        // a field such as mStvSave throws a NullPointerException.
        target.mCvLicense = null;
        target.mCvCardFront = null;
        target.mCvCardBack = null;
        target.mLlIdCard = null;
        target.mTvIdentity = null;
        target.mCvBusiness = null;
        target.mRbCarLicense = null;
        target.mRbCarInvoice = null;
        target.mStvSave = null;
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
        target.mTvCheckTitle = null;

        // Clearing the listeners releases the anonymous listeners, which capture target, from the
        // three views.
        saveView.setOnClickListener(null);
        saveView = null;
        distributorView.setOnClickListener(null);
        distributorView = null;
        serviceStationView.setOnClickListener(null);
        serviceStationView = null;

    }
}

/*
 * Connects ServiceAdviserInfoView to its inflated layout. The constructor looks up each view field
 * by id in source, checks its type and stores it on the target, and routes clicks on the
 * save-picture and copy views to onSavePicClick and onCopyClick. unbind reverses this by nulling
 * the target's fields and detaching both listeners, and it succeeds only once per binding.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ServiceAdviserInfoView_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the view's fields; nulling it marks the binding as spent.
     */
    private ServiceAdviserInfoView target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners even after the
     * target's own fields are nulled.
     */
    private View viewTvSavePic;
    private View viewTvCopy;

    public ServiceAdviserInfoView_ViewBinding(final ServiceAdviserInfoView target, View source) {
        this.target = target;


        // Each lookup throws if the layout lacks the id or the view has a different type, so a
        // layout mismatch fails at bind time rather than later as a null field.
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvReservationSuccess = Utils.findRequiredViewAsType(source, R.id.tv_reservation_success, "field 'mTvReservationSuccess'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        // The save view is looked up once and serves both as a field and as the click source; the
        // description string names both for the error message.
        viewTvSavePic = Utils.findRequiredView(source, R.id.tv_save_pic, "field 'mTvSavePic' and method 'onSavePicClick'");
        target.mTvSavePic = Utils.castView(viewTvSavePic, R.id.tv_save_pic, "field 'mTvSavePic'", TextView.class);
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap triggers one save.
        viewTvSavePic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSavePicClick(v);
            }
        });
        target.mClQr = Utils.findRequiredViewAsType(source, R.id.cl_qr, "field 'mClQr'", ConstraintLayout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        viewTvCopy = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onCopyClick'");
        target.mTvCopy = Utils.castView(viewTvCopy, R.id.tv_copy, "field 'mTvCopy'", ShapeTextView.class);
        viewTvCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyClick(v);
            }
        });
        target.mClPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'mClPhone'", ConstraintLayout.class);
        target.mClShopInfo = Utils.findRequiredViewAsType(source, R.id.cl_shop_info, "field 'mClShopInfo'", ConstraintLayout.class);
        target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageFilterView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceAdviserInfoView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.mIvBg = null;
        target.mTvReservationSuccess = null;
        target.mTvTip = null;
        target.mTvShopName = null;
        target.mIvQrCode = null;
        target.mTvSavePic = null;
        target.mClQr = null;
        target.mTvPhone = null;
        target.mTvCopy = null;
        target.mClPhone = null;
        target.mClShopInfo = null;
        target.mIvUserAvatar = null;
        target.mTvName = null;

        // Clearing the listeners matters because the anonymous listeners capture target; otherwise
        // the layout would keep the view reachable.
        this.viewTvSavePic.setOnClickListener(null);
        viewTvSavePic = null;
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
    }
}

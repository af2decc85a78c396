/*
 * Connects the share dialog's fields and click handlers to views found under a source view. The
 * close, save and share views get debounced listeners that call the dialog's click methods. unbind
 * clears the fields, detaches those listeners and can run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class ActivityMaintenanceShareDialog_ViewBinding implements Unbinder {
    private ActivityMaintenanceShareDialog target;

    @UiThread
    public ActivityMaintenanceShareDialog_ViewBinding(ActivityMaintenanceShareDialog target) {
        // Uses the window's decor view as the source, so the dialog's window must already exist
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityMaintenanceShareDialog_ViewBinding(final ActivityMaintenanceShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClickClose'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        // Kept so unbind can later detach the listener it sets.
        closeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap calls onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        // These views have no click handler, so they are only looked up and cast to their field
        // types.
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", ViewGroup.class);
        target.mIvShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'mIvShareImg'", ImageView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
        target.mIvQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mIvQr'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mTvShareTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClickSave'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", ShapeButton.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClickShare'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ShapeButton.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityMaintenanceShareDialog target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClose = null;
        target.mFlContainer = null;
        target.mIvShareImg = null;
        target.mImgAvatar = null;
        target.mIvQr = null;
        target.mTvName = null;
        target.mTvShareTips = null;
        target.mBtnSave = null;
        target.mBtnShare = null;

        // Clearing the listeners drops the anonymous classes that hold the dialog as target, so
        // the views no longer reference it.
        closeView.setOnClickListener(null);
        closeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }

    private View closeView;
    private View saveView;
    private View shareView;
}

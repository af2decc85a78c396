/*
 * Binds OtaUpgradeView's annotated fields and click handlers to the views of its inflated layout,
 * and undoes that on unbind. The constructor looks up each view by id and casts it to the field
 * type. For the two clickable views it installs listeners that forward to onClickUpgrade or
 * onClickAgree, and it keeps those views so unbind can remove the listeners again.
 */
package com.belnoria.belnoria.car.view.ota;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OtaUpgradeView_ViewBinding implements Unbinder {
    private OtaUpgradeView target;

    private View btnUpgradeView;
    private View btnAgreeView;

    public OtaUpgradeView_ViewBinding(final OtaUpgradeView target, View source) {
        this.target = target;
        View viewBtn;
        // A missing id throws, with this description naming the field and method that needed it.
        viewBtn = Utils.findRequiredView(source, R.id.btn_ota_upgrade, "field 'btnUpgrade' and method 'onClickUpgrade'");
        target.btnUpgrade = Utils.castView(viewBtn, R.id.btn_ota_upgrade, "field" +
                " 'btnUpgrade'", ShapeTextView.class);
        btnUpgradeView = viewBtn;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap does not run the handler twice.
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpgrade(p0);
            }
        });
        viewBtn = Utils.findRequiredView(source, R.id.fstv_agreement, "field 'btnAgree' and method 'onClickAgree'");
        target.btnAgree = Utils.castView(viewBtn, R.id.fstv_agreement, "field 'btnAgree'", FixSpanCheckBox.class);
        btnAgreeView = viewBtn;
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgree(p0);
            }
        });
        target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
        target.targetText = Utils.findRequiredViewAsType(source, R.id.upgrade_target_content, "field 'targetText'", TextView.class);
        target.briefText = Utils.findRequiredViewAsType(source, R.id.change_content, "field 'briefText'", TextView.class);
    }

    @Override
    public void unbind() {
        OtaUpgradeView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are nulled and listeners removed so the bound views and the host no longer
        // reference each other.
        this.target = null;
        target.btnUpgrade = null;
        target.btnAgree = null;
        target.versionNumber = null;
        target.targetText = null;
        target.briefText = null;
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
    }
}

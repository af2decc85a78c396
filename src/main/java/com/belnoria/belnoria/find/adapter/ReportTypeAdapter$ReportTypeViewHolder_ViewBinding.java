/*
 * Finds the round title button of a report-type row, assigns it to the holder, and nulls it again
 * on unbind. The row layout must contain that id as a QMUIRoundButton, or construction fails.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ReportTypeAdapter$ReportTypeViewHolder_ViewBinding implements Unbinder {
    private ReportTypeAdapter.ReportTypeViewHolder target;

    public ReportTypeAdapter$ReportTypeViewHolder_ViewBinding(ReportTypeAdapter.ReportTypeViewHolder target, View source) {
        this.target = target;

        target.mBtnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'mBtnTitle'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        ReportTypeAdapter.ReportTypeViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnTitle = null;
    }
}

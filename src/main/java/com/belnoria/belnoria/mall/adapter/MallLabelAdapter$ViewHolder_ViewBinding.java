/*
 * Binds the single label view of a MallLabelAdapter row, a QMUIRoundButton, to the holder's
 * mTvContent and clears it on unbind.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MallLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallLabelAdapter.ViewHolder target;

    @UiThread
    public MallLabelAdapter$ViewHolder_ViewBinding(MallLabelAdapter.ViewHolder target, View source) {
        this.target = target;

        // MallLabelAdapter.ViewHolder reads mTvContent right after its super constructor returns,
        // so this assignment must already have happened by then.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        MallLabelAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null; any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
    }
}

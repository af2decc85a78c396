/*
 * Binds the label text and the tv_no_goods badge of a MallSelectLabelAdapter row to the holder's
 * two fields, and clears both on unbind.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MallSelectLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallSelectLabelAdapter.ViewHolder target;

    @UiThread
    public MallSelectLabelAdapter$ViewHolder_ViewBinding(MallSelectLabelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The tv_no_goods view must be a QMUIRoundButton in the layout; the lookup checks the type
        // and throws otherwise.
        target.mTvNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_no_goods, "field 'mTvNoGoods'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        MallSelectLabelAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvNoGoods = null;
    }
}

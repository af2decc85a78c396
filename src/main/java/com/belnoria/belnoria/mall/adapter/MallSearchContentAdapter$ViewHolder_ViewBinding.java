/*
 * Binds the text view of a MallSearchContentAdapter row to the holder's mTvContent and releases it
 * on unbind.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class MallSearchContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallSearchContentAdapter.ViewHolder target;

    @UiThread
    public MallSearchContentAdapter$ViewHolder_ViewBinding(MallSearchContentAdapter.ViewHolder target, View source) {
        this.target = target;

        // tv_content must exist in the row layout and be a TextView, or this lookup throws while
        // the holder is being built.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MallSearchContentAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so any repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
    }
}

/*
 * Connects AuthUserDetailsView to its layout with ButterKnife. The constructor finds each required
 * view by id, stores the four display views in the target's fields, and forwards debounced clicks
 * on the stop button to onClickStop. unbind undoes all of this in reverse, and it must be called
 * only once.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class AuthUserDetailsView_ViewBinding implements Unbinder {
    private AuthUserDetailsView target;

    /**
     * Kept so unbind can detach the click listener it registered.
     */
    private View stopView;

    public AuthUserDetailsView_ViewBinding(final AuthUserDetailsView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another type,
        // so a layout mismatch fails right away.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvUserHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvUserPhone'", TextView.class);
        stopView = Utils.findRequiredView(source, R.id.tv_stop, "method 'onClickStop'");
        // The debouncing listener drops a repeated click that comes within ButterKnife's debounce
        // window, so one tap opens the stop dialog only once.
        stopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStop();
            }
        });
    }

    @Override
    public void unbind() {
        AuthUserDetailsView target = this.target;
        // A second unbind is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;

        // Removing the listener stops a stale click from reaching a view whose fields are now
        // null.
        stopView.setOnClickListener(null);
        stopView = null;
    }
}

/*
 * Binding that ButterKnife.bind uses for EmptyBlockLayout. The constructor looks up the icon and
 * message views in the inflated root and assigns them to the target's fields, and unbind clears
 * those fields again.
 */
package com.belnoria.belnoria.base.block.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class EmptyBlockLayout_ViewBinding implements Unbinder {
    private EmptyBlockLayout target;

    public EmptyBlockLayout_ViewBinding(EmptyBlockLayout target, View source) {
        this.target = target;

        target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_view, "field 'mIvEmptyImage'", ImageView.class);
        target.mTvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_view_msg, "field 'mTvEmptyMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyBlockLayout target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmptyImage = null;
        target.mTvEmptyMsg = null;
    }
}

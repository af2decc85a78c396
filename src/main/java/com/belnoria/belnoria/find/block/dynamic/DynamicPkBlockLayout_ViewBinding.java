/*
 * Binds the fields of a DynamicPkBlockLayout by id and attaches debounced click listeners to its
 * two buttons. Each listener forwards to the layout's onAgreeClick or onDisagreeClick. The button
 * views are also kept in this object's own fields, so unbind can remove the listeners after
 * clearing the layout's fields. Unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.find.block.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class DynamicPkBlockLayout_ViewBinding implements Unbinder {
    private DynamicPkBlockLayout target;

    /**
     * Holds the btn_agree view so that unbind can detach its listener.
     */
    private View view2131361932;
    /**
     * Holds the btn_disagree view for the same reason.
     */
    private View view2131361938;

    public DynamicPkBlockLayout_ViewBinding(DynamicPkBlockLayout target, View source) {
        this.target = target;

        // One local variable is reused for both buttons while each is wired.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgAgree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'mImgAgree'", ImageView.class);
        target.mImgDisagree = Utils.findRequiredViewAsType(source, R.id.img_disagree, "field 'mImgDisagree'", ImageView.class);
        // findRequiredView returns a plain View, because these fields need no narrower type.
        target.mVAgree = Utils.findRequiredView(source, R.id.v_agree, "field 'mVAgree'");
        target.mVDisagree = Utils.findRequiredView(source, R.id.v_disagree, "field 'mVDisagree'");
        target.mLlAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'mLlAgree'", LinearLayout.class);
        target.mTvAgreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_agree_number, "field 'mTvAgreeNumber'", TextView.class);
        target.mTvDisagreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_disagree_number, "field 'mTvDisagreeNumber'", TextView.class);
        // The message names both the field and the click method, so a missing id reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onAgreeClick'");
        target.mBtnAgree = view;
        view2131361932 = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still being
        // handled, so rapid double taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_disagree, "field 'mBtnDisagree' and method 'onDisagreeClick'");
        target.mBtnDisagree = view;
        view2131361938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisagreeClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicPkBlockLayout target = this.target;
        // The target is cleared first, so a repeat call fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mImgAgree = null;
        target.mImgDisagree = null;
        target.mVAgree = null;
        target.mVDisagree = null;
        target.mLlAgree = null;
        target.mTvAgreeNumber = null;
        target.mTvDisagreeNumber = null;
        target.mBtnAgree = null;
        target.mBtnDisagree = null;

        // The listeners are removed before the views are dropped, since this line still needs the
        // views; otherwise the buttons would keep calling the layout through the listeners after
        // unbind.
        view2131361932.setOnClickListener(null);
        view2131361932 = null;
        view2131361938.setOnClickListener(null);
        view2131361938 = null;
    }
}

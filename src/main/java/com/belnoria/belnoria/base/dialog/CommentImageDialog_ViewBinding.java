/*
 * Binds CommentImageDialog's title, image and both button fields to views in its layout, and
 * routes clicks on the two buttons to onLeftClick and onRightClick. Every lookup is required, so a
 * missing id or mismatched type stops binding with an exception. The button views are also kept
 * here so unbind can detach their listeners after nulling the dialog's fields. unbind works only
 * once.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CommentImageDialog_ViewBinding implements Unbinder {
    private CommentImageDialog target;

    private View view6d0a;
    private View view6d25;

    @UiThread
    public CommentImageDialog_ViewBinding(CommentImageDialog target) {
        // The decor view of the dialog's window is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentImageDialog_ViewBinding(final CommentImageDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onLeftClick'");
        // castView checks that the found view is a QMUIRoundButton before storing it.
        target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", QMUIRoundButton.class);
        view6d0a = view;
        // Debounced, so a rapid second tap on a button is ignored rather than dismissing or
        // confirming twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onRightClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", QMUIRoundButton.class);
        view6d25 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentImageDialog target = this.target;
        // Throws on repeat calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvImg = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;

        view6d0a.setOnClickListener(null);
        view6d0a = null;
        view6d25.setOnClickListener(null);
        view6d25 = null;
    }
}

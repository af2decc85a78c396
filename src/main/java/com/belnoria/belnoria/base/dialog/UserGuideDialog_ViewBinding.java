/*
 * Connects UserGuideDialog's annotated view fields and click methods to the views in its layout.
 * It looks each view up by id, checks its type and stores it on the dialog. Each clickable view is
 * also kept in a field here so unbind can remove its listener after clearing the dialog's
 * references.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class UserGuideDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so a second unbind throws.
     */
    private UserGuideDialog target;

    private View viewIvContent;

    private View viewBtnPreviousPage;

    private View viewBtnNextPage;

    private View viewIvClose;

    public UserGuideDialog_ViewBinding(UserGuideDialog target) {
        // Searches the dialog window's decor view, so the dialog's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UserGuideDialog_ViewBinding(final UserGuideDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The text names the field and method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.iv_content, "field 'mIvContent' and method 'onShowImgClick'");
        // Throws if the view found is not an ImageView.
        target.mIvContent = Utils.castView(view, R.id.iv_content, "field 'mIvContent'", ImageView.class);
        viewIvContent = view;
        // ButterKnife's debouncing listener drops a click that follows another handled click too
        // closely, before the handler runs. onShowImgClick adds its own 500 ms check on top of
        // this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShowImgClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous_page, "field 'mBtnPreviousPage' and method 'onPreviousPageClick'");
        target.mBtnPreviousPage = Utils.castView(view, R.id.btn_previous_page, "field 'mBtnPreviousPage'", ShapeTextView.class);
        viewBtnPreviousPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPreviousPageClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'mBtnNextPage' and method 'onNextPageClick'");
        target.mBtnNextPage = Utils.castView(view, R.id.btn_next_page, "field 'mBtnNextPage'", ShapeTextView.class);
        viewBtnNextPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNextPageClick(clicked);
            }
        });
        // This view has no click handler, so it is looked up and cast in one step and is not kept
        // for unbind.
        target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserGuideDialog target = this.target;
        // Guards against a second call, which would otherwise dereference view fields already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvContent = null;
        target.mBtnPreviousPage = null;
        target.mBtnNextPage = null;
        target.mClContent = null;
        target.mIvClose = null;

        // Removing the listeners stops the views from calling back into the dialog after it is
        // released.
        viewIvContent.setOnClickListener(null);
        viewIvContent = null;
        viewBtnPreviousPage.setOnClickListener(null);
        viewBtnPreviousPage = null;
        viewBtnNextPage.setOnClickListener(null);
        viewBtnNextPage = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}

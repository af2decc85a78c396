/*
 * Wires OrderRemarkDialog to its layout: it finds the close icon, the text field, the counter and
 * the confirm button in the dialog's window, stores each in its field, and routes clicks on the
 * icon and button to onCloseClick and onConfirmClick. The two clickable views are kept so unbind
 * can remove their listeners, and unbind nulls every field it set and may be called only once.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class OrderRemarkDialog_ViewBinding implements Unbinder {

    private OrderRemarkDialog target;

    private View ivCloseView;

    private View btnConfirmView;

    @UiThread
    public OrderRemarkDialog_ViewBinding(OrderRemarkDialog target) {
        // Uses the decor view of the dialog's window as the search root, so the dialog's content
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderRemarkDialog_ViewBinding(OrderRemarkDialog target, View source) {
        this.target = target;

        // The same view serves as the mIvClose field and as the click source for onCloseClick, so
        // it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });

        // Missing ids or views of another type fail here with a message naming the field.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShapeButton.class);
        btnConfirmView = view;
        // Repeated taps arriving in quick succession are filtered, so a fast double tap does not
        // confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRemarkDialog target = this.target;
        // Clearing the target first makes any later call fail here instead of touching nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mEtContent = null;
        target.mTvNumber = null;
        target.mBtnConfirm = null;

        // Listeners are removed so clicks after unbinding cannot reach the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

/*
 * Wires OrderCouponDialog to its layout: it looks up each annotated view in the dialog's window,
 * stores it in the matching field, and attaches click handlers that call onCloseClick and
 * onConfirmClick. The clickable views are kept in fields so unbind can detach their listeners and
 * clear every reference, and unbind may run only once.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class OrderCouponDialog_ViewBinding implements Unbinder {

    private OrderCouponDialog target;

    private View imgCloseView;

    private View btnConfirmView;

    @UiThread
    public OrderCouponDialog_ViewBinding(OrderCouponDialog target) {
        // Searches the dialog window's decor view, so the window's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCouponDialog_ViewBinding(OrderCouponDialog target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or has the wrong type, naming
        // the field in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onCloseClick'");
        target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
        imgCloseView = view;
        // Repeated taps in quick succession are filtered before the dialog method is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });

        target.mCommonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'mCommonTab'", CommonTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", PositiveButton.class);
        btnConfirmView = view;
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
        OrderCouponDialog target = this.target;
        // A second call fails loudly rather than clearing already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mImgClose = null;
        target.mCommonTab = null;
        target.mVp = null;
        target.mBtnConfirm = null;

        // Detaching the listeners keeps the views from calling back into a dialog whose fields are
        // now null.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

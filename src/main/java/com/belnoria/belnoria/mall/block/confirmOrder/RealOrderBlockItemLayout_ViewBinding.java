/*
 * Copies views from an inflated order-item layout into the fields of a RealOrderBlockItemLayout.
 * Each view is looked up by resource id and cast to its field's type. The note title and coupons
 * title also get debounced click listeners that call the target's onRemarkClick and
 * onCouponsClick. The constructor must run before any of those fields are used. unbind reverses
 * the work once: it nulls every field, detaches both listeners and drops the target.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class RealOrderBlockItemLayout_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RealOrderBlockItemLayout target;

    /**
     * Kept so unbind can remove the note title's click listener.
     */
    private View view1113;

    /**
     * Kept so unbind can remove the coupons title's click listener.
     */
    private View view08a6;

    public RealOrderBlockItemLayout_ViewBinding(final RealOrderBlockItemLayout target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the IllegalStateException thrown when the id is
        // missing from source. The AsType variant also throws when the view has another class, so
        // a layout mismatch fails here instead of later as a null.
        target.spline = Utils.findRequiredView(source, R.id.spline, "field 'spline'");
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvGiftsLabel = Utils.findRequiredViewAsType(source, R.id.tv_gifts_label, "field 'mTvGiftsLabel'", TextView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
        target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
        target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        // The note title is both a field and a click target, so it is fetched once, cast for the
        // field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_note_title, "field 'mTvNoteTitle' and method 'onRemarkClick'");
        target.mTvNoteTitle = Utils.castView(view, R.id.tv_note_title, "field 'mTvNoteTitle'", TextView.class);
        view1113 = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset has run on the main
        // thread, so a quick double tap calls onRemarkClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemarkClick();
            }
        });
        target.mTvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'mTvAmountTitle'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'", TextView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        // Same pattern as the note title: one lookup serves the field, the listener and later
        // removal.
        view = Utils.findRequiredView(source, R.id.tv_coupons_title, "field 'mTvCouponsTitle' and method 'onCouponsClick'");
        target.mTvCouponsTitle = Utils.castView(view, R.id.tv_coupons_title, "field 'mTvCouponsTitle'", TextView.class);
        view08a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCouponsClick();
            }
        });
        target.mTvPostageTitle = Utils.findRequiredViewAsType(source, R.id.tv_postage_title, "field 'mTvPostageTitle'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
        target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
        target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'mTvPostage'", TextView.class);
    }

    @Override
    public void unbind() {
        RealOrderBlockItemLayout target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spline = null;
        target.mImgCover = null;
        target.mTvCount = null;
        target.mTvTitle = null;
        target.mTvTips = null;
        target.mTvGiftsLabel = null;
        target.mTvUnitPrice = null;
        target.mClMixPrice = null;
        target.mTvMixIntegral = null;
        target.mTvMixCash = null;
        target.mRvContent = null;
        target.mTvNoteTitle = null;
        target.mTvAmountTitle = null;
        target.mTvAmount = null;
        target.mTvDiscountTitle = null;
        target.mTvDiscount = null;
        target.mTvCouponsTitle = null;
        target.mTvPostageTitle = null;
        target.mTvNote = null;
        target.mTvCoupons = null;
        target.mTvPostage = null;

        // The anonymous listeners capture target, so removing them keeps views that outlive this
        // binding from holding the item layout reachable.
        view1113.setOnClickListener(null);
        view1113 = null;
        view08a6.setOnClickListener(null);
        view08a6 = null;
    }
}

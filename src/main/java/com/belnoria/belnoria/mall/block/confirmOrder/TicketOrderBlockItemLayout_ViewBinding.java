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

public class TicketOrderBlockItemLayout_ViewBinding implements Unbinder {
    private TicketOrderBlockItemLayout target;

    private View view1113;

    private View view08a6;

    public TicketOrderBlockItemLayout_ViewBinding(final TicketOrderBlockItemLayout target, View source) {
        this.target = target;

        View view;
        target.spline = Utils.findRequiredView(source, R.id.spline, "field 'spline'");
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
        target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
        target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_note_title, "field 'mTvNoteTitle' and method 'onRemarkClick'");
        target.mTvNoteTitle = Utils.castView(view, R.id.tv_note_title, "field 'mTvNoteTitle'", TextView.class);
        view1113 = view;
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
        TicketOrderBlockItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spline = null;
        target.mImgCover = null;
        target.mTvCount = null;
        target.mTvTitle = null;
        target.mTvTips = null;
        target.mTvCoin = null;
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

        view1113.setOnClickListener(null);
        view1113 = null;
        view08a6.setOnClickListener(null);
        view08a6 = null;
    }
}

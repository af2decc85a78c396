/*
 * Shows one gift line of an order: a cover image, the product name, a quantity and a coupon button
 * that opens the coupon center. Construction inflates the layout into this view and then binds the
 * marked fields and the click handler through ButterKnife, so setGoodsEntity only works on a fully
 * constructed instance. onDestroyView runs on a lifecycle ON_DESTROY event and releases those
 * bindings.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.router.RouterUtils;

public class GiftsOrderView extends ConstraintLayout implements LifecycleObserver {
    @BindView(R2.id.tv_gifts_label)
    TextView mTvGiftsLabel;
    @BindView(R2.id.btn_coupon)
    QMUIRoundButton mBtnCoupon;
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    private Unbinder mUnbinder;

    public GiftsOrderView(Context context) {
        this(context, null, -1);
    }

    public GiftsOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The other constructors chain to this one, so inflation and binding happen once per instance.
     */
    public GiftsOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_order_gifts, this);
        // Binding must follow inflation, because the bound views only exist once the layout has
        // been added as children of this view.
        mUnbinder = ButterKnife.bind(this, this);
    }

    public void setGoodsEntity(GoodsOrderEntity entity) {
        // A null entity is replaced by an empty one, so the calls below run instead of throwing on
        // null.
        if (entity == null) {
            entity = new GoodsOrderEntity();
        }
        IovImageUtils.bindImageView(getContext(), mImgCover, entity.getProductPic(),
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        mTvTitle.setText(entity.getProductName());
        // The quantity gets an x prefix, so a quantity of 3 shows as x3.
        mTvCount.setText(String.format("x%d", entity.getQuantity()));
        // Product type 1 hides the coupon button, and any other type shows it.
        mBtnCoupon.setVisibility(entity.getProductType() == 1
                ? GONE : VISIBLE);
    }


    @OnClick(R2.id.btn_coupon)
    public void onCouponClick() {
        //1.跳转优惠券列表
        RouterUtils.navigation("/mine/coupon_center");
    }

    /**
     * Unbinds first and then leaves the owner's lifecycle. After this the bound fields are null,
     * so setGoodsEntity must not be called again.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mUnbinder != null)
            mUnbinder.unbind();
        if (owner != null)
            owner.getLifecycle().removeObserver(this);
    }
}

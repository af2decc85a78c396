/*
 * Renders one purchased goods item: cover image, name, chosen variant, quantity, price and
 * postage, plus an optional group-buy tip and a logistics button. The constructor inflates the
 * layout and binds the views. setGoodsEntity then fills them, choosing the price and postage
 * format from the order's pay type, and routes button clicks to the CheckLogisticsListener held in
 * a field. The show methods only toggle visibility. onDestroyView releases the bindings when an
 * owner that registered the view reaches ON_DESTROY.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

/**
 * 商品订单商品信息view
 */
public class RealOrderView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_need_num)
    ShapeTextView mTvNeedNum;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_or)
    TextView mTvOr;
    @BindView(R2.id.tv_mix_price)
    TextView mTvMixPrice;
    @BindView(R2.id.btn_check_logistics)
    QMUIRoundButton mBtnCheckLogistics;
    @BindView(R2.id.gp_postage)
    Group mGpPostage;
    @BindView(R2.id.tv_postage)
    TextView mTvPostage;

    private Unbinder mUnbinder;
    /**
     * Read when the button is clicked, not when the handler is set, so it can be replaced after
     * setGoodsEntity.
     */
    CheckLogisticsListener mLogisticsListener;

    public RealOrderView(Context context) {
        this(context, null, -1);
    }

    public RealOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RealOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.layout_order_real, this);
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * 兑换商品信息
     *
     * @param orderEntity
     */
    public void setGoodsEntity(GoodsOrderEntity orderEntity) {
        if (orderEntity == null) {
            // A null order renders from a fresh default entity instead of returning early, so
            // every field is still overwritten.
            orderEntity = new GoodsOrderEntity();
        }
        IovImageUtils.bindImageView(getContext(), mImgCover, orderEntity.getProductPic(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        mTvTitle.setText(orderEntity.getProductName());
        mTvTips.setText(String.format("已选%s", orderEntity.getMaterialName()));
        // The tip text is set even when hidden. It shows only if the variant name is non-empty and
        // does not contain the text "null".
        boolean showTips = !TextUtils.isEmpty(orderEntity.getMaterialName()) && !orderEntity.getMaterialName().contains("null");
        mTvTips.setVisibility(showTips ? VISIBLE : GONE);

        // E.g. quantity 3 shows as "x3".
        mTvCount.setText(String.format("x%d", orderEntity.getQuantity()));

        //付款方式样式
        MallPayTypeEnum payTypeEnum = MallPayTypeEnum.getInstance(orderEntity.getPayType());
        // Integral pay shows the price as a rounded whole number after the currency icon, e.g.
        // 99.5 becomes "100", and hides the mixed-price line.
        if (MallPayTypeEnum.Integral == payTypeEnum) {
            //积分支付
            mTvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            mTvPrice.setText(String.format("%.0f", orderEntity.getProductPrice()));
            // INVISIBLE keeps the space these views occupy in the layout, unlike GONE.
            mTvOr.setVisibility(INVISIBLE);
            mTvMixPrice.setVisibility(INVISIBLE);
            // Freight is compared with exactly zero; any non-zero amount, however small, is shown
            // instead of the free-postage text.
            if (0 == orderEntity.getProductFreight()) {
                mTvPostage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                mTvPostage.setText("包邮");
            } else {
                mTvPostage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
                mTvPostage.setText(String.format("%.0f", orderEntity.getProductFreight()));
            }

        } else if (MallPayTypeEnum.Cash == payTypeEnum) {
            //现金付款
            mTvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // Cash prices always show two decimals, e.g. 12.5 becomes "¥12.50".
            mTvPrice.setText(String.format("¥%.2f", orderEntity.getProductPrice()));
            mTvOr.setVisibility(INVISIBLE);
            mTvMixPrice.setVisibility(INVISIBLE);

            mTvPostage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mTvPostage.setText(0 == orderEntity.getProductFreight() ? "包邮" : String.format("¥%.2f", orderEntity.getProductFreight()));
        } else {
            //混合支付
            mTvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // Any pay type that is neither Integral nor Cash lands here. It shows the cash price
            // plus an alternative line of points and remaining cash.
            mTvPrice.setText(String.format("¥%.2f", orderEntity.getProductPrice()));

            mTvMixPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            // The cash part is the price minus one tenth of the available points; e.g. price 50
            // with 300 points gives "300 + ¥20.00".
            mTvMixPrice.setText(String.format("%d + ¥%.2f", orderEntity.getProductAvailableIntegral(),
                orderEntity.getProductPrice() - orderEntity.getProductAvailableIntegral() / 10F));
            mTvOr.setVisibility(VISIBLE);
            mTvMixPrice.setVisibility(VISIBLE);

            mTvPostage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mTvPostage.setText(0 == orderEntity.getProductFreight() ? "包邮" : String.format("¥%.2f", orderEntity.getProductFreight()));
        }

        // Each call replaces the previous click handler; a click does nothing while no listener is
        // set.
        mBtnCheckLogistics.setOnClickListener(view -> {
            if (mLogisticsListener != null) {
                mLogisticsListener.onClick();
            }
        });
    }

    /**
     * 设置商品信息及查看物流监听
     *
     * @param orderEntity
     * @param listener
     */
    public void setGoodsEntity(GoodsOrderEntity orderEntity, CheckLogisticsListener listener) {
        // The listener is stored before rendering, so it is already in place when the button
        // handler is installed.
        mLogisticsListener = listener;
        setGoodsEntity(orderEntity);
    }

    /**
     * 显示实物费用信息
     *
     * @param visibility
     */
    public void showPostageView(int visibility) {
        // A constraint Group applies this visibility to every view it references.
        mGpPostage.setVisibility(visibility);
    }

    /**
     * 显示查看物流
     *
     * @param visibility
     */
    public void showLogistics(int visibility) {
        mBtnCheckLogistics.setVisibility(visibility);
    }

    public void showGroupBuyNum(int visibility, String tips) {
        mTvNeedNum.setVisibility(visibility);
        // The tip text is updated only when showing; hiding leaves the old text in place.
        if (visibility == VISIBLE) {
            mTvNeedNum.setText(tips);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(@Nullable LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    public interface CheckLogisticsListener {
        void onClick();
    }
}

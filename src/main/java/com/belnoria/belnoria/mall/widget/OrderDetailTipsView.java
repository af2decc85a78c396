/*
 * Order detail status banner. showTipsView picks colors and texts from the order: an active
 * group-buy status takes precedence, and otherwise the order status and sub-status decide. An
 * unpaid order gets a per-second countdown to its auto-close time. When that countdown ends, or
 * the close time has only just passed, an OrderRefreshEvent with the order id is posted on RxBus 2
 * s later through a shared main-thread Handler. onDestroyView cancels the timer and pending posts,
 * then unbinds views and unregisters the observer.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.GroupBuyOrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

public class OrderDetailTipsView extends LinearLayout implements LifecycleObserver {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;

    /**
     * showPayingTimer cancels the previous timer before creating a new one, so only the latest
     * countdown runs.
     */
    private CountDownTimer mPayingTimer;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder mUnbinder;

    public OrderDetailTipsView(Context context) {
        this(context, null);
    }

    public OrderDetailTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OrderDetailTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children directly to the
        // LinearLayout.
        View view = inflate(getContext(), R.layout.layout_order_detail_tips, this);
        mUnbinder = ButterKnife.bind(this, view);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        int paddingH = DensityUtils.dp2PxInt(getContext(), 20);
        setPadding(paddingH, 0, paddingH, 0);
        // Full width and a fixed 70 dp height, with the 20 dp side padding set above.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2PxInt(getContext(), 70)
        );
        setLayoutParams(lp);
    }

    public void showTipsView(OrderDetailEntity orderDetail) {
        //参团拼团的状态
        boolean isGroupBuy = false;
        // Group-buy handling applies only when the order has a group activity id and its status
        // maps to TO_BE_PAID or JOIN_GROUP_BUY; any other group status falls through to the normal
        // order status.
        if (!TextUtils.isEmpty(orderDetail.getGroupActivityId())) {
            GroupBuyOrderStatusEnum groupBuyStatus = GroupBuyOrderStatusEnum.getStatusEnum(orderDetail.getGroupBuyStatus());
            if (groupBuyStatus != null) {
                switch (groupBuyStatus) {
                    case TO_BE_PAID:
                    case JOIN_GROUP_BUY:
                        // This branch sets only the title and background; mTvTips and the
                        // countdown are left as they were.
                        isGroupBuy = true;
                        setBackgroundColor(ResourcesUtils.getColor(R.color.clr_33FF8C22));
                        mTvTitle.setText(groupBuyStatus.getTips());
                        mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                        break;
                }
            }
        }
        if (!isGroupBuy) {
            OrderStatusEnum orderStatus = OrderStatusEnum.getStatusEnum(orderDetail.getOrderStatus());
            OrderSubStatusEnum subStatus = OrderSubStatusEnum.getStatusEnum(orderDetail.getOrderSubStatus());
            switch (orderStatus) {
                case TO_BE_PAID: // "待支付"
                    setBackgroundColor(ResourcesUtils.getColor(R.color.clr_33FF8C22));
                    mTvTitle.setText(orderStatus.getTips());
                    mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    mTvTips.setVisibility(VISIBLE);
                    // The tips line is filled by showPayingTimer with the remaining time.
                    showPayingTimer(orderDetail);
                    break;
                case TO_SEND_THE_GOODS: // "待发货"
                case WAIT_FOR_RECEIVING: // "待收货"
                case AFTER_AND_RETURN: // "售后中"
                    if (null != mPayingTimer) {
                        mPayingTimer.cancel();
                    }
                    // After-sale orders are shown with the DONE title and sub-status texts, while
                    // keeping the orange styling of this branch.
                    if (OrderStatusEnum.AFTER_AND_RETURN == orderStatus) {
                        orderStatus = OrderStatusEnum.DONE;
                        subStatus = OrderSubStatusEnum.DONE;
                    }
                    setBackgroundColor(ResourcesUtils.getColor(R.color.clr_33FF8C22));
                    mTvTitle.setText(orderStatus.getTips());
                    mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    mTvTips.setText(subStatus.getTips());
                    mTvTips.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    // Hides the tips line when it would repeat the title word for word.
                    mTvTips.setVisibility(TextUtils.equals(orderStatus.getTips(), subStatus.getTips())?GONE:VISIBLE);
                    break;
                case REFUNDING:// "退款中"
                    // Refunding orders hide the whole banner.
                    setVisibility(GONE);
                    break;
                case DONE:
                case REFUNDED:// "已退款"
                    if (null != mPayingTimer) {
                        mPayingTimer.cancel();
                    }
                    // Finished and refunded orders get a grey background and a black title, with
                    // no tips line.
                    setBackgroundColor(ResourcesUtils.getColor(R.color.black_10));
                    mTvTitle.setText(orderStatus.getTips());
                    mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.black));
                    mTvTips.setVisibility(GONE);
                    break;
                case CLOSED: // 已关闭
                    if (null != mPayingTimer) {
                        mPayingTimer.cancel();
                    }
                    setBackgroundColor(ResourcesUtils.getColor(R.color.black_10));
                    mTvTitle.setText(orderStatus.getTips());
                    mTvTitle.setTextColor(ResourcesUtils.getColor(R.color.black));
                    mTvTips.setVisibility(VISIBLE);
                    // Closed orders keep the tips line to show the sub-status text.
                    mTvTips.setText(subStatus.getTips());
                    break;
                default:
                    // Any status not listed also hides the banner.
                    setVisibility(GONE);
                    break;
            }
        }
    }

    // 根据时间计算状态
    private void showPayingTimer(OrderDetailEntity orderDetail) {
        if (null != mPayingTimer) {
            mPayingTimer.cancel();
        }
        // Milliseconds left until auto-close; for example, a close time 90 000 ms ahead starts a
        // 90 s countdown ticking each second.
        long autoCloseTime = orderDetail.getAutoCloseTime() - System.currentTimeMillis();
        // Already expired: zero time is shown, and the refresh is posted only when expiry was
        // under 30 s ago, so an order long past its close time posts nothing.
        if (autoCloseTime <= 0) {
            mTvTips.setText("请在0分0秒内支付");
            if (autoCloseTime > -30 * 1000) {
                runPostDelayed(() -> {
                    // 订单刷新事件
                    RxBus.getInstance().post(new OrderRefreshEvent(orderDetail.getId()));
                }, 2000);
            }
        } else {
            mPayingTimer = new CountDownTimer(autoCloseTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // DateTimeUtils formats the remaining milliseconds for the "请在%s内支付" line.
                    String payTime = DateTimeUtils.getTimeStrForTime(millisUntilFinished);
                    mTvTips.setText(String.format("请在%s内支付",payTime));
                }

                @Override
                public void onFinish() {
                    // Waits 2 s, then posts the refresh event to RxBus with this order's id.
                    runPostDelayed(() -> {
                        // 订单刷新事件
                        RxBus.getInstance().post(new OrderRefreshEvent(orderDetail.getId()));
                    }, 2000);
                }
            }.start();
        }
    }

    /**
     * Runs on ON_DESTROY of a lifecycle this view observes; the timer is cancelled before unbind
     * so no tick writes to a nulled mTvTips.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (null != mPayingTimer) {
            mPayingTimer.cancel();
        }
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
        if (null != mHandlerDelay) {
            // Clears every pending refresh post so none fires after destruction.
            mHandlerDelay.removeCallbacksAndMessages(null);
        }
        if (null != owner) {
            // Unregisters so the owner's lifecycle no longer holds this view.
            owner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Created on first use and bound to the main looper, so delayed runnables run on the UI thread
     * whichever thread calls runPostDelayed.
     */
    private Handler mHandlerDelay;

    public void runPostDelayed(Runnable runnable, long delay) {
        // A null runnable is ignored rather than posted.
        if (runnable == null) {
            return;
        }
        if (null == mHandlerDelay) {
            mHandlerDelay = new Handler(Looper.getMainLooper());
        }
        mHandlerDelay.postDelayed(runnable, delay);
    }

}

/*
 * Lists open group-buy orders, each with a user's avatar and nickname, a live countdown to its
 * deadline, and a join button. Each ViewHolder owns one CountDownTimer and the deadline it counts
 * to. Timers start on bind and restart when a view attaches again. They are cancelled when a view
 * detaches or the adapter leaves its RecyclerView. When a countdown ends, the holder's deadline is
 * reset and the CountdownFinishListener is told, so the caller can react, for example by reloading
 * the list.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GroupBuyOrderEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class GroupBuyOrderAdapter extends BaseIovAdapter<GroupBuyOrderEntity, GroupBuyOrderAdapter.ViewHolder> {

    public GroupBuyOrderAdapter(Context context) {
        super(context);
        // Registers the join button's id with the base adapter, so clicks on that child view are
        // handled apart from clicks on the whole row.
        addChildViewClickIds(R.id.tv_join);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_group_buy_order;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        final ViewHolder holder = new ViewHolder(view);
        // Ties each timer to window attachment. A view scrolled off screen stops ticking, and one
        // scrolled back on restarts from the current time.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarts only when no timer is running and the deadline has not been cleared by
                // onFinish. An expired order therefore stays finished after it reattaches.
                if (holder.timer == null && holder.endTime > 0) {
                    startCountdown(holder);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (holder.timer != null) {
                    holder.timer.cancel();
                    holder.timer = null;
                }
            }
        });
        return holder;
    }

    @Override
    protected void onBindView(ViewHolder holder, GroupBuyOrderEntity entity, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mIvUserAvatar, entity.getHeadImage(), R.drawable.ic_join_user);
        holder.mTvNickName.setText(entity.getNickname());
        holder.mTvCountdownTip.setText("拼单即将结束");

        // The deadline string must use the form yyyy-MM-dd HH:mm:ss, and it is turned into epoch
        // milliseconds.
        long endTime = DateTimeUtils.dateToStamp(entity.getDeadLine(), "yyyy-MM-dd HH:mm:ss");
        holder.endTime = endTime;
        // 复用的条目先停掉旧的倒计时
        if (holder.timer != null) {
            // The cancelled timer stays in the field only briefly, because startCountdown assigns
            // a new one right after.
            holder.timer.cancel();
        }
        // 开启倒计时
        startCountdown(holder);
    }

    private void startCountdown(final ViewHolder holder) {
        // This is the remaining time in milliseconds. For example, a deadline 90 seconds away
        // gives 90000, which is shown once per second. If the deadline has passed, the value is
        // zero or negative, and Android's CountDownTimer.start calls onFinish immediately.
        long stamp = holder.endTime - System.currentTimeMillis();
        holder.timer = new CountDownTimer(stamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 刷新倒计时文案
                holder.mTvCountdownTime.setText(DateTimeUtils.formatMallTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Setting endTime to 0 keeps the attach listener from starting a new countdown for
                // this holder.
                holder.endTime = 0;
                if (mCountdownFinishListener != null){
                    mCountdownFinishListener.onFinish();
                }
            }
        }.start();

    }

    /**
     * Only holders currently attached as children are visited. Their timers are cancelled, but the
     * timer field is left set.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // 关闭所有倒计时
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder itemViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (itemViewHolder instanceof ViewHolder) {
                ViewHolder viewHolder = (GroupBuyOrderAdapter.ViewHolder) itemViewHolder;
                if (viewHolder.timer != null) {
                    viewHolder.timer.cancel();
                }
            }
        }
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_user_avatar)
        ImageFilterView mIvUserAvatar;
        @BindView(R2.id.tv_nick_name)
        TextView mTvNickName;
        @BindView(R2.id.tv_countdown_tip)
        TextView mTvCountdownTip;
        @BindView(R2.id.tv_countdown_time)
        TextView mTvCountdownTime;
        @BindView(R2.id.tv_join)
        ShapeTextView mTvJoin;
        /**
         * The running countdown for this holder, or null after it is detached.
         */
        CountDownTimer timer;
        /**
         * The deadline in epoch milliseconds. It is 0 once the countdown has finished.
         */
        long endTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    private CountdownFinishListener mCountdownFinishListener;

    public interface CountdownFinishListener {
        void onFinish();
    }

    public void setCountdownFinishListener(CountdownFinishListener listener) {
        this.mCountdownFinishListener = listener;
    }
}

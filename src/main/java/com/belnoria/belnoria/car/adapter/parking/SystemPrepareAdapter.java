/*
 * Lists preparation checks, each with a text and a status code. Status 0 spins the row icon,
 * status 1 shows a success icon, and status 2 shows an error icon and tints the text background.
 * Other codes only set the text. Spinners live in mAnimators, indexed by row position, so a later
 * bind of the same position can cancel the earlier spinner. Cancelling a spinner fires its
 * listener, which replays it instantly in reverse so the icon settles back at 0 degrees.
 */
package com.belnoria.belnoria.car.adapter.parking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.parking.PrepareStatusBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SystemPrepareAdapter extends ComIovBaseAdapter<PrepareStatusBean, SystemPrepareAdapter.PrepareViewHolder> {

    /**
     * One animator is stored at the row position on each bind with status 0, replacing any
     * earlier one. Statuses 1 and 2 read it back by row position.
     */
    private List<ObjectAnimator> mAnimators = new ArrayList<>();

    /**
     * The bounds check is needed because the list only grows as status-0 rows are bound; a missing
     * or null slot is a no-op.
     */
    private void cancelAnimator(int position) {
        if (position < mAnimators.size() && mAnimators.get(position) != null) {
            mAnimators.get(position).cancel();
        }
    }

    public SystemPrepareAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_prepare;
    }

    @Override
    protected PrepareViewHolder getViewHolder(View view) {
        return new PrepareViewHolder(view);
    }

    @Override
    protected void onBindView(PrepareViewHolder holder, PrepareStatusBean itemData, int position) {
        holder.tvName.setText(itemData.getContent());
        switch (itemData.getStatus()) {
            case 0://正在检测
                // Any spinner already stored for this position is stopped before a new one
                // replaces it.
                cancelAnimator(position);
                // The sweep ends at 359 rather than 360, so the last frame of one loop is not the
                // same angle as the first frame of the next.
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.imgIcon, "rotation", 0f, 359f);
                // The spinner repeats until cancelled, taking 3000 ms per turn at constant speed
                // because of the linear interpolator.
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setDuration(3000);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animation.removeListener(this);
                        animation.setDuration(0);
                        animation.setInterpolator(new ReverseInterpolator());
                        animation.start();
                    }
                });
                animator.start();
                // The list is padded with nulls so set stays in range. For example, position 3 in
                // an empty list adds four nulls, then slot 3 is replaced.
                while (mAnimators.size() <= position) {
                    mAnimators.add(null);
                }
                mAnimators.set(position, animator);
                break;
            case 1://检测成功
                // Cancels this row's animator if the row was bound earlier with status 0.
                cancelAnimator(position);
                // The rotation is not reset here; resetting it depends on the cancel listener of
                // an earlier status-0 spinner.
                holder.imgIcon.setImageResource(R.mipmap.icon_park_prepare_ok);
                break;
            case 2://检测失败
                cancelAnimator(position);
                // Statuses 1 and 2 swap the icon image, while status 0 leaves the current image in
                // place and only rotates it.
                holder.imgIcon.setImageResource(R.mipmap.icon_park_prepare_error);
                holder.tvName.setBackgroundColor(Color.parseColor("#1aAD2424"));
                break;
        }
    }

    public class PrepareViewHolder extends BaseIovViewHolder {
        ImageView imgIcon;
        TextView tvName;

        public PrepareViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * Inverts the delegate's curve: with the default linear delegate, input 0.25 yields 0.75, and
     * input 1 yields 0.
     */
    public class ReverseInterpolator implements Interpolator {

        private final Interpolator delegate;

        public ReverseInterpolator(Interpolator delegate) {
            this.delegate = delegate;
        }

        public ReverseInterpolator() {
            this(new LinearInterpolator());
        }

        @Override
        public float getInterpolation(float v) {
            return 1 - delegate.getInterpolation(v);
        }
    }
}

/*
 * Draws a sentry-mode switch around a car image, with a swinging outer ring shown only while the
 * mode is on and a fade animation that covers each switch request. A tap reports the requested
 * opposite state to a listener without changing anything itself. The host then calls
 * setSentryModeState with the new state, which starts the fade and marks the layer busy by showing
 * the progress bar, and later calls onResult. The fade callback swaps the images at the dark point
 * of a cycle and ends at the next bright point, settling the state and applying any forced state
 * queued meanwhile. Progress-bar visibility is the busy flag that every entry point checks.
 */
package com.belnoria.belnoria.car.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.SentryModeState;
import com.belnoria.belnoria.car.util.ViewUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import javax.validation.constraints.NotNull;

public class SentryModeLayer extends ConstraintLayout {
    private static final String TAG = "SentryModeLayer";
    private AppCompatImageView mIvLayerInner;
    private AppCompatImageView mIvLayerOuter;
    private AppCompatImageView mIvCar;
    private AppCompatTextView mTvSentryModeSwitch;
    private ProgressBar mProgressBar;


    /**
     * Swings the outer ring while the mode is on; non-null only while running, so
     * startRotationAnimator can use null as "not started".
     */
    private ValueAnimator mRotationAnimator;
    private ValueAnimator mAlphaAnimator;

    /**
     * Null means no state has been applied yet, so the next set is shown directly; during a
     * request it already holds the requested target, not the confirmed state.
     */
    private SentryModeState mState;
    private OnSentryModeSwitchClickListener mOnSentryModeSwitchClickListener;

    /**
     * Written by onResult; read when the fade reaches its dark point (whether to swap images) and
     * at its end (whether to roll mState back).
     */
    private boolean isSuccessful = false;
    /**
     * A state queued by forceSyncSentryModeState while a request runs, applied once the fade ends
     * if it differs from the settled state.
     */
    private SentryModeState forceSentryModeState;
    /**
     * Set by onResult and consumed at the next dark point of the fade, so a result never swaps
     * images while they are visible.
     */
    private boolean requestChangedLayer = false;
    /**
     * Set at the dark point so the fade stops at the next bright point rather than mid-cycle.
     */
    private boolean requestEndAnimation = false;

    public SentryModeLayer(Context context) {
        this(context, null);
    }

    public SentryModeLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SentryModeLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sentry_mode_layer, this);
        mIvLayerInner = findViewById(R.id.iv_layer_inner);
        mIvLayerOuter = findViewById(R.id.iv_layer_outer);
        mIvCar = findViewById(R.id.iv_car);
        mTvSentryModeSwitch = findViewById(R.id.tv_sentry_mode_switch);
        mProgressBar = findViewById(R.id.progress_bar);

        // Taps are ignored while a request runs (progress bar visible), when no listener is set,
        // or before any state exists.
        ViewUtils.setDebounceClickListener(findViewById(R.id.v_sentry_mode_switch), view -> {
            if (mProgressBar.getVisibility() == GONE && mOnSentryModeSwitchClickListener != null) {
                if (mState == null) {
                    LogUtils.i(TAG, "initView: mState == null, 还未初始化开关状态");
                    return;
                }
                // The listener gets the opposite of the current state; the view's own state only
                // changes when the host calls setSentryModeState.
                SentryModeState switchState = mState == SentryModeState.SENTRY_MODE_ON ? SentryModeState.SENTRY_MODE_OFF : SentryModeState.SENTRY_MODE_ON;
                mOnSentryModeSwitchClickListener.onClick(switchState);
            } else {
                LogUtils.i(TAG, "initView: 正在执行指令,请勿操作" + mState);
            }
        });
    }

    public void setCarImage(String carImage) {
        Glide.with(getContext().getApplicationContext())
                .load(carImage)
                .placeholder(R.mipmap.img_car_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvCar);
    }


    /**
     * A forced state bypasses the fade: the busy case queues it, and the idle case clears mState
     * so setSentryModeState takes its direct first-set branch.
     */
    public void forceSyncSentryModeState(SentryModeState state) {
        if (mProgressBar.getVisibility() == VISIBLE) {
            // 指令执行中，暂不变更状态，待动画结束后再同步
            forceSentryModeState = state;
        } else {
            // 未在执行指令，直接同步状态
            mState = null;
            setSentryModeState(state);
        }
    }

    // 首次设置时直接显示状态，之后的状态变化通过渐变动画过渡
    public void setSentryModeState(@NotNull SentryModeState curMode) {
        // First set, or a forced re-sync: the final images and label are applied with no progress
        // bar and no fade.
        if (mState == null) {
            mState = curMode;
            if (curMode == SentryModeState.SENTRY_MODE_ON) {
                mTvSentryModeSwitch.setText("关闭哨兵模式");
                mIvLayerInner.setImageResource(R.mipmap.bg_sentry_mode_on);
                mIvLayerOuter.setVisibility(View.VISIBLE);
                startRotationAnimator();
            } else {
                mTvSentryModeSwitch.setText("开启哨兵模式");
                mIvLayerOuter.setVisibility(View.GONE);
                mIvLayerInner.setImageResource(R.mipmap.bg_sentry_mode_off);
            }
        } else {
            if (mState == curMode) {
                LogUtils.d(TAG, "setSentryModeState: 当前已经是该状态了;" + curMode);
                return;
            }
            // mState takes the target now, before any result, and the visible progress bar marks
            // the request as busy until the fade ends.
            mState = curMode;
            mProgressBar.setVisibility(VISIBLE);
            if (curMode == SentryModeState.SENTRY_MODE_ON) {
                mTvSentryModeSwitch.setText("开启中");
            } else {
                mTvSentryModeSwitch.setText("关闭中");
            }

            startAlphaAnimator();

        }
    }


    private void startAlphaAnimator() {
        if (mAlphaAnimator != null) {
            return;
        }
        // Alpha runs 1 to 0 to 1 every 6000 ms and repeats with no end of its own; with the
        // default easing the dark point falls near 3000 ms. It only stops inside updateAlpha, and
        // an existing animator is reused instead of restarted.
        mAlphaAnimator = ValueAnimator.ofFloat(1, 0, 1).setDuration(6000);
        mAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAlphaAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            updateAlpha(value);
        });
        mAlphaAnimator.start();
    }

    private void updateAlpha(Float afloat) {
        mIvLayerInner.setAlpha(afloat);
        if (mIvLayerOuter.getVisibility() == VISIBLE) {
            mIvLayerOuter.setAlpha(afloat);
        }
        // Acts only below 0.01 and only after onResult, so the image swap is hidden. On failure
        // nothing is swapped, but the end of the fade is still requested.
        if (afloat < 0.01F && requestChangedLayer) {
            requestChangedLayer = false;
            if (isSuccessful) {
                if (mState == SentryModeState.SENTRY_MODE_ON) {
                    mIvLayerInner.setImageResource(R.mipmap.bg_sentry_mode_on);
                    mIvLayerOuter.setRotation(0);
                    // The ring is reset to rotation 0 and to the current near-zero alpha so it
                    // fades in with the inner image on the rising half.
                    mIvLayerOuter.setAlpha(afloat);
                    mIvLayerOuter.setVisibility(View.VISIBLE);
                    startRotationAnimator();
                } else {
                    mIvLayerInner.setImageResource(R.mipmap.bg_sentry_mode_off);
                    if (mRotationAnimator != null) {
                        mRotationAnimator.cancel();
                        mRotationAnimator = null;
                    }
                    mIvLayerOuter.setVisibility(View.GONE);
                }
            }
            requestEndAnimation = true;
        }

        // Runs at the first bright point after the dark-point step, so the fade always completes
        // one full dark-to-bright pass before stopping.
        if (afloat > 0.99F && requestEndAnimation) {
            requestEndAnimation = false;
            mIvLayerInner.setAlpha(1.f);
            if (mIvLayerOuter.getVisibility() == VISIBLE) {
                mIvLayerOuter.setAlpha(1.f);
            }
            mAlphaAnimator.cancel();
            mAlphaAnimator = null;
            mProgressBar.setVisibility(GONE);
            if (!isSuccessful) {
                // Rollback on failure, for example: OFF, user requests ON, so mState becomes ON;
                // onResult(false) keeps the off images and here mState flips back to OFF.
                mState = mState == SentryModeState.SENTRY_MODE_ON ? SentryModeState.SENTRY_MODE_OFF : SentryModeState.SENTRY_MODE_ON;
            }
            // A queued forced state that differs is applied directly through the first-set branch;
            // one equal to the settled state is dropped and only the label is refreshed.
            if (forceSentryModeState != null && forceSentryModeState != mState) {
                mState = null;
                setSentryModeState(forceSentryModeState);
                forceSentryModeState = null;
            } else {
                forceSentryModeState = null;
                setText(mState);
            }
        }
    }

    private void setText(SentryModeState state) {
        mTvSentryModeSwitch.setText(state == SentryModeState.SENTRY_MODE_ON ? "关闭哨兵模式" : "开启哨兵模式");
    }

    /**
     * A result is accepted only while a request is in progress, and it takes effect at the fade's
     * next dark point, not immediately.
     */
    public void onResult(boolean isSuccess) {
        if (mProgressBar.getVisibility() == GONE) {
            LogUtils.i(TAG, "onResult: 没有在指令执行过程中，不需要执行结果");
            return;
        }
        requestChangedLayer = true;
        this.isSuccessful = isSuccess;
    }

    private void startRotationAnimator() {
        if (mRotationAnimator != null) {
            return;
        }
        // The ring swings 0 to 20 to 0 degrees every 6000 ms indefinitely; updates are skipped
        // while the ring is hidden.
        mRotationAnimator = ValueAnimator.ofFloat(0, 20, 0).setDuration(6000);
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        mRotationAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            if (mIvLayerOuter.getVisibility() == VISIBLE) {
                mIvLayerOuter.setRotation(value);
            }
        });
        mRotationAnimator.start();
    }


    /**
     * Resumes animators paused by onDetachedFromWindow; a null check covers animators that were
     * never started or were already finished.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRotationAnimator != null) {
            mRotationAnimator.resume();
        }
        if (mAlphaAnimator != null) {
            mAlphaAnimator.resume();
        }
    }

    /**
     * Pauses rather than cancels, so the fade and the busy flags survive the view leaving the
     * window and carry on when it returns.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mRotationAnimator != null) {
            mRotationAnimator.pause();
        }
        if (mAlphaAnimator != null) {
            mAlphaAnimator.pause();
        }
        super.onDetachedFromWindow();
    }

    public void setOnSentryModeSwitchClickListener(OnSentryModeSwitchClickListener onSentryModeSwitchClickListener) {
        this.mOnSentryModeSwitchClickListener = onSentryModeSwitchClickListener;
    }


    public interface OnSentryModeSwitchClickListener {
        void onClick(SentryModeState curMode);
    }
}

/*
 * Draws an on/off toggle from two image views: a circle that slides sideways and a background
 * whose color marks the state. A click does not flip the switch. When operable, toggle reports the
 * opposite state to the listener, and the switch changes on screen only when a caller then passes
 * a state to setSwitchState. The first setSwitchState call places the circle and color at once,
 * and each later call animates through anim. The enum gives each state four texts that callers
 * read through getters.
 */
package com.belnoria.belnoria.car.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.util.ViewUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

public class OfflineModeSwitch extends ConstraintLayout {

    private static final String TAG = "OfflineModeSwitch";

    /**
     * Pixel offset of the circle in the ON position, read from the dp_21 dimension resource; the
     * OFF position is 0.
     */
    private int mCircleTranslationX;
    private ImageFilterView mIfvBg;
    private ImageFilterView mIfvCircle;

    private final int mSwitchOffColor = Color.parseColor("#D9D9D9");
    private final int mSwitchOnColor = Color.parseColor("#409DFA");
    private OnStateChangedListener mOnStateChangedListener;
    /**
     * When false, clicks are only logged and toggle is not called.
     */
    private Boolean mOperable = true;
    /**
     * Null until the first setSwitchState call. While it is null, toggle does nothing, and
     * setSwitchState uses null to choose the placement with no animation.
     */
    private State mState;

    public OfflineModeSwitch(Context context) {
        this(context, null);
    }

    public OfflineModeSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineModeSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById lookups below resolve inside this view.
        LayoutInflater.from(context).inflate(R.layout.offline_mode_switch, this);
        mIfvBg = findViewById(R.id.ifv_bg);
        mIfvCircle = findViewById(R.id.ifv_circle);
        mCircleTranslationX = context.getResources().getDimensionPixelSize(R.dimen.dp_21);
        setOperable(true);
        ViewUtils.setDebounceClickListener(this, v -> {
            if (mOperable) {
                toggle();
            } else {
                LogUtils.d(TAG, "OnClickListener: mOperable is false!!!");
            }
        });
    }

    /**
     * The first call snaps to the state: SWITCH_ON puts the circle at mCircleTranslationX and sets
     * the ON color, and SWITCH_OFF puts it at 0 with the OFF color. Later calls store the state
     * and run anim, even when the state is unchanged; anim then targets the position the circle
     * already holds.
     */
    public void setSwitchState(State state) {
        if (this.mState == null) {
            this.mState = state;
            int circleX;
            int bgColor;
            bgColor = state == State.SWITCH_OFF ? mSwitchOffColor : mSwitchOnColor;
            circleX = mState == State.SWITCH_OFF ? 0 : mCircleTranslationX;
            this.mIfvCircle.setTranslationX(circleX);
            this.mIfvBg.setBackgroundColor(bgColor);
        } else {
            this.mState = state;
            anim();
        }
    }

    /**
     * Computes the opposite of mState and hands it to the listener without storing it. For
     * example, from SWITCH_OFF the listener receives SWITCH_ON while the switch still shows OFF.
     * With no listener set, a click has no visible effect.
     */
    public void toggle() {
        if (mState == null) {
            return;
        }
        State state = mState == State.SWITCH_OFF ? State.SWITCH_ON : State.SWITCH_OFF;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onChanged(state);
        }
    }

    /**
     * Slides the circle to the position for mState over 300 ms. The background color is applied
     * only when the animation ends or is cancelled, so it changes after the slide, not during it.
     */
    public void anim() {
        ImageFilterView view = this.mIfvCircle;
        int realTranslationX = mState == State.SWITCH_OFF ? 0 : mCircleTranslationX;
        int color = mState == State.SWITCH_OFF ? mSwitchOffColor : mSwitchOnColor;
        view.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mIfvBg.setBackgroundColor(color);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        // On cancel the circle is snapped to the target, so an interrupted slide
                        // does not leave it partway.
                        mIfvCircle.setTranslationX(realTranslationX);
                        mIfvBg.setBackgroundColor(color);
                    }
                })
                .translationX(realTranslationX)
                .setDuration(300)
                .start();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.mOnStateChangedListener = listener;
    }

    public void setOperable(Boolean operable) {
        this.mOperable = operable;
    }

    /**
     * Each constant carries four texts, given to the constructor in the order loading, success,
     * failed and command tag, and read through the getters below.
     */
    public enum State {
        SWITCH_OFF("关闭离车持续工作指令正在执行", "关闭离车持续工作执行成功", "关闭离车持续工作执行失败", "关闭离车持续工作"),
        SWITCH_ON("开启离车持续工作指令正在执行", "开启离车持续工作执行成功", "开启离车持续工作执行失败", "打开离车持续工作"),
        ;
        private final String loading;
        private final String success;
        private final String failed;
        private final String cmdTag;

        State(String loading, String success, String failed, String cmdTag) {
            this.loading = loading;
            this.success = success;
            this.failed = failed;
            this.cmdTag = cmdTag;
        }

        public String getCmdTag() {
            return cmdTag;
        }

        public String getFailed() {
            return failed;
        }

        public String getLoading() {
            return loading;
        }

        public String getSuccess() {
            return success;
        }
    }

    /**
     * Receives the state that toggle requests. The switch changes on screen only once
     * setSwitchState is called with that state.
     */
    public interface OnStateChangedListener {
        void onChanged(State state);
    }
}

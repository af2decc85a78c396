/*
 * Shows a four-way direction picker for the sky-eye view, with one highlighted angle image and
 * arrow per direction. Tapping an arrow selects its direction and notifies the listener.
 * setSkyEyeStateNoEvent changes the highlight silently, for syncing from outside. showAngle hides
 * or shows the picker; the view starts with every part hidden, and the selected state is kept
 * whether or not the picker is visible.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.skyEye.SkyEyeState;

public class SkyEyeAngleView extends ConstraintLayout {
    private ConstraintLayout mLayoutRoot;
    private AppCompatImageView mIvAngleUp, mIvAngleDown, mIvAngleLeft, mIvAngleRight;
    private AppCompatImageView mIvArrowUp, mIvArrowDown, mIvArrowLeft, mIvArrowRight;
    /**
     * Defaults to UP, though no highlight is drawn until a state is set.
     */
    private SkyEyeState mSkyEyeState = SkyEyeState.UP;
    private OnSkyEyeAngleChangeListener mOnSkyEyeAngleChangeListener;

    public SkyEyeAngleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * A null state is replaced by NONE and stored, so callers never receive null.
     */
    public SkyEyeState getSkyEyeState() {
        if (mSkyEyeState == null) {
            mSkyEyeState = SkyEyeState.NONE;
        }
        return mSkyEyeState;
    }

    public SkyEyeAngleView(Context context) {
        this(context, null);
    }

    public SkyEyeAngleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sky_eye_angle_view, this);
        mLayoutRoot = findViewById(R.id.layout_root);
        mIvAngleUp = findViewById(R.id.iv_angle_up);
        mIvAngleDown = findViewById(R.id.iv_angle_down);
        mIvAngleLeft = findViewById(R.id.iv_angle_left);
        mIvAngleRight = findViewById(R.id.iv_angle_right);

        mIvArrowUp = findViewById(R.id.iv_arrow_up);
        mIvArrowDown = findViewById(R.id.iv_arrow_down);
        mIvArrowLeft = findViewById(R.id.iv_arrow_left);
        mIvArrowRight = findViewById(R.id.iv_arrow_right);

        // Arrow taps go through setSkyEyeState, so the listener hears every user selection,
        // including one equal to the current state.
        mIvArrowUp.setOnClickListener(view -> setSkyEyeState(SkyEyeState.UP));
        mIvArrowDown.setOnClickListener(view -> setSkyEyeState(SkyEyeState.DOWN));
        mIvArrowLeft.setOnClickListener(view -> setSkyEyeState(SkyEyeState.LEFT));
        mIvArrowRight.setOnClickListener(view -> setSkyEyeState(SkyEyeState.RIGHT));

        // The picker starts hidden, with a transparent background, until showAngle(true) is
        // called.
        showAngle(false);
    }

    /**
     * Clears all four angle images and applies the inactive tint to every arrow, then highlights
     * only the chosen direction. NONE matches no case, so it leaves everything cleared.
     */
    public void setSkyEyeStateNoEvent(SkyEyeState skyEyeState) {
        mSkyEyeState = skyEyeState;
        mIvAngleUp.setImageResource(R.color.clr_transparent);
        mIvAngleDown.setImageResource(R.color.clr_transparent);
        mIvAngleLeft.setImageResource(R.color.clr_transparent);
        mIvAngleRight.setImageResource(R.color.clr_transparent);

        mIvArrowUp.setImageTintList(ColorStateList.valueOf(0xFFBDC5C8));
        mIvArrowDown.setImageTintList(ColorStateList.valueOf(0xFFBDC5C8));
        mIvArrowLeft.setImageTintList(ColorStateList.valueOf(0xFFBDC5C8));
        mIvArrowRight.setImageTintList(ColorStateList.valueOf(0xFFBDC5C8));

        switch (mSkyEyeState) {
            case UP:
                mIvAngleUp.setImageResource(R.mipmap.ic_sky_eye_angle_up);
                mIvArrowUp.setImageTintList(ColorStateList.valueOf(0xFF376C80));
                break;
            case DOWN:
                mIvAngleDown.setImageResource(R.mipmap.ic_sky_eye_angle_down);
                mIvArrowDown.setImageTintList(ColorStateList.valueOf(0xFF376C80));
                break;
            case LEFT:
                mIvAngleLeft.setImageResource(R.mipmap.ic_sky_eye_angle_left);
                mIvArrowLeft.setImageTintList(ColorStateList.valueOf(0xFF376C80));
                break;
            case RIGHT:
                mIvAngleRight.setImageResource(R.mipmap.ic_sky_eye_angle_right);
                mIvArrowRight.setImageTintList(ColorStateList.valueOf(0xFF376C80));
                break;
        }
    }

    /**
     * The listener receives the stored state after the highlight is redrawn, with no check for an
     * unchanged value.
     */
    public void setSkyEyeState(SkyEyeState skyEyeState) {
        setSkyEyeStateNoEvent(skyEyeState);
        if (mOnSkyEyeAngleChangeListener != null) {
            mOnSkyEyeAngleChangeListener.onSkyEyeAngleChange(mSkyEyeState);
        }
    }

    /**
     * Arrows and angle images are shown or hidden together, and the root background switches
     * between the picker image and transparent, so a hidden picker keeps no leftover frame.
     */
    public void showAngle(boolean show) {
        mIvAngleUp.setVisibility(show ? VISIBLE : GONE);
        mIvAngleDown.setVisibility(show ? VISIBLE : GONE);
        mIvAngleLeft.setVisibility(show ? VISIBLE : GONE);
        mIvAngleRight.setVisibility(show ? VISIBLE : GONE);

        mIvArrowUp.setVisibility(show ? VISIBLE : GONE);
        mIvArrowDown.setVisibility(show ? VISIBLE : GONE);
        mIvArrowLeft.setVisibility(show ? VISIBLE : GONE);
        mIvArrowRight.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mLayoutRoot.setBackgroundResource(R.mipmap.bg_sky_eye_angle);
        } else {
            mLayoutRoot.setBackgroundResource(R.color.clr_transparent);
        }
    }


    public interface OnSkyEyeAngleChangeListener {
        void onSkyEyeAngleChange(SkyEyeState skyEyeState);
    }

    public void setOnSkyEyeAngleChangeListener(OnSkyEyeAngleChangeListener listener) {
        this.mOnSkyEyeAngleChangeListener = listener;
    }
}

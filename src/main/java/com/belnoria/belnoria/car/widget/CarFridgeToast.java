/*
 * Centered, long-duration toast that reports the outcome of a fridge operation with an icon, a
 * state message and an optional error line. initView wraps the inflated content in a FrameLayout,
 * so the frame applies the content's 160dp width and centered gravity. show() picks the icon, the
 * text color and the error line's visibility from the success flag, sets them, and then displays
 * the toast.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.belnoria.car.R;
import com.tencent.cloud.iov.util.DensityUtils;

public class CarFridgeToast extends Toast {

    private final int errorTextColor = Color.parseColor("#FF594D");
    private final int successTextColor = Color.parseColor("#FFFFFF");

    private ImageView mIvStateIcon;
    private TextView mTvStateText;
    private TextView mTvErrorText;

    public CarFridgeToast(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        // Inflating with the frame as parent but not attached lets the content be given
        // FrameLayout params; it is then added to the frame explicitly below.
        View toastContentView = LayoutInflater.from(context).inflate(R.layout.car_fridge_toast, frameLayout, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 160), FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        toastContentView.setLayoutParams(layoutParams);
        frameLayout.addView(toastContentView);

        mIvStateIcon = toastContentView.findViewById(R.id.iv_state_icon);
        mTvStateText = toastContentView.findViewById(R.id.tv_state_text);
        mTvErrorText = toastContentView.findViewById(R.id.tv_error_text);

        setView(frameLayout);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_LONG);
    }

    public void show(boolean success, String stateText, String errorText) {
        @DrawableRes int iconResId;
        @ColorInt int colorRes;
        int errorTvVisibility;
        // Success shows the check icon and white text, and keeps the error line hidden.
        if (success) {
            iconResId = R.drawable.ic_icon_com_right;
            colorRes = successTextColor;
            errorTvVisibility = View.GONE;
        } else {
            iconResId = R.drawable.ic_icon_com_error;
            colorRes = errorTextColor;
            // On failure the error line is shown only for non-empty text. Otherwise it is cleared
            // and hidden, so text from an earlier show() does not reappear.
            if (!TextUtils.isEmpty(errorText)) {
                mTvErrorText.setText(errorText);
                errorTvVisibility = View.VISIBLE;
            } else {
                mTvErrorText.setText("");
                errorTvVisibility = View.GONE;
            }
        }

        // The views are updated only after all three choices are made, and then the toast is
        // shown.
        mIvStateIcon.setImageResource(iconResId);
        mTvStateText.setTextColor(colorRes);
        mTvStateText.setText(stateText);
        mTvErrorText.setVisibility(errorTvVisibility);
        super.show();
    }
}

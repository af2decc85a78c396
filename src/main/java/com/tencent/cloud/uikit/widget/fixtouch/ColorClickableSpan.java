package com.tencent.cloud.uikit.widget.fixtouch;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span drawn in a fixed color with no underline, for use with LinkTouchMovementMethod.
 * A null listener makes a click do nothing.
 */
public class ColorClickableSpan extends ClickableSpan {
    private final int mColor;
    private final View.OnClickListener mOnClickListener;

    public ColorClickableSpan(int color, View.OnClickListener listener) {
        mColor = color;
        mOnClickListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(widget);
        }
    }
}

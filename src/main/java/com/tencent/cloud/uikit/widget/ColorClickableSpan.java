/*
 * Clickable span that paints its text in one fixed color without an underline and passes clicks to
 * an optional listener; a null listener makes clicks do nothing.
 */
package com.tencent.cloud.uikit.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {
    private final int mColor;
    View.OnClickListener onClickListener;

    public ColorClickableSpan(int color, View.OnClickListener listener) {
        super();
        mColor = color;
        onClickListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }
}

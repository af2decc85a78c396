/*
 * Draws a radio button whose single left or single top compound drawable is moved on every draw so
 * that the drawable, its padding and the text sit centered together. An optional size attribute
 * replaces the drawable's intrinsic width and height. Each constructor that receives attributes
 * parses them first and then calls init. When the starting text is empty, init shrinks the text
 * size to zero and keeps the old pixel size, and onTextChanged restores it once text first
 * appears.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.tencent.cloud.uikit.R;

/**
 * 支持 Drawable 居中显示的 RadioButton
 */
public class CenterRadioButton extends AppCompatRadioButton {
    private static final int DEFAULT_DRAWABLE_SIZE = -1;

    /**
     * -1 means no size override, so getDrawableSize falls back to the drawable's intrinsic size; 0
     * or more replaces both width and height.
     */
    private int drawableSize = DEFAULT_DRAWABLE_SIZE;
    private String text;
    /**
     * Pixel size kept while the text size is forced to zero; 0 means nothing is waiting to be
     * restored.
     */
    private float savedTextSize;

    public CenterRadioButton(Context context) {
        super(context);
        init();
    }

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
        init();
    }

    public CenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context, attrs);
        init();
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterRadioButton);
        drawableSize = a.getDimensionPixelSize(R.styleable.CenterRadioButton_crb_drawable_size, DEFAULT_DRAWABLE_SIZE);
        // An unset attribute already yields -1; any other negative value is also folded to -1 so
        // that only sizes of 0 or more act as overrides.
        drawableSize = drawableSize < 0 ? DEFAULT_DRAWABLE_SIZE : drawableSize;
        a.recycle();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        // The text is read here to pick the text size. onDraw reads the current text again.
        text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            savedTextSize = getTextSize();
            // Uses the default unit, but a size of zero is the same in any unit; the restore step
            // uses pixels to match getTextSize.
            setTextSize(0);
        }
    }

    @Override
    protected void onTextChanged(CharSequence newText, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(newText, start, lengthBefore, lengthAfter);
        // Restores only once: clearing savedTextSize stops later text changes from resetting a
        // size the caller has set since.
        if (savedTextSize > 0 && !TextUtils.isEmpty(newText)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, savedTextSize);
            savedTextSize = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 仅有左侧或顶部 Drawable 时，将 Drawable 与文本整体居中显示
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableTop = drawables[1];
        Drawable drawableRight = drawables[2];
        Drawable drawableBottom = drawables[3];
        int width;
        int height;
        text = getText().toString();
        float textWidth = getFontWidth(getPaint(), text);
        float textHeight = getFontHeight(getPaint());
        int drawablePadding = getCompoundDrawablePadding();
        // Horizontal centering applies only when the left slot is the sole drawable. Example:
        // width 300, drawable 40, padding 10, text 100 gives moveX = (300 - 40 - 10 - 100) / 2 =
        // 75, so the bounds span 75 to 115.
        if (drawableLeft != null && drawableTop == null && drawableRight == null && drawableBottom == null) {
            width = getDrawableSize(drawableLeft.getIntrinsicWidth());
            height = getDrawableSize(drawableLeft.getIntrinsicHeight());
            int moveX = (int) ((getWidth() - width - drawablePadding - textWidth) / 2);
            drawableLeft.setBounds(moveX, 0, width + moveX, height);
        }
        // Vertical centering works the same way with the height, the drawable height, the padding
        // and the font height from descent minus ascent.
        if (drawableTop != null && drawableLeft == null && drawableRight == null && drawableBottom == null) {
            width = getDrawableSize(drawableTop.getIntrinsicWidth());
            height = getDrawableSize(drawableTop.getIntrinsicHeight());
            int moveY = (int) ((getHeight() - height - drawablePadding - textHeight) / 2);
            drawableTop.setBounds(0, moveY, width, height + moveY);
        }
        // Hands the drawables back with their new bounds before the superclass draws them.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        super.onDraw(canvas);
    }

    private float getFontWidth(Paint paint, String str) {
        return paint.measureText(str);
    }

    private float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private int getDrawableSize(int defaultSize) {
        return drawableSize >= 0 ? drawableSize : defaultSize;
    }
}

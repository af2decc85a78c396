/*
 * Checkbox that works with a span-aware movement method through ISpanTouchFix. For spannable text,
 * each touch first assumes a span was hit, and setTouchSpanHit lets the movement method change
 * that. While a span is hit, the pressed state, click and long click are held back. In
 * force-to-parent mode the view stops being focusable and clickable, click and long click are
 * always refused, and for spannable text onTouchEvent returns only the span-hit flag.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.R;

import com.tencent.cloud.uikit.widget.fixtouch.ISpanTouchFix;
import com.tencent.cloud.uikit.widget.fixtouch.LinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.shape.view.ShapeCheckBox;

public class FixSpanCheckBox extends ShapeCheckBox
        implements ISpanTouchFix {
    /**
     * Last pressed value requested, kept so it can be applied once a span hit ends.
     */
    private boolean mIsPressedRecord;
    private boolean mTouchSpanHit;
    private boolean mNeedForceEventToParent;

    public FixSpanCheckBox(Context context) {
        this(context, null);
    }

    public FixSpanCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public FixSpanCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedForceEventToParent(boolean needed) {
        mNeedForceEventToParent = needed;
        setFocusable(!needed);
        setClickable(!needed);
        setLongClickable(!needed);
    }

    public void setMovementMethodDefault() {
        setMovementMethodCompat(LinkTouchMovementMethod.getInstance());
    }

    public void setMovementMethodCompat(MovementMethod method) {
        setMovementMethod(method);
        if (mNeedForceEventToParent) {
            // setMovementMethod can change the focusable and clickable flags, so force mode
            // applies its settings again afterwards.
            setNeedForceEventToParent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable)) {
            // Text is not spannable
            return super.onTouchEvent(event);
        }
        // Set before the superclass runs so that a span hit is assumed unless setTouchSpanHit
        // clears it while the event is handled.
        mTouchSpanHit = true;
        boolean res = super.onTouchEvent(event);
        return mNeedForceEventToParent ? mTouchSpanHit : res;
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        if (mTouchSpanHit != hit) {
            mTouchSpanHit = hit;
            // Applies the recorded press again: it is held back while a span is hit and shown once
            // the hit clears.
            setPressed(mIsPressedRecord);
        }
    }

    @Override
    public boolean performClick() {
        if (mTouchSpanHit || mNeedForceEventToParent) {
            // ignore click if span is clicked
            return false;
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean performLongClick() {
        if (mTouchSpanHit || mNeedForceEventToParent) {
            // ignore long click if span is clicked
            return false;
        } else {
            return super.performLongClick();
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        // Records the value even when it is held back, so setTouchSpanHit can apply it later.
        mIsPressedRecord = pressed;
        if (!mTouchSpanHit) {
            onSetPressed(pressed);
        }
    }

    protected void onSetPressed(boolean pressed) {
        super.setPressed(pressed);
    }
}

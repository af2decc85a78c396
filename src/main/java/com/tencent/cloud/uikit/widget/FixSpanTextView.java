package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.cloud.uikit.widget.fixtouch.ISpanTouchFix;

/**
 * TextView whose text spans take their own taps. With LinkTouchMovementMethod, a tap on a span
 * does not also click the view.
 */
public class FixSpanTextView extends AppCompatTextView implements ISpanTouchFix {
    private boolean mTouchSpanHit;

    public FixSpanTextView(Context context) {
        super(context);
    }

    public FixSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        // Cleared here; a movement method that finds a span under the touch sets it again.
        mTouchSpanHit = false;
        return super.onTouchEvent(event);
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        mTouchSpanHit = hit;
    }

    @Override
    public boolean performClick() {
        if (mTouchSpanHit) {
            // ignore click if span is clicked
            return false;
        }
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        if (mTouchSpanHit) {
            return false;
        }
        return super.performLongClick();
    }
}

/*
 * Link movement for a TextView that ignores drag gestures unless the shared canScroll flag is set,
 * so links still respond to taps while the text cannot be scrolled by dragging. One lazily created
 * instance is handed out by getInstance.
 */
package com.belnoria.belnoria.base.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();
        // Returning true consumes the move event, so the parent class never scrolls the text.
        if (action == MotionEvent.ACTION_MOVE && !canScroll) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * The flag is static, so setting it changes the behaviour of every TextView that uses this
     * class.
     */
    public static boolean canScroll = false;

    private static OverLinkMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();

        return sInstance;
    }

}

/*
 * Fires ClickableSpan clicks on touch without selecting the link text, so no highlight appears,
 * and clears the selection when a touch misses every link. A shared instance is created lazily.
 * Touches other than a press or release, and touches that miss, go to LinkMovementMethod.
 */
package com.tencent.cloud.uikit.link;

import android.annotation.SuppressLint;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoBackgroundLinkTouchMovementMethod extends LinkMovementMethod {
    private static NoBackgroundLinkTouchMovementMethod sInstance;

    public static NoBackgroundLinkTouchMovementMethod getInstance() {
        // Lazily created with no locking.
        if (sInstance == null) {
            sInstance = new NoBackgroundLinkTouchMovementMethod();
        }
        return sInstance;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        // A press over a link returns true so the gesture keeps coming here, and only the release
        // clicks. Because super is skipped on a link, LinkMovementMethod never sets its selection.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps the touch point to layout coordinates by subtracting padding and adding scroll.
            // For example, x=50 with left padding 10 and scrollX 0 gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // When spans overlap at the offset, only the first one returned is clicked.
                    link[0].onClick(widget);
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

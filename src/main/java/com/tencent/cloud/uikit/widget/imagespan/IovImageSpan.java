/*
 * An ImageSpan that sizes its line around its drawable and draws that drawable centred vertically
 * in the line. getSize shapes the line's font metrics and returns the span width, and draw shifts
 * the canvas to place the image.
 */
package com.tencent.cloud.uikit.widget.imagespan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class IovImageSpan extends ImageSpan {
    public IovImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public IovImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    /**
     * When fm is given, ascent/top become -(drawable half-height + font height/4) and
     * descent/bottom become (drawable half-height - font height/4), so the line spans about the
     * drawable's height. Example: drawable 40, font 20 gives ascent -25 and descent 15. The span
     * width is the bounds' right edge.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();

        // Center the drawable vertically within the line
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

        // The bounds' bottom is used as the drawable's height. Example: top 0, bottom 50 and a
        // drawable bottom of 40 gives transY 5.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}

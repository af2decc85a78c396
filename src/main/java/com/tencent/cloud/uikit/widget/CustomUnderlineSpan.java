/*
 * Line background span that draws a horizontal line under each line of spanned text, from the
 * line's left edge to its right edge, 2 pixels below the paint's descent under the baseline.
 */
package com.tencent.cloud.uikit.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CustomUnderlineSpan implements LineBackgroundSpan {

    private final int underlineColor;
    private final float underlineThickness;

    public CustomUnderlineSpan(int underlineColor, float underlineThickness) {
        this.underlineColor = underlineColor;
        this.underlineThickness = underlineThickness;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        // The paint is shared with the text drawing, so its color and stroke width are saved here
        // and restored after the line is drawn.
        int originalColor = p.getColor();
        float originalStrokeWidth = p.getStrokeWidth();

        p.setColor(underlineColor);
        p.setStrokeWidth(underlineThickness);

        float y = baseline + p.descent() + 2; // 2 is just an offset below the baseline
        c.drawLine(left, y, right, y, p);

        p.setColor(originalColor);
        p.setStrokeWidth(originalStrokeWidth);
    }
}

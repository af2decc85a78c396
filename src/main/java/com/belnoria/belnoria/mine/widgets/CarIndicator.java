/*
 * Draws a banner page indicator as flat bars laid end to end with no gap, using the selected width
 * and color for the current page and the normal ones for the rest. Measuring and drawing read the
 * same config, so the measured width equals the sum of the drawn bar widths.
 */
package com.belnoria.belnoria.mine.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;

public class CarIndicator extends BaseIndicator {
    RectF mRectF = new RectF();

    public CarIndicator(Context context) {
        this(context, null);
    }

    public CarIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With zero or one page nothing is drawn, and the size measured by the superclass is kept.
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int indicatorSpace = config.getIndicatorSpace();
        // One selected bar plus the rest at normal width; for example 4 pages, selected width 20
        // and normal width 10 give 20 + 10 * 3 = 50.
        int distance = config.getSelectedWidth() + config.getNormalWidth() * (count - 1);
        setMeasuredDimension(distance, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float barLeft = 0;//x轴起始点
        // barLeft advances by each bar's width, so the wider bar moves as the current page changes
        // while the total width stays fixed.
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int distance = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            mRectF.set(barLeft, 0, distance + barLeft, config.getHeight());
            // Corner radii of 0 draw plain rectangles.
            canvas.drawRoundRect(mRectF, 0, 0, mPaint);
            barLeft += distance;
        }
    }
}

/*
 * Draws a row of 100 horizontal line segments, each itemWidth wide, in the pick color, with alpha
 * rising from almost clear to opaque. The segment width comes from the display width minus the
 * side margins, set in the constructor and again in setMargin. BrightnessBar reads it through
 * getItemWidth to place the thumb and to convert its position into progress.
 */
package com.belnoria.belnoria.car.widget.lightling.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.belnoria.belnoria.car.widget.lightling.ColorPanel;

public class ProgressLayer extends View {

    /**
     * These static fields are shared by all instances. top_margin_dp is read on every draw, while
     * width_dp is read only when a new instance builds its paint.
     */
    public static float top_margin_dp = 16;
    public static float width_dp = 16;
    private Paint mPaint;
    private final int column;
    private float width = 8f;
    private int pickColor;

    public ProgressLayer(Context context) {
        super(context);

        column = 100;
        // Screen width minus two 16 dp margins, split into 100 equal parts. If each margin is 48
        // px on a 1080 px screen, each segment is 9.84 px.
        width = ((context.getResources().getDisplayMetrics().widthPixels - ColorPanel.dp2px(context, 16) * 2) * 1.0f / column);

        initPaint(context);
    }

    private void initPaint(Context context) {
        // The stroke thickness comes from width_dp. This local variable shadows the segment-width
        // field.
        float width = ColorPanel.dp2px(context, width_dp);
        pickColor = Color.parseColor("#ff0000");
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(pickColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = ColorPanel.dp2px(getContext(), top_margin_dp);
        for (int i = 0; i < column; i++) {
            // Alpha is (i+1)*2.55, truncated: 2 for the first segment and 255 for the last.
            mPaint.setAlpha((int) ((i + 1) * 2.55f));
            float startX = i * this.width;
            float stopX = startX + this.width;
            if (i == column - 1) {
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setStrokeJoin(Paint.Join.ROUND);
            }
            canvas.drawLine(startX, top, stopX, top, mPaint);
        }
    }

    public void setPickColor(int pickColor) {
        this.pickColor = pickColor;
        // onDraw sets its own alpha for each segment, so only the RGB part of this color reaches
        // the canvas.
        mPaint.setColor(pickColor);
        invalidate();
    }

    public void setMargin(Context context, float value) {
        // Same split as in the constructor, but each side uses value plus 4 dp.
        this.width = ((context.getResources().getDisplayMetrics().widthPixels - ColorPanel.dp2px(context, (value + 4)) * 2) * 1.0f / column);
        invalidate();
    }

    public int getColumn() {
        return column;
    }

    public float getItemWidth() {
        return width;
    }
}

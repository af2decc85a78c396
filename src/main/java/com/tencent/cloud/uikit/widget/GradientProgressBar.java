/*
 * Draws a square gauge made of a grey half-circle track over the top half, a gradient-coloured arc
 * whose sweep follows a percentage, and white radial ticks cut across the band. setPercent clamps
 * the value and requests a redraw, and onDraw rebuilds the arc bounds and the gradient from the
 * measured size on every pass. The percentage starts at 90.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class GradientProgressBar extends View {

    /**
     * Band thickness and inset are both 20dp; the tick geometry in onDraw relies on the two being
     * equal so that each tick spans the band exactly.
     */
    private final float circleBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    private final float circlePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    private final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());

    private Paint backCirclePaint;  //弧形背景
    private Paint gradientCirclePaint; //渐变弧形
    private Paint linePaint;

    private int percent = 0;

    private final int[] gradientColorArray = new int[]{
            Color.parseColor("#FF30CA00"),
            Color.parseColor("#FFFF5257"),
            Color.parseColor("#FFFFBC00"),
            Color.parseColor("#FF30CA00"),
            Color.parseColor("#FF30CA00"),
            Color.parseColor("#FFFFBC00"),
    };

    public GradientProgressBar(Context context) {
        super(context);
        init();
    }

    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //弧形背景
        backCirclePaint = new Paint();
        backCirclePaint.setStyle(Paint.Style.STROKE);
        backCirclePaint.setAntiAlias(true);
        backCirclePaint.setColor(Color.LTGRAY);
        backCirclePaint.setStrokeWidth(circleBorderWidth);

        //渐变弧形
        gradientCirclePaint = new Paint();
        gradientCirclePaint.setStyle(Paint.Style.STROKE);
        gradientCirclePaint.setAntiAlias(true);
        gradientCirclePaint.setColor(Color.LTGRAY);
        gradientCirclePaint.setStrokeWidth(circleBorderWidth);

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(6);

        setPercent(90);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The view is forced square using the smaller spec size whatever the mode, so 1080 by 800
        // gives 800 by 800; onDraw takes the centre and radius from the width alone and depends on
        // this.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rectangle is inset by twice the padding p, so the stroke centre lies at radius w/2 -
        // 2p and the band covers w/2 - 2.5p to w/2 - 1.5p. A start of 180 with a sweep of 180 runs
        // clockwise from the left, over the top, to the right.
        RectF rectF = new RectF(circlePadding * 2, circlePadding * 2, getMeasuredWidth() - circlePadding * 2, getMeasuredHeight() - circlePadding * 2);
        //绘制背景
        canvas.drawArc(rectF, 180, 180, false, backCirclePaint);

        LinearGradient linearGradient = new LinearGradient(circlePadding, circlePadding,
                getMeasuredWidth() - circlePadding, getMeasuredHeight() - circlePadding, gradientColorArray, null, Shader.TileMode.MIRROR);
        gradientCirclePaint.setShader(linearGradient);
        // The sweep is the percentage of 180 degrees, so 90 percent gives 162 degrees.
        canvas.drawArc(rectF, 180, (float) (percent / 100.0) * 180, false, gradientCirclePaint);

        // 等分线
        float innerR = (getMeasuredWidth() - circlePadding * 3) / 2.f;
        int d = getMeasuredWidth() / 2;
        // Steps of 3.6 degrees cut the half circle into 50 parts of two percent each. Sine gives x
        // and cosine gives y, so 90 lands on the right, 180 at the top and 270 on the left.
        for (float angel = 90; angel < 270; angel += 3.6) {
            double x = (innerR - circleBorderWidth) * Math.sin((Math.PI * angel) / 180) + d;
            double y = (innerR - circleBorderWidth) * Math.cos((Math.PI * angel) / 180) + d;
            double x1 = innerR * Math.sin((Math.PI * angel) / 180) + d + 1;
            double y1 = d + innerR * Math.cos((Math.PI * angel) / 180) + 1;
            canvas.drawLine((float) x, (float) y, (float) x1,
                    (float) y1, linePaint);
        }
    }

    public void setPercent(int percent) {
        // Out-of-range input is clamped before the redraw, so -5 becomes 0 and 150 becomes 100.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }

        this.percent = percent;
        invalidate();
    }

}

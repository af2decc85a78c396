/*
 * Draws a square progress ring. onMeasure records the measured width, and onDraw uses that width
 * for both axes: it strokes a full background circle, then a round-capped arc whose sweep is the
 * ratio of the current value to the maximum. setCurrent triggers a redraw at once. setMax only
 * stores the new maximum, which appears on the next draw.
 */
package com.belnoria.belnoria.car.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnoria.car.R;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class CircleProgress extends View {

    private static final String TAG = "MyProgress";

    //当前画的进度，默认是0
    private float _current = 0;

    //画最大的进度，默认是100
    private float _max = 100;

    //画弧的宽度，默认20
    private float _arcWidth = 20;

    private int alpha = 0;

    //画笔
    private Paint _paint = new Paint();

    //画弧的域
    private RectF _rectF;

    private Rect _rect;

    //控件的宽度
    private float _width;

    /**
     * 构造函数
     *
     * @param context
     */
    public CircleProgress(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();

    }

    /**
     * 设置当前的进度
     * @param current 当前进度
     */
    public void setCurrent(float current) {
        _current = current;
        invalidate();
    }

    /**
     * 设置控件的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _width = getMeasuredWidth();
    }


    /**
     * 真正画图的地方
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆环
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth);
        _paint.setColor(ResourcesUtils.getColor(R.color.black_4));
        _paint.setStrokeCap(Paint.Cap.ROUND);

        // With a width of 200 and a stroke of 20, the circle is centered at (100, 100) with radius
        // 80, matching the arc's box from 20 to 180 below.
        canvas.drawCircle(_width / 2, _width / 2, _width / 2 - _arcWidth, _paint);
        //画弧线
        _paint.setColor(ResourcesUtils.getColor(R.color.clr_376C80));
        _paint.setAlpha(255);
        _rectF.set(_arcWidth, _arcWidth, _width - _arcWidth, _width - _arcWidth);
        // The arc starts at 270 degrees, the top of the ring, and sweeps clockwise; current 25 of
        // max 100 gives 25 * 360 / 100 = 90 degrees. A max of 0 yields an infinite or NaN sweep,
        // so keep it positive.
        canvas.drawArc(_rectF, 270, (_current * 360 / _max), false, _paint);
        _paint.setStrokeWidth(9);

    }

    /**
     * 设置进度的最大值
     *
     * @param max 进度的最大值
     */
    public void setMax(int max) {
        _max = max;
    }
}

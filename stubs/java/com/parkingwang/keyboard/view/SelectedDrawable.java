// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** The frame drawn round the selected cell of the plate input: a stroked round rect over its bounds. */
public class SelectedDrawable extends Drawable {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mPath = new Path();
    protected final RectF mPathRectF = new RectF();
    protected Rect mRect = new Rect();
    protected float mRadius;

    public SelectedDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mRect = bounds;
    }

    @Override
    public void draw(Canvas canvas) {
        mPath.reset();
        mPathRectF.set(mRect);
        mPath.addRoundRect(mPathRectF, mRadius, mRadius, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

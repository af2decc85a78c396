/*
 * Draws one blurred white ring centred at cx and cy. Callers move it by grid cell using the static
 * cell size ColorPanel.sizeLen, by slider step, by a new x alone, or through the setters followed
 * by invalidate. It handles no touch input itself.
 */
package com.belnoria.belnoria.car.widget.lightling;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.belnoria.belnoria.car.widget.lightling.progress.ProgressLayer;

public class CircleIndicator extends View {
    private final String stokeColor = "#fefefe";
    private int radius =10;
    private float cx=10;
    private float cy=10;
    private Paint mPaint;
    public CircleIndicator(Context context) {
        super(context);
        radius = (int)ColorPanel.dp2px(context,10);

        mPaint = new Paint();
        mPaint.setStrokeWidth(8);
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setColor(Color.parseColor(stokeColor));
        mPaint.setAntiAlias(true);

        // BlurMaskFilter is not supported under hardware acceleration, so this view draws in a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        // SOLID blur keeps the stroke opaque and adds a 7 px glow outside it.
        mPaint.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.SOLID));
    }

    public void updateInitPosition(int xOff,int yOff){
        // Centres the ring in a 1-based grid cell: with sizeLen 60, cell (11,3) gives cx 630 and
        // cy 150.
        float sizeLen = ColorPanel.sizeLen;
        float x  = xOff * sizeLen -sizeLen/2;
        float y  = yOff * sizeLen -sizeLen/2;
        this.cx = x;
        this.cy = y;
        invalidate();
    }

    public void updateHorizonPosition(Context context, int xOff, float colorWidth){
        // The radius stays at 9 dp for this and every later draw.
        radius = (int)ColorPanel.dp2px(context,9);
        float x  = xOff * colorWidth - colorWidth/2;
        // y is fixed at ProgressLayer.width_dp converted to px; x is the centre of 1-based step
        // xOff, each colorWidth wide.
        float y  = ColorPanel.dp2px(context, ProgressLayer.width_dp);
        this.cx = x;
        this.cy = y;
        invalidate();
    }

    public void updatePositionWith(float newX){
        this.cx = newX;
        // Only x changes; y keeps its current value.
        this.cy = getCy();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(cx,cy,radius,mPaint);
    }

    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Neither setter redraws, so the caller must call invalidate.
     */
    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }
}

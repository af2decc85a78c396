/*
 * An image view that clips its drawing to a rectangle with curved corners. Corner radii come from
 * XML attributes or setters. A single radius other than -1 overrides all four corners. onLayout
 * caches the view size, and onDraw builds the clip path from that size before the image is drawn.
 * Each setter calls invalidate so the next draw uses the new values.
 */
package com.tencent.cloud.uikit.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.cloud.uikit.R;

public class RadiusImageView extends AppCompatImageView{

    /**
     * -1 means the four per-corner radii apply; any other value is copied into all four corners in
     * onDraw.
     */
    private int radius;

    private int topLeftRadius;

    private int topRightRadius;

    private int bottomLeftRadius;

    private int bottomRightRadius;

    /**
     * Cached by onLayout; both stay 0 before the first layout, so no clip is applied until then
     * unless all radii are 0.
     */
    private int width;
    private int height;

    public RadiusImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs,int defStyleAttr,int defStyleRes){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView,defStyleAttr,defStyleRes);
        topLeftRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_topLeftRadius,0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_topRightRadius,0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_bottomLeftRadius,0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_bottomRightRadius,0);
        // When no corner attribute is set, the fallback radius is 2 px. Otherwise the fallback is
        // -1, so the corners stay in force. An explicit radius attribute still overrides the
        // corners. Example: only topLeftRadius=8 gives a fallback of -1.
        boolean useBaseRadius = topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0;
        int defaultRadius = useBaseRadius ? 2 : -1;
        radius = (int) typedArray.getDimension(R.styleable.RadiusImageView_radius,defaultRadius);
        typedArray.recycle();
    }





    public void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        invalidate();
    }

    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
        invalidate();
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        invalidate();
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        invalidate();
    }
    /**
     * Passing -1 makes onDraw use the stored per-corner radii again.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
    /**
     * radius is set to -1 so that onDraw does not overwrite these four values.
     */
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;
        this.radius = -1;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This writes into the corner fields, so after a draw the getters report radius. A later
        // single-corner setter is overwritten while radius is not -1.
        if (radius != -1){
            topLeftRadius = radius;
            bottomLeftRadius = radius;
            topRightRadius = radius;
            bottomRightRadius = radius;
        }
        // bottomMax is the widest pair of corners along a horizontal edge and rightMax the tallest
        // pair along a vertical edge. Example: width 100 with left 60 and right 50 gives 110, so
        // no clip is applied and the image draws with square corners.
        int bottomMax = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int rightMax = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (width >= bottomMax && height > rightMax){

            // The path goes clockwise from the top-left. Each corner is a quadratic curve whose
            // control point is the corner itself, not a circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip stays on the canvas for super.onDraw, so only the image drawing inside the
            // path shows.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);
    }


    /**
     * The corner getters return the last set values, or the single radius once onDraw has copied
     * it.
     */
    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

}

package com.tencent.cloud.uikit.widget.imagewatcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片：双指缩放、放大后单指拖动、双击在 1 倍与 2.5 倍之间切换。
 * The zoom is applied on top of the normal scale type, so setScaleType keeps working. The zoomed
 * view never shows less than its own bounds. While zoomed, a parent ViewPager pages only once the
 * image is panned to the edge (see canScrollHorizontally). Setting a new image resets the zoom.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.5f;
    private static final float MAX_SCALE = 4.0f;

    private final Matrix mZoomMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Lets the scale go a little below 1 while pinching; checkBounds brings it back.
                float target = Math.max(MIN_SCALE * 0.75f, Math.min(scale * factor, MAX_SCALE));
                factor = target / scale;
                mZoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkBounds();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE && !mScaleDetector.isInProgress()) {
                    mZoomMatrix.postTranslate(-distanceX, -distanceY);
                    checkBounds();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                mZoomMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public float getScale() {
        float[] values = new float[9];
        mZoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the scale at least 1 and the zoomed view covering its bounds.
     */
    private void checkBounds() {
        if (getScale() < MIN_SCALE) {
            mZoomMatrix.reset();
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mZoomMatrix.mapRect(mRect);
        float dx = 0;
        float dy = 0;
        if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        mZoomMatrix.postTranslate(dx, dy);
        invalidate();
    }

    /**
     * Tells a parent ViewPager whether a horizontal drag should pan the zoomed image first.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        mRect.set(0, 0, getWidth(), getHeight());
        mZoomMatrix.mapRect(mRect);
        return direction < 0 ? mRect.left < -0.5f : mRect.right > getWidth() + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        ViewParent parent = getParent();
        // A pinch must not turn into a page swipe halfway.
        if (parent != null && event.getPointerCount() > 1) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(mZoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before the fields exist.
        if (mZoomMatrix != null) {
            mZoomMatrix.reset();
            invalidate();
        }
    }
}

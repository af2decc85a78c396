/*
 * Horizontal brightness slider that stacks a ProgressLayer of segments under a CircleIndicator
 * thumb and turns touches into a progress value. Touches pass from dispatchTouchEvent to
 * onTouchEvent, which hands each action to a handler. Move and up move the thumb to the touch x
 * when the point is inside the hit rectangle, then recompute selectedIndex from the thumb's cx and
 * the segment width. Every up sends selectedIndex to the listener, if one is set. The thumb
 * position depends on the layer's current segment width, so setEdgeMargin updates both together.
 */
package com.belnoria.belnoria.car.widget.lightling.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.belnoria.belnoria.car.widget.lightling.CircleIndicator;

public class BrightnessBar extends FrameLayout {

    private final static String TAG = "BrightnessBar";
    /**
     * Holds the last computed progress. It stays at 50 until a move or up lands inside the hit
     * rectangle, so an up outside it reports 50 or the previous value.
     */
    private int selectedIndex = 50;

    private ProgressLayer progressLayer;
    private CircleIndicator circleView;

    private float touchX;
    private float touchY;


    public BrightnessBar(Context context) {
        this(context, null);
    }

    public BrightnessBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layer is added first so that the thumb, added second, draws above it.
        progressLayer = new ProgressLayer(context);
        this.addView(progressLayer);

        circleView = new CircleIndicator(context);
        this.addView(circleView);

        // Places the thumb at index 50, using the segment width the layer has just computed from
        // the screen width.
        circleView.updateHorizonPosition(context, 50, progressLayer.getItemWidth());
    }

    public void updatePickColor(final int pickColor) {
        progressLayer.setPickColor(pickColor);
    }

    public void setEdgeMargin(Context context, float value) {
        progressLayer.setMargin(context, value);
        // The new margin changes the segment width, so the thumb is placed again at 50 with that
        // width, and any earlier progress is dropped.
        circleView.updateHorizonPosition(context, 50, progressLayer.getItemWidth());
    }

    public void setProgress(int value) {
        // Values outside 0..100 are ignored. The thumb receives value - 1, so setProgress(1)
        // passes 0 and setProgress(0) passes -1.
        if (value < 0 || value > 100) return;
        this.circleView.updateHorizonPosition(this.getContext(), value - 1, progressLayer.getItemWidth());
    }

    /**
     * Hit test: x runs from 2 to column * itemWidth + 8 (1008 with 100 segments of 10 px), and y
     * lies within the thumb radius plus 20 px above or below its center.
     */
    private boolean isInsideRect(float x, float y) {
        float right = progressLayer.getItemWidth() * progressLayer.getColumn() + 8;
        float margin = 20f;
        float top = circleView.getCy() - circleView.getRadius() - margin;
        float bottom = circleView.getCy() + circleView.getRadius() + margin;
        float left = 2f;
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks every ancestor not to intercept this gesture, so a scrolling parent cannot take
        // horizontal drags. The request is made on every event, not only on down.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchEventDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchEventMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                handleTouchEventCancel(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchEventUp(event);
                break;
            default:
                break;
        }
        // Consuming every action, including the ones not handled here, keeps move and up events
        // coming after the down.
        return true;
    }

    private void handleTouchEventUp(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG, "=== up:(" + touchX + "," + touchY + ")");

        boolean isInside = isInsideRect(touchX, touchY);
        Log.w(TAG, "isInside#" + isInside);
        if (isInside) {
            updateCircleLayout();
            selectedIndex = getProgressValue();
        }
        if (progressChangedListener != null) {
            // Values of 99 or more become 100, so the far end of the bar reports the full value.
            // The rewritten value also stays in selectedIndex.
            if (selectedIndex >= 99) selectedIndex = 100;
            progressChangedListener.onProgressChanged(selectedIndex);
        }
    }

    private void handleTouchEventMove(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG, "=== move:(" + touchX + "," + touchY + ")");

        boolean isInside = isInsideRect(touchX, touchY);
        Log.w(TAG, "isInside#" + isInside);
        if (isInside) {
            updateCircleLayout();
            selectedIndex = getProgressValue();
        }
    }

    /**
     * Truncates cx divided by the segment width: cx 505 with width 10 gives 50.
     */
    private int getProgressValue() {
        return (int) (circleView.getCx() / progressLayer.getItemWidth());
    }

    private void handleTouchEventDown(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG, "handleTouchEventDown:(" + touchX + "," + touchY + ")");

        boolean isInside = isInsideRect(touchX, touchY);
        Log.w(TAG, "isInside#" + isInside);
        if (isInside) {
        } else {
            updateCircleLayout();
        }
    }


    private void updateCircleLayout() {
        circleView.updatePositionWith(touchX);
    }

    private void handleTouchEventCancel(MotionEvent event) {

    }

    public interface ProgressChangedListener {
        void onProgressChanged(int progress);
    }

    private ProgressChangedListener progressChangedListener;

    public void setProgressChangedListener(ProgressChangedListener progressChangedListener) {
        this.progressChangedListener = progressChangedListener;
    }

}

/*
 * Stacks a ColorPanel, a full-size overlay image and a CircleIndicator, then handles touches
 * itself. Down and move put the ring under the finger while it is inside the grid, move and up
 * turn the touch point into an index into hexColors, and up sends that colour and index to the
 * listener. selectedIndex keeps the last index found inside the grid, so a release outside the
 * grid reports the earlier pick.
 */
package com.belnoria.belnoria.car.widget.lightling;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoria.car.R;

public class ColorPicker extends FrameLayout {
    private static final String TAG="ColorPanel";
    private CircleIndicator circleView;
    private ColorPanel colorPanel;
    public interface ColorPickListener {
        void onColorPicked(String color, int index);
    }

    private ColorPickListener colorPickListener;
    private float touchX;
    private float touchY;


    private int selectedIndex = 0;
    public ColorPicker(@NonNull Context context) {
        this(context,null);

    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        colorPanel = new ColorPanel(context);
        // Child order is draw order: panel at the bottom, image over it, ring on top.
        addView(colorPanel);
        circleView = new CircleIndicator(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.ic_situ_bg_color_select);
        addView(imageView);
        addView(circleView);

        // Starts the ring at the centre of 1-based column 11, row 3.
        setIndicatorPostion(11,3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                handleTouchEventDown(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchEventUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchEventMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                handleTouchEventCancel(event);
                break;
        }
        // Consuming every action keeps the move and up events arriving after down.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops ancestors such as a scrolling container from taking over the gesture while it is
        // in this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    private void handleTouchEventDown(MotionEvent event){
        touchX = event.getX();
        touchY = event.getY();

        Log.w(TAG,"handleTouchEventDown:("+touchX+","+touchY+")");
        boolean isitCheck = isBeyondEdge();
        Log.w(TAG,"isBeyondEdge#"+isitCheck);
        if(!isitCheck){
            // Down only moves the ring; selectedIndex changes on move or up.
            updateCircleLayout();
        }

    }

    private void handleTouchEventCancel(MotionEvent event){
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG,"handleTouchEventCancel:("+touchX+","+touchY+")");
    }
    private void handleTouchEventUp(MotionEvent event){
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG,"handleTouchEventUp:("+touchX+","+touchY+")");

        boolean isitCheck = isBeyondEdge();
        if(!isitCheck){
            updateCircleLayout();
            selectedIndex = getColorIndex();
            Log.w(TAG,"you pick color:("+selectedIndex+")");
        }
        if(colorPickListener!=null && ((selectedIndex >= 0)||(selectedIndex < ColorPanel.hexColors.length)) ){
            colorPickListener.onColorPicked(ColorPanel.hexColors[selectedIndex],selectedIndex);
        }
    }

    private void handleTouchEventMove(MotionEvent event){
        touchX = event.getX();
        touchY = event.getY();
        Log.w(TAG,"=== move:("+touchX+","+touchY+")");

        boolean isitCheck = isBeyondEdge();
        Log.w(TAG,"isBeyondEdge#"+isitCheck);
        if(!isitCheck){
            updateCircleLayout();
            selectedIndex = getColorIndex();
            Log.w(TAG,"you pick color:("+selectedIndex+")");
        }

    }


    private boolean isBeyondEdge(){
        // A 12 px band inside each edge of the 16 x 4 grid counts as outside. With sizeLen 60, x
        // must lie strictly between 12 and 948, and y strictly between 12 and 228.
        float d = 12;
        float sizeLen = ColorPanel.sizeLen;
        // 64 entries divided by 16 give 4 rows.
        int row = ColorPanel.hexColors.length / 16;
        boolean isxCheged = (touchX<=12) || (touchX>= 16*sizeLen-d);
        boolean isyCheged = (touchY<=12) || (touchY>= row*sizeLen-d);
        return isxCheged || isyCheged;
    }

    private void updateCircleLayout(){
        // The setters do not redraw, hence the explicit invalidate.
        circleView.setCx(touchX);
        circleView.setCy(touchY);
        circleView.invalidate();
    }

    private int getColorIndex(){
        // Row comes from y and column from x, and the index is row * 16 + column: touch (130, 70)
        // with sizeLen 60 is row 1, column 2, so index 18.
        float xColCount = touchY /ColorPanel.sizeLen;
        float yRowCount = touchX /ColorPanel.sizeLen;
        int xColIndex = (int)xColCount;
        int yRowIndex = (int)yRowCount;
        Log.w(TAG,"getColorIndex:("+xColIndex+","+yRowIndex+")");
        return  (xColIndex) * 16 + yRowIndex;
    }

    public void setIndicatorPostion(int xoffSet,int yOffset){
        if(circleView!=null){
            circleView.updateInitPosition(xoffSet,yOffset);
        }
    }

    public void setEdgeMargin(Context context, float f){

        if(colorPanel!=null){
            colorPanel.setMargin(context,f);
            // The new margin changes the cell size, so the ring is placed again at its starting
            // cell; selectedIndex is left as it was.
            setIndicatorPostion(11,3);
        }
    }
    public void setColorPickListener(ColorPickListener colorPickListener) {
        this.colorPickListener = colorPickListener;
    }
}

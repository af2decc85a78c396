// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 空白的地图 View：持有一个 TencentMap，并记住生命周期状态。 */
public class MapView extends FrameLayout {
    public static final int STATE_CREATED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RESUMED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_DESTROYED = 5;

    private TencentMap map;
    private int state = STATE_CREATED;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(this);
        }
        return map;
    }

    public void onStart() {
        state = STATE_STARTED;
    }

    public void onRestart() {
        state = STATE_STARTED;
    }

    public void onResume() {
        state = STATE_RESUMED;
    }

    public void onPause() {
        state = STATE_PAUSED;
    }

    public void onStop() {
        state = STATE_STOPPED;
    }

    public void onDestroy() {
        state = STATE_DESTROYED;
    }

    public int getState() {
        return state;
    }
}

/*
 * A map view that shows a device marker, keeps the camera on it, and, depending on the mode, turns
 * either the map or the marker with the compass heading. Both orientation readings and location
 * updates end in onOrientationChanged, which moves the camera only while canUpdateMap is true. A
 * touch clears that flag, and the shared updateRunnable sets it again a delay after the finger
 * lifts. The map's start, resume, pause, stop and destroy calls are driven by the host lifecycle
 * when the context is a LifecycleOwner, and also by visibility changes, which register and
 * unregister the sensor listener.
 */
package com.belnoria.belnoria.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.utils.OrientationHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class TMapView extends MapView implements OrientationHelper.Listener, LifecycleObserver {

    /**
     * Created by the first updateDeviceMarker call; until then, orientation changes do nothing.
     */
    private Marker deviceMarker;
    /**
     * True while the view is shown, as tracked in onVisibilityChanged; it gates both sensor
     * registration and the runnable's replay of the heading.
     */
    private boolean isResume = false;
    /**
     * deviceUpMode turns the camera with the heading, and northUpMode turns the marker. Either one
     * enables orientation handling.
     */
    private boolean deviceUpMode, northUpMode;
    private boolean autoCenter = true;//是否实时居中

    /**
     * Also used as the wait before recentering after a location update once the marker exists,
     * 5000 ms by default.
     */
    private long updateMapDelay = 5 * 1000L;//地图更新延时，防止新的位置被覆盖
    /**
     * This and autoCenterTilt are overwritten by every updateDeviceMarker call, and
     * onOrientationChanged reads them only after the marker exists, so the initial values never
     * reach the camera.
     */
    private float autoCenterZoom = 5 * 1000;//自动聚焦时地图缩放值,不大于0则保持现有值
    private float autoCenterTilt = 5 * 1000;//自动聚焦时地图倾斜值,小于0则保持现有值
    private boolean canUpdateMap = true; //是否可以更新地图位置
    /**
     * Stored on every reading, even while camera updates are blocked, so that updateRunnable can
     * replay the latest heading.
     */
    private float lastAzimuth = 5 * 1000;//最新的方位角

    private OrientationHelper orientationHelper;

    /**
     * Re-enables camera updates and, if the view is shown, replays the last heading with zero
     * pitch and roll; this is how a location update actually moves the camera.
     */
    private final Runnable updateRunnable = () -> {
        canUpdateMap = true;
        if (isResume) {
            onOrientationChanged(lastAzimuth, 0, 0);
        }
    };

    public TMapView(Context context) {
        this(context, null);
    }

    public TMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Automatic lifecycle forwarding happens only when the context is a LifecycleOwner;
        // otherwise, visibility changes and detaching drive the map lifecycle.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    public void setDeviceUpMode(boolean deviceUpMode) {
        this.deviceUpMode = deviceUpMode;
        if (deviceUpMode) {
            initOrientationListener();
        }
    }

    public void setNorthUpMode(boolean northUpMode) {
        this.northUpMode = northUpMode;
        if (northUpMode) {
            initOrientationListener();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending re-enable so the camera does not snap back
                // mid-gesture; after ACTION_UP or ACTION_CANCEL the camera stays put for
                // updateMapDelay ms.
                removeCallbacks(updateRunnable);
                canUpdateMap = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                postDelayed(updateRunnable, updateMapDelay);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initOrientationListener() {
        if (orientationHelper == null) {
            // Created once and shared by both modes; if the view is not shown yet, registration
            // waits for onVisibilityChanged.
            orientationHelper = new OrientationHelper(getContext(), true, true);
            orientationHelper.setListener(this);
        }
        if (isResume) {
            orientationHelper.registerListener();
        }
    }

    @Override
    public void onOrientationChanged(float azimuth, float pitch, float roll) {
        lastAzimuth = azimuth;
        // Skips the update during a touch or its delay, before the first marker exists, or when
        // neither mode is on.
        if (!canUpdateMap || deviceMarker == null || !(deviceUpMode || northUpMode)) {
            return;
        }
        //地图旋转
        if (autoCenter || deviceUpMode) {
            // Reached when autoCenter or device-up mode is on; in north-up mode without
            // autoCenter, the camera is left alone and only the marker turns.
            TencentMap map = getMap();
            if (map != null) {
                // Each camera field falls back to its current value. The target follows the marker
                // only with autoCenter, zoom is kept when autoCenterZoom <= 0, tilt is kept when
                // autoCenterTilt < 0, and bearing becomes 360 − azimuth only in device-up mode, so
                // an azimuth of 90 gives a bearing of 270.
                map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        autoCenter ? deviceMarker.getPosition() : map.getCameraPosition().target,
                        autoCenterZoom > 0 ? autoCenterZoom : map.getCameraPosition().zoom,
                        autoCenterTilt >= 0 ? autoCenterTilt : map.getCameraPosition().tilt,
                        deviceUpMode ? (360 - azimuth) : map.getCameraPosition().bearing)));
            }
        }
        //设备旋转
        if (northUpMode) {//指南针模式
            // In north-up mode the marker itself is turned to the raw azimuth.
            deviceMarker.setRotation(azimuth);
        }
    }

    /**
     * 移动设备标记到指定点，地图移到设备标记至屏幕中心
     *
     * @param location 定位
     */
    public void updateDeviceMarker(TencentLocation location) {
        // Uses zoom 16 and tilt 0.
        updateDeviceMarker(location, 16f, 0);
    }

    /**
     * 移动设备标记到指定点，
     *
     * @param location 定位
     * @param autoCenterZoom 地图缩放级别，不大于0则保持现有值
     * @param autoCenterTilt 倾斜角度，小于0则保持现有值
     */
    public void updateDeviceMarker(TencentLocation location, float autoCenterZoom, float autoCenterTilt) {
        // The first call creates a non-clickable marker centred on the point and recenters with no
        // delay; later calls move the marker and wait updateMapDelay before recentering.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        long delay = 0L;
        if (deviceMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions(latLng)
                    .anchor(0.5f, 0.5f)
                    .zIndex(11f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_device));
            deviceMarker = getMap().addMarker(markerOptions);
            deviceMarker.setClickable(false);
        } else {
            delay = updateMapDelay;
            deviceMarker.setPosition(latLng);
        }
        this.autoCenterZoom = autoCenterZoom;
        this.autoCenterTilt = autoCenterTilt;

        // During a touch nothing is posted here, because the runnable posted on release will apply
        // the new position. Recentering runs through onOrientationChanged, so it happens only when
        // a mode is on.
        if (canUpdateMap) {
            postDelayed(updateRunnable, delay);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // The isResume flag makes start/resume and pause/stop run only once per shown or hidden
        // transition, even when visibility callbacks repeat.
        if (isShown()) {
            if (!isResume) {
                isResume = true;
                onStart();
                onResume();
                if (orientationHelper != null) {
                    orientationHelper.registerListener();
                }
            }
        } else {
            if (isResume) {
                isResume = false;
                if (orientationHelper != null) {
                    orientationHelper.unregisterListener();
                }
                onPause();
                onStop();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (orientationHelper != null) {
            orientationHelper.unregisterListener();
        }
        onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        onResume();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        onStop();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy(@Nullable LifecycleOwner lifecycleOwner) {
        // Also stops observing, so the owner no longer holds this view.
        onDestroy();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public Marker getDeviceMarker() {
        return deviceMarker;
    }

    public void setAutoCenter(boolean autoCenter) {
        this.autoCenter = autoCenter;
    }

    public void setUpdateMapDelay(long updateMapDelay) {
        // Takes effect from the next touch release or marker update; a runnable that is already
        // posted keeps its old delay.
        this.updateMapDelay = updateMapDelay;
    }

}

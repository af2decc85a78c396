// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/** 地图上的一个点标记：状态都在 MarkerOptions 里，remove() 把它从所属地图上拿掉。 */
public class Marker implements IOverlay {
    private final String id;
    private final MarkerOptions options;
    private final TencentMap map;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private boolean removed;
    private Animation animation;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public Marker(String id, MarkerOptions options, TencentMap map) {
        this.id = id;
        this.options = options;
        this.map = map;
    }

    @Override
    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setRotation(float rotation) {
        options.rotation(rotation);
    }

    public float getRotation() {
        return options.getRotation();
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return animation;
    }

    /** 开始设置的动画：时长过后点标记处于动画的终态，再回调结束（主线程）。 */
    public boolean startAnimation() {
        final Animation current = animation;
        if (current == null) {
            return false;
        }
        if (current.listener != null) {
            current.listener.onAnimationStart();
        }
        handler.postDelayed(() -> {
            current.applyEnd(this);
            if (current.listener != null) {
                current.listener.onAnimationEnd();
            }
        }, current.duration);
        return true;
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setTag(Object tag) {
        options.tag(tag);
    }

    public Object getTag() {
        return options.getTag();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void showInfoWindow() {
        if (options.isInfoWindowEnable()) {
            infoWindowShown = true;
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public void remove() {
        if (!removed) {
            removed = true;
            infoWindowShown = false;
            map.removeOverlay(this);
        }
    }
}

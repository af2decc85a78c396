// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

/** 点标记动画：时长和监听；结束时把它的终态用到点标记上。 */
public abstract class Animation {
    protected long duration;
    protected AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    /** 动画结束时点标记所处的状态。 */
    abstract void applyEnd(Marker marker);
}

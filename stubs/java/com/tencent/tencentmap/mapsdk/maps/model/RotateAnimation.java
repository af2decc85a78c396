// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

/** 把点标记从 fromDegree 转到 toDegree（绕轴的参数这里不用）。 */
public class RotateAnimation extends Animation {
    private final float fromDegree;
    private final float toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }

    @Override
    void applyEnd(Marker marker) {
        marker.setRotation(toDegree);
    }
}

// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

/** 点标记动画开始和结束的回调（主线程）。 */
public interface AnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}

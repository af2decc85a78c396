// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

/** 同时进行的几个动画，共用一个时长。 */
public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
    }

    public boolean addAnimation(Animation animation) {
        return animations.add(animation);
    }

    @Override
    void applyEnd(Marker marker) {
        for (Animation animation : animations) {
            animation.applyEnd(marker);
        }
    }
}

// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/** 只记住图标来源（资源 id、位图或 View），不渲染。 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final View view;

    BitmapDescriptor(int resourceId, Bitmap bitmap, View view) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public View getView() {
        return view;
    }
}

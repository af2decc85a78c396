// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /** 没有真实的屏幕投影：只把中心移到范围中心，缩放不变，padding 不参与计算。 */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing));
    }

    /** 没有真实的屏幕投影：按像素平移不改变相机。 */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(current -> current);
    }

    /** 同 newLatLngBounds：四边 padding 不参与计算。 */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return newLatLngBounds(bounds, 0);
    }
}

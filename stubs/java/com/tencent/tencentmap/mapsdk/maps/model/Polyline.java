// Stand-in for the closed Tencent Map SDK: only the members this app calls; draws no map, no network, keeps the camera and overlays in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.List;

public class Polyline implements IOverlay {
    private final String id;
    private final PolylineOptions options;
    private final TencentMap map;

    public Polyline(String id, PolylineOptions options, TencentMap map) {
        this.id = id;
        this.options = options;
        this.map = map;
    }

    @Override
    public String getId() {
        return id;
    }

    public PolylineOptions getPolylineOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    @Override
    public void remove() {
        map.removeOverlay(this);
    }
}

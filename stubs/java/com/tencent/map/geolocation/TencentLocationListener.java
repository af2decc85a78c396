// Stand-in for the closed Tencent Location SDK: only the members this app calls; no GPS, no network, never reports a fix.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}

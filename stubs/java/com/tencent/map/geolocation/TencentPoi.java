// Stand-in for the closed Tencent Location SDK: only the members this app calls; no GPS, no network, never reports a fix.
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getName();

    String getAddress();

    String getCatalog();

    double getDistance();

    String getUid();

    double getLatitude();

    double getLongitude();

    String getDirection();
}

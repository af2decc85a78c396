// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; search results are filled from the map web service (see TencentSearch).
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public LatLng location;
        public String address;
    }
}

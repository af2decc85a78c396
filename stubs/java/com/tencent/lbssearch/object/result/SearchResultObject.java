// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; search results are filled from the map web service (see TencentSearch).
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public int count;
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        public LatLng latLng;
        public double distance;
    }
}

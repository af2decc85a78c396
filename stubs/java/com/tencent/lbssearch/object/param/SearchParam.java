// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; search results are filled from the map web service (see TencentSearch).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    private final String keyword;
    private final Boundary boundary;
    private String[] filter;
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean orderby;

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam filter(String... filter) {
        this.filter = filter;
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchParam page_index(int pageIndex) {
        return pageIndex(pageIndex);
    }

    public SearchParam page_size(int pageSize) {
        return pageSize(pageSize);
    }

    public SearchParam orderby(boolean byDistance) {
        this.orderby = byDistance;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Boundary getBoundary() {
        return boundary;
    }

    public String[] getFilter() {
        return filter;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isOrderby() {
        return orderby;
    }

    public abstract static class Boundary {
    }

    public static class Nearby extends Boundary {
        public final LatLng point;
        public final int radius;
        private boolean autoExtend = true;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }

        /** 半径内没有结果时是否扩大范围。 */
        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public boolean isAutoExtend() {
            return autoExtend;
        }

        @Override
        public String toString() {
            return "nearby(" + point.latitude + "," + point.longitude + "," + radius + ")";
        }
    }

    public static class Region extends Boundary {
        public final String city;

        public Region(String city) {
            this.city = city;
        }

        @Override
        public String toString() {
            return "region(" + city + ")";
        }
    }
}

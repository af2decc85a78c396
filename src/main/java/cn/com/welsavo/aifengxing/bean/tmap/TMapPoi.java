package cn.com.welsavo.aifengxing.bean.tmap;

import java.util.List;

/**
 * Place search reply (Tencent place search, or stations mapped into the same form): the hit count
 * and the places; any absent part stays null.
 */
public class TMapPoi {
    public int status;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        /** Set for the app's own stations: "4S" for a dealer, "REPAIR" for a repair shop. */
        public String stationType;
        public LocationBean location;
        /** Metres from the point searched around (0 when the search had none). */
        public double _distance;

        public boolean is4S() {
            return "4S".equals(stationType);
        }

        public boolean isRepair() {
            return "REPAIR".equals(stationType);
        }

        public static class LocationBean {
            public double lat;
            public double lng;
        }
    }
}

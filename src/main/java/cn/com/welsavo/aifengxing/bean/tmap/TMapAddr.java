/*
 * Plain data holder for an address lookup result: a formatted address, province and city, and a
 * list of nearby points, each with a title. It holds no logic.
 */
package cn.com.welsavo.aifengxing.bean.tmap;

import java.util.List;

public class TMapAddr {
    public ResultBean result;

    public static class ResultBean {
        public String address;
        public AdInfoBean ad_info;
        public List<Poi> pois;

        public static class Poi {
            public String title;
        }

        public static class AdInfoBean {
            public String province;
            public String city;
        }
    }
}

/*
 * Builds query parameters for the map web service declared in MapService and returns the resulting
 * Observables from one lazily created instance. Each coordinate is written as latitude, then a
 * comma, then longitude, and several methods add fixed values such as orderby or poi_table. Most
 * methods take the developer key from the caller, while routePlan sets its own.
 * searchSuggestion(HashMap), searchAddress and getPoiInfo pass a caller-built map through
 * unchanged. Every request is a GET whose map entries become query parameters.
 */
package com.belnoria.belnoria.map.repo;

import android.text.TextUtils;

import com.belnoria.belnoria.bean.map.LatLngTranslateResponse;
import com.belnoria.belnoria.bean.map.RoutePlanResponse;
import com.belnoria.belnoria.bean.map.SearchLocationResultResponse;
import com.belnoria.belnoria.bean.map.SearchResultResponse;
import com.belnoria.belnoria.bean.map.StoreSearchResponse;
import com.belnoria.belnoria.map.entity.GeocoderResponse;
import com.belnoria.belnoria.map.entity.SearchRequestParam;
import com.belnoria.belnoria.map.service.MapService;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图api
 */
public class MapRepository {
    /**
     * Separates latitude from longitude inside a coordinate value; calculationDistance separates
     * whole points with a semicolon instead.
     */
    private static final String SPLITE = ",";

    private final MapService mMapService;


    /**
     * volatile so the unsynchronized first check in getInstance never sees a partly built
     * repository.
     */
    private static volatile MapRepository sInstance = null;

    /**
     * Double-checked locking, as in ComRepository: the lock is taken only while the instance is
     * still null.
     */
    public static MapRepository getInstance() {
        if (sInstance == null) {
            synchronized (MapRepository.class) {
                if (sInstance == null) {
                    sInstance = new MapRepository();
                }
            }
        }
        return sInstance;
    }

    private MapRepository() {
        // Every MapService path has no leading slash, so each one resolves under this base URL. The
        // system property aifx.map points the map's web service at the local stand-in.
        mMapService = ServiceGenerator.createService(MapService.class, System.getProperty("aifx.map", "https://apis.map.qq.com/"));
    }


    /**
     * 路线规划
     */
    public Observable<RoutePlanResponse> routePlan(String type, LatLng start, LatLng end) {
        // type fills the path segment of ws/direction/v1/{type}, and from and to become "lat,lng"
        // text; a start at (39.9, 116.4) gives from=39.9,116.4. The key is fixed here instead of
        // coming from the caller.
        Map<String, String> param = new HashMap<>();
        param.put("from", start.latitude + SPLITE + start.longitude);
        param.put("to", end.latitude + SPLITE + end.longitude);
        param.put("key", "YOUR_QQ_MAP_KEY");

        return mMapService.routePlan(type, param);
    }


    /**
     * 关键字、分类结合条件搜索poi
     * 有城市时按城市范围检索，否则按坐标周边检索
     */
    public Observable<SearchResultResponse> searchExplore(SearchRequestParam param) {
        // Both boundary forms read getLatLng(), so param must carry a coordinate. With city
        // "Beijing" at (39.9, 116.4) the boundary is region(Beijing,1,39.9,116.4); with no city
        // and a radius of 1000 it is nearby(39.9,116.4,1000,1).
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(param.getCity())) {
            params.put("boundary", "region(" + param.getCity() + ",1," + param.getLatLng().latitude + SPLITE
                    + param.getLatLng().longitude + ")");
        } else {
            params.put("boundary", "nearby(" + param.getLatLng().latitude + SPLITE + param.getLatLng().longitude
                    + SPLITE + param.getSearchRadius() + ",1)");
        }
        String nativeParams = param.getNativeparams();
        if (!TextUtils.isEmpty(nativeParams)) {
            params.put("native_params", nativeParams);
        }
        // Paging values are copied as strings, and orderby=_distance asks for results sorted by
        // distance.
        params.put("page_size", String.valueOf(param.getPageCount()));
        params.put("page_index", String.valueOf(param.getPageIndex()));
        params.put("key", param.getKey());
        params.put("orderby", "_distance");
        // 没有关键字时以分类作为关键字
        if (!TextUtils.isEmpty(param.getKeyword())) {
            params.put("keyword", param.getKeyword());
        } else {
            params.put("keyword", param.getFilter());
        }
        // When no keyword is given, the filter is sent twice: once as the keyword and once as
        // category=<filter>.
        if (!TextUtils.isEmpty(param.getFilter())) {
            params.put("filter", "category=" + param.getFilter());
        }
        return mMapService.searchExplore(params);
    }


    /**
     * 周边检索，没有坐标时不限制检索范围
     */
    public Observable<SearchResultResponse> searchNear(SearchRequestParam param) {
        Map<String, String> params = new HashMap<>();
        String city = param.getCity();
        // Unlike searchExplore, a null coordinate is allowed here: no boundary is added at all.
        // The city alone never sets one, because region() also needs the coordinate.
        if (param.getLatLng() != null) {
            if (!TextUtils.isEmpty(city)) {
                params.put("boundary", "region(" + param.getCity() + ",1," + param.getLatLng().latitude + SPLITE
                        + param.getLatLng().longitude + ")");
            } else {
                params.put("boundary", "nearby(" + param.getLatLng().latitude + SPLITE + param.getLatLng().longitude
                        + SPLITE + param.getSearchRadius() + ",1)");
            }
        }
        String nativeParams = param.getNativeparams();
        if (!TextUtils.isEmpty(nativeParams)) {
            params.put("native_params", nativeParams);
        }
        if (!TextUtils.isEmpty(param.getFilter())) {
            params.put("filter", "category=" + param.getFilter());
        }
        // The keyword is copied as given, with no fallback to the filter as in searchExplore.
        params.put("keyword", param.getKeyword());
        params.put("page_size", String.valueOf(param.getPageCount()));
        params.put("page_index", String.valueOf(param.getPageIndex()));
        params.put("key", param.getKey());
        params.put("orderby", "_distance");
        return mMapService.searchNear(params);
    }


    /**
     * 输入提示
     *
     * @param keyword    待匹配的检索词，一般为用户输入的字符串
     * @param region     限制城市
     * @param regionFix  是否仅召回region内的POI
     * @param key        开发者key
     * @return 返回提示范围的结果列表
     */
    public Observable<SearchLocationResultResponse> searchSuggestion(String keyword, String region, int regionFix, String key) {
        // regionFix is turned into text, so 1 is sent as region_fix=1.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("region", region);
        params.put("region_fix", regionFix + "");
        params.put("key", key);
        return mMapService.searchSuggestion(params);
    }

        /**
         * 输入提示
         *
         * @param params 请求参数
         */
        public Observable<SearchLocationResultResponse> searchSuggestion(HashMap<String, String> params) {
            // The caller builds the whole query, including the key; nothing is added here.
            return mMapService.searchSuggestion(params);
        }

    public Observable<SearchResultResponse> searchAddress(HashMap<String, String> params){
        // Sends the caller's map to the same ws/place/v1/search endpoint as searchNear, without
        // adding a boundary, paging or a key.
        return mMapService.searchNear(params);
    }

    /**
     * 搜索附近经销商
     *
     * @param city  城市
     * @param key   开发者key
     * @param param 排序参照坐标
     */
    public Observable<StoreSearchResponse> searchStores(String city, String key, int pageSize, int pageIndex, LatLng param) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        // poi_table names the table searched on lbscloud/v1/poi/search. For city "Shanghai" and
        // point (31.2, 121.5), the request carries boundary=region(Shanghai) and
        // orderby=distance(31.2,121.5), written with a literal comma rather than SPLITE.
        params.put("poi_table", "4s_stores");
        params.put("page_size", String.valueOf(pageSize));
        params.put("page_index", String.valueOf(pageIndex));
        params.put("boundary", "region(" + city + ")");
        params.put("orderby", "distance" + "(" + param.latitude + "," + param.longitude + ")");
        return mMapService.searchCarStoresPoi(params);
    }


    /**
     * 批量计算距离
     *
     * @param from 起点
     * @param to   终点
     * @param key  key
     * @return 起点到终点的距离
     */
    public Observable<SearchResultResponse> calculationDistance(LatLng from, List<LatLng> to, String key) {
        Map<String, String> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Points are joined with ";" between them and none after the last, so (39.9,116.4) and
        // (31.2,121.5) give 39.9,116.4;31.2,121.5. A null or empty list leaves to as an empty
        // string.
        if (null != to && !to.isEmpty()) {
            for (int i = 0; i < to.size(); i++) {
                sb.append(to.get(i).latitude).append(SPLITE).append(to.get(i).longitude);
                if (i != to.size() - 1) {
                    sb.append(";");
                }
            }
        }
        // from is read without a null check, so it must be non-null.
        params.put("from", from.latitude + SPLITE + from.longitude);
        params.put("key", key);
        params.put("to", sb.toString());
        return mMapService.calculationDistance(params);
    }

    public Observable<LatLngTranslateResponse> translateLocation(LatLng gpsLocation, int type, String key) {
        Map<String, String> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Only one point is sent, as lat,lng text, and type is passed on as its decimal string.
        sb.append(gpsLocation.latitude).append(SPLITE).append(gpsLocation.longitude);
        params.put("locations", sb.toString());
        params.put("type", String.valueOf(type));
        params.put("key", key);
        return mMapService.translateLocation(params);
    }

    /**
     * 逆地址解析
     *
     * @param location GPS格式坐标，示例： 40.012199,116.473234
     * @param key      开发者key
     * @param poiType  是否返回poi
     */
    public Observable<GeocoderResponse> geocoderLocation(LatLng location, String key, int poiType) {
        Map<String, String> params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // location uses the same lat,lng text, and poiType becomes get_poi, so 1 gives get_poi=1.
        sb.append(location.latitude).append(SPLITE).append(location.longitude);
        params.put("location", sb.toString());
        params.put("get_poi", String.valueOf(poiType));
        params.put("key", key);
        return mMapService.geocoderLocation(params);
    }

    /**
     * 返回poi
     *
     * @param params 网络请求参数
     */
    public Observable<GeocoderResponse> getPoiInfo(Map<String, String> params) {
        // Calls the same geocoder endpoint as geocoderLocation, but nothing is added, so location
        // and key come only from the caller's map.
        return mMapService.geocoderLocation(params);
    }
}

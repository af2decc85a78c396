/*
 * Defines the route strings for map screens: city and address search, service station, distributor
 * and sales network pickers, street selection and map navigation. Each is "/map/" plus a suffix.
 */
package com.belnoria.belnoria.routerpath.path;

public class MapPath extends BasePath {

    private static final String MAP_PREFIX = PATH_BASE_MAP;

    //选择城市界面

    public static final String MAP_SELECT_CITY = MAP_PREFIX+"select_city";
    // 地址搜索界面

    public static final String MAP_SEARCH_ADDRESS = MAP_PREFIX+"search_address";

    // 服务站 切换
    public static final String SELECT_SERVICE_STATION = MAP_PREFIX+"select_service_station";

    // 经销商切换
    public static final String MAP_SELECT_DISTRIBUTOR = MAP_PREFIX+"select_distributor";

    // 百度地图导航
    public static final String MAP_NAVIGATION_SHOW_IMPL = MAP_PREFIX+"map_navigation_show_impl";

    /**
     * Like the routes above, these four are "/map/" plus the suffix shown, e.g.
     * "/map/select_distributor_list".
     */
    public static final String MAP_SELECT_DISTRIBUTOR_LIST = MAP_PREFIX + "select_distributor_list";
    public static final String MAP_SELECT_JD_STREET = MAP_PREFIX + "select_jd_street";
    public static final String MAP_SELECT_JF_DISTRIBUTOR_LIST = MAP_PREFIX + "select_jf_distributor_list";
    public static final String SELECT_SALES_NET_LIST = MAP_PREFIX + "select_sales_net_list";
}

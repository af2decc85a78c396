/*
 * Defines key names for map pages: city name, address search result, area code and name, and city
 * selection.
 */
package com.belnoria.belnoria.routerpath.parameter;

public class MapParameter {

    //城市名称
    public static final String MAP_CITY_NAME = "map_city_name";


    //地址搜索
    public static final String MAP_SEARCH_ADDRESS_RESULT_KEY = "map_search_address_result_key";

    /**
     * Area code and name keys share the map_area_ prefix.
     */
    public static final String MAP_AREA_CODE = "map_area_code";
    public static final String MAP_AREA_NAME = "map_area_name";

    //选择城市
    public static final String MAP_SELECT_CITY_KEY = "map_select_city_key";
}

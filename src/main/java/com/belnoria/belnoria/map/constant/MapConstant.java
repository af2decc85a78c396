/*
 * Holds the map service key, the search API base address and a POI table name as shared string
 * constants.
 */
package com.belnoria.belnoria.map.constant;

public interface MapConstant {
    String MAP_4S_SHOP_POI_TABLE = "4s_stores";
    String MAP_KEY = "YOUR_TENCENT_MAP_KEY";
    String URL_MAP_API_SEARCH = "https://apis.map.qq.com/";
}

/*
 * Holds three event identifier strings; the fields are static but not final, so an assignment
 * anywhere changes the value for every reader.
 */
package com.belnoria.belnoria.map.constant;

public class QDEventMapConstant {
    public static String APP_FXAP_BUYCAR_SELECT_DLR_MAP = "app_fxap_buycar_select_dlr_map";
    public static String APP_FXAP_NEARBYSTORE_SERVICE = "app_fxap_nearbystore_service";
    public static String APP_FXAP_BUYCAR_DRVTST_CLK = "app_fxap_buycar_drvtst_clk";
}

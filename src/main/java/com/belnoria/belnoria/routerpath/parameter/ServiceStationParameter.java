package com.belnoria.belnoria.routerpath.parameter;

/**
 * 服务站
 */
public class ServiceStationParameter {

    /**
     * 服务站选择码
     */
    public static final String SERVICE_STATION_SELECT_KEY = "service_station_select_key";
}

/*
 * Defines the key names used when a distributor is chosen: its key, city, code and name, series
 * code and name, adviser and car model code.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * Carries no state or methods, and all eight fields share the distributor_select_ prefix, which
 * keeps them apart from every other key shown.
 */
public class DistributorParameter {

    /**
     * 经销商选中KEY
     */
    public static final String DISTRIBUTOR_SELECT_KEY = "distributor_select_key";

    /**
     * 经销商选中城市
     */
    public static final String DISTRIBUTOR_SELECT_CITY = "distributor_select_city";

    /**
     * 经销商选中code
     */
    public static final String DISTRIBUTOR_SELECT_CODE = "distributor_select_code";

    /**
     * 经销商名称
     */
    public static final String DISTRIBUTOR_SELECT_NAME = "distributor_select_name";

    /**
     * 经销商车型
     */
    public static final String DISTRIBUTOR_SELECT_SERIES_CODE = "distributor_select_series_code";

    /**
     * 经销商车型名称
     */
    public static final String DISTRIBUTOR_SELECT_SERIES_NAME = "distributor_select_series_name";

    /**
     * 经销商选中销售顾问
     */
    public static final String DISTRIBUTOR_SELECT_ADVISER = "distributor_select_adviser";

    /**
     * 经销商选中车型code
     */
    public static final String DISTRIBUTOR_SELECT_CAR_MODEL_CODE = "distributor_select_car_model_code";
}

package com.belnoria.belnoria.map.service;

import com.belnoria.belnoria.bean.map.LatLngTranslateResponse;
import com.belnoria.belnoria.bean.map.RoutePlanResponse;
import com.belnoria.belnoria.bean.map.SearchLocationResultResponse;
import com.belnoria.belnoria.bean.map.SearchResultResponse;
import com.belnoria.belnoria.bean.map.StoreSearchResponse;
import com.belnoria.belnoria.map.entity.GeocoderResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 地图接口
 *
 */
public interface MapService {

    /*
     * 路线规划
     * @param type  路线类型
     * @param param 请求参数
     */
    @GET("ws/direction/v1/{type}")
    Observable<RoutePlanResponse> routePlan(@Path("type") String type, @QueryMap Map<String, String> param);


    /*
     * 关键字,分类结合条件搜索poi
     * @param param 请求参数
     */
    @GET("ws/place/v1/explore")
    Observable<SearchResultResponse> searchExplore(@QueryMap Map<String, String> param);


    /**
     * 周边检索
     *
     * @param param 请求参数
     */
    @GET("ws/place/v1/search")
    Observable<SearchResultResponse> searchNear(@QueryMap Map<String, String> param);


    /**
     * 输入提示
     *
     * @param params 请求参数
     */
    @GET("ws/place/v1/suggestion")
    Observable<SearchLocationResultResponse> searchSuggestion(@QueryMap Map<String, String> params);


    /**
     * 汽车4s店搜索
     *
     * @param params 请求参数
     */
    @GET("lbscloud/v1/poi/search")
    Observable<StoreSearchResponse> searchCarStoresPoi(@QueryMap Map<String, String> params);


    /**
     * 批量计算距离
     *
     * @param params 请求参数
     * @return 返回from到to的距离值
     */
    @GET("ws/distance/v1")
    Observable<SearchResultResponse> calculationDistance(@QueryMap Map<String, String> params);


    /**
     * 坐标类型转换
     *
     * @param params 请求参数
     */
    @GET("ws/coord/v1/translate")
    Observable<LatLngTranslateResponse> translateLocation(@QueryMap Map<String, String> params);

    /**
     * 逆地址解析
     *
     * @param params 请求参数
     */
    @GET("ws/geocoder/v1")
    Observable<GeocoderResponse> geocoderLocation(@QueryMap Map<String, String> params);
}

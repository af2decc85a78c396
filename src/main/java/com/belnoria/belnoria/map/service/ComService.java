/*
 * Declares the Retrofit endpoints of the app backend that ComRepository calls. Retrofit turns each
 * annotated method into an HTTP request and delivers the parsed response through an RxJava
 * Observable. Every method carries an Add-Cookie: true header, and getDealerPage and getSalesNet
 * also set a JSON Content-Type. Parameters reach the server in three ways: @Query and @QueryMap
 * become query parameters, @Body becomes the request body, and getDistributorList receives its
 * whole relative path through an encoded @Path.
 */
package com.belnoria.belnoria.map.service;

import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.bean.map.ScrmDistributorEntity;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths beginning with "/" resolve from the base URL's host root and drop any path it has.
 * getSalesNet, getServiceStationList and getNearbyStation use paths without a leading slash, which
 * Retrofit appends to the base URL's path, so the two styles reach the same place only when the
 * base URL has no path of its own. The "{path}" template of getDistributorList is filled whole by
 * the caller.
 */
public interface ComService {

    /*
     * 城市列表
     */
    @Headers("Add-Cookie: true")
    @GET("/customer/base-data/v1/basedata/area/cityList?version=1")
    Observable<BaseResponse<BaseList2Response<SelectCityEntity>>> getCityData();


    /*
     * 获取经销商
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/scrm/DealerPage")
    Observable<BaseCoListResponse<ScrmDistributorEntity>> getDealerPage(@Body RequestBody body);

    /*
     * 获取南21经销商
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-service/inside/salesNet/v1/getSalesNetList")
    Observable<BaseCoListResponse<ActivityDistributorEntity>> getSalesNet(@Body RequestBody body);

    //  经销商列表
    @GET("{path}")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<IovListResponse<DistributorEntity>>> getDistributorList(@Path(value = "path", encoded = true) String path, @QueryMap HashMap<String, Object> param);

    //  附近的经销商
    @GET("/customer/app-scrm//exterior/dealer/v1/latest-dealer")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<List<DistributorJfEntity>>> getNearbyDistributor(@QueryMap HashMap<String, Object> params);

    //  交付经销商列表
    @GET("/customer/app-buy-car/exterior/order/deliveryDealer")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<List<DistributorJfEntity>>> getJfDistributorList(@QueryMap HashMap<String, Object> params);

    //  获取指定城市的销售网点
    @POST("/customer/app-scrm/salesNet/list")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<List<SalesNetBean>>> getSalesNetList(@Body HashMap<String, Object> params);


    // 获取服务站列表
    @GET("customer/app-service/exterior/service-station/v1/page")
    @Headers({"Add-Cookie: true"})
    Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(@QueryMap HashMap<String, Object> params);

    //  附近的服务站
    @GET("customer/app-service/exterior/service-station/v1/latest-station")
    @Headers({"Add-Cookie: true"})
    Observable<BaseListResponse<MaintenanceStationBean>> getNearbyStation(@QueryMap HashMap<String, Object> params);


    //  根据区县获取街道
    @GET("/customer/app-mall/external/jd/area/selectJdStreet")
    @Headers({"Add-Cookie: true"})
    Observable<BaseListResponse<JdAddressBean>> getJdStreetList(@Query("city") String cityCode, @Query("area") String areaCode);

    // 根据所属地区编码 获取JD机构代码
    @GET("/customer/app-mall/external/jd/area/selectJdArea")
    @Headers({"Add-Cookie: true"})
    Observable<BaseListResponse<JdAddressBean>> selectJdAreaForCode(@Query("code") String code, @Query("level") String level);
}

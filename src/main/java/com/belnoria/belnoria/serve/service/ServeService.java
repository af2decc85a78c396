/*
 * Declares the HTTP endpoints that ServeRepository calls, for Retrofit to implement. They cover
 * maintenance appointments and stations, repair orders, road rescue, vouchers, oil prices, car
 * guide and e-book content, the service phone, mall navigation, station comments and user
 * location. GET methods pass their input as @Query or @QueryMap parameters, while POST methods
 * send theirs as the @Body through the client's configured converter. Every method sends the fixed
 * header "Add-Cookie: true". Each returns an RxJava Observable wrapping a BaseResponse,
 * BaseListResponse or BaseCoListResponse envelope.
 */
package com.belnoria.belnoria.serve.service;

import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.entity.CarModelTypeBean;
import com.belnoria.belnoria.serve.entity.CarUserTypeBean;
import com.belnoria.belnoria.serve.entity.DzsCateLogBean;
import com.belnoria.belnoria.serve.entity.EBookBean;
import com.belnoria.belnoria.serve.entity.EbookDetailBean;
import com.belnoria.belnoria.serve.entity.ListTotalBean;
import com.belnoria.belnoria.serve.entity.OilResponseBean;
import com.belnoria.belnoria.serve.entity.OilResponseResultBean;
import com.belnoria.belnoria.serve.entity.RepairBean;
import com.belnoria.belnoria.serve.entity.RepairDetailBean;
import com.belnoria.belnoria.serve.entity.RescueRecordBean;
import com.belnoria.belnoria.serve.entity.RescueRecordDetailsBean;
import com.belnoria.belnoria.serve.entity.RoadRescueRequest;
import com.belnoria.belnoria.serve.entity.ScheduledMaintenanceRequest;
import com.belnoria.belnoria.serve.entity.StationCommentResponse;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ServeService {


    /**
     * 新建预约
     * @param request
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/dms/addMaintenance")
    Observable<BaseResponse> addAppointment(@Body ScheduledMaintenanceRequest request);

    /**
     * 维修保养可用站点信息
     * @return
     */
    @GET("customer/app-service/exterior/service-station/v1/page")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(@QueryMap HashMap<String, Object> params);
    /**
     * 获取维修保养最近常去保养站
     * @param params
     * @return
     */
    @GET("customer/app-service/exterior/service-station/v1/latest-station")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<MaintenanceStationBean>> getNearbyStation(@QueryMap HashMap<String, Object> params);


    /**
     * 添加道路救援
     * @param request
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/exterior/road-rescue/v1/save")
    Observable<BaseResponse> addRoadRescue(@Body RoadRescueRequest request);

    /**
     * 提交报修申请
     * @param param
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/repair/create")
    Observable<BaseResponse> createRepair(@Body HashMap<String, Object> param);

    /**
     * 报修单详情
     * @param param
     * @return
     */
    @GET("customer/app-service/repair/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<RepairDetailBean>> repairDetail(@QueryMap HashMap<String, Object> param);

    /**
     * 取消报修
     * @param param
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/repair/cancel")
    Observable<BaseResponse> cancelRepair(@Body HashMap<String, Object> param);

    /**
     * 确认到店
     * @param param
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/repair/update")
    Observable<BaseResponse> updateRepair(@Body HashMap<String, Object> param);

    /**
     * 报修列表
     * @param param
     * @return
     */
    @GET("customer/app-service/repair/list")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<RepairBean>> repairList(@QueryMap HashMap<String, Object> param);
/*****************道路救援服务 start*/
    /**
     * 救援列表
     * @param params
     * @return
     */
    @GET("customer/app-service/exterior/road-rescue/v1/pageQuery")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ListTotalBean<RescueRecordBean>>> rescueList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取救援详情
     * @param param
     * @return
     */
    @GET("customer/app-service/exterior/road-rescue/v1/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<RescueRecordDetailsBean>> getRescueDetails(@QueryMap HashMap<String, Object> param);

    /*****************道路救援服务 end*/
    /*****************三包服务 start*/

    /**
     * 用户三包凭证列表
     * @param params
     * @return
     */
    @GET("customer/app-service/voucher/list")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<ThreeListBean>> threeList(@QueryMap HashMap<String, Object> params);

    /**
     * 三包详情
     * @param id
     * @return
     */
    @GET("customer/app-service/voucher/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ThreeListBean>> getThreePackage(@Query("id") String id);
    /**
     * 申请提交
     * @param request
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/voucher/apply")
    Observable<BaseResponse> applyThree(@Body ApplyThreeRequest request);

    /**
     * 编辑提交
     * @param request
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service/voucher/apply/update")
    Observable<BaseResponse> updateThreePackage(@Body ApplyThreeRequest request);
    /*****************三包服务 end*/


    /**
     * 获取附近油价信息
     * @param params
     * @return
     */
    @GET("customer/app-service/oil/queryOilPrice")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<OilResponseBean>> getOilDetail(@Query("prov") String params);


    /**
     * 获取车型专辑
     * @param params
     * @return
     */
    @GET("customer/app-service/external/carModel/list")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<CarModelTypeBean>> getCarModel(@QueryMap HashMap<String, Object> params);
    /**
     * 获取电子说明书
     */
    @GET("customer/app-service/car-guide/v1/query-ebook")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<EBookBean>>> queryEbook(@QueryMap HashMap<String, Object> params);

    /**
     * 获取电子说明书 v2
     * @param params
     * @return
     */
    @GET("customer/app-service/exterior/vehicleManual/page")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseCoListResponse<EBookBean>> queryEbookNew(@QueryMap HashMap<String, Object> params);

    /**
     * 根据电子说明书id获取视频
     */
    @GET("customer/app-service/car-guide/v1/findVideoByEbookId")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<CarUserTypeBean> > queryVideo(@Query("id") String params);

    /**
     * 获取车文化
     * @param params
     * @return
     */
    @GET("customer/app-service/car-guide/v1/query-knowledge")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<CarUserTypeBean>>> getCarKnowledge(@QueryMap HashMap<String, Object>  params);

    /**
     *获取电子说明书内容
     */
    @GET("customer/app-service/car-guide/v1/ebook-content")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DzsCateLogBean>>>getEbookContentList(@QueryMap HashMap<String, Object> params);
    /**
     * 获取电子说明书详情
     * @param params
     * @return
     */
    @GET("customer/app-service/car-guide/v1/ebook-detail")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<EbookDetailBean>>getEbookDetail(@QueryMap HashMap<String, Object> params);
    /**
     *获取电子说明书搜索
     */
    @GET("customer/app-service/car-guide/v1/ebook-search")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DzsCateLogBean>>>getEbookContentSearchList(@QueryMap HashMap<String, Object> params);

    /**
     * 查询客服电话
     * @return
     */
    @GET("/customer/app-vip-user/exterior/customer-service/phone")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> getServicePhone();

    /**
     * 查询救援的服务种类
     * @return
     */
    @GET("customer/app-service/exterior/road-rescue/v1/query-type")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<TypeBean>>> getQueryType();


    /**
     * 获取油价行情
     * @param params
     * @return
     */
    @GET("customer/app-service/oil/oilChart")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<OilResponseResultBean>> getOidChartData(@Query("prov") String params);


    /**
     * 获取商城跳转分类
     * @return
     */
    @GET("/customer/app-mall/exterior/productNavigation/skipService")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<ProductTabNavBean>> getProductTabNav(@Query("serviceId") int serviceId);

    /**
     * 获取维修站的点评
     * @param name
     * @return
     */
    @GET("/customer/app-buy-car/exterior/evaluate/getListRecord")
    @Headers({"Add-Cookie: true","Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<StationCommentResponse>> getStationCommentList(@Query("name") String name);

    /**
     * 更新用户位置
     * @param params
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("customer/app-service//exterior/authorAddress")
    Observable<BaseResponse> postLocation(@Body HashMap<String, String> params);
}

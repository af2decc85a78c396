/*
 * Wraps the Retrofit interface ServeService in one lazily created, process-wide instance, so
 * screens can make service-area requests without building their own client. getInstance creates
 * that instance under double-checked locking, and the constructor builds mService once against
 * ApiConst.getCommonUrl(). Most methods pass their argument unchanged to the matching ServeService
 * method and return its Observable. getNearbyStation first fills in a default query value, and
 * getCarModel recasts the response type. No scheduler is applied here, so callers choose threads
 * when they subscribe.
 */
package com.belnoria.belnoria.serve.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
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
import com.belnoria.belnoria.serve.service.ServeService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-request state. mService is its only instance field, so concurrent calls share one
 * service object.
 */
public class ServeRepository {

    /**
     * Created once in the private constructor and never reassigned. Every request method delegates
     * to it.
     */
    private final ServeService mService;
    //懒汉单例模式
    private static volatile ServeRepository sInstance ;

    /**
     * Uses double-checked locking. The unsynchronized first check keeps the common path lock-free
     * once the instance exists. The volatile on sInstance makes a thread that skips the lock see a
     * fully constructed object.
     */
    public static ServeRepository getInstance() {
        if (sInstance == null) {
            synchronized (ServeRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited on the monitor. Without this check, two
                // repositories could be built, each with its own service.
                if (sInstance == null) {
                    sInstance = new ServeRepository();
                }
            }
        }
        return sInstance;
    }

    private ServeRepository() {
        // The base URL is read only here, so a later change to what ApiConst.getCommonUrl()
        // returns does not reach this singleton's service.
        mService = ServiceGenerator.createService(ServeService.class, ApiConst.getCommonUrl());
    }

    /**
     * 新建预约
     * @param request
     * @return
     */
    public Observable<BaseResponse> addAppointment(ScheduledMaintenanceRequest request) {
        return mService.addAppointment(request);
    }

    /**
     * 获取维修保养可用站点信息
     * @return
     */
    public Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(HashMap<String, Object> params) {
        return mService.getServiceStationList(params);
    }

    /**
     * 获取维修保养最近常去保养站
     * @param params
     * @return
     */
    public Observable<BaseListResponse<MaintenanceStationBean>> getNearbyStation(HashMap<String, Object> params) {

        // Adds type=7 only when the caller sent no "type" key, and it changes the caller's map in
        // place. For example, {lat, lng} goes out as {lat, lng, type=7}, while {type=3} is sent
        // unchanged. A "type" key that maps to null is also kept as it is.
        if (!params.containsKey("type")) {
            params.put("type", 7);
        }
        // The map is sent as query parameters. Retrofit's @QueryMap rejects null keys and null
        // values, so every entry must be non-null.
        return mService.getNearbyStation(params);
    }
    /**
     * 添加道路救援
     * @param request
     * @return
     */
    public Observable<BaseResponse> addRoadRescue(RoadRescueRequest request)
    {
        return mService.addRoadRescue(request);
    }

    /**
     * 提交报修申请
     * @param param
     * @return
     */
    public Observable<BaseResponse> createRepair(HashMap<String, Object> param)
    {
        // Unlike repairDetail and repairList, this map becomes the POST request body, not query
        // parameters. The same holds for cancelRepair and updateRepair.
        return mService.createRepair(param);
    }
    /**
     * 报修单详情
     * @param param
     * @return
     */
    public Observable<BaseResponse<RepairDetailBean>> repairDetail(HashMap<String, Object> param)
    {
        // Keys and values go out as query parameters of a GET request.
        return mService.repairDetail(param);
    }

    /**
     * 取消报修
     * @param param
     * @return
     */
    public Observable<BaseResponse> cancelRepair(HashMap<String, Object> param)
    {
        return mService.cancelRepair(param);
    }
    /**
     * 确认到店
     * @param param
     * @return
     */
    public Observable<BaseResponse> updateRepair(HashMap<String, Object> param)
    {
        return mService.updateRepair(param);
    }


    public Observable<BaseListResponse<RepairBean>> repairList(HashMap<String, Object> param)
    {
        return mService.repairList(param);
    }
/**********************道路救援 start*/
    public Observable<BaseResponse<ListTotalBean<RescueRecordBean>>> rescueList(HashMap<String, Object> param)
    {
        // The page wrapper here is BaseResponse around ListTotalBean, not the BaseListResponse
        // that repairList and threeList use, so callers unwrap the result differently.
        return mService.rescueList(param);
    }

    public Observable<BaseResponse<RescueRecordDetailsBean>> getRescueDetails(HashMap<String, Object> param)
    {
        return mService.getRescueDetails(param);
    }
/**********************道路救援 end*/
    /**********************三包服务 start*/

    public Observable<BaseResponse> applyThree(ApplyThreeRequest request)
    {
        // applyThree and updateThreePackage take the same ApplyThreeRequest type and differ only
        // in the endpoint they POST to.
        return mService.applyThree(request);
    }
    public Observable<BaseResponse> updateThreePackage(ApplyThreeRequest request)
    {
        return mService.updateThreePackage(request);
    }
    /**
     * The raw HashMap reaches a HashMap<String, Object> parameter through an unchecked conversion,
     * so keys are expected to be strings and values non-null.
     */
    public Observable<BaseListResponse<ThreeListBean>> threeList(HashMap params)
    {
        return mService.threeList(params);
    }

    public Observable<BaseResponse<ThreeListBean>> getThreePackage(String id)
    {
        // The id is sent as the "id" query parameter. Retrofit leaves a null id out of the URL
        // rather than sending it empty.
        return mService.getThreePackage(id);
    }

    /**********************三包服务 end*/

    /**
     * 获取附近油价信息
     * @param params
     * @return
     */
    public Observable<BaseResponse<OilResponseBean>> getOilData(String params) {
        // Forwards to getOilDetail and sends the string as the "prov" query parameter, the same
        // one getOidChartData uses.
        return mService.getOilDetail(params);
    }

    // 接口返回 BaseListResponse，此处按 BaseCoListResponse 交给调用方
    public Observable<BaseCoListResponse<CarModelTypeBean>> getCarModel(HashMap params) {
        // The raw Observable cast changes only the compile-time type. No element is converted, so
        // each emitted item is still the object the service call produced.
        return (Observable) mService.getCarModel(params);
    }

    public Observable<BaseResponse<List<EBookBean>>> queryEbook(HashMap params) {
        return mService.queryEbook(params);
    }

    /**
     *获取电子说明书 v2
     * @param params
     * @return
     */
    public Observable<BaseCoListResponse<EBookBean>> queryEbookNew(HashMap params) {
        // Calls a different endpoint from queryEbook and returns a paged BaseCoListResponse
        // instead of a plain List.
        return mService.queryEbookNew(params);
    }

    public Observable<BaseResponse<CarUserTypeBean>> queryVideo(String id) {
        // The id goes out as the "id" query parameter.
        return mService.queryVideo(id);
    }

    public Observable<BaseResponse<List<CarUserTypeBean>>> getCarKnowledge(HashMap params) {
        return mService.getCarKnowledge(params);
    }

    public Observable<BaseResponse<List<DzsCateLogBean>>>getEbookContentList(HashMap<String, Object> params){
        return mService.getEbookContentList(params);
    }
    public Observable<BaseResponse<EbookDetailBean>>getEbookDetail(HashMap params){
        return mService.getEbookDetail(params);
    }
    public Observable<BaseResponse<List<DzsCateLogBean>>>getEbookContentSearchList(HashMap params){
        return mService.getEbookContentSearchList(params);
    }

    public Observable<BaseResponse<String>> getServicePhone() {
        // Takes no parameters. Its service path begins with "/", so the request resolves from the
        // host root rather than under the base URL's path.
        return mService.getServicePhone();
    }

    public Observable<BaseResponse<List<TypeBean>>> getQueryType() {
        return mService.getQueryType();
    }

    /**
     * 获取油价行情
     * @param params
     * @return
     */
    public Observable<BaseListResponse<OilResponseResultBean>> getOidChartData(String params) {
        // Uses the same "prov" parameter as getOilData but returns a list of chart results.
        return mService.getOidChartData(params);

    }


    /**
     * 获取商城跳转分类
     * @return
     */
    public Observable<BaseResponse<ProductTabNavBean>> getProductTabNav(int serviceId) {
        // serviceId is a primitive int, so the "serviceId" query parameter is always present, and
        // 0 is sent as a real value.
        return mService.getProductTabNav(serviceId);
    }

    /**
     * 获取维修站的点评
     * @return
     * @param serviceStatName
     */
    public Observable<BaseResponse<StationCommentResponse>> getStationCommentList(String serviceStatName) {
        // The station name is sent as the "name" query parameter, and a null name is left out of
        // the URL.
        return mService.getStationCommentList(serviceStatName);
    }

    /**
     * 更新用户位置
     * @param params
     * @return
     */
    public Observable<BaseResponse> postLocation(HashMap<String, String> params) {
        // The map is limited to string values and is sent as the POST body.
        return mService.postLocation(params);
    }

}

/*
 * Wraps the backend endpoints declared in ComService behind one lazily created instance, so every
 * caller shares a single Retrofit proxy bound to ApiConst.getCommonUrl(). Each public method
 * forwards its arguments to the matching ComService call and returns the Observable as is, so no
 * request is sent until the caller subscribes. Two methods serialize the caller's map into a JSON
 * request body with GsonHelper. The rest hand the map to Retrofit unchanged as query parameters or
 * a body, and getNearbyStation first adds a default type.
 */
package com.belnoria.belnoria.map.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.bean.map.ScrmDistributorEntity;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.service.ComService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 地图api
 *
 */
public class ComRepository {
    /**
     * Created once in the constructor and used by every call, since the repository itself exists
     * only once.
     */
    private final ComService mComService;


    /**
     * volatile so that a thread reading a non-null reference in the unsynchronized first check
     * sees a fully constructed repository.
     */
    private static volatile ComRepository sInstance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each building
     * one.
     */
    public static ComRepository getInstance() {
        if (sInstance == null) {
            synchronized (ComRepository.class) {
                if (sInstance == null) {
                    sInstance = new ComRepository();
                }
            }
        }
        return sInstance;
    }

    private ComRepository() {
        // The base URL is read once here. Under Retrofit's rules, ComService paths that begin with
        // a slash resolve from this URL's host root, while the others resolve relative to its
        // path.
        mComService = ServiceGenerator.createService(ComService.class, ApiConst.getCommonUrl());
    }


    /*
     * 城市列表
     */
    public Observable<BaseResponse<BaseList2Response<SelectCityEntity>>> getCityData() {
        return mComService.getCityData();
    }

    /*
     * 南21网点列表
     */
    public Observable<BaseCoListResponse<ScrmDistributorEntity>> getDealerPage(HashMap<String, Object> param) {
        // The map is serialized to JSON with GsonHelper, so each key and value becomes a field of
        // the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8")
                , GsonHelper.jsonString(param));
        return mComService.getDealerPage(requestBody);
    }

    /*
     * 南21网点列表
     */
    public Observable<BaseCoListResponse<ActivityDistributorEntity>> getSalesNet(HashMap<String, Object> param) {
        // Builds the same kind of JSON body as getDealerPage, but posts it to the sales-network
        // endpoint and parses the reply into ActivityDistributorEntity items.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8")
                , GsonHelper.jsonString(param));
        return mComService.getSalesNet(requestBody);
    }

    //  经销商列表
    public Observable<BaseResponse<IovListResponse<DistributorEntity>>> getDistributorList(HashMap<String, Object> param) {
        // The endpoint is passed as an encoded @Path value that fills ComService's "{path}"
        // template, so its slashes stay path separators. Each map entry becomes a query parameter.
        return mComService.getDistributorList("/customer/app-scrm/exterior/dealer/v1/page", param);
    }

    //  附近的经销商
    public Observable<BaseResponse<List<DistributorJfEntity>>> getNearbyDistributor(HashMap<String, Object> param) {
        return mComService.getNearbyDistributor(param);
    }

    //  交付经销商列表
    public Observable<BaseResponse<List<DistributorJfEntity>>> getJfDistributorList(HashMap<String, Object> param) {
        return mComService.getJfDistributorList(param);
    }

    //  获取指定城市的销售网点
    public Observable<BaseResponse<List<SalesNetBean>>> getSalesNetList(HashMap<String, Object> param) {
        // Unlike the other map-taking calls, this map is posted as the request body rather than
        // sent as query parameters.
        return mComService.getSalesNetList(param);
    }

    // 获取服务站列表
    public Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(HashMap<String, Object> param) {
        return mComService.getServiceStationList(param);
    }

    // 获取附近的服务站，未指定type时默认为7
    public Observable<BaseListResponse<MaintenanceStationBean>> getNearbyStation(HashMap<String, Object> param) {
        // The caller's map is changed in place: {lat, lng} leaves here as {lat, lng, type=7}. A
        // caller-supplied type such as 3 is kept, and so is a type key mapped to null, because
        // containsKey is then true.
        if (!param.containsKey("type")) {
            param.put("type", 7);
        }
        return mComService.getNearbyStation(param);
    }


    //  根据区县获取街道
    public Observable<BaseListResponse<JdAddressBean>> getJdStreetList(String cityCode, String areaCode) {
        // Both codes go out as the city and area query parameters.
        return mComService.getJdStreetList(cityCode, areaCode);
    }

    // 根据所属地区编码 获取JD机构代码
    public Observable<BaseListResponse<JdAddressBean>> selectJdAreaForCode(String code, String level) {
        // code and level go out as query parameters of the same names.
        return mComService.selectJdAreaForCode(code, level);
    }


}

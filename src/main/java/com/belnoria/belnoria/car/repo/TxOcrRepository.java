/*
 * Exposes OCR recognition of ID cards, vehicle licenses, business licenses and car invoices as
 * Observables from a lazily created singleton. Its ITxOcrService proxy is built once by
 * ServiceGenerator against the common URL. Each method hands the caller's map to the matching
 * service call and returns that call's Observable.
 */
package com.belnoria.belnoria.car.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.CarLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.service.ITxOcrService;
import com.google.gson.Gson;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.SHAUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *<pre>
 *   desc   : 响应车主认证模块ocr的数据请求
 *</pre>
 */
public class TxOcrRepository {
    /**
     * Service proxy created in the constructor and shared by all four requests.
     */
    private final ITxOcrService mTxOcrService;
    private static TxOcrRepository mInstance;

    private TxOcrRepository() {
        mTxOcrService = ServiceGenerator.createService(ITxOcrService.class, ApiConst.getCommonUrl());
    }

    /**
     * Double-checked creation under the class lock, so concurrent first callers share one
     * instance.
     */
    public static TxOcrRepository getInstance() {
        if (mInstance == null) {
            synchronized (TxOcrRepository.class) {
                if (mInstance == null) {
                    mInstance = new TxOcrRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * ocr 识别获取身份证号 真实姓名
     */
    public Observable<BaseResponse<IdCardBean>> getIdCardInfo(Map<String, ?> headerMap){

        // The headerMap argument goes to the service as given; nothing is added or checked here.
        return mTxOcrService.getIdCardInfo(headerMap);
    }

    /**
     * ocr 识别获车辆信息
     *
     * X-TC-Action   "VehicleLicenseOCR"
     * X-TC-Version  "2018-11-19"
     */
    public Observable<BaseResponse<CarLicenseBean>> getCarLicenseIdentification(Map<String, String> params){
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),json);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("X-TC-Action", "VehicleLicenseOCR");
        headerMap.put("X-TC-Version", "2018-11-19");
        headerMap.put("HashedRequestPayload", SHAUtils.sha256OfString(json).toLowerCase());

        // The caller's params map is what the service call receives, returned as its Observable.
        return mTxOcrService.getCarLicenseIdentification(params);
    }

    /**
     * ocr 识别获取营业执照信息
     *
     * X-TC-Action "BizLicenseOCR"
     * X-TC-Version "2018-11-19"
     */
    public Observable<BaseResponse<BusinessLicenseBean>> getBusinessLicenseIdentification(Map<String, String> params){
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),json);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("X-TC-Action", "BizLicenseOCR");
        headerMap.put("X-TC-Version", "2018-11-19");
        headerMap.put("HashedRequestPayload", SHAUtils.sha256OfString(json).toLowerCase());

        // As with the vehicle license call, the params map is handed to the service as passed.
        return mTxOcrService.getBusinessLicenseIdentification(params);
    }

    /**
     * 汽车发票识别
     * X-TC-Action  "CarInvoiceOCR"
     */
    public Observable<BaseResponse<Map<String, String>>> getCarInvoiceIdentification(Map<String, String> params){
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),json);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("X-TC-Action", "CarInvoiceOCR");
        headerMap.put("X-TC-Version", "2018-11-19");
        headerMap.put("HashedRequestPayload", SHAUtils.sha256OfString(json).toLowerCase());
        // The invoice request likewise passes the caller's params map to the service unchanged.
        return mTxOcrService.getCarInvoiceIdentification(params);
    }
}

/*
 * Declares Retrofit POST endpoints that send a request map to a Tencent cloud OCR proxy and return
 * the recognized fields of an ID card, business license, car invoice or vehicle license. Each call
 * is a cold Observable sent only on subscription, with the map serialized as the JSON body.
 */
package com.belnoria.belnoria.car.service;

import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.CarLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 腾讯文字识别
 */
public interface ITxOcrService {

    /**
     * Takes a raw Map, unlike the other three, so key and value types are not checked at compile
     * time.
     */
    @POST("/customer/tencent-saas/ocr/cloud/idcard")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<IdCardBean>> getIdCardInfo(@Body Map map);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/tencent-saas/ocr/cloud/bizLicense")
    Observable<BaseResponse<BusinessLicenseBean>> getBusinessLicenseIdentification(@Body Map<String, String> map);

    /**
     * Returns the invoice fields as a String-to-String map rather than a dedicated bean.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/tencent-saas/ocr/cloud/carInvoice")
    Observable<BaseResponse<Map<String,String>>> getCarInvoiceIdentification(@Body Map<String, String> map);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/tencent-saas/ocr/cloud/vehicleLicense")
    Observable<BaseResponse<CarLicenseBean>> getCarLicenseIdentification(@Body Map<String, String> map);
}

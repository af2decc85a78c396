/*
 * Declares the buy-car HTTP endpoints as a Retrofit interface. They cover banners, model lists and
 * prices, wish orders, and vehicle orders with their payment, cancellation, refunds and
 * small-to-big conversion. They also cover test-drive leads, equity lists, e-signature contracts,
 * comments, SMS codes and the charge pile. Retrofit generates the implementation, and each method
 * returns a cold Observable of BaseResponse, so no request goes out until a caller subscribes, and
 * each subscription sends it again. Map parameters become the JSON body for POST and query
 * parameters for GET.
 */
package com.belnoria.belnoria.car.service;

import com.belnoria.belnoria.base.entity.BuyCarTestDriveOrderBean;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.car.bean.CommentTypeBean;
import com.belnoria.belnoria.car.bean.CreateCommentRequest;
import com.belnoria.belnoria.car.bean.CreateOrderResponse;
import com.belnoria.belnoria.car.bean.ModelAmountBean;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.SmallToBigBeanRequest;
import com.belnoria.belnoria.car.bean.SureOrderRequestBean;
import com.belnoria.belnoria.car.bean.TestDriveDetailBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarBannerResponse;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.tencent.cloud.iov.common.model.PayCallbackRequestBean;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 汽车相关的 api
 */
public interface IBuyCarService {
    @GET("/customer/app-buy-car/banner/getBanner")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<BuyCarBannerResponse>>> getBuyCarBanner();

    /**
     * The HashMap is serialized as the JSON request body by the converter configured on the
     * Retrofit instance, so its keys must match the server's field names; a null map makes
     * Retrofit fail the call.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car/model/getModel")
    Observable<BaseResponse<List<PurchaseTypeCarBean>>> getCarModel(@Body HashMap<String, Object> params);

    /**
     * Each map entry becomes a query parameter whose value is the entry's toString(); Retrofit
     * rejects a null key or value, so absent options must be left out of the map rather than set
     * to null.
     */
    @GET("/customer/app-buy-car/model/getModelAmount")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<ModelAmountBean>> getModelAmount(@QueryMap HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car/exterior/order/b2bPay")
    Observable<BaseResponse<BalanceOrderBean>> createBalancePaymentOrder(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//wishOrder/getWishOrder")
    Observable<BaseResponse<WishOrderBean>> getWishOrder();

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//wishOrder/deleteWishOrder")
    Observable<BaseResponse<Boolean>> deleteWishOrder();

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//wishOrder/updateWishOrder")
    Observable<BaseResponse<Boolean>> updateWishOrder(@Body HashMap<String, Object> params);

    @GET("/customer/app-buy-car/exterior/order/queryOrder")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<CarOrderBean>>> getBuyCarOrder(@QueryMap HashMap<String, Object> params);

    @GET("/customer/app-buy-car//exterior/order/orderDetail")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<CarOrderBean>> getBuyCarOrderDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Uses the raw BaseResponse type, so the payload has no declared type and callers can rely
     * only on the response envelope.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//wishOrder/createWishOrder")
    Observable<BaseResponse> createWishOrder(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/pay")
    Observable<BaseResponse<WxPayEntity>> createOrderPay(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car/exterior/clue/v1/save")
    Observable<BaseResponse<Object>> createDriverTest(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Body HashMap<String, Object> params);

    /**
     * Reads the same clue resource that createDriverTest saves to, listing entries as
     * BuyCarTestDriveOrderBean; getDriveOrderDetail returns a single entry as TestDriveDetailBean.
     */
    @GET("/customer/app-buy-car//exterior/clue/v1/selectList")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<BuyCarTestDriveOrderBean>>> getDriveOrder(@QueryMap HashMap<String, Object> params);

    @GET("/customer/app-buy-car//exterior/clue/v1/detail")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<TestDriveDetailBean>> getDriveOrderDetail(@QueryMap HashMap<String, Object> params);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path instead of
     * its host root; a null dlrCode is left out of the query string.
     */
    @GET("customer/app-service//exterior/electronic/signature/getSignUrls")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> getContractUrl(@Query("dlrCode") String dlrCode);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//model/getModelConfigure")
    Observable<BaseResponse<ModelConfigureBean>> getModelConfigure(@Body HashMap<String, Object> map);

    /**
     * Unlike the map-based calls, the request is a typed SureOrderRequestBean serialized as JSON,
     * and CreateOrderResponse is the same result type createOrderSmallToBig returns.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/saveOrder")
    Observable<BaseResponse<CreateOrderResponse>> createOrder(@Body SureOrderRequestBean req);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/litileTransBig")
    Observable<BaseResponse<CreateOrderResponse>> createOrderSmallToBig(@Body SmallToBigBeanRequest req);

    /**
     * The id is URL-encoded into the path; a null value makes Retrofit fail the call before
     * sending. The next two methods fetch the same equity list type by model code and by sale
     * order code.
     */
    @GET("/customer/app-buy-car/exterior/equity/equityList/{seriesId}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<BuyCarQyBean>>> equityList(@Path("seriesId") String id);

    @GET("/customer/app-buy-car/exterior/equity/equityListByModel/{modelCode}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<BuyCarQyBean>>> equityListByModel(@Path("modelCode") String modelCode);

    @GET("/customer/app-buy-car/exterior/equity/findBySaleOrderCode/{saleOrderCode}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<BuyCarQyBean>>> equityListBySaleOrderCode(@Path("saleOrderCode") String saleOrderCode);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/applyRefundSmall")
    Observable<BaseResponse<Object>> applyRefundSmall(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/applyRefundBig")
    Observable<BaseResponse<Object>> applyRefundBig(@Body HashMap<String, Object> params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car/exterior/order/bigOrderCarUpdate")
    Observable<BaseResponse<Object>> bigOrderCarUpdate(@Body HashMap<String, Object> params);

    /**
     * The body is a typed PayCallbackRequestBean, so its fields are fixed by that bean rather than
     * by map keys.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//exterior/order/payCallback")
    Observable<BaseResponse<Object>> payCallback(@Body PayCallbackRequestBean params);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car//comment/createComment")
    Observable<BaseResponse<Object>> createComment(@Body CreateCommentRequest params);

    /**
     * Overloads getModelAmount by parameter list: a call with no arguments binds here and fetches
     * comment types, while the one-argument version fetches model amounts.
     */
    @GET("/customer/app-buy-car//comment/getCommentType")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<List<CommentTypeBean>>> getModelAmount();

    /**
     * Targets the app-message service rather than app-buy-car, with the same headers as the rest
     * of this interface.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-message/exterior/message/shortMessage")
    Observable<BaseResponse<Object>> sendCode(@Body HashMap<String, Object> params);

    /**
     * Shares the relative path form and null-dlrCode handling of getContractUrl but calls
     * createFlowsByTemplates; both return a single String.
     */
    @GET("customer/app-service//exterior/electronic/signature/createFlowsByTemplates")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> createContract(@Query("dlrCode") String dlrCode);

    /**
     * Goes to the app-mall service and returns its payload as a plain String.
     */
    @GET("/customer/app-mall//exterior/product/chargePile")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> getChargePile();
}

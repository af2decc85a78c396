/*
 * Gives the buy-car screens one shared entry point to the buy-car backend. A lazily created
 * singleton holds an IBuyCarService proxy built by ServiceGenerator against the common URL, and
 * each method returns that service's Observable. Most methods pass their argument straight
 * through. The rest first build a HashMap of request fields, adding fixed page sizes or a source
 * value. Nothing is cached or combined here, so subscribers see the service's responses directly.
 */
package com.belnoria.belnoria.car.repo;

import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.ApiConst;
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
import com.belnoria.belnoria.car.service.IBuyCarService;
import com.tencent.cloud.iov.common.model.PayCallbackRequestBean;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 *<pre>
 *   desc   : 响应buycar模块的数据请求
 *</pre>
 */
public class BuyCarRepository {

    /**
     * Service proxy created once in the constructor and shared by every request method.
     */
    private final IBuyCarService mBuyCarService;
    private static BuyCarRepository mInstance;

    private BuyCarRepository() {
        mBuyCarService = ServiceGenerator.createService(IBuyCarService.class, ApiConst.getCommonUrl());
    }

    /**
     * Lazy creation checks before and inside the class lock, so concurrent first callers end up
     * sharing one instance.
     */
    public static BuyCarRepository getInstance() {
        if (mInstance == null) {
            synchronized (BuyCarRepository.class) {
                if (mInstance == null) {
                    mInstance = new BuyCarRepository();
                }
            }
        }
        return mInstance;
    }

    public Observable<BaseResponse<List<BuyCarBannerResponse>>> getBuyCarBanners(){
        return mBuyCarService.getBuyCarBanner();
    }

    /**
     * The page number is passed as given with a fixed page size of 10; for page 2 the map is
     * {pageIndex=2, pageSize=10}.
     */
    public Observable<BaseResponse<List<CarOrderBean>>> getBuyCarOrder(int page){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        return mBuyCarService.getBuyCarOrder(map);
    }

    /**
     * Empty or null ids are left out of the map rather than sent blank, so with both empty the
     * call goes out with no filters.
     */
    public Observable<BaseResponse<List<PurchaseTypeCarBean>>> getCarModelNew(String seriesId, String saleOrderCode){
        HashMap<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(seriesId)) {
            map.put("seriesId", seriesId);
        }
        if(!TextUtils.isEmpty(saleOrderCode)) {
            map.put("saleOrderCode", saleOrderCode);
        }
        return mBuyCarService.getCarModel(map);
    }

    public Observable<BaseResponse<ModelConfigureBean>> getCarModel(String modelCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("modelCode", modelCode);
        return mBuyCarService.getModelConfigure(map);
    }

    /**
     * The caller's map is forwarded as-is, so its fields are the caller's responsibility.
     */
    public Observable<BaseResponse> createWishOrder(HashMap<String, Object> map){
        return mBuyCarService.createWishOrder(map);
    }

    public Observable<BaseResponse<WishOrderBean>> getWishOrder(){
        return mBuyCarService.getWishOrder();
    }

    public Observable<BaseResponse<Boolean>> deleteWishOrder(){
        return mBuyCarService.deleteWishOrder();
    }

    public Observable<BaseResponse<Boolean>> updateWishOrder(HashMap map){
        return mBuyCarService.updateWishOrder(map);
    }

    /**
     * Test-drive orders use a larger page size of 100 and a fixed source of "10"; for page 1 the
     * map is {pageIndex=1, pageSize=100, source="10"}.
     */
    public Observable<BaseResponse<List<BuyCarTestDriveOrderBean>>> getDriveOrder(int page){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 100);
        map.put("source","10");
        return mBuyCarService.getDriveOrder(map);

    }

    /**
     * Detail lookup keyed only by appClueId.
     */
    public Observable<BaseResponse<TestDriveDetailBean>> getDriveOrderDetail(String appClueId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("appClueId", appClueId);
        return mBuyCarService.getDriveOrderDetail(map);

    }

    public Observable<BaseResponse<CreateOrderResponse>> createOrder(SureOrderRequestBean requestBean){
        return mBuyCarService.createOrder(requestBean);
    }

    public Observable<BaseResponse<CreateOrderResponse>> createOrderSmallToBig(SmallToBigBeanRequest requestBean){
        return mBuyCarService.createOrderSmallToBig(requestBean);
    }

    /**
     * Wraps the phone number in a single-entry map for the service's sendCode call.
     */
    public Observable<BaseResponse<Object>> setCode(String phone){
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return mBuyCarService.sendCode(map);
    }

    public Observable<BaseResponse<WxPayEntity>> createOrderPay(HashMap<String, Object> map){
        return mBuyCarService.createOrderPay(map);
    }

    public Observable<BaseResponse<Object>> payCallback(PayCallbackRequestBean bean){
        return mBuyCarService.payCallback(bean);
    }

    /**
     * Order detail, and cancel below, both key the request on saleOrderCode alone.
     */
    public Observable<BaseResponse<CarOrderBean>> getBuyCarOrderDetail(String saleOrderCode){
        HashMap<String, Object> map = new HashMap<>();
        map.put("saleOrderCode", saleOrderCode);
        return mBuyCarService.getBuyCarOrderDetail(map);
    }

    public Observable<BaseResponse> cancelOrder(String saleOrderCode){
        HashMap<String, Object> map = new HashMap<>();
        map.put("saleOrderCode", saleOrderCode);
        return mBuyCarService.cancelOrder(map);
    }

    /**
     * Refund requests for small and big orders forward the caller's raw map unchanged.
     */
    public Observable<BaseResponse<Object>> applyRefundSmall(HashMap hashMap){
        return mBuyCarService.applyRefundSmall(hashMap);
    }

    public Observable<BaseResponse<Object>> applyRefundBig(HashMap hashMap){
        return mBuyCarService.applyRefundBig(hashMap);
    }

    public Observable<BaseResponse<ModelAmountBean>> getModelAmount(HashMap<String, Object> modelCode){
        return mBuyCarService.getModelAmount(modelCode);
    }

    public Observable<BaseResponse<List<CommentTypeBean>>> getCommentTypeList() {
        return mBuyCarService.getModelAmount();
    }

    public Observable<BaseResponse<Object>> createComment(CreateCommentRequest request) {
        return mBuyCarService.createComment(request);
    }

    /**
     * Writes source "10" into the caller's own map before sending, so the map passed in is changed
     * and any source it already held is overwritten.
     */
    public Observable<BaseResponse<Object>> createDriverTest(HashMap hashMap) {
        hashMap.put("source", "10");
        return mBuyCarService.createDriverTest(hashMap);
    }

    /**
     * Equity lists can be looked up by model code here or below, or by sale order code; each
     * variant goes to its own service call.
     */
    public Observable<BaseResponse<List<BuyCarQyBean>>> equityList(String modelCode) {
        return mBuyCarService.equityList(modelCode);
    }

    public Observable<BaseResponse<List<BuyCarQyBean>>> equityListBySaleOrderCode(String saleOrderCode) {
        return mBuyCarService.equityListBySaleOrderCode(saleOrderCode);
    }

    public Observable<BaseResponse<List<BuyCarQyBean>>> equityListByModel(String modelCode) {
        return mBuyCarService.equityListByModel(modelCode);
    }

    public Observable<BaseResponse<Object>> bigOrderCarUpdate(HashMap<String, Object> map){
        return mBuyCarService.bigOrderCarUpdate(map);
    }

    /**
     * Contract creation and contract URL lookup both take the sale order code and return a string
     * payload.
     */
    public Observable<BaseResponse<String>> createContract(String saleOrderCode){
        return mBuyCarService.createContract(saleOrderCode);
    }

    public Observable<BaseResponse<String>> getContractUrl(String saleOrderCode){
        return mBuyCarService.getContractUrl(saleOrderCode);
    }

    public Observable<BaseResponse<String>> getChargePile() {
        return mBuyCarService.getChargePile();
    }

    /**
     * The caller's map goes to the service unchanged.
     */
    public Observable<BaseResponse<BalanceOrderBean>> createBalancePaymentOrder(HashMap<String, Object> packageCode) {
        return mBuyCarService.createBalancePaymentOrder(packageCode);
    }

}

/*
 * Declares the mall's HTTP endpoints as a Retrofit interface, where every method returns an RxJava
 * Observable of a wrapper: BaseResponse for one value, BaseListResponse for a plain list, or
 * BaseCoListResponse for the paged lists that take a query map. Browsing moves from navigation
 * tabs and category trees to product lists and product detail. Buying starts at a confirm
 * endpoint, either direct or from the cart, which turns a ConfirmOrderRequest into a
 * ConfirmOrderEntity. A submit endpoint then returns an OrderPayEntity, and the pay endpoint
 * returns a PayEntity. The remaining methods cover the cart, favourites, comments, invoices,
 * after-sales, coin activities, group buys, search and the user's role type.
 */
package com.belnoria.belnoria.mall.repo;

import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.AfterSalesCompBean;
import com.belnoria.belnoria.mall.entity.CategoryWithGoodsEntity;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderRequest;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.entity.GroupBuyOrderEntity;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.belnoria.belnoria.mall.entity.JdApplyAfterSaleRequest;
import com.belnoria.belnoria.mall.entity.JoinGroupInfoEntity;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.entity.OrderCommentRequest;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderInvoiceAddRequest;
import com.belnoria.belnoria.mall.entity.OrderInvoiceEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.OrderSubmitCartRequest;
import com.belnoria.belnoria.mall.entity.OrderSubmitRequest;
import com.belnoria.belnoria.mall.entity.PriceFilterConditionEntity;
import com.belnoria.belnoria.mall.entity.RefundRequest;
import com.belnoria.belnoria.mall.entity.ReturnLogisticsRequest;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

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

public interface MallService {


    /**
     * 获取商城页面一级标签信息
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/first")
    Observable<BaseListResponse<MallTabBean>> getMallHomeTab();


    /**
     * 获取商城子页面二级标签信息
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/second")
    Observable<BaseListResponse<MallTabBean>> getMallChildTab(@Query("parentId") String parentId);

    /**
     * 获取商城页面列表
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/product/list")
    Observable<BaseCoListResponse<GoodMallBean>> getGoodMallList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取金币商城页面列表
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/product/integral")
    Observable<BaseCoListResponse<GoodMallBean>> getCoinMallList(@QueryMap HashMap<String, Object> queryMap);


    /**
     * 商城Banner数据
     * @param typeId
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/carousel/list")
    Observable<BaseListResponse<MallBannerEntity>> getMallHomeBanner(@Query("parentId") String typeId);

    /* ------------------------------------购物车 start------------------------------------------------------------------------------ */

    /**
     * 保存至购物车
     * @param body
     * @return
     */
    @POST("/customer/app-mall/external/orderCart/add")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> addShoppingCart(@Body RequestBody body);

    /**
     * 获取购物车数据
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-mall/external/orderCart/query")
    Observable<BaseCoListResponse<ShoppCartEntity>> getShoppingCartData(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取购物车数量
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-mall/external/orderCart/customer/count")
    Observable<BaseResponse<Integer>> getShoppingCartCount();

    /**
     * 更新购物车数据
     * @param queryMap
     * @return
     */
    @POST("/customer/app-mall/external/orderCart/update/quantity")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> updateShoppingCartData(@Body HashMap<String, Object> queryMap);

    /**
     * 移除购物车数据
     * @param body
     * @return
     */
    @POST("/customer/app-mall/external/orderCart/remove")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> deleteShoppingCartData(@Body RequestBody body);

    /* ------------------------------------购物车 end------------------------------------------------------------------------------ */

    /**
     * 获取商城价格筛选
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/priceRange/list")
    Observable<BaseListResponse<PriceFilterConditionEntity>> getPriceFilterCondition();

    /**
     * 商城商品3级分类树
     * @param isChildCategoryVos 是否要三级分类的子分类
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/secondAndThree")
    Observable<BaseListResponse<GoodsCategoryEntity>> getAllGoodsCategory(@Query("isChildCategoryVos") boolean isChildCategoryVos);

    /**
     * 商城商品3级分类树列表以及商品列表
     * @param queryMap 查询参数
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/threeGoods")
    Observable<BaseCoListResponse<CategoryWithGoodsEntity>> getCategoryWithGoodsList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取二级分类下三级分类列表
     * @param parentId 父级分类id
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/second")
    Observable<BaseListResponse<GoodsCategoryEntity>> getGoodsCategory(@Query("parentId") String parentId);

    /**
     * 获取三级分类列表
     * @param parentId 父级分类id
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/productNavigation/three")
    Observable<BaseListResponse<GoodsCategoryEntity>> getGoodsCategoryLv3(@Query("parentId") String parentId);

    /**
     * 获取收藏商品列表
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/product/interaction/collect/list")
    Observable<BaseCoListResponse<ShoppCartEntity>> getCollectionMallList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 加入收藏
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @POST("/customer/app-mall/exterior/product/interaction/collect/product")
    Observable<BaseResponse> collectionMall(@Body HashMap<String, Object> queryMap);

    /**
     * 取消收藏
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @POST("/customer/app-mall/exterior/product/interaction/collect/remove")
    Observable<BaseResponse> deleteCollection(@Body HashMap<String, Object> queryMap);

    /**
     * 商品详情
     * @return
     */
    @GET("/customer/app-mall/exterior/product/{id}")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<GoodMallDetailBean>> getGoodsDetail(@Path("id") String id, @Query("lightningDeal") boolean lightningDeal);

    /**
     * 拼团商品详情
     * @return
     */
    @GET("/customer/app-mall/exterior/groupActivity/detail/{id}/{groupActivityId}")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<GoodMallDetailBean>> getGoodsDetailByGroupBuyActId(@Path("id") String id, @Path("groupActivityId") String groupActivityId);

    /**
     * 获取商品套装信息
     * @param id
     * @return
     */
    @GET("/customer/app-mall/exterior/product/tyingSalesProductList/{id}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<GoodMallDetailBean>> getGoodsAddBuy(@Path("id") String id);

    /**
     * 获取实名制相关协议
     * @param productIdList
     * @return
     */
    @GET("/customer/app-mall/exterior/electronicAgreement/getElectronicAgreementContentList")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<RealNameAgreementEntity>> getRealNameAgreement(@Query("productIds") List<String> productIdList);

    /**
     * 直接购买订单生成 拼团信息订单生成
     * @param confirmOrderRequest
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/order/generate/confirmOrder")
    Observable<BaseResponse<ConfirmOrderEntity>> getOrderInformation(@Body ConfirmOrderRequest confirmOrderRequest);

    /**
     * 校验SKU是否有资格开售或库存是否满
     * @param body
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/order/checkSkuSaleStateAndStock")
    Observable<BaseResponse> getJdSkuStock(@Body RequestBody body);

    /**
     * 购物车订单生成
     * @param orderSubmitRequest
     * @return
     */
    @POST("/customer/app-mall/exterior/order/createFromShoppingCart")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<OrderPayEntity>> submitShoppingOrder(@Body OrderSubmitCartRequest orderSubmitRequest);

    /**
     * 订单支付
     * @param body
     * @return
     */
    @POST("/customer/app-mall/exterior/order/pay")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<PayEntity>> createOrderPay(@Body RequestBody body);

    /**
     * 从购物车生成订单信息
     * @param orderSubmitRequest
     * @return
     */
    @POST("/customer/app-mall/exterior/order/generate/confirmOrderFromShoppingCart")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<ConfirmOrderEntity>> getOrderInformationFromShopping(@Body ConfirmOrderRequest orderSubmitRequest);


    /**
     * 提交订单
     * @param orderSubmitRequest
     * @return
     */
    @POST("/customer/app-mall/exterior/order/create")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<OrderPayEntity>> submitOrder(@Body OrderSubmitRequest orderSubmitRequest);

    /**
     * 获取我的收货地址
     * @return
     */
    @GET("/customer/app-mall/exterior/customerAddress/list")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<MineAddressBean>> getMineAddressList();

    /**
     * 信息流列表
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/grass/list")
    Observable<BaseCoListResponse<GrassBean>> getGrassList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 信息流详情页面
     * @param id
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/grass/detail/{id}")
    Observable<BaseResponse<GrassBean>> getGrassDetail(@Path("id") String id);

    /**
     * 订单列表
     * @param queryMap
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/order/list")
    Observable<BaseCoListResponse<OrderListEntity>> getOrderList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 订单详情
     * @param orderId
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/order/{id}")
    Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(@Path("id") String orderId);

    /**
     * 订单确认
     * @param orderId
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-mall/exterior/order/confirm/{id}")
    Observable<BaseResponse> onOrderConfirm(@Path("id") String orderId);

    /**
     * 订单删除
     * @param body
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/order/remove")
    Observable<BaseResponse> onOrderDelete(@Body RequestBody body);

    /**
     * 订单取消
     * @param orderId
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/order/cancel/{id}")
    Observable<BaseResponse> onOrderCancel(@Path("id") String orderId);

    /**
     * 售后申请前校验
     * @param id
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/order/beforeOrder")
    Observable<BaseResponse<String>> checkAfterSale(@Query("id") String id);

    /**
     * 提交退款申请
     * @param refundRequest
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/order/afterOrder")
    Observable<BaseResponse> onRefund(@Body RefundRequest refundRequest);

    /**
     * 提交退货请求
     * @param returnLogisticsRequest
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/order/submit/returnLogistics")
    Observable<BaseResponse> onReturnLogistics(@Body ReturnLogisticsRequest returnLogisticsRequest);

    /**
     * 订单评价
     * @param commentRequest
     * @return
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/product/interaction/evaluate")
    Observable<BaseResponse> onSubmitOrderComment(@Body OrderCommentRequest commentRequest);

    /**
     * 获取商品评论列表
     * @param productId 产品ID
     * @param queryMap
     * @return
     */
    @GET("/customer/app-mall/exterior/product/interaction/evaluate/list")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseCoListResponse<CommentEntity>> getGoodsCommentList(@Query("productId") String productId, @QueryMap HashMap<String, Object> queryMap);

    /**
     * 查询评论
     * @param id
     * @return
     */
    @GET("/customer/app-mall/exterior/product/interaction/evaluate/getEvaluate")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<CommentEntity>> getCommentDetails(@Query("id") String id);

    /**
     * 添加商品发票信息
     * @param addRequest
     * @return
     */
    @POST("/customer/app-mall/exterior/orderInvoice/add")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> addOrderInvoice(@Body OrderInvoiceAddRequest addRequest);

    /**
     * 获取订单ID对应的发票信息
     * @param orderId 订单ID
     * @return
     */
    @GET("/customer/app-mall/exterior/orderInvoice/{orderId}")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<OrderInvoiceEntity>> getOrderInvoice(@Path("orderId") long orderId);

    /* --------------------金币活动 start------------------------------------------------------------------------------ */
    /**
     * 商城活动列表
     * @param queryMap
     * @return
     */
    @GET("/customer/app-mall/exterior/activity/list")
    @Headers({"Add-Cookie: true"})
    Observable<BaseCoListResponse<MallActivityBean>> getMallActivityList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 商城活动商品列表
     * @param queryMap
     * @return
     */
    @GET("/customer/app-mall/exterior/activity/products/exposure")
    @Headers({"Add-Cookie: true"})
    Observable<BaseCoListResponse<GoodMallBean>> getMallActivityGoodsList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 活动详情
     * @param body
     * @return
     */
    @GET("/customer/app-mall//exterior/activity/{id}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<MallActivityBean>> getMallActivity(@Path("id") String body);

    /**
     * 金币活动商品列表
     * @param activityId
     * @return
     */
    @GET("/customer/app-mall/exterior/activity/products/{activityId}")
    @Headers({"Add-Cookie: true"})
    Observable<BaseCoListResponse<GoodMallBean>> getActivityMallList(@Path("activityId") String activityId, @QueryMap HashMap<String, Object> queryMap);

    /* --------------------金币活动 end------------------------------------------------------------------------------ */

    /* --------------------京东相关 start------------------------------------------------------------------------------ */
    /**
     * 获取京东订单详情
     * @param groupId
     * @return
     */
    @GET("/customer/app-mall/exterior/order/getOrderByGroupId")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<OrderListEntity>> getJdOrderDetail(@Query("groupId") String groupId);

    /**
     * 获取售后类型
     * @param orderId
     * @param skuId
     * @return
     */
    @GET("/customer/app-mall/exterior/jd/afterSales/getAfterSalesComp")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<AfterSalesCompBean>> getAfterServiceType(@Query("orderId") String orderId, @Query("skuCode") String skuId);

    /**
     * 订单取消
     * @param orderId
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-mall/exterior/order/cancelByGroupId")
    Observable<BaseResponse> onJdOrderCancel(@Query("groupId") String orderId);

    /**
     * 获取售后服务列表
     * @param orderId
     */
    @GET("/customer/app-mall/exterior/jd/afterSales/getJdOrderServiceList")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<JdAfterServiceBean>> getAfterServiceList(@Query("orderId") String orderId);

    /**
     * 取消申请中的售后服务
     * @param afsServiceId
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-mall/exterior/jd/afterSales/auditCancel")
    Observable<BaseResponse> cancelAfterService(@Query("afsServiceId") String afsServiceId);

    /**
     * 获取售后服务详情
     * @param afsServiceId
     */
    @GET("/customer/app-mall/exterior/jd/afterSales/getServiceDetailInfo")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<JdAfterServiceBean>> getJdAfterServiceDetails(@Query("afsServiceId") String afsServiceId);

    /**
     * 申请售后服务
     * @param afterSaleRequest
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/jd/afterSales/afterJdOrder")
    Observable<BaseResponse> sendJdApplyAfterSale(@Body JdApplyAfterSaleRequest afterSaleRequest);

    /**
     * 退货申请
     * @param returnLogisticsRequest
     */
    @POST("/customer/app-mall/exterior/jd/afterSales/submitJdReturnLogistics")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> onReturnJdLogistics(@Body ReturnLogisticsRequest returnLogisticsRequest);

    /**
     * 查询是否能申请换货
     * @param orderId
     */
    @GET("/customer/app-mall/exterior/jd/afterSales/checkChangeGoods")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Boolean>> checkChangeGoods(@Query("orderId") String orderId);

    /**
     * 获得实际可售后数量
     * @param orderId
     */
    @GET("/customer/app-mall/exterior/jd/afterSales/getJdProductAvailableNumberComp")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Integer>> getJdProductAvailableNumberComp(@Query("orderId") String orderId);

    /**
     * 获得承运商数据
     * @return
     */
    @GET("/customer/app-mall/exterior/order/shippingCompany")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<List<ShippingCompanyEntity>> > getShippingCompanyData();
    /* --------------------京东相关 end------------------------------------------------------------------------------ */

    /* --------------------拼团 start------------------------------------------------------------------------------ */
    /**
     * 商品详情拼团列表
     * @param productId 商品Id
     * @param limit
     * @return
     */
    @GET("/customer/app-mall/exterior/groupActivity/groupingList")
    @Headers({"Add-Cookie: true"})
    Observable<BaseListResponse<GroupBuyOrderEntity>> getGroupingList(@Query("productId") String productId, @Query("limit") int limit);

    /**
     * 拼团商品列表
     * @param queryMap 查询条件
     * @return
     */
    @GET("/customer/app-mall/exterior/groupActivity/list")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseCoListResponse<GoodMallBean>> getGroupBuyGoodsList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取团长信息
     * @param queryMap 查询条件
     * @return
     */
    @POST("/customer/app-mall/exterior/groupActivity/canJoinTheGroup")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<JoinGroupInfoEntity>> canJoinTheGroup(@Body HashMap<String, Object> queryMap);

    /**
     * 获取拼团订单详情
     * @param groupOrderNo
     * @return
     */
    @GET("/customer/app-mall/exterior/order/getGroupBuyOrder")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<OrderListEntity>> getGroupBuyOrderDetail(@Query("id") String groupOrderNo);
    /* --------------------拼团 end------------------------------------------------------------------------------ */

    /* --------------------搜索 start------------------------------------------------------------------------------ */
    /**
     * 搜索商品
     * @param productName
     * @return
     */
    @GET("/customer/app-mall/exterior/product/selectProductNames")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<String>> getSelectProductNames(@Query("productName") String productName);
    /* --------------------搜索 end------------------------------------------------------------------------------ */

    /* -------------------身份 start------------------------------------------------------------------------------ */
    /**
     * 获取用户身份（企业还是个人用户）
     * @return
     */
    @GET("/customer/app-vip-user/exterior/user/getRoleType")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Integer>> getRoleType();
    /* -------------------身份 end------------------------------------------------------------------------------ */

}

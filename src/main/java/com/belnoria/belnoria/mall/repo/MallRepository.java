/*
 * Gives the mall screens a single access point for shop, cart, order, payment and after-sales
 * server calls, each returned as an RxJava Observable for the caller to subscribe to. One lazily
 * built instance holds a MallService created with the common base URL, and every public method
 * ends in one call on that service. Most methods forward their arguments unchanged. A few first
 * build a map from their arguments or serialize a request to JSON with GsonHelper, sending the
 * text as an explicit application/json body. Callers get the instance through getInstance before
 * calling anything else.
 */
package com.belnoria.belnoria.mall.repo;

import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.AfterSalesCompBean;
import com.belnoria.belnoria.mall.entity.CategoryWithGoodsEntity;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderRequest;
import com.belnoria.belnoria.mall.entity.DeleteCartRequest;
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
import com.belnoria.belnoria.mall.entity.OrderEntity;
import com.belnoria.belnoria.mall.entity.OrderInvoiceAddRequest;
import com.belnoria.belnoria.mall.entity.OrderInvoiceEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.OrderSubmitCartRequest;
import com.belnoria.belnoria.mall.entity.OrderSubmitRequest;
import com.belnoria.belnoria.mall.entity.PayRequest;
import com.belnoria.belnoria.mall.entity.PriceFilterConditionEntity;
import com.belnoria.belnoria.mall.entity.RefundRequest;
import com.belnoria.belnoria.mall.entity.ReturnLogisticsRequest;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商城数据源
 */
public class MallRepository {
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: a thread that
     * reads a non-null value here also sees the constructor's assignment of service, not a partly
     * built object.
     */
    private static volatile MallRepository sInstance;
    /**
     * Assigned once in the private constructor and never replaced, so every caller of the
     * singleton shares this same service object for all requests.
     */
    private final MallService service;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, under the
     * class lock, stops two threads that both saw null from each constructing an instance; without
     * it, the second would overwrite the first.
     */
    public static MallRepository getInstance() {
        if (sInstance == null) {
            synchronized (MallRepository.class) {
                if (sInstance == null) {
                    sInstance = new MallRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * The constructor is private, so the instance comes from getInstance. ApiConst.getCommonUrl()
     * is read only here, once, when that single instance is built.
     */
    private MallRepository() {
        service = ServiceGenerator.createService(MallService.class,
                ApiConst.getCommonUrl());
    }

    /**
     * 获取商城分类标签
     *
     * @return Observable
     */
    public Observable<BaseListResponse<MallTabBean>> getMallHomeTab() {
        return service.getMallHomeTab();
    }

    /**
     * 获取子分类标签
     *
     * @param parentId MallTabId
     * @return Observable
     */
    public Observable<BaseListResponse<MallTabBean>> getMallChildTab(String parentId) {
        // The parent id string is forwarded as given; no null or empty check is made at this
        // layer.
        return service.getMallChildTab(parentId);
    }

    /**
     * 获取活动列表
     *
     * @param map pageSize pageNo
     * @return Observable
     */
    public Observable<BaseCoListResponse<MallActivityBean>> getMallActivityList(HashMap<String, Object> map) {
        // The caller's map object itself is handed on, not a copy, so its keys and values are
        // exactly what the service receives.
        return service.getMallActivityList(map);
    }

    /**
     * 获取种草列表
     *
     * @param params params (includeMAlls includeTags pageNo pageSize)
     * @return Observable<BaseCoListResponse < GrassBean>>
     */
    public Observable<BaseCoListResponse<GrassBean>> getGrassList(HashMap<String, Object> params) {
        return service.getGrassList(params);
    }

    /**
     * 获取商城首页轮播图
     *
     * @return Observable
     */
    public Observable<BaseListResponse<MallBannerEntity>> getMallHomeBanner(String position) {
        // The position argument picks which banner set is requested and is passed through
        // untouched.
        return service.getMallHomeBanner(position);
    }

    /**
     * 获取商城点击分类
     *
     * @return Observable
     */
    public Observable<BaseListResponse<GoodsCategoryEntity>> getGoodsCategory(String parentId) {
        return service.getGoodsCategory(parentId);
    }

    /**
     * 获取商城分类第三级
     *
     * @return Observable
     */
    public Observable<BaseListResponse<GoodsCategoryEntity>> getGoodsCategoryLv3(String parentId) {
        return service.getGoodsCategoryLv3(parentId);
    }

    /**
     * 获取所有分类
     *
     * @param isForJd 是否查询京东商品类别
     * @return Observable<BaseListResponse < GoodsCategoryEntity>>
     */
    public Observable<BaseListResponse<GoodsCategoryEntity>> getAllGoodsCategory(boolean isForJd) {
        // The boolean is forwarded unchanged; choosing JD or non-JD categories is left to the
        // service call.
        return service.getAllGoodsCategory(isForJd);

    }

    /**
     * 获取价格筛选条件
     * @return Observable<BaseListResponse < PriceFilterConditionEntity>>
     */
    public Observable<BaseListResponse<PriceFilterConditionEntity>> getPriceFilterCondition() {
        return service.getPriceFilterCondition();
    }

    /**
     * 获取商城经典商品
     *
     * @param hashMap 类型 0-所有商品 1-京东商品 21-积分商城商品
     * @return Observable
     */
    public Observable<BaseCoListResponse<GoodMallBean>> getGoodMallList(HashMap<String, Object> hashMap) {
        // Like the other map-taking list queries, nothing here adds defaults such as a page number
        // or size; the caller must put every needed key into the map.
        return service.getGoodMallList(hashMap);
    }

    /**
     * 获取商城活动商品
     *
     * @param params categoryId： 类别id，没有则默认查所有类别
     * @return Observable
     */
    public Observable<BaseCoListResponse<GoodMallBean>> getMallActivityGoodsList(HashMap<String, Object> params) {
        return service.getMallActivityGoodsList(params);
    }


    /**
     * 获取积分商城
     *
     * @param params pageNo=
     * @return Observable
     */
    public Observable<BaseCoListResponse<GoodMallBean>> getCoinMallList(HashMap<String, Object> params) {
        return service.getCoinMallList(params);
    }

    /**
     * 种草独立界面二级分类栏
     *
     * @param params params
     * @return Observable
     */
    public Observable<BaseCoListResponse<CategoryWithGoodsEntity>> getCategoryWithGoodsList(HashMap<String, Object> params) {
        return service.getCategoryWithGoodsList(params);
    }

    /**
     * 活动界面
     *
     * @param params majorId 类别id，没有则默认查所有类别
     * @return Observable
     */
    public Observable<BaseCoListResponse<GoodMallBean>> getActivityMallList(HashMap<String, Object> params, String mallActivityId) {
        // The arguments are handed on in the reverse order, activity id first and then the map, so
        // any change to either signature must keep this order matching.
        return service.getActivityMallList(mallActivityId, params);
    }


    /**
     * 获取种草详情
     *
     * @param grassId grassId
     * @return Observable
     */
    public Observable<BaseResponse<GrassBean>> getGrassDetail(String grassId) {
        return service.getGrassDetail(grassId);
    }

    /**
     * 获取商品详情
     *
     * @param goodsId goodsId
     * @return Observable
     */
    public Observable<BaseResponse<GoodMallDetailBean>> getGoodsDetail(String goodsId, boolean isFromCart) {
        // isFromCart is forwarded as a separate argument alongside the goods id rather than being
        // put into a map.
        return service.getGoodsDetail(goodsId, isFromCart);
    }

    /**
     * 获取商品详情（有拼团活动id的情况）
     *
     * @param goodsId goodsId
     * @return Observable
     */
    public Observable<BaseResponse<GoodMallDetailBean>> getGoodsDetailByGroupBuyActId(String goodsId, String groupBuyActId) {
        // Same detail type as getGoodsDetail, but the group-buy activity id is sent in place of
        // the cart flag.
        return service.getGoodsDetailByGroupBuyActId(goodsId, groupBuyActId);
    }

    /**
     * 获取拼团列表
     *
     * @param goodsId goodsId
     * @param page    pageNo
     * @return Observable
     */
    public Observable<BaseListResponse<GroupBuyOrderEntity>> getGroupingList(String goodsId, int page) {
        // The page number goes through as a plain int with no lower-bound check.
        return service.getGroupingList(goodsId, page);
    }

    /**
     * 获取购物车数据
     *
     * @return Observable
     */
    public Observable<BaseCoListResponse<ShoppCartEntity>> getShoppingCartData(HashMap<String, Object> params) {
        // The params map reaches the service as the same object the caller passed.
        return service.getShoppingCartData(params);
    }

    /**
     * 获取购物车数量
     *
     * @return Observable
     */
    public Observable<BaseResponse<Integer>> getShoppingCartCount() {
        return service.getShoppingCartCount();
    }

    /**
     * 更新购物车数据
     *
     * @param map request
     * @return Observable
     */
    public Observable<BaseResponse> updateShoppingCartData(HashMap<String, Object> map) {
        // Unlike addShoppingCart, this map is not turned into a JSON body here; it goes to the
        // service as a map.
        return service.updateShoppingCartData(map);
    }

    /**
     * 删除购物车商品
     *
     * @param cartList cartIdList
     * @return Observable
     */
    public Observable<BaseResponse> deleteShoppingCartData(List<ShoppCartEntity> cartList) {
        // The cart list is wrapped in a DeleteCartRequest, so the JSON shape is whatever that
        // class serializes to, not a bare array.
        DeleteCartRequest request = new DeleteCartRequest(cartList);
        // GsonHelper turns the request into JSON text, and the service receives that finished text
        // instead of an object to convert itself.
        String route = GsonHelper.jsonString(request);
        // The two literals join into "application/json;charset=UTF-8"; the same media type is
        // built for every raw JSON body in this class.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;" +
                "charset=UTF-8"), route);
        return service.deleteShoppingCartData(body);
    }

    /**
     * 添加购物车商品
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> addShoppingCart(HashMap<String, Object> request) {
        // The whole map is serialized, so every key the caller put in becomes a top-level JSON
        // field name on the wire; for example, {"num": 2} is sent as that field unchanged.
        String route = GsonHelper.jsonString(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;" +
                "charset=UTF-8"), route);
        return service.addShoppingCart(body);
    }

    /**
     * 获取商品的加购
     *
     * @param goodsId goodsId
     * @return Observable
     */
    public Observable<BaseListResponse<GoodMallDetailBean>> getGoodsAddBuy(String goodsId) {
        // The goods id is forwarded as given to fetch the items offered for add-on purchase with
        // that product.
        return service.getGoodsAddBuy(goodsId);
    }

    /**
     * 获取商品评论
     *
     * @param goodId goodId
     * @param params Map
     * @return Observable
     */
    public Observable<BaseCoListResponse<CommentEntity>> getGoodsCommentList(String goodId,
                                                                             HashMap<String,Object> params) {
        // The goods id and the paging or filter map travel as two separate arguments.
        return service.getGoodsCommentList(goodId,params);
    }

    /**
     * 收藏商品
     *
     * @param goodId goodId
     * @return Observable
     */
    public Observable<BaseResponse> collectionMall(String goodId) {
        HashMap<String, Object> map = new HashMap<>();
        // The goods id is sent under the key "productId", so the parameter name and the wire name
        // differ.
        map.put("productId", goodId);
        return service.collectionMall(map);
    }

    /**
     * 删除收藏
     *
     * @param params Map
     * @return Observable
     */
    public Observable<BaseResponse> deleteCollection(HashMap<String, Object> params) {
        // The caller's map goes straight through, so it must already name the collected items the
        // way the service expects.
        return service.deleteCollection(params);
    }

    /**
     * 获取收藏商品列表
     *
     * @param params Map
     * @return Observable
     */
    public Observable<BaseCoListResponse<ShoppCartEntity>> getCollectionMallList(HashMap<String, Object> params) {
        return service.getCollectionMallList(params);
    }

    /**
     * 获取地址
     *
     * @return Observable
     */
    public Observable<BaseListResponse<MineAddressBean>> getMineAddressList() {
        return service.getMineAddressList();
    }

    /**
     * 获取订单信息
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse<ConfirmOrderEntity>> getOrderInformation(ConfirmOrderRequest request) {
        // The request object is passed as is, without the manual JSON step used by the cart and
        // payment methods.
        return service.getOrderInformation(request);
    }

    /**
     * 根据一堆产品id获取订单信息
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse<ConfirmOrderEntity>> getOrderInformationFromShopping(ConfirmOrderRequest request) {
        // Uses the same request and result types as getOrderInformation but a different service
        // method, the one used for cart-based orders.
        return service.getOrderInformationFromShopping(request);
    }

    /**
     * 提交订单
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse<OrderPayEntity>> submitOrder(OrderSubmitRequest request) {
        // Takes an OrderSubmitRequest and forwards it unchanged.
        return service.submitOrder(request);
    }
    /**
     * 提交订单new
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse<OrderPayEntity>> submitOrderNew(OrderSubmitCartRequest request) {
        // The public name says submitOrderNew, but the call goes to the service's
        // submitShoppingOrder with the cart-oriented request type.
        return service.submitShoppingOrder(request);
    }

    /**
     * 获取订单详情
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(String orderId) {
        return service.getOrderDetail(orderId);
    }

    /**
     * 获取京东订单详情
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<OrderListEntity>> getJdOrderDetail(String orderId) {
        return service.getJdOrderDetail(orderId);
    }

    /**
     * 获取拼团订单详情
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<OrderListEntity>> getGroupBuyOrderDetail(String orderId) {
        return service.getGroupBuyOrderDetail(orderId);
    }

    /**
     * 申请发票抬头
     *
     * @param orderInvoiceAddRequest request
     * @return Observable
     */
    public Observable<BaseResponse> addOrderInvoice(OrderInvoiceAddRequest orderInvoiceAddRequest) {
        return service.addOrderInvoice(orderInvoiceAddRequest);
    }

    /**
     * 申请发票信息
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<OrderInvoiceEntity>> getOrderInvoice(long orderId) {
        // The order id is a long here, while the other order methods take it as a String.
        return service.getOrderInvoice(orderId);
    }

    /**
     * 获取商城订单列表
     *
     * @return Observable
     */
    public Observable<BaseCoListResponse<OrderListEntity>> getOrderList(HashMap<String, Object> params) {
        return service.getOrderList(params);
    }

    /**
     * 去支付
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse<PayEntity>> createOrderPay(PayRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        // The order objects become a plain list of their ids; for example, two orders with ids 11
        // and 12 send "orderList": [11, 12]. A null order list, pay platform or pay type throws a
        // NullPointerException before any request is made.
        map.put("orderList", request.getOrderList().stream().map(OrderEntity::getOrderId).collect(Collectors.toList()));
        map.put("payPlatform", request.getPayPlatform().getCode());
        // TextUtils.isEmpty is true for both null and "", so in either case the "password" key is
        // left out of the JSON entirely rather than sent empty.
        if (!TextUtils.isEmpty(request.getPassword())) {
            map.put("password", request.getPassword());
        }
        // Pay platform and pay type are sent as their codes, not as the objects' own fields.
        map.put("payType", request.getPayType().getCode());
        map.put("source", request.getSource());
        map.put("fromShoppingCart", request.getFromShoppingCart());
        // The assembled map is serialized into the body, so its keys above are the exact JSON
        // field names the payment call sends.
        String route = GsonHelper.jsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;" +
                "charset=UTF-8"), route);
        return service.createOrderPay(body);
    }

    /**
     * 申请退款
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> onRefund(RefundRequest request) {
        // The refund request is forwarded as built by the caller; nothing is checked here.
        return service.onRefund(request);
    }

    /**
     * 申请退货
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> onReturnLogistics(ReturnLogisticsRequest request) {
        return service.onReturnLogistics(request);
    }

    /**
     * 申请退货（京东）
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> onReturnJdLogistics(ReturnLogisticsRequest request) {
        // Takes the same ReturnLogisticsRequest as onReturnLogistics but sends it through the
        // JD-specific service call.
        return service.onReturnJdLogistics(request);
    }

    /**
     * 获取物流公司
     *
     * @return Observable
     */
    public Observable<BaseResponse<List<ShippingCompanyEntity>>> getShippingCompanyData() {
        // The result type is a BaseResponse wrapping a List, not the BaseListResponse used by most
        // list calls in this class.
        return service.getShippingCompanyData();
    }

    /**
     * 提交评论
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> onSubmitOrderComment(OrderCommentRequest request) {
        return service.onSubmitOrderComment(request);
    }

    /**
     * 取消订单
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse> onOrderCancel(String orderId) {
        // Cancels through the general service call; JD orders have their own onJdOrderCancel.
        return service.onOrderCancel(orderId);
    }

    /**
     * 取消京东订单
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse> onJdOrderCancel(String orderId) {
        return service.onJdOrderCancel(orderId);
    }

    /**
     * 删除订单
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse> onOrderDelete(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // A single id is wrapped into a one-element list under "idList", so the body reads
        // {"idList":[id]}. Arrays.asList with a null id still yields a one-element list holding
        // null.
        map.put("idList", new ArrayList<>(Arrays.asList(orderId)));
        String route = GsonHelper.jsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;" +
                "charset=UTF-8"), route);
        return service.onOrderDelete(body);
    }

    /**
     * 确认订单
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse> onOrderConfirm(String orderId) {
        // The order id is forwarded unchanged to confirm that order.
        return service.onOrderConfirm(orderId);
    }

    /**
     * 点击搜索获取指定活动信息
     *
     * @param mallActivityId mallActivityId
     * @return Observable
     */
    public Observable<BaseResponse<MallActivityBean>> getMallActivity(String mallActivityId) {
        return service.getMallActivity(mallActivityId);
    }

    /**
     * 获取评论详情
     *
     * @param orderCode orderCode
     * @return Observable
     */
    public Observable<BaseResponse<CommentEntity>> getCommentDetails(String orderCode) {
        // The lookup key here is an order code, not an order or goods id.
        return service.getCommentDetails(orderCode);
    }


    /**
     * 判断能否申请售后
     *
     * @param orderCode orderCode
     * @return Observable
     */
    public Observable<BaseResponse<String>> checkAfterSale(String orderCode) {
        // The answer comes back as a String inside BaseResponse; this method does not interpret
        // it.
        return service.checkAfterSale(orderCode);
    }

    /**
     * 获取售后列表
     *
     * @param params params
     * @return Observable
     */
    public Observable<BaseListResponse<JdAfterServiceBean>> getAfterServiceList(String params) {
        // Unlike most list queries, the parameters arrive as one String rather than a map.
        return service.getAfterServiceList(params);
    }

    /**
     * 获取售后详情
     *
     * @param afterServiceId afterServiceId
     * @return Observable
     */
    public Observable<BaseResponse<JdAfterServiceBean>> getJdAfterServiceDetails(String afterServiceId) {
        return service.getJdAfterServiceDetails(afterServiceId);
    }


    /**
     * 查询sku库存
     *
     * @param map request
     * @return Observable
     */
    public Observable<BaseResponse> getJdSkuStock(HashMap<String, Object> map) {
        // The stock query map is serialized whole into the JSON body, so the caller's keys define
        // the request fields.
        String route = GsonHelper.jsonString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;" +
                "charset=UTF-8"), route);
        return service.getJdSkuStock(body);
    }

    /**
     * 获取 服务及服务类型,只查询完成，部分完成订单
     *
     * @param orderId orderId
     * @param productId productId
     * @return Observable
     */
    public Observable<BaseResponse<AfterSalesCompBean>> getAfterServiceType(String orderId, String productId) {
        // Order id and product id are both required arguments and are forwarded in that order.
        return service.getAfterServiceType(orderId, productId);
    }

    /**
     * 查询京东商品可售数量（未申请售后和申请售后被拒的商品数量）
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<Integer>> getJdProductAvailableNumberComp(String orderId) {
        // Returns a count as an Integer inside BaseResponse, for the order id given.
        return service.getJdProductAvailableNumberComp(orderId);
    }

    /**
     * 校验是否需要传输商品信息
     *
     * @param orderId orderId
     * @return Observable
     */
    public Observable<BaseResponse<Boolean>> checkChangeGoods(String orderId) {
        // The Boolean inside the response is passed back untouched; callers decide what to do with
        // it.
        return service.checkChangeGoods(orderId);
    }


    /**
     * 发送京东申请售后
     *
     * @param request request
     * @return Observable
     */
    public Observable<BaseResponse> sendJdApplyAfterSale(JdApplyAfterSaleRequest request) {
        // The JD after-sale request object is passed straight to the service.
        return service.sendJdApplyAfterSale(request);
    }

    /**
     * 关闭售后
     *
     * @param afterServiceId afterServiceId
     * @return Observable
     */
    public Observable<BaseResponse> cancelAfterService(String afterServiceId) {
        return service.cancelAfterService(afterServiceId);
    }

    /**
     * 获取拼团商品列表页
     * @param map Map
     * @return Observable
     */
    public Observable<BaseCoListResponse<GoodMallBean>> getGroupBuyGoodsList(HashMap<String, Object> map) {
        // The map is forwarded as given for the group-buy goods list.
        return service.getGroupBuyGoodsList(map);
    }

    /**
     * 判断能否加入拼团
     */
    public Observable<BaseResponse<JoinGroupInfoEntity>> canJoinTheGroup(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // The order id passed in is sent under the key "inviterOrderId".
        map.put("inviterOrderId", orderId);
        return service.canJoinTheGroup(map);
    }

    /**
     * 获取实名协议
     *
     * @param ids ids
     * @return Observable
     */
    public Observable<BaseListResponse<RealNameAgreementEntity>> getRealNameAgreement(List<String> ids) {
        // The id list is passed as the same List object, without conversion to JSON here.
        return service.getRealNameAgreement(ids);
    }

    /**
     * 获取角色类型
     *
     * @return Observable
     */
    public Observable<BaseResponse<Integer>> getRoleType() {
        // Takes no arguments; the role type comes back as an Integer inside BaseResponse.
        return service.getRoleType();
    }

    /**
     * 获取商品名字
     *
     * @return Observable
     */
    public Observable<BaseListResponse<String>> getSelectProductNames(String categoryId) {
        // The category id is forwarded, and the result is a list of plain name strings.
        return service.getSelectProductNames(categoryId);
    }


}

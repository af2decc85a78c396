/*
 * Drives the product detail screen. Most public methods send one MallRepository or MineRepository
 * request, pass it through applySchedulers, and hand the unwrapped data to the GoodsDetailView
 * held in mBaseIovView. Some of these calls chain into others. A successful addShoppingCart posts
 * a CartCountChangeEntity on RxBus, and the listener set up in onSubscription answers that event
 * by calling getCartCount. getJdSkuStock continues into onSubmitOrder, addShoppingCart or a
 * callback once stock is confirmed. onSubmitOrder builds the order lines, including any add-buy
 * goods, and navigates to the order confirmation route.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.GroupBuyOrderEntity;
import com.belnoria.belnoria.mall.entity.JoinGroupInfoEntity;
import com.belnoria.belnoria.mall.entity.MaterialMallBean;
import com.belnoria.belnoria.mall.listener.ICheckJdAddBuyProductCallback;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.GoodsDetailView;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 商品详情
 *
 */
public class GoodsDetailPresenter extends ComIovPresenter<GoodsDetailView> {

    /**
     * Listens for CartCountChangeEntity events on RxBus. Each event received re-fetches the cart
     * count from the server instead of adjusting a local number.
     */
    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxBus.getInstance().toObservable(CartCountChangeEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<CartCountChangeEntity>() {
                    @Override
                    public void onNext(CartCountChangeEntity cartCountChangeEntity) {
                        super.onNext(cartCountChangeEntity);
                        // Any poster of the event triggers this refresh, including the successful
                        // path of addShoppingCart in this presenter.
                        getCartCount();
                    }
                });
    }

    /**
     * 用户信息(获取积分)
     */
    public void getMineInfo() {
        // Only a successful response with non-null data updates the coin display, using the user's
        // integral. A failed response is ignored silently, while a transport error shows the
        // network error.
        MineRepository.getInstance()
                .getMineInfo()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setCoinCount( response.getData().getIntegral());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 添加购物车
     *
     * @param productId 商品id
     * @param skuCode 商品sku
     * @param buyNum 购买个数
     */
    public void addShoppingCart(String productId, String skuCode, int buyNum) {
        // Only a quantity of exactly zero or an empty sku code is rejected. This happens before
        // showLoadingView, so there is no loading view to hide on this path.
        if (buyNum == 0 || TextUtils.isEmpty(skuCode)) {
            showToast("商品信息错误!");
            return;
        }
        showLoadingView();
        // buyNum is sent under the key quantity, next to productId and skuCode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("quantity", buyNum);
        map.put("skuCode", skuCode);
        // doFinally hides the loading view opened above on success, on error and on disposal.
        MallRepository.getInstance()
                .addShoppingCart(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // A success toast is followed by a CartCountChangeEntity post, which makes
                        // onSubscription's listener refresh the count. A sold-out response
                        // switches the view to its sold-out state instead of showing the generic
                        // server message.
                        if (isSuccess(response)) {
                            showToast("添加购物车成功!");
                            RxBus.getInstance().post(new CartCountChangeEntity());
                        } else if (hasSoldOut(response)) {
                            mBaseIovView.mallLoadSoldOut();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });

    }

    /**
     * 商城产品详情
     *
     * @param productId 商品Id
     */
    public void getGoodsDetail(String productId) {
        // The view's fromActivityZone flag goes with the product id to the repository. No loading
        // view is opened here, but doFinally still hides one, which closes any loading view the
        // caller opened when the request ends.
        MallRepository.getInstance().getGoodsDetail(productId,mBaseIovView.fromActivityZone())
            .compose(applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<GoodMallDetailBean>>() {
                @Override
                public void onNext(BaseResponse<GoodMallDetailBean> response) {
                    super.onNext(response);
                    // A failed response shows the server message, and the detail setter is not
                    // called.
                    if (isSuccessWithDataNotNull(response)) {
                        mBaseIovView.setGoodsDetail(response.getData());
                    } else {
                        // 失败
                        showErrorMsg(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetError();
                }
            });
    }

    /**
     * Loads the add-buy goods offered with this product. A failed response and a transport error
     * both leave the view untouched, and no message is shown.
     */
    public void getAddBuyGoods(String productId) {
        MallRepository.getInstance().getGoodsAddBuy(productId).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GoodMallDetailBean>>() {
                    @Override
                    public void onNext(BaseListResponse<GoodMallDetailBean> goodMallDetailBeanBaseListResponse) {
                        super.onNext(goodMallDetailBeanBaseListResponse);
                        if (isSuccessWithDataNotNull(goodMallDetailBeanBaseListResponse)) {
                            mBaseIovView.setAddBuyGoodsList(goodMallDetailBeanBaseListResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 商品详情（拼团）
     *
     * @param activityId 活动Id
     * @param productId 商品Id
     */
    public void getGoodsDetailByGroupBuyActId(String activityId, String productId) {
        // Same flow as getGoodsDetail, but keyed by the group-buy activity, and it opens its own
        // loading view. The result goes to setGroupBuyGoodsDetail instead of setGoodsDetail.
        showLoadingView();
        MallRepository.getInstance().getGoodsDetailByGroupBuyActId(activityId, productId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<GoodMallDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<GoodMallDetailBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setGroupBuyGoodsDetail(response.getData());
                        } else {
                            // 失败
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取拼团订单列表
     *
     * @param actId 活动id
     */
    public void getGroupingList(String actId, int type) {
        // type 0 maps to the repository argument 2, and any other type maps to 20. For example,
        // type 0 sends 2 and type 1 sends 20. The same type is handed back with the list so the
        // view knows which caller the data belongs to.
        MallRepository.getInstance().getGroupingList(actId, type == 0 ? 2 : 20)
                .doFinally(this::hideLoadingView)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GroupBuyOrderEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<GroupBuyOrderEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Failures of either kind give no message and no view call. Only the
                            // loading view is closed.
                            mBaseIovView.setGroupBuyOrderList(response.getData(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 判断是否可以参加团购
     *
     * @param groupBuyOrderId 拼团订单id
     */
    public void canJoinTheGroup(String groupBuyOrderId) {
        // Only a successful response with data reaches isCanJoinGroup. A failed check or a network
        // error just closes the loading view silently.
        showLoadingView();
        MallRepository.getInstance().canJoinTheGroup(groupBuyOrderId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<JoinGroupInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<JoinGroupInfoEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.isCanJoinGroup(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 商品评论
     *
     * @param productId 商品id
     */
    public void getGoodsCommentList(String productId) {
        // Fetches one page through getPageMap(1, 3) and shows the server message on a failed
        // response.
        MallRepository.getInstance().getGoodsCommentList(productId, getPageMap(1, 3))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CommentEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CommentEntity> commentEntityBaseCoListResponse) {
                        super.onNext(commentEntityBaseCoListResponse);
                        if (isSuccessWithDataNotNull(commentEntityBaseCoListResponse)) {
                            // The total count comes from the page info. When the response has no
                            // page object, the count falls back to 0, so the view always receives
                            // a number next to the list.
                            mBaseIovView.setGoodsCommentList(commentEntityBaseCoListResponse.getData().getDataList(),
                                    commentEntityBaseCoListResponse.getData().getPage() == null ? 0 : commentEntityBaseCoListResponse.getData().getPage().getTotalCount());
                        } else {
                            // 失败
                            showErrorMsg(commentEntityBaseCoListResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取推荐商品列表
     */
    public void getRecommendGoodsList(String productId, String categoryId, String excludeId) {
        // The query is getPageMap(0, 4) plus ifRecommend set to 1 and the given excludeId, so the
        // excluded product is not returned among the recommendations.
        HashMap<String, Object> map = getPageMap(0, 4);
        map.put("ifRecommend", 1);
        map.put("excludeId", excludeId);
        Observable<BaseCoListResponse<GoodMallBean>> observable = MallRepository.getInstance().getGoodMallList(map);
        // When the repository returns no observable, nothing is subscribed and
        // setGoodsRecommendList is not called at all.
        if (observable == null) {
            return;
        }
        observable.compose(applySchedulers()).subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
            @Override
            public void onNext(BaseCoListResponse<GoodMallBean> goodMallBeanBaseCoListResponse) {
                super.onNext(goodMallBeanBaseCoListResponse);
                // A failed response and a transport error both pass null to setGoodsRecommendList.
                // The view therefore receives either a list or null, never an error message.
                if (isSuccessWithDataNotNull(goodMallBeanBaseCoListResponse)) {
                    mBaseIovView.setGoodsRecommendList(goodMallBeanBaseCoListResponse.getData().getDataList());
                } else {
                    mBaseIovView.setGoodsRecommendList(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBaseIovView.setGoodsRecommendList(null);
            }
        });
    }

    /**
     * 商品介绍转换成Web可识别的格式
     *
     * @param dataContent 图片地址列表
     * @return html内容
     */
    public String getDataContent(List<String> dataContent) {
        // Wraps each entry in a full-width img tag followed by a line break, inside html and body
        // tags. For example, the list [a, b] gives <html><body><img src="a"  width="100%"/><br
        // /><img src="b"  width="100%"/><br /></body></html>. A null or empty list gives only the
        // empty html and body shell.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<html>").append("<body>");
        if (dataContent != null && dataContent.size() > 0) {
            for (String data : dataContent) {
                stringBuilder.append("<img src=\"").append(data).append("\"  width=\"100%\"/>").append("<br />");
            }
        }
        stringBuilder.append("</body>").append("</html>");
        return stringBuilder.toString();
    }

    /**
     * 收藏商品
     *
     * @param isCollection 是否收藏
     * @param productId 产品Id
     */
    public void collectionMall(String productId, boolean isCollection) {
        // isCollection is the collected state the view shows now. A failed response or transport
        // error sets the view back to !isCollection, while success marks the activity result
        // RESULT_OK so the screen that opened it can react to the change.
        MallRepository.getInstance().collectionMall(productId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (!isSuccess(response)) {
                            showErrorMsg(response);
                            mBaseIovView.setCollection(!isCollection);
                        } else {
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        // 失败则改变收藏信息
                        mBaseIovView.setCollection(!isCollection);
                    }
                });
    }


    /**
     * Collects the order lines and address, then opens the confirmation route. The main product is
     * always the first line. activityId is attached only when it is non-empty, and the
     * lightning-deal flag mirrors the view's fromActivityZone.
     */
    public void onSubmitOrder(String productId, String skuCode, int buyNum,
                              MineAddressBean selectedAddressBean,
                              String activityId, String groupOrderId) {
        List<GoodsOrderEntity> goodsOrderList = new ArrayList<>();
        GoodsOrderEntity goodsOrderEntity = new GoodsOrderEntity();
        goodsOrderEntity.setQuantity(buyNum);
        goodsOrderEntity.setProductId(productId);
        goodsOrderEntity.setSkuCode(skuCode);
        if (!TextUtils.isEmpty(activityId)) {
            goodsOrderEntity.setGroupActivityItemId(activityId);
        }
        goodsOrderEntity.setLightningDeal(mBaseIovView.fromActivityZone());
        goodsOrderList.add(goodsOrderEntity);

        boolean orderFormAddBuy = false;
        // The selected add-buy list comes from the view as maps. Null or empty maps are skipped.
        List<HashMap<String, Object>> addBuy = mBaseIovView.getSelectedAddBuyGoodsList();
        if(addBuy!=null&&!addBuy.isEmpty()){
            boolean hasJdProduct = false;
            for (HashMap<String, Object> map : addBuy) {
                if (map == null || map.isEmpty()) {
                    continue;
                }
                GoodsOrderEntity goodsOrderEntityAddBuy = new GoodsOrderEntity();
                // Each add-buy map supplies buyNum, productId, and a MaterialMallBean under
                // material for the sku code. Each resulting line is marked as a tying-sales item
                // with the value 1.
                goodsOrderEntityAddBuy.setQuantity((Integer) map.get("buyNum"));
                goodsOrderEntityAddBuy.setProductId(map.get("productId").toString());
                MaterialMallBean materialMallBean = (MaterialMallBean) map.get("material");
                goodsOrderEntityAddBuy.setSkuCode(materialMallBean.getSkuCode());
                goodsOrderEntityAddBuy.setIsTyingSalesGoods(1);
                goodsOrderList.add(goodsOrderEntityAddBuy);
                // isJdProduct is read only from maps that also carry an addBuyGoodsMap key. Other
                // maps never set hasJdProduct.
                if(map.containsKey("addBuyGoodsMap")){
                    boolean jdProduct = (boolean) map.get("isJdProduct");
                    if(jdProduct){
                        hasJdProduct = true;
                    }
                }
            }
            // This becomes true whenever the selected list is non-empty, even if every entry in it
            // was skipped.
            orderFormAddBuy = true;
            // 加购京东商品时需要收货地址
            if(hasJdProduct&&selectedAddressBean==null){
                // An address passed in by the caller is kept. The view's current address is used
                // only when none was given.
                selectedAddressBean = mBaseIovView.getAddress();
            }
        }

        // The order lines, the address (possibly null), the add-buy flag and the group order id
        // travel under fixed extra keys, so the receiving screen must read these same names. The
        // ArrayList satisfies the Serializable cast.
        ARouter.getInstance().build("/mall/order_confirm")
                .withString("order_from", "商品详情页")
                .withSerializable("goods_key", (Serializable) goodsOrderList)
                .withSerializable("selected_key", selectedAddressBean)
                .withBoolean("order_form_add_buy", orderFormAddBuy)
                .withString("parameter_group_buy_invite_order_id", groupOrderId)
                .navigation();
    }

    /**
     * 获取购物车总数量
     */
    public void getCartCount() {
        // A logged-out user gets a count of 0 with no request. A failed response also reports 0,
        // but a transport error leaves the previous count unchanged.
        if(!LoginManager.getInstance().isLogin()){
            mBaseIovView.onCartCount(0);
            return;
        }
        MallRepository.getInstance().getShoppingCartCount()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onCartCount(response.getData());
                        } else {
                            // 失败
                            mBaseIovView.onCartCount(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getMineAddressList() {
        //获取用户地址
        showLoadingView();
        // Opens a loading view that doFinally closes when the request ends.
        MallRepository.getInstance().getMineAddressList()
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MineAddressBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // 只取列表第一个地址，且必须是默认地址
                            MineAddressBean mineAddressBean = null;
                            // If the list is empty or the first address is not marked default,
                            // setAddress receives null.
                            Iterator<MineAddressBean> iterator = response.getData().iterator();
                            if (iterator.hasNext()) {
                                MineAddressBean addressBean = iterator.next();
                                if (addressBean.getIsDefault() == 1) {
                                    mineAddressBean = addressBean;
                                }
                            }
                            // A transport error never reaches setAddress, so the view keeps
                            // whatever address it had.
                            mBaseIovView.setAddress(mineAddressBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * click chooses what follows a successful stock check: 1 continues to onSubmitOrder without
     * group data, 2 continues to addShoppingCart, and 3 reports true through the callback. Any
     * other value only updates the stock display.
     */
    public void getJdSkuStock(String productId, String skuCode, final int buyNum, final MineAddressBean selectedAddressBean, final int click, final ICheckJdAddBuyProductCallback checkJdAddBuyProductCallback){
        showLoadingView();
        // skuCode is sent as materialCode, and the whole address object is sent as
        // customerAddress.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", productId);
        hashMap.put("materialCode", skuCode);
        hashMap.put("buyNum", buyNum);
        hashMap.put("customerAddress", selectedAddressBean);
        MallRepository.getInstance()
                .getJdSkuStock(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // showJdStock runs first in every outcome with the same click value,
                            // before any follow-up action.
                            mBaseIovView.showJdStock(click, true, "");
                            switch (click) {
                                case 1:
                                    //立即购买
                                    onSubmitOrder(productId, skuCode, buyNum, selectedAddressBean, null, null);
                                    break;
                                case 2:
                                    //加入购物车
                                    addShoppingCart(productId, skuCode, buyNum);
                                    break;
                                case 3:
                                    //加购
                                    if (checkJdAddBuyProductCallback != null) {
                                        checkJdAddBuyProductCallback.callback(true);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else if (response.getCode() == 201145 || response.getCode() == 201100) {
                            //京东无货
                            mBaseIovView.showJdStock(click, false, "商品无库存");
                            // The two codes handled just above get a fixed no-stock message
                            // instead of the response text. A non-null callback receives false in
                            // every failure branch.
                            if (checkJdAddBuyProductCallback != null) {
                                checkJdAddBuyProductCallback.callback(false);
                            }
                        } else {
                            // Any other failure code shows the server's own message.
                            mBaseIovView.showJdStock(click, false, response.getMsg());
                            if (checkJdAddBuyProductCallback != null) {
                                checkJdAddBuyProductCallback.callback(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //京东无货
                        mBaseIovView.showJdStock(click, false, "商品无库存");
                        if (checkJdAddBuyProductCallback != null) {
                            checkJdAddBuyProductCallback.callback(false);
                        }
                    }
                });
    }

}

/*
 * Handles the product detail and comment screen. It pages comments, toggles the favourite state,
 * adds items to the cart, reads the cart count and opens the order confirm route for an immediate
 * purchase. An RxBus subscription on CartCountChangeEntity refetches the cart count whenever that
 * event is posted. Most network calls report failures through showErrorMsg or showNetError. Some
 * calls also reset view state.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.CommentView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentPresenter extends ComIovPresenter<CommentView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // This subscription is not stored in a field; it is composed with getDisposeTransformer
        // instead.
        RxBus.getInstance().toObservable(CartCountChangeEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<CartCountChangeEntity>() {
                    @Override
                    public void onNext(CartCountChangeEntity cartCountChangeEntity) {
                        super.onNext(cartCountChangeEntity);
                        /*购物车数量改变*/
                        getCartCount();
                    }
                });
    }

    /**
     * Comments are fetched 20 per page. On an error the network error prompt is shown and null is
     * passed, the same value an unsuccessful response produces.
     */
    public void getCommentList(String productId, int pageNum) {
        MallRepository.getInstance().getGoodsCommentList(productId, getPageMap(pageNum, 20))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CommentEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CommentEntity> homeEntity) {
                        super.onNext(homeEntity);
                        if (isSuccessWithDataNotNull(homeEntity)) {
                            mBaseIovView.setData(homeEntity.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * On a failed response or an error the view is set to !originCollection, which the existing
     * comment describes as the state before the toggle. On success the activity result is set to
     * RESULT_OK so the previous screen can refresh.
     */
    public void collectionMall(String productId, boolean originCollection) {
        MallRepository.getInstance().collectionMall(productId).
                compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK); //刷新上级页面
                        } else {
                            showErrorMsg(baseResponse);
                            mBaseIovView.setCollection(!originCollection); //恢复原来收藏的状态
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                        mBaseIovView.setCollection(!originCollection); //恢复原来收藏的状态
                    }
                });
    }

    public void addShoppingCart(String productId, String skuCode, int quantity) {
        // Only a zero quantity or an empty skuCode is rejected here, before any loading view or
        // request. Any other quantity is sent unchanged.
        if (quantity == 0 || TextUtils.isEmpty(skuCode)) {
            showToast("商品信息错误!");
            return;
        }
        showLoadingView();
        // The request body holds productId, quantity and skuCode. productId is not checked before
        // sending.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("quantity", quantity);
        map.put("skuCode", skuCode);
        MallRepository.getInstance().addShoppingCart(map).
                compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("添加购物车成功!");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK); //刷新上级页面
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }

    public void getCartCount() {
        // When the user is logged out, the count is set to 0 and no request is made.
        if (!LoginManager.getInstance().isLogin()) {
            mBaseIovView.onCartCount(0); //未登录,赋值0
            return;
        }
        MallRepository.getInstance().getShoppingCartCount()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.onCartCount(baseResponse.getData());
                        } else {
                            // Only an unsuccessful response resets the count to 0. onError just
                            // calls the superclass, so an error leaves the previous count on
                            // screen.
                            mBaseIovView.onCartCount(0); //获取数据失败,赋值0
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 立即购买
     */
    public void onSubmitOrder(String productId, String skuCode) {
        // Immediate purchase always builds a one-item list for the given product and sku, with
        // quantity 1.
        List<GoodsOrderEntity> goodsOrderEntityList = new ArrayList<>();
        GoodsOrderEntity goodsOrderEntity = new GoodsOrderEntity();
        goodsOrderEntity.setQuantity(1L);
        goodsOrderEntity.setProductId(productId);
        goodsOrderEntity.setSkuCode(skuCode);
        goodsOrderEntityList.add(goodsOrderEntity);

        // The list is passed under goods_key, together with order_from. The cast to Serializable
        // works because the list is an ArrayList.
        ARouter.getInstance().build("/mall/order_confirm")
                .withString("order_from", "商品详情页")
                .withSerializable("goods_key", (Serializable) goodsOrderEntityList)
                .navigation();
    }
}

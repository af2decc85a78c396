/*
 * Drives the shopping cart screen: it loads cart items, changes an item's quantity, deletes items
 * and shows the user's point balance. Cart items that carry role information get their pay type,
 * price and deductible points replaced before they reach the view. Successful updates and deletes
 * post a CartCountChangeEntity on RxBus so other screens can refresh their cart count. A
 * CartChangeEvent subscription held in mSubscribe reloads the view; it is created in
 * onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.mall.entity.CartChangeEvent;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.belnoria.belnoria.mall.presenter.ICartPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ShoppingView;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ShoppingPresenter extends ComIovPresenter<ShoppingView> implements ICartPresenter {

    /**
     * Holds the RxBus subscription so it can be replaced or disposed; it is null until
     * onSubscription runs.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first means repeated onSubscription calls leave exactly one live listener
        // instead of stacking reloads.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(CartChangeEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mBaseIovView.onRefresh());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }

    @Override
    public void getCartList(int pageNo) {
        if (1 == pageNo) {
            showLoadingView();
        }
        // Requests pages of 50 items.
        HashMap<String, Object> map = getPageMap(pageNo, 50);

        MallRepository.getInstance().getShoppingCartData(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<ShoppCartEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ShoppCartEntity> result) {
                        super.onNext(result);
                        if (null != result && isSuccessWithDataNotNull(result)) {
                            // Role prices are applied to the entities before the view gets the
                            // list, so the view shows the role values.
                            setRolePrice(result.getData().getDataList());
                            mBaseIovView.setData(result.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * Changes the given entities in place. A null or empty list, or an item without role info, is
     * left unchanged.
     */
    private void setRolePrice(List<ShoppCartEntity> list) {
        if(null != list && !list.isEmpty()){
            // 有角色信息时使用角色的支付方式、价格和可抵扣积分
            list.forEach(shoppCartEntity -> {
                if(null != shoppCartEntity.getRoleInfo()){
                    shoppCartEntity.setPayType(shoppCartEntity.getRoleInfo().getPayType());
                    shoppCartEntity.setPrice(shoppCartEntity.getRoleInfo().getSalePrice());
                    shoppCartEntity.setMaxDeductionIntegral(shoppCartEntity.getRoleInfo().getAvailableIntegral());
                }
            });
        }
    }

    public void getMineInfo() {
        // Runs without a spinner, and an unsuccessful response shows nothing, so the point balance
        // simply stays as it was.
        MineRepository.getInstance().getMineInfo()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // String concatenation turns the integral value into text for the
                            // view.
                            mBaseIovView.setCoinView("" + response.getData().getIntegral());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    public void onUpdateProduct(ShoppCartEntity entity, long newCount) {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuCode", entity.getSkuCode());
        map.put("productId", entity.getProductId());
        // newCount is sent as the absolute new quantity, not a change from the old one.
        map.put("quantity", newCount);
        MallRepository.getInstance().updateShoppingCartData(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (null != response && isSuccess(response)) {
                            RxBus.getInstance().post(new CartCountChangeEntity());
                            // The local entity changes only after the server confirms, so on
                            // failure or error it keeps its old quantity and the view is not told
                            // to redraw it.
                            entity.setQuantity(newCount);
                            mBaseIovView.showShoppingCartView(entity);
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

    @Override
    public void onDeleteProduct(List<ShoppCartEntity> list) {
        showLoadingView();
        MallRepository.getInstance().deleteShoppingCartData(list)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            RxBus.getInstance().post(new CartCountChangeEntity());
                            showToast("删除成功!");
                            // The view gets the same list that was sent for deletion and removes
                            // those rows itself, without reloading the cart.
                            mBaseIovView.showDeleteCartView(list);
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
}

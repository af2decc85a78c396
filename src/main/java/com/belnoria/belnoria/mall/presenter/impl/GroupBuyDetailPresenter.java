/*
 * Backs the group-buy detail screen with two independent requests. One loads the group order by
 * its id behind a loading view, and the other loads recommended goods. Both deliver their results
 * to the GroupBuyDetailView in mBaseIovView, and nothing links the order of the two calls.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.GroupBuyDetailView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

public class GroupBuyDetailPresenter extends ComIovPresenter<GroupBuyDetailView> {

    /**
     * Only success with data reaches setData. A failed response just closes the loading view with
     * no message, while a transport error also shows the network error.
     */
    public void getGroupBuyOrder(String groupOrderId) {
        showLoadingView();
        MallRepository.getInstance()
                .getGroupBuyOrderDetail(groupOrderId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OrderListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderListEntity> orderListEntityBaseListResponse) {
                        super.onNext(orderListEntityBaseListResponse);
                        if (isSuccessWithDataNotNull(orderListEntityBaseListResponse)) {
                            mBaseIovView.setData(orderListEntityBaseListResponse.getData());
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
    public void getRecommendGoodsList(String excludeId) {
        // Builds the same query shape used for recommendations on the product detail screen:
        // getPageMap(0, 4) with ifRecommend set to 1 and the given excludeId.
        HashMap<String, Object> map = getPageMap(0, 4);
        map.put("ifRecommend", 1);
        map.put("excludeId", excludeId);
        Observable<BaseCoListResponse<GoodMallBean>> observable = MallRepository.getInstance().getGoodMallList(map);
        // A null observable from the repository means no request and no view call.
        if (observable == null) {
            return;
        }
        observable.compose(applySchedulers()).subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
            @Override
            public void onNext(BaseCoListResponse<GoodMallBean> goodMallBeanBaseCoListResponse) {
                super.onNext(goodMallBeanBaseCoListResponse);
                // A failed response and a transport error both pass null to setGoodsRecommendList,
                // so the view gets either a list or null.
                if (isSuccessWithDataNotNull(goodMallBeanBaseCoListResponse)) {
                    ((GroupBuyDetailView) mBaseIovView).setGoodsRecommendList(goodMallBeanBaseCoListResponse.getData().getDataList());
                } else {
                    ((GroupBuyDetailView) mBaseIovView).setGoodsRecommendList(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((GroupBuyDetailView) mBaseIovView).setGoodsRecommendList(null);
            }
        });
    }

}

/*
 * Fills a mall recommendation view with three pieces. getMallActivityList loads the first 10
 * activities into showView, and getGrassList loads the first 5 grass items into showGrassView.
 * getMallBanner makes no request and passes a null banner. Neither request overrides onError or
 * handles unsuccessful responses, so a failed load leaves its section unchanged.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import java.util.HashMap;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.MallRecommendView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Map;

public class MallRecommendPresenter extends BaseMallPresenter<MallRecommendView> {

    public MallRecommendPresenter() {
    }

    /***
     * 获取活动列表
     */
    public void getMallActivityList() {
        // Page 1 with 10 entries, compared with the 2 that LivePresenter requests for the same
        // call.
        MallRepository.getInstance().getMallActivityList(getPageMap(1, 10))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<MallActivityBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MallActivityBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showView(response.getData().getDataList());
                        }
                    }
                });
    }

    public void getGrassList() {
         // Page 1 with 5 items and no navigationId filter.
         HashMap<String, Object> params = getPageMap(1, 5);
        MallRepository.getInstance().getGrassList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<GrassBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<GrassBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showGrassView(response.getData().getDataList());
                        }
                    }
                });
    }

    @Override
    public void getMallBanner(String addressCode) {
        // addressCode is ignored, and the view always receives null without a request.
        mBaseIovView.setMallBannerView(null);
    }

}

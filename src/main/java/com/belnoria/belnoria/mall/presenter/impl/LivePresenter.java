/*
 * Fills two separate sections of a LiveView. getMallActivityList loads the first activity page
 * with 2 entries into showView, and getGrassList loads the first grass page with 5 entries into
 * showGrassView. Neither request overrides onError or handles unsuccessful responses, so a failed
 * request leaves its section unchanged.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.LiveView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class LivePresenter extends BaseMallPresenter<LiveView> {

    public LivePresenter() {

    }

    /***
     * 获取活动列表
     */
    public void getMallActivityList() {
        // Page 1 with a page size of 2, so at most two activities reach showView.
        MallRepository.getInstance().getMallActivityList(getPageMap(1, 2))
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
         // Page 1 with 5 items and no navigationId, so the grass list is unfiltered.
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
}

/*
 * Loads one page of an activity's goods and hands that page to the view. The view receives null
 * whenever the response fails or carries no data, and also after a network error. The view
 * therefore treats null as "nothing to show" and cannot tell these cases apart through setData
 * alone.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.annotation.SuppressLint;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ActivityFlashSaleView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ActivityFlashSalePresenter extends ComIovPresenter<ActivityFlashSaleView> {

    /**
     * 获取商品列表
     *
     * @param categoryId 分类Id
     */
    @SuppressLint("CheckResult")
    public void getGoodMallList(String categoryId, int pageIndex, String activityId) {
        // The page size is fixed at 20, and pageIndex picks which page is requested.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        // Navigation level 2 and sort order 0 are added to the page map unchanged on every
        // request.
        pageMap.put("navigationLevel", 2);
        pageMap.put("sortOrder", 0);
        MallRepository.getInstance().getActivityMallList(pageMap, activityId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<GoodMallBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
                            // No data is reported as null rather than an empty list, and no error
                            // message is shown on this path.
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the network notice, the view's data is still cleared by passing
                        // null.
                        showNetError();
                        mBaseIovView.setData(null);
                    }
                });
    }

}

/*
 * Loads paged points or growth-value history from MineRepository and hands each page to
 * CoinsListView. Both record methods build a 20-item page map and subscribe the same observer. As
 * a result, every request ends in exactly one setData call.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.CoinsDetailBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.CoinsListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 *  积分 / 成长值明细
 */

public class CoinsListPresenter extends ComIovPresenter<CoinsListView> {


    /**
     * One observer instance is shared by both record requests and keeps no per-request state. It
     * passes the page's data list on success; a failed or empty response and a thrown error all
     * pass null.
     */
    private final SimpleObserver<BaseCoListResponse<CoinsDetailBean>> observer = new SimpleObserver<BaseCoListResponse<CoinsDetailBean>>() {
        @Override
        public void onNext(BaseCoListResponse<CoinsDetailBean> response) {
            super.onNext(response);
            if (isSuccessWithDataNotNull(response)) {
                mBaseIovView.setData(response.getData().getDataList());
            } else {
                mBaseIovView.setData(null);
            }
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mBaseIovView.setData(null);
        }
    };

    /**
     * @param tab   0积分 1成长值
     * @param page
     */
    public void getCoinsDetail(int tab,int page){
        // Any tab other than 0 or 1 matches no case, so no request is sent and setData is never
        // called. For example, getCoinsDetail(1, 3) calls growthValueRecord(3).
        switch (tab) {
            case 0:
                integralRecord(page);
                break;
            case 1:
                growthValueRecord(page);
                break;
        }
    }

    /**
     *   分页显示积分变动
     */
    public void integralRecord(int page){
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        MineRepository.getInstance().integralRecord(pageMap)
                .compose(applySchedulers())
                .subscribe(observer);
    }

    /**
     * 分页显示成长值变动
     *
     */
    public void growthValueRecord(int page){
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        MineRepository.getInstance().growthValueRecord(pageMap)
                .compose(applySchedulers())
                .subscribe(observer);
    }

}

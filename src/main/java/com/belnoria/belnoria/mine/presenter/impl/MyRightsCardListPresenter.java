/*
 * Loads the rights cards of one coupon package filtered by status, shows them, and broadcasts how
 * many were returned. The MyRightsCardEvent posted on RxBus carries the package number, the status
 * and the list size. MyRightsCardPresenter subscribes to that event and forwards it to its view's
 * refreshNum, so each successful list load also updates that count.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MyRightsCardBean;
import com.belnoria.belnoria.mine.event.MyRightsCardEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyRightsCardListView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class MyRightsCardListPresenter extends ComIovPresenter<MyRightsCardListView> {

    public void memberReceiveList(String status, String couponPackageNum) {
        // Parameters go to buildParameter as alternating key and value arguments.
        MineRepository.getInstance().memberReceiveList(buildParameter(
                "couponPackageNum", couponPackageNum,
                "status", status
        )).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MyRightsCardBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MyRightsCardBean> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setData(response.getData());
                            // The count event is posted only on success, after setData. For
                            // example, 3 cards returned for package P with status S post an event
                            // holding P, S and 3. A failed load or network error posts nothing, so
                            // listeners keep the last count they received.
                            RxBus.getInstance().post(new MyRightsCardEvent(couponPackageNum, status, response.getData().size()));
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.setData(null);
                    }
                });
    }
}

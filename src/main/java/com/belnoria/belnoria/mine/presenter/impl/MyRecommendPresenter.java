/*
 * Backs a recommendation screen with two independent paged requests to MineRepository. One returns
 * a summary bean for showInvitationView; the other returns a paged list of maintenance invitations
 * for setData. Each uses a page size of 20 and the shared applySchedulers transform. Neither keeps
 * state between calls, so the caller tracks the page index. Either kind of failure reaches the
 * view as null.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.InvitationBaseBean;
import com.belnoria.belnoria.mine.bean.MaintenanceInvitationEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyRecommendListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MyRecommendPresenter extends ComIovPresenter<MyRecommendListView> {

    public void getRecommendData(int pageIndex) {
        // The returned InvitationBaseBean goes to the view whole; it is not unwrapped to a list as
        // in getMaintenanceInvitation.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        MineRepository.getInstance()
                .getRecommendData(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<InvitationBaseBean>>() {
                    @Override
                    public void onNext(BaseResponse<InvitationBaseBean> response) {
                        super.onNext(response);
                        // A non-success code and a transport error both reach showInvitationView
                        // as null.
                        if (isSuccess(response)) {
                            mBaseIovView.showInvitationView(response.getData());
                        } else {
                            mBaseIovView.showInvitationView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showInvitationView(null);
                    }
                });
    }

    public void getMaintenanceInvitation(int pageIndex) {
        // Uses the same page size of 20 as getRecommendData. The two requests share no fields, so
        // a screen can run both in any order.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        MineRepository.getInstance().getMaintenanceInvitation(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<MaintenanceInvitationEntity>>() {

                    @Override
                    public void onNext(BaseCoListResponse<MaintenanceInvitationEntity> response) {
                        super.onNext(response);
                        // The paged wrapper is unwrapped to its data list before it reaches the
                        // view; failures pass null to setData.
                        if (isSuccess(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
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

/*
 * Loads one page of the invited-user list from MineRepository and hands the rows to the view. A
 * non-success response or a network error passes null to setData instead.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.InvitationUserEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyInvitationListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MyInvitationPresenter extends ComIovPresenter<MyInvitationListView> {

    public void getInvitationList(int pageIndex) {
        // The page size is fixed at 20, and pageIndex goes to getPageMap as given, so the caller
        // owns the page numbering.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        MineRepository.getInstance()
                .getInvitationList(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<InvitationUserEntity>>() {

                    @Override
                    public void onNext(BaseCoListResponse<InvitationUserEntity> response) {
                        super.onNext(response);
                        // On success the data list is unwrapped from the paged wrapper. Null is
                        // the single failure signal the view receives from this request.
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

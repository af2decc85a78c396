/*
 * Loads the friend list for a mobile number and sends it to the view, or clears the view when the
 * list can't be obtained.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.account.SelectFriendBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.SelectFriendView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

/**
 * 好友列表
 */
public class SelectFriendPresenter extends ComIovPresenter<SelectFriendView> {

    /**
     * 获取好友列表
     * @param mobile
     */
    public void getMyFriendList(String mobile) {
        // The mobile number goes to the repository as given. A usable reply goes to setDataInfo,
        // while a failed reply or an error goes to setData with null, so the view has two entry
        // points to handle.
        MineRepository.getInstance().getMySelectFriendList(mobile)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<SelectFriendBean>>() {
                    @Override
                    public void onNext(BaseListResponse<SelectFriendBean> selectFriendBeanBaseResponse) {
                        super.onNext(selectFriendBeanBaseResponse);
                        if (isSuccessWithDataNotNull(selectFriendBeanBaseResponse)){
                            mBaseIovView.setDataInfo(selectFriendBeanBaseResponse.getData());
                        }else{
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

}

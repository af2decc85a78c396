/*
 * Loads paged lists for the follow, fans and blacklist screens, 20 items per page, and hands each
 * page to the one view through setData. The three methods share one pattern and differ only in the
 * repository call and item type. Any failure, whether an error code or a transport error, calls
 * setData with null, so the view has to treat null as a failed load. No loading view is shown
 * here.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MyBlacklistBean;
import com.belnoria.belnoria.mine.bean.MyFollowBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.FriendListView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class FriendListPresenter extends ComIovPresenter<FriendListView> {



    public FriendListPresenter() {
    }

    /**
     * getPageMap builds the paging parameters from pageIndex and the fixed size of 20; the key
     * names are set there.
     */
    public void getMyFollowList(int pageIndex) {
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        MineRepository.getInstance().getMyFollowList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<MyFollowBean>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<MyFollowBean>> response) {
                        super.onNext(response);
                        // On success only the data list inside the list wrapper is passed to the
                        // view.
                        if (isSuccess(response)) {
                            List<MyFollowBean> data = response.getData().getDataList();
                            mBaseIovView.setData(data);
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
     * Same request shape as getMyFollowList, and fan items reuse MyFollowBean.
     */
    public void getMyFansList(int pageIndex) {
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        MineRepository.getInstance().getMyFansList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<MyFollowBean>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<MyFollowBean>> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            List<MyFollowBean> data = response.getData().getDataList();
                            mBaseIovView.setData(data);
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
     * Blacklist entries use MyBlacklistBean, so the view's setData has to accept both item types.
     */
    public void getMyBlacklistList(int pageIndex) {
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        MineRepository.getInstance().getMyBlacklistList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<MyBlacklistBean>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<MyBlacklistBean>> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            List<MyBlacklistBean> data = response.getData().getDataList();
                            mBaseIovView.setData(data);
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport failures are reported the same way as error codes, as a null
                        // list.
                        mBaseIovView.setData(null);
                    }
                });
    }


}

/*
 * Loads one page of 20 messages filtered by type 1 and ordered ascending. It gives
 * MsgLikeCollectView the page's dataList on success, or null on a failed response, a missing body
 * or a network error, so the view is called on every outcome.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MsgLikeCollectView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MsgLikeCollectPresenter extends ComIovPresenter<MsgLikeCollectView> {

    public void getMessageList(int pageIndex) {
        // getPageMap supplies the paging keys for this index and size of 20. The type, orderBy and
        // orderSort keys are added on top of them.
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        map.put("type", 1);
        map.put("orderBy", "");
        map.put("orderSort", "asc");
        MineRepository.getInstance()
                .getMessageList(map).compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<MessageListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MessageListBean> response) {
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
                });
    }
}

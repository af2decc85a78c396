/*
 * Loads one page of messages of a caller-given type through MineRepository.getMessageList for an
 * order-notification list. It passes the rows to setData, or null on any failure.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.OrderNotificationView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class OrderNotificationPresenter extends ComIovPresenter<OrderNotificationView> {

    public void getOrderNotificationData(int pageIndex, String type) {
        // The page size is 20 and type comes from the caller. orderBy is sent as an empty string
        // and orderSort as asc.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        pageMap.put("type", type);
        pageMap.put("orderBy", "");
        pageMap.put("orderSort", "asc");
        // The loading view is hidden in doFinally, so it closes after success, a failure code and
        // a network error alike.
        MineRepository.getInstance()
                .getMessageList(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MessageListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MessageListBean> response) {
                        super.onNext(response);
                        // Success needs non-null data so that the nested data list can be read.
                        // Any other result, and any error, sends null to setData.
                        if (isSuccessWithDataNotNull(response)) {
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

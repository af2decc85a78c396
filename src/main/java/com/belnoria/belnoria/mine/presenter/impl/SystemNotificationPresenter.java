/*
 * Loads pages of messages of one type and marks single messages as read. Each page request asks
 * for 20 items sorted ascending and adds a type filter. The view receives the response's data
 * list, or null when the response fails or the request errors, so both paths reach the view
 * through the same setData call.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.SystemNotificationView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class SystemNotificationPresenter extends ComIovPresenter<SystemNotificationView> {

    public void getSystemNotificationData(int page, String type) {
        // getPageMap builds the paging parameters for this page with a page size of 20. The type
        // and sort fields are added to that same map.
        HashMap<String, Object> map = getPageMap(page, 20);
        map.put("type", type);
        map.put("orderBy", "");
        map.put("orderSort", "asc");
        MineRepository.getInstance().getMessageList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MessageListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MessageListBean> systemNotificationListBean) {
                        super.onNext(systemNotificationListBean);
                        if (isSuccessWithDataNotNull(systemNotificationListBean)) {
                            mBaseIovView.setData(systemNotificationListBean.getData().getDataList());
                        } else {
                            // A rejected response still calls setData, with null, so the view
                            // always gets an answer for the page it requested.
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error takes the same null path as a rejected response.
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * Sends only the message id. The view is not called back whatever the result is.
     */
    public void messageRead(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        MineRepository.getInstance().messageRead(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        isSuccessWithDataNotNull(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

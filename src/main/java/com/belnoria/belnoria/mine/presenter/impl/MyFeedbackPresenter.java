/*
 * Loads one page of the user's feedback, 20 per page, and passes the dataList of a successful
 * response to MyFeedbackView. No loading view is shown or hidden. On a failed response or an error
 * the view is not called, so it keeps what it already shows.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MyFeedbackBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyFeedbackView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class MyFeedbackPresenter extends ComIovPresenter<MyFeedbackView> {

    public void getData(int pageIndex) {
        // getPageMap builds the paging keys from pageIndex and a size of 20. No other filter keys
        // are added.
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        MineRepository.getInstance()
                .getFeedbackList(map).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<MyFeedbackBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MyFeedbackBean> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            List<MyFeedbackBean> list = response.getData().getDataList();
                            mBaseIovView.setData(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

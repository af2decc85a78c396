/*
 * Loads one page of new-follow entries through MineRepository.getNewConcern and passes the rows to
 * the view, hiding the loading view when the request ends.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.NewConcernBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.NewConcernView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class NewConcernPresenter extends ComIovPresenter<NewConcernView> {

    public void getNewConcern(int pageIndex) {
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        // Adds a fixed type value of 15 to the page parameters as an Integer, whereas
        // OrderNotificationPresenter sends its type as a caller-supplied String.
        pageMap.put("type", 15);
        // doFinally runs after completion, error or disposal, so the loader is hidden on every
        // outcome.
        MineRepository.getInstance()
                .getNewConcern(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<NewConcernBean>>() {

                    @Override
                    public void onNext(BaseCoListResponse<NewConcernBean> response) {
                        super.onNext(response);
                        // Success here also requires non-null data, so the getData().getDataList()
                        // unwrap below runs only when the wrapper is present. Otherwise, and on a
                        // network error, setData receives null.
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

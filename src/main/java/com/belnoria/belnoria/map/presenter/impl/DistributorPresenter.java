/*
 * Fetches one page of distributors for a city and pushes the result to the bound refresh view.
 * getDistributor builds a paging map with a page size of 20, adds the city code and a null name
 * entry, then runs the repository request on an IO thread and delivers it on the main thread. Both
 * the success and error paths hide the loading view and go through showDistributorView. That
 * method hands setData the list, or null when the response fails the success check or the request
 * errors.
 */
package com.belnoria.belnoria.map.presenter.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.map.presenter.IDistributorPresenter;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class DistributorPresenter extends ComIovPresenter<BaseRefreshView> implements IDistributorPresenter {

    @Override
    public void getDistributor(String cityCode, int page) {
        HashMap<String, Object> map = getPageMap(page, 20);
        map.put("name", null);
        map.put("cityCode", cityCode);
        ComRepository.getInstance().getDistributorList(map)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<DistributorEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<DistributorEntity>> response) {
                        super.onNext(response);
                        mBaseIovView.hideLoadingView();
                        // The null check runs first so isSuccessWithDataNotNull never receives a
                        // null response, and any failed check falls through to setData(null).
                        if (null != response && isSuccessWithDataNotNull(response)) {
                            showDistributorView(response.getData().getDataList());
                        } else {
                            showDistributorView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Loading is hidden on error as well, so a failed request does not leave
                        // the loading view on screen.
                        mBaseIovView.hideLoadingView();
                        showDistributorView(null);
                    }
                });
    }

    private void showDistributorView(List<DistributorEntity> data) {
        if (null != data && !data.isEmpty()) {

        }
        // setData is reached on every path, including with null, so the view gets an answer for
        // each page it requested.
        mBaseIovView.setData(data);
    }
}

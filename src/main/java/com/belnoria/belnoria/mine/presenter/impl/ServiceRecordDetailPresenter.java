/*
 * Loads the detail of one service record for the detail screen: getData sends the given pgdn as
 * the only request field, shows the loading view, and on a successful response hands the payload
 * to the view through setData. The loading view is hidden in doFinally, so it goes away after
 * success, failure or error alike, while a failed response or an error leaves the view's data
 * untouched.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ServiceRecordDetailPresenter extends ComIovPresenter<ServiceRecordDetailView> {

    public void getData(String pgdn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pgdn", pgdn);
        showLoadingView();
        MineRepository.getInstance().getServiceDetail(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ServiceRecordDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<ServiceRecordDetailBean> value) {
                        super.onNext(value);
                        if (isSuccess(value)) {
                            mBaseIovView.setData(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

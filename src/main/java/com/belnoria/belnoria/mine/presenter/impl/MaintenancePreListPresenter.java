/*
 * Fetches one page of the current account's maintenance appointments and hands a successful list
 * to MaintenancePreListView. Failed responses and errors leave the view untouched.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.mine.bean.MaintenancePreListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MaintenancePreListView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class MaintenancePreListPresenter extends ComIovPresenter<MaintenancePreListView> {

    /**
     * Only the first page shows the blocking loading view, so fetching page 2 or later does not
     * cover the list already shown. hideLoadingView still runs after every page. The request
     * carries pageIndex, a fixed pageSize of 20 and the account phone from AccountInfoUtils.
     */
    public void getData(int pageIndex) {
        if (pageIndex == 1) {
            showLoadingView();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        map.put("phone", AccountInfoUtils.getAccountPhone());
        MineRepository.getInstance()
                .getMaintenanceList(map).compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<List<MaintenancePreListBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MaintenancePreListBean>> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}

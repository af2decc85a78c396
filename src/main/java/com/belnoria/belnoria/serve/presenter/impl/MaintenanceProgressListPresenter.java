/*
 * Loads the user's repair records in pages and reloads the list whenever a MaintenanceFinshEvent
 * is posted on RxBus. The event subscription is held in one field and replaced on each
 * onSubscription, so only one listener is active at a time.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.serve.entity.MaintenanceFinshEvent;
import com.belnoria.belnoria.serve.entity.RepairBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.MaintenanceProgressListView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MaintenanceProgressListPresenter extends ComIovPresenter<MaintenanceProgressListView> {

    private Disposable maintenanceFinshEvent;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The previous subscription is disposed first; without this, repeated onSubscription calls
        // would stack listeners and refresh the view several times per event.
        RxUtils.dispose(maintenanceFinshEvent);
        maintenanceFinshEvent = RxBus.getInstance().toObservable(MaintenanceFinshEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<MaintenanceFinshEvent>() {
                    @Override
                    public void accept(MaintenanceFinshEvent maintenanceFinshEvent) {
                        mBaseIovView.onRefresh();
                    }
                });
    }

    /**
     * Requests the page given by pageNum at 20 records per page, filtered by the logged-in
     * account's phone number. A failed or empty response passes null to setData.
     */
    public void repairList(String maintainStatus, int pageNum) {
        showLoadingView();
        HashMap<String, Object> map = getPageMap(pageNum, 20);
        map.put("customerPhone", AccountInfoUtils.getAccountPhone());
        ServeRepository.getInstance().repairList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<RepairBean>>() {
                    @Override
                    public void onNext(BaseListResponse<RepairBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData());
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

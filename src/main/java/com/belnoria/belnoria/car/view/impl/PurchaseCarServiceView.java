/*
 * Lists the service options from the host activity's car configuration, with refresh and load-more
 * turned off. An option's checked state can flip in two ways: a child tap on its row, or an OK
 * result with request code 100911 that carries its id. Both paths update that row and post a
 * BuyCarChooseDispositionEvent with type 3. The view also subscribes to these events and redraws
 * the whole list on type 3, then drops the subscription in onDestroy.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.car.activity.BuyCarPurchaseActivity;
import com.belnoria.belnoria.car.adapter.PurchaseCarServiceAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.belnoria.belnoria.car.presenter.impl.PurchaseCarServicePresenter;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PurchaseCarServiceView extends BaseRefreshView<PurchaseCarServiceAdapter,
        PurchaseCarServicePresenter> {
    /**
     * Set in initAfterComplete and handed to the adapter. It stays null when the configuration is
     * absent, and refresh and onActivityResult both stop early in that case.
     */
    private List<ModelConfigureBean.ServiceOptionResponsesBean> mServiceOptionResponses;
    /**
     * Kept so onDestroy can dispose of the subscription.
     */
    private Disposable mChooseBus;

    @Override
    protected void getData(int page) {

    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Turns off auto load-more and refresh on the layout itself, as well as through the two
        // overrides above.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        ModelConfigureBean modelConfigureBean = ((BuyCarPurchaseActivity) getActivity()).getBaseIovView().getCarConfig();

        // With no configuration, no listener, data or subscription is set up.
        if (modelConfigureBean == null){
            return;
        }


        mServiceOptionResponses = modelConfigureBean.getServiceOptionResponses();

        mAdapter.setOnItemChildClickListener((item, position, type) -> {
            // Flips the state first, so both the row update and the posted event carry the new
            // value.
            item.isChecked = !item.isChecked;

            mAdapter.notifyItemChanged(position, "");
            RxBus.getInstance().post(new BuyCarChooseDispositionEvent(3, position, item.isChecked));
        });

        mAdapter.setData(mServiceOptionResponses);

        // distinctUntilChanged drops an event equal to the one before it. observeOn moves delivery
        // to the main thread because refresh touches the adapter. Type-3 events posted by this
        // same view also arrive here and cause a full redraw after the single-row update.
        mChooseBus = RxBus.getInstance().toObservable(BuyCarChooseDispositionEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value != null && value.getType() == 3) {
                        refresh();
                    }
                });
    }

    private void refresh(){
        if (mServiceOptionResponses == null){
            return;
        }

        // Redraws every row, so it picks up isChecked changes made anywhere on the shared beans.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Class<PurchaseCarServicePresenter> onCreatePresenter() {
        return PurchaseCarServicePresenter.class;
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100911 && resultCode == Activity.RESULT_OK){
            if (mServiceOptionResponses == null){
                return;
            }
            // The id defaults to 0 when the extra is absent, and then only a bean whose id is 0
            // matches.
            int resultId = data.getIntExtra("id", 0);

            mServiceOptionResponses.stream()
                    .filter(bean -> bean.getId() == resultId)
                    .findFirst()
                    .ifPresent(item -> {
                        item.isChecked = !item.isChecked;
                        int position = mServiceOptionResponses.indexOf(item);

                        // The "refresh" payload lets the adapter update only part of the row
                        // instead of rebinding all of it.
                        mAdapter.notifyItemChanged(position, "refresh");
                        RxBus.getInstance().post(new BuyCarChooseDispositionEvent(3, position, item.isChecked));
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after dispose means a second onDestroy call skips this block.
        if (mChooseBus != null){
            RxUtils.dispose(mChooseBus);
            mChooseBus = null;
        }
    }
}

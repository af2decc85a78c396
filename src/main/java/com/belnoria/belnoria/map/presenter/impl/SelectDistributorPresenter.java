/*
 * Serves three dealer lookups to one selection view: a city-filtered distributor list, a sales
 * network list and a dealer page. Each builds a parameter map from optional city and name filters
 * and sends it through ComRepository. It forwards the inner data list to setData, with null for an
 * unsuccessful response or an error. Each hides loading in doFinally; getSalesNet and
 * getDealerPage also show it at the start, while getDistributor does not.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.bean.map.ScrmDistributorEntity;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SelectDistributorView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SelectDistributorPresenter extends ComIovPresenter<SelectDistributorView> {

    /**
     * 按城市筛选经销商
     */
    public void getDistributor(SelectCityEntity entity, String name, int pageIndex) {
        // Up to 100 entries per page. cityCode takes the selected entity's area id when an entity
        // is given, and name is added only when non-empty.
        HashMap<String, Object> requestBody = getPageMap(pageIndex, 100);
        if (entity != null) {
            requestBody.put("cityCode", entity.getAreaId());
        }
        if (!TextUtils.isEmpty(name)) {
            requestBody.put("name", name);
        }
        // The subscription runs on an IO thread and is observed on the main thread, so setData is
        // called on the UI thread.
        ComRepository.getInstance().getDistributorList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<DistributorEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<DistributorEntity>> baseParam) {
                        super.onNext(baseParam);
                        if (baseParam != null && isSuccessWithDataNotNull(baseParam)) {
                            mBaseIovView.setData(baseParam.getData().getDataList());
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

    /**
     * Paging here is just pageIndex with no page size. cityId is sent whenever cityCode is
     * non-null, even if it is empty.
     */
    public void getSalesNet(String cityCode, String dlrName, int pageIndex) {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        if (cityCode != null) {
            map.put("cityId", cityCode);
        }
        if (!TextUtils.isEmpty(dlrName)) {
            map.put("dlrName", dlrName);
        }
        // carModels is forwarded as the raw string the view supplies, not parsed into a list.
        if (!TextUtils.isEmpty(mBaseIovView.getBookingSuthoritys())) {
            map.put("carModels", mBaseIovView.getBookingSuthoritys());
        }
        map.put("pageIndex", pageIndex);
        ComRepository.getInstance().getSalesNet(map).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityDistributorEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityDistributorEntity> response) {
                        super.onNext(response);
                        if (response != null && isSuccessWithDataNotNull(response)) {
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

    public void getDealerPage(String cityId, String cityCode, String name, int pageIndex) {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        // cityCode is sent only together with cityId. For example, a null cityId with a set
        // cityCode leaves only name, dealerType and pageIndex in the map.
        if (cityId != null) {
            map.put("cityId", cityId);
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("dealerType", 0);
        map.put("pageIndex", pageIndex);
        ComRepository.getInstance().getDealerPage(map).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<ScrmDistributorEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ScrmDistributorEntity> response) {
                        super.onNext(response);
                        // Only the inner getDataList() result reaches the view, not the wrapper
                        // around it.
                        if (response != null && isSuccessWithDataNotNull(response)) {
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

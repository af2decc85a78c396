/*
 * Fetches the city list for a city picker and passes it to showCityView, with null meaning failure
 * or missing data. The request runs on an IO thread, and its result is delivered on the Android
 * main thread.
 */
package com.belnoria.belnoria.map.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.map.presenter.ISelectCityPresenter;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SelectCityView;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectCityPresenter extends ComIovPresenter<SelectCityView> implements ISelectCityPresenter {

    @Override
    public void getCity() {
        // Loading is shown through the view directly and hidden through the presenter's
        // hideLoadingView in doFinally once the stream ends.
        mBaseIovView.showLoadingView();
        ComRepository.getInstance().getCityData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BaseList2Response<SelectCityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseList2Response<SelectCityEntity>> baseParam) {
                        super.onNext(baseParam);
                        // Success here means code 0 with a non-null payload. The inner list is
                        // then passed on as-is, even if it is null or empty.
                        if (baseParam != null && baseParam.getCode() == 0 && baseParam.getData() != null) {
                            mBaseIovView.showCityView(baseParam.getData().getList());
                        } else {
                            mBaseIovView.showCityView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showCityView(null);
                    }
                });
    }
}

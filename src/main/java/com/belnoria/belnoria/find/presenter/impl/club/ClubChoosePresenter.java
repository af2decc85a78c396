/*
 * Supplies a club filter screen's view with three inputs: the current city, vehicle models and
 * hobbies. The methods are independent of each other. getMineLocation answers at once from the
 * cached city when there is one, and otherwise through a one-shot location callback. The two list
 * methods subscribe to repository observables composed with applySchedulers and push their results
 * into mBaseIovView.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubChooseView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;

public class ClubChoosePresenter extends ComIovPresenter<ClubChooseView> {
    /**
     * isShow is not used here; it is passed unchanged to every setNowCity call. A null or empty
     * cached city falls through to a live location request.
     */
    public void getMineLocation(boolean isShow) {
        String cacheCity = TencentLocationHelper.getInstance().getCacheCity();
        if (!TextUtils.isEmpty(cacheCity)) {
            mBaseIovView.setNowCity(cacheCity,isShow);
            return;
        }
        // getActivity() is read now, so the view must be attached at call time. The callbacks may
        // run later, which is why they check mBaseIovView for null.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                if (mBaseIovView != null) {
                    mBaseIovView.setNowCity(tencentLocation.getCity(),isShow);
                }
            }

            @Override
            public void onLocationFailure(int i, String s) {
                super.onLocationFailure(i, s);
                if (mBaseIovView != null) {
                    // A failed fix still calls setNowCity, with a null city, so the view hears
                    // back on either outcome.
                    mBaseIovView.setNowCity(null,isShow);
                }
            }
        }, mBaseIovView.getActivity());
    }

    public void getCarList() {
        // Only this single request is made, with getPageMap(1, 100), so models beyond that page
        // are never loaded here.
        HashMap<String, Object> params = getPageMap(1, 100);
        FindRepository.getInstance().getVehicleModelList(params).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CarModelBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        // A response that fails this check is dropped without calling setCarList,
                        // whereas onError below passes null.
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            List<CarModelBean> list = baseListResponse.getData().getDataList();
                            mBaseIovView.setCarList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setCarList(null);
                    }
                });
    }

    public void getHobbiesList() {
        FindRepository.getInstance().getHobbiesList().compose(applySchedulers())
                .doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseListResponse<HobbiesBean>>() {
            @Override
            public void onNext(BaseListResponse<HobbiesBean> baseListResponse) {
                super.onNext(baseListResponse);
                if (isSuccessWithDataNotNull(baseListResponse)) {
                    mBaseIovView.setHobbiesDataList(baseListResponse.getData());
                } else {
                    // A rejected response shows its own error message; transport errors go to
                    // showNetError instead.
                    showErrorMsg(baseListResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }
        });
    }
}

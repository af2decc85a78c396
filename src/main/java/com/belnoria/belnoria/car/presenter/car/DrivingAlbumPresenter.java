/*
 * Loads one page of photos for a single trip, 30 per page. The query uses the trip's vin and start
 * and end times, the current account id and a fixed version "v2", and the list goes to the view.
 * Every failure, including a success without data or a network error, becomes setData(null), so
 * the view must treat null as nothing loaded. Network errors also show the shared network-error
 * message.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.DrivingAlbumBean;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.DrivingAlbumView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * 行车相册
 */
public class DrivingAlbumPresenter extends ComIovPresenter<DrivingAlbumView> {

    /**
     * 获取相册列表
     *
     * @param mTrackItemBean 行车信息
     * @param pageNo         当前页
     */
    public void getAlbumList(DrivingTrackItemBean mTrackItemBean, int pageNo) {
        // getPageMap builds the paging keys from pageNo with a size of 30, and the trip filters
        // are added on top of them.
        HashMap<String, Object> map = getPageMap(pageNo, 30);
        map.put("vin", mTrackItemBean.getVin());
        map.put("accountId", VehicleUtil.getInstance().getAccountId());
        map.put("startTime", mTrackItemBean.getStartTime());
        map.put("endTime", mTrackItemBean.getEndTime());
        map.put("version", "v2");
        VehicleRepository.getInstance().getTrackAlbumList(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseCoListResponse<DrivingAlbumBean>>() {
            @Override
            public void onNext(BaseCoListResponse<DrivingAlbumBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                // Loading is hidden here before the view update, and again by doFinally after
                // completion or error. That second call is what covers the onError path.
                hideLoadingView();
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setData(mBaseResponse.getData().getDataList());
                } else {
                    mBaseIovView.setData(null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mBaseIovView.setData(null);
                showNetError();
            }
        });

    }

}

/*
 * Loads every GPS point of the trip held by a TrackDetailsViewHolder, requesting pages of 999 one
 * after another. Each page's WGS-84 coordinates are converted to GCJ-02 and appended to one shared
 * list. Paging stops at the first page that converts to no points, at a non-success response or at
 * an error. In each case the points gathered so far go to the holder, both the holder and the view
 * get setTrackLineState(true), and loading is hidden. Device and account ids come from
 * VehicleUtil, not from the holder.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.DrivingTrackLineBean;
import com.belnoria.belnoria.car.bean.MapTrackLineBean;
import com.belnoria.belnoria.car.holder.TrackDetailsViewHolder;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.DrivingTrackDetailsView;
import com.belnoria.belnoria.map.helper.GpsUtils;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行车轨迹详情
 */
public class DrivingTrackDetailsPresenter extends ComIovPresenter<DrivingTrackDetailsView> {

    /**
     * Points requested per page. For example, a 1500-point trip takes pages 1 and 2 plus a third
     * page that comes back empty and ends the loop.
     */
    private static final int DRIVING_PAGE_SIZE = 999;
    /**
     * 获取行车数据
     */
    public void getTrackLineList(TrackDetailsViewHolder mNowViewHolder) {
        // Entry point: starts at page 1 with a fresh, empty accumulator.
        getTrackLineList(1 ,mNowViewHolder ,new ArrayList<>());
    }

    /**
     * The list is the accumulator shared by every recursive call. Each next request is sent from
     * the previous one's onNext, so pages arrive strictly in order and are appended in order.
     */
    public void getTrackLineList(int pageNum, TrackDetailsViewHolder mNowViewHolder, List<MapTrackLineBean> list) {
        HashMap<String, Object> map = getPageMap(pageNum, DRIVING_PAGE_SIZE);
        map.put("deviceId", VehicleUtil.getInstance().getVin());
        map.put("accountId", VehicleUtil.getInstance().getAccountId());
        map.put("startTime", mNowViewHolder.getStartTime());
        map.put("endTime", mNowViewHolder.getEndTime());
        VehicleRepository.getInstance().getTrackLineList(map).compose(applySchedulers()).subscribe(new SimpleObserver<BaseCoListResponse<DrivingTrackLineBean>>() {
            @Override
            public void onNext(BaseCoListResponse<DrivingTrackLineBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                // Only the success flag is checked before getData() is read.
                if (isSuccess(mBaseResponse)) {
                    List<MapTrackLineBean> tempList = conversionLine(mBaseResponse.getData().getDataList());
                    // Emptiness is tested after conversion, so a non-empty page whose points all
                    // convert to a zero coordinate also ends paging.
                    if (!tempList.isEmpty()) {
                        list.addAll(tempList);
                        getTrackLineList(pageNum + 1, mNowViewHolder ,list);
                    } else {
                        hideLoadingView();
                        mNowViewHolder.setTrackLineBeanList(list);
                        mNowViewHolder.setTrackLineState(true);
                        mBaseIovView.setTrackLineState(true);
                    }
                } else {
                    // A non-success response keeps the pages already loaded rather than discarding
                    // them.
                    hideLoadingView();
                    mNowViewHolder.setTrackLineBeanList(list);
                    mNowViewHolder.setTrackLineState(true);
                    mBaseIovView.setTrackLineState(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingView();
                // On error the partial list is still delivered and the state is set to true, just
                // as on a normal finish.
                mNowViewHolder.setTrackLineBeanList(list);
                mNowViewHolder.setTrackLineState(true);
                mBaseIovView.setTrackLineState(true);
            }
        });
    }

    /**
     * Null or empty input returns a new empty list, which acts as the stop signal. A point is
     * dropped if the converted result does not have two entries or either coordinate is exactly 0.
     * Speed goes through longValue(), so a fractional speed such as 42.9 would become 42.
     */
    private List<MapTrackLineBean> conversionLine(List<DrivingTrackLineBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            List<MapTrackLineBean> list = new ArrayList<>();
            for (DrivingTrackLineBean bean : dataList) {
                double[] gcja = GpsUtils.gps84ToGcj02(bean.getLatitude(), bean.getLongitude());
                if (gcja.length == 2 && gcja[0] != 0 && gcja[1] != 0) {
                    list.add(new MapTrackLineBean(gcja[0], gcja[1], bean.getSpeed().longValue()));
                }
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

}

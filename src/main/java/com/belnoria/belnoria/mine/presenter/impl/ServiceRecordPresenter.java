/*
 * Fetches one page of service records for a vehicle and passes the list to the view. getDate
 * builds a page map, adds the vin and, when it can, the binding time reformatted from epoch
 * milliseconds, then subscribes to the repository call. The view gets setData with the list on
 * success, and with null on a failed response or an error.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.ServiceRecordBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class ServiceRecordPresenter extends ComIovPresenter<ServiceRecordView> {

    /**
     * @description 获取列表数据
     */
    public void getDate(int pageNum, String vin, String bingCarTimeMillis) {
        HashMap<String, Object> map = getPageMap(pageNum, 20);
        map.put("vin", vin);
        try {
            // bingCarTimeMillis must be a decimal millisecond count; a null or non-numeric value
            // makes Long.valueOf throw, the empty catch swallows it, and the request goes out
            // without bingCarTime.
            map.put("bingCarTime", DateTimeUtils.getDateTime(Long.valueOf(bingCarTimeMillis), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
        }

        MineRepository.getInstance().getServiceList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<ServiceRecordBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ServiceRecordBean>> value) {
                        super.onNext(value);
                        if (isSuccess(value)) {
                            mBaseIovView.setData(value.getData());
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

/*
 * Loads the user's reports for the current vehicle and account and hands them to the view, with
 * three outcomes: data, no reports, or an error message.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.UserReportsBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.UserReportsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class UserReportsPresenter extends ComIovPresenter<UserReportsView> {
    /**
     * 无举报code
     */
    private static final int NONE_REPORT_CODE = 214009;


    public void getUserReports() {
        showLoadingView();
        // The request is keyed by the current VIN and the account uid.
        HashMap map = new HashMap();
        map.put("vin", VehicleUtil.getInstance().getVin());
        map.put("accountId", AccountInfoUtils.getAccountUid());
        VehicleRepository.getInstance()
                .getUserReports(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserReportsBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserReportsBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData());
                        } else if (mBaseResponse.getCode() == NONE_REPORT_CODE) {
                            mBaseIovView.setData(null);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error shows the generic network error view rather than a
                        // server message.
                        showNetError();
                    }
                });
    }
}

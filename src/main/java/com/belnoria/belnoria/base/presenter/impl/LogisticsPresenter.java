/*
 * Fetches logistics tracking for four sources: mall orders, invoices, rewards and mall after-sale
 * returns. Each goes through ComRepository, with the loading view hidden in doFinally. The mall
 * order call returns a list shown by showLogisticView. The other three return a single entry shown
 * by showInvoiceLogisticView. On any failure every call reports the error and then calls
 * showLogisticView with null, so the empty state always goes through the list method.
 */
package com.belnoria.belnoria.base.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsEntity;
import com.belnoria.belnoria.base.presenter.ILogisticsPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.view.impl.LogisticsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class LogisticsPresenter extends ComIovPresenter<LogisticsView> implements ILogisticsPresenter {
    @Override
    public void getMallLogisticsData(LogisticsTypeEnum logisticsType, String id) {
        // Defaults to 1 for any type not named below; OrderRefund maps to 2 and GoodsExchange to
        // 3. For example, GoodsExchange with id "7" sends id "7" and logisticsType 3.
        int type = 1;
        // A null logisticsType throws here, since switching on an enum reads its ordinal.
        switch (logisticsType) {
            case OrderRefund:
                type = 2;
                break;
            case GoodsExchange:
                type = 3;
                break;
            default:
                break;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("logisticsType", type);
        ComRepository.getInstance().getMallLogisticDetail(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<List<LogisticsEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<LogisticsEntity>> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    mBaseIovView.showLogisticView(listBaseResponse.getData());
                } else {
                    showErrorMsg(listBaseResponse);
                    // After showErrorMsg, the view still gets null so it can show its empty state
                    // rather than keep old data.
                    mBaseIovView.showLogisticView(null);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
                mBaseIovView.showLogisticView(null);

            }
        });

    }

    @Override
    public void getInvoiceLogisticsData(String expressNo) {
        // The tracking number is passed straight through as the request argument, with no
        // parameter map.
        ComRepository.getInstance().getInvoiceLogisticDetail(expressNo).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<LogisticsEntity.Entity>>() {
            @Override
            public void onNext(BaseResponse<LogisticsEntity.Entity> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    mBaseIovView.showInvoiceLogisticView(listBaseResponse.getData());

                } else {
                    showErrorMsg(listBaseResponse);
                    // Success goes to showInvoiceLogisticView, but failure uses
                    // showLogisticView(null), as in the other calls.
                    mBaseIovView.showLogisticView(null);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
                mBaseIovView.showLogisticView(null);
            }
        });
    }

    @Override
    public void getRewardLogisticsData(String expressCompany, String expressNo) {
        HashMap<String, Object> map = new HashMap<>();
        // The keys com and num carry the carrier and the tracking number in the request.
        map.put("com", expressCompany);
        map.put("num", expressNo);
        ComRepository.getInstance().getRewardLogisticsData(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<LogisticsEntity.Entity>>() {
            @Override
            public void onNext(BaseResponse<LogisticsEntity.Entity> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    // Shares the single-entry display with invoice tracking, since both responses
                    // are LogisticsEntity.Entity.
                    mBaseIovView.showInvoiceLogisticView(listBaseResponse.getData());
                } else {
                    showErrorMsg(listBaseResponse);
                    mBaseIovView.showLogisticView(null);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
                mBaseIovView.showLogisticView(null);

            }
        });
    }

    @Override
    public void getMallReFundLogisticsData(String expressCode, String afsServiceId) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the express code with the after-sale service id instead of an order id.
        map.put("expressCode", expressCode);
        map.put("afsServiceId", afsServiceId);
        ComRepository.getInstance().getMallReturnLogisticDetail(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<LogisticsEntity.Entity>>() {
            @Override
            public void onNext(BaseResponse<LogisticsEntity.Entity> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    // Like the reward and invoice calls, a non-null entry is the only case that
                    // reaches showInvoiceLogisticView.
                    mBaseIovView.showInvoiceLogisticView(listBaseResponse.getData());
                } else {
                    showErrorMsg(listBaseResponse);
                    mBaseIovView.showLogisticView(null);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
                mBaseIovView.showLogisticView(null);

            }
        });

    }


}

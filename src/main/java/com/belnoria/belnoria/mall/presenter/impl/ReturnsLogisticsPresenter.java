/*
 * Handles the return-shipment screen: it submits the shipping details the user entered for a
 * returned order and loads the list of shipping companies to pick from. onSubmitLogistics picks
 * one of two repository endpoints from the order tag, then on success shows a toast, returns
 * RESULT_OK to the calling activity and closes the screen. getShippingCompanyData passes the
 * company list to the view, or shows the server's message when the response is unsuccessful.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.ReturnLogisticsRequest;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ReturnsLogisticsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class ReturnsLogisticsPresenter extends ComIovPresenter<ReturnsLogisticsView> {


    /**
     * The raw Observable lets both repository calls share one subscriber chain.
     */
    public void onSubmitLogistics(ReturnLogisticsRequest request, String orderTag) {
        Observable observable = null;
        // Only the exact tag "order_from_jd" uses the JD endpoint; TextUtils.equals returns false
        // for a null tag, so null and every other tag use the default endpoint.
        if (TextUtils.equals(orderTag, "order_from_jd")) {
            observable = MallRepository.getInstance().onReturnJdLogistics(request);
        } else {
            observable = MallRepository.getInstance().onReturnLogistics(request);
        }
        // The spinner appears only after the endpoint is chosen; doFinally hides it on success,
        // failure or error.
        showLoadingView();
        observable
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("提交成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void getShippingCompanyData() {
        // The spinner is shown through the view directly but hidden through the presenter's
        // hideLoadingView in doFinally.
        mBaseIovView.showLoadingView();
        MallRepository.getInstance().getShippingCompanyData()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<ShippingCompanyEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ShippingCompanyEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onShippingCompanyData(response.getData());
                        } else {
                            // Unlike submit, a failure here shows the raw server message in a
                            // short toast.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error adds nothing beyond the base observer's handling, so the
                        // view gets no data callback and keeps its current list.
                        super.onError(e);
                    }
                });
    }
}

/*
 * Serves a brand information screen with two separate requests: a paged news list for a category,
 * which goes to setData, and the brand header for an info category, which goes to initView.
 * Neither request depends on the other's result.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationBrandView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class InformationBrandPresenter extends ComIovPresenter<InformationBrandView> {

    public void getNewsList(int pageIndex, String categoryId) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        // categoryId is put as given, and the ordering keys are fixed values rather than
        // parameters of this method.
        params.put("categoryId", categoryId);
        params.put("orderBy", "");
        params.put("orderSort", "asc");
        FindRepository.getInstance().getNewsList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> dataResponse) {
                        super.onNext(dataResponse);
                        // An unsuccessful response and a failed request both give setData null.
                        if (!isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.setData(null);
                            return;
                        }
                        mBaseIovView.setData(dataResponse.getData().getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    public void getInformationBrand(String infoCategoryId) {
        FindRepository.getInstance().getInformationBrand(infoCategoryId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<GraphicInformationBean>>() {
                    @Override
                    public void onNext(BaseResponse<GraphicInformationBean> dataResponse) {
                        super.onNext(dataResponse);
                        // The two failure paths differ. An unsuccessful response goes to
                        // showErrorMsg and leaves the header untouched, while a failed request
                        // calls setData(null) on the list side instead of calling initView.
                        if (isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.initView(dataResponse.getData());
                        } else {
                            showErrorMsg(dataResponse);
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

/*
 * Loads one page of grass goods into a LiveGrassGoodView, optionally filtered by navigation id.
 * Each outcome reaches the view through setData: the page's data list on success, and null on an
 * unsuccessful response or an error. An error also shows its message as a short toast.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.LiveGrassGoodView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class LiveGrassGoodPresenter extends ComIovPresenter<LiveGrassGoodView> {

    public void getGrassGoodList(int typeId,int pageNum) {
         // Page parameters come from the caller's pageNum with a fixed page size of 20.
         HashMap<String, Object> params = getPageMap(pageNum, 20);
        // A typeId of -1 leaves out the navigationId key, so the list is unfiltered; typeId 3
        // sends navigationId=3.
        if (typeId != -1) {
            params.put("navigationId", typeId);
        }
        MallRepository.getInstance().getGrassList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<GrassBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<GrassBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
                            // Null is sent for unsuccessful responses so the view is still called
                            // back, just as it is on errors.
                            mBaseIovView.setData(null);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The throwable's message is shown before the view is given null.
                        ToastUtils.showShort(t.getMessage());
                        mBaseIovView.setData(null);

                    }

                });
    }

}

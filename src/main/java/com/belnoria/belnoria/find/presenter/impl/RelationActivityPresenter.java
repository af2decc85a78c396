/*
 * Fetches activity plans 20 per page, optionally filtered by a search keyword. On success the view
 * gets the response's data list; a failed response or a stream error gives the view null.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.RelationActivityView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class RelationActivityPresenter extends ComIovPresenter<RelationActivityView> {

    public void getData(String keyWord, int page) {
        HashMap<String, Object> objectMap = getPageMap(page, 20);
        // A null or empty keyword leaves out searchValue entirely, so the request is not filtered.
        if (!TextUtils.isEmpty(keyWord)){
            objectMap.put("searchValue", keyWord);
        }
        ActivityRepository.getInstance().getRelationData(objectMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityPlanBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityPlanBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)){
                            mBaseIovView.setData(response.getData().getDataList());
                        }else{
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mBaseIovView.setData(null);
                    }
                });
    }
}

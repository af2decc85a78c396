/*
 * Fetches reputation lists from three sources: by vehicle series with a score type, liked entries,
 * and collected entries. All three use pages of 20 and feed one shared observer. That observer
 * passes the item list to setData on success and null on failure, error or empty data, so the view
 * handles every source the same way.
 */
package com.belnoria.belnoria.find.presenter.impl.praise;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ReputationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.praise.PraiseListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class PraiseListPresenter extends ComIovPresenter<PraiseListView> {
    /**
     * Shared by all three loaders below, so a response from any source lands in the same setData
     * call.
     */
    SimpleObserver observer = new SimpleObserver<BaseCoListResponse<ReputationBean>>(){
        @Override
        public void onNext(BaseCoListResponse<ReputationBean> baseResponse) {
            super.onNext(baseResponse);
            if( isSuccessWithDataNotNull(baseResponse) ){
                mBaseIovView.setData(baseResponse.getData().getDataList());
            }else {
                mBaseIovView.setData(null);
            }
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mBaseIovView.setData(null);
        }
    };
    public void getReputationList(int offset,int assessItem,String vehicleSeriesCode){
        // Without a series code no request is made and the view gets null at once.
        if(TextUtils.isEmpty(vehicleSeriesCode)  ){
            mBaseIovView.setData(null);
            return;
        }
        HashMap<String, Object> map = getPageMap(offset, 20);
        // assessItem is sent under the scoreType key alongside the series code.
        map.put("scoreType", assessItem);
        map.put("vehicleSeriesCode", vehicleSeriesCode);
        FindRepository.getInstance().getReputationList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }
    public void getReputationLikedList(int offset){
        FindRepository.getInstance().getReputationLikedList(getPageMap(offset,20))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }
    public void getReputationCollectionList(int offset){
        FindRepository.getInstance().getReputationCollectionList(getPageMap(offset,20))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }
}

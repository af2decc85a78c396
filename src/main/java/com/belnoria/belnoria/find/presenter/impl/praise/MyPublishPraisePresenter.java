/*
 * Loads the current user's own reputation entries page by page and deletes one on request, pushing
 * results into the bound view through mBaseIovView. Both requests pass through applySchedulers and
 * hide the loading view in doFinally, so the loader is cleared after both success and error. A
 * successful delete reloads the list from offset 1, so the view is refilled from the server rather
 * than patched item by item.
 */
package com.belnoria.belnoria.find.presenter.impl.praise;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.praise.MyPublishPraiseView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MyPublishPraisePresenter extends ComIovPresenter<MyPublishPraiseView> {
    public void getReputationList(int offset){
        // Each request asks for 20 items at the given offset, with the paging keys built by
        // getPageMap.
        HashMap<String, Object> map = getPageMap(offset, 20);
        FindRepository.getInstance().getVehicleReputationList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MyReputationBean>>(){
                    @Override
                    public void onNext(BaseListResponse<MyReputationBean> baseResponse) {
                        super.onNext(baseResponse);
                        // A failed or empty response, and any error below, hands null to setData,
                        // so the view must treat null as no data.
                        if( isSuccessWithDataNotNull(baseResponse) ){
                            mBaseIovView.setData(baseResponse.getData());
                        }else {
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
    public void deleteReputation(String id){
        FindRepository.getInstance().deleteReputation(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if( isSuccess(baseResponse) ){
                            showToast("删除成功");
                            // The list is reloaded from offset 1 instead of dropping the item
                            // locally, so the view matches the server after the delete.
                            getReputationList(1);
                        }else {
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
}

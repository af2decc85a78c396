/*
 * Loads one reputation entry for a detail screen, deletes it, and reloads it when the account
 * changes, reporting each result back through the bound view. A detail response ends one of three
 * ways. The data is shown; or the entry no longer exists or was taken down, and the screen closes
 * after showing the message; or only the message is shown.
 */
package com.belnoria.belnoria.find.presenter.impl.praise;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ReputationDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.praise.PraiseDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class PraiseDetailPresenter extends ComIovPresenter<PraiseDetailView> {
    public void getReputationDetail(String id){
        showLoadingView();
        FindRepository.getInstance().getReputationDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ReputationDetailBean>>(){
                    @Override
                    public void onNext(BaseResponse<ReputationDetailBean> baseResponse) {
                        super.onNext(baseResponse);
                        if(isSuccessWithDataNotNull(baseResponse)){
                            mBaseIovView.setDetailView(baseResponse.getData());
                        }else if( isNoExistOrPutOff(baseResponse) ){
                            showErrorMsg(baseResponse);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(baseResponse);
                        }
                        // The pull-to-refresh is finished after every response branch and on
                        // error, so the refresh indicator stops whichever path runs.
                        mBaseIovView.refresh.finishRefresh();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.refresh.finishRefresh();
                        ToastUtils.showShort(e.getMessage());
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
                            // RESULT_OK is set before finishing so the screen that opened this one
                            // can tell the entry was deleted.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(baseResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Delete errors only reach the base observer; no message or view change
                        // follows here.
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // The reload goes through the view, so it is skipped when mBaseIovView is null.
        if( mBaseIovView != null ){
            mBaseIovView.getReputationDetail();
        }
    }
}

/*
 * Runs the service review screen: it loads review types, loads the review of one service, and
 * submits a new review. Each call shows loading first and hides it in doFinally, which runs after
 * success, error or disposal. The view gets results only on success.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.CommentDetailBean;
import com.belnoria.belnoria.mine.bean.CommentTypeBean;
import com.belnoria.belnoria.mine.bean.CreateCommentRequest;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordCommentView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * 服务评价
 */
public class ServiceRecordCommentPresenter extends ComIovPresenter<ServiceRecordCommentView> {

    /**
     * On success the view closes; otherwise the server message is shown as a toast. onError adds
     * nothing beyond the base observer.
     */
    public void pushServiceRecordComment(CreateCommentRequest createCommentRequest){
        showLoadingView();
        MineRepository.getInstance().createComment(createCommentRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)){
                            showToast("评价成功");
                            mBaseIovView.finish();
                        }else{
                            showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getCommentType(){
        showLoadingView();

        MineRepository.getInstance().getCommentType()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<CommentTypeBean>>() {
                    @Override
                    public void onNext(BaseListResponse<CommentTypeBean> commentTypeBeanBaseListResponse) {
                        super.onNext(commentTypeBeanBaseListResponse);
                        // The list is passed on as the reply carries it, with no null check here.
                        // A failed reply or an error leaves the view unchanged.
                        if (isSuccess(commentTypeBeanBaseListResponse)){
                            mBaseIovView.setCommentTypeView(commentTypeBeanBaseListResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * A failed reply or an error only hides the loading indicator and doesn't update the view.
     */
    public void getCommentDetail(String serviceId){
        showLoadingView();
        HashMap<String, Object> param = new HashMap<>();
        // The service id is sent under the key pgdn.
        param.put("pgdn", serviceId);
        MineRepository.getInstance().getCommentDetail(param)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CommentDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommentDetailBean> commentDetailBeanBaseResponse) {
                        super.onNext(commentDetailBeanBaseResponse);
                        if (isSuccess(commentDetailBeanBaseResponse)){
                            // As with the types, the detail is passed on without a null check.
                            mBaseIovView.setCommentDetailView(commentDetailBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

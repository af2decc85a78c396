/*
 * Loads a club's join applications page by page into the view and sends batch approval or
 * rejection requests. Each call goes through FindRepository, runs on the schedulers from
 * applySchedulers, and hides the loading view in doFinally. The list request does not show a
 * loading view itself, while approval and rejection show one first. After either action succeeds,
 * the view is asked to refresh.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.ClubMemberAuditView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * Lists a club's pending join applications and approves or rejects them.
 */
public class ClubMemberAuditPresenter extends ComIovPresenter<ClubMemberAuditView> {

    /**
     * Only page and clubId vary between calls; getPageMap builds the paging keys and clubId is
     * added to the same map.
     */
    public void getMemberClubApplyList(int page, String clubId) {
        // Each page holds 20 applications.
        HashMap<String, Object> paramsMap = getPageMap(page, 20);
        paramsMap.put("clubId", clubId);
        // No loading view is shown here, yet doFinally still hides one, so a loading view shown by
        // the caller closes when the page arrives or fails.
        FindRepository.getInstance().getMemberClubApplyList(paramsMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubApplyBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubApplyBean> response) {
                        super.onNext(response);
                        // A failed or empty response and a transport error all call setData(null),
                        // never an empty list, so the view must handle null.
                        if (isSuccessWithDataNotNull(response)) {
                            // The rows are passed through as they are; the paging data in the
                            // response is not read here.
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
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

    public void batchPass(ClubUserIdRequest requestEntity) {
        // The loading view covers the request and is hidden by doFinally on success, on server
        // failure and on transport error alike.
        showLoadingView();
        FindRepository.getInstance().batchPass(requestEntity)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("一键通过成功");
                            // Approval posts ClubJoinEvent, so subscribers such as the member list
                            // refresh. Rejection posts no event and refreshes only this view.
                            RxBus.getInstance().post(new ClubJoinEvent());
                            mBaseIovView.onRefresh();
                        } else {
                            // Server-side failures show the response's own message. Transport
                            // errors get the fixed toast instead.
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error neither refreshes the view nor posts ClubJoinEvent, so
                        // the list stays as it was.
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * Mirrors batchPass with the same request type and the same error handling, except that
     * success posts no bus event.
     */
    public void clubReject(ClubUserIdRequest requestEntity) {
        showLoadingView();
        FindRepository.getInstance().clubReject(requestEntity)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("驳回成功");
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same fixed message as batchPass; the list is not refreshed.
                        showToast("网络请求错误，请重试");
                    }
                });
    }
}

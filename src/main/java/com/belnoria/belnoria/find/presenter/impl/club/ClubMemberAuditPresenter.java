/*
 * Drives the join-request review screen for a club: it loads pages of pending applications,
 * approves selected or all applicants, and rejects applicants. Each call runs through
 * applySchedulers and hides the loading view in doFinally. Approvals and rejections show the
 * loading view first, report the outcome by toast and ask the view to refresh. A successful
 * approval also posts a ClubJoinEvent on the bus, which ClubMemberPresenter listens for to reload
 * its member list.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubMemberAuditView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ClubMemberAuditPresenter extends ComIovPresenter<ClubMemberAuditView> {

    /**
     * Requests the given page, with size 20, for the club. A failed or empty response sets null
     * data on the view. The loading view is hidden at the end, but this method never shows it.
     */
    public void getMemberClubApplyList(int page, String clubId) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("clubId", clubId);
        FindRepository.getInstance().getMemberClubApplyList(pageMap)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubApplyBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubApplyBean> baseCoListResponse) {
                        super.onNext(baseCoListResponse);
                        if (isSuccessWithDataNotNull(baseCoListResponse)) {
                            mBaseIovView.setData(baseCoListResponse.getData().getDataList());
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

    /**
     * The success toast depends on mRequest.isAllPass(): the one-click pass message when all
     * applicants are passed, the plain pass message otherwise.
     */
    public void batchPass(ClubUserIdRequest mRequest) {
        showLoadingView();
        FindRepository.getInstance().batchPass(mRequest)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            ClubMemberAuditPresenter.this.showToast(mRequest.isAllPass() ? "一键通过成功" : "通过成功");
                            // Posted before this screen refreshes, so an open member list reloads
                            // with the newly admitted members.
                            RxBus.getInstance().post(new ClubJoinEvent());
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * Rejection reloads only this screen and posts no bus event, so ClubMemberPresenter is not
     * refreshed. Network failures go through showNetError rather than the retry toast that
     * batchPass uses.
     */
    public void clubReject(ClubUserIdRequest request) {
        showLoadingView();
        FindRepository.getInstance().clubReject(request)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("驳回成功");
                            mBaseIovView.onRefresh();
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

}

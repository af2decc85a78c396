/*
 * Loads the member list of one club and hands it to the view. It passes null when the response is
 * rejected or the call errors, so every outcome reaches setMemberListData.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubDetailMoreView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ClubDetailMorePresenter extends ComIovPresenter<ClubDetailMoreView> {

    public void getMemberList(String clubId){
        HashMap<String, Object> requestMap = getPageMap(1, 100);
        requestMap.put("clubId",clubId);
        // identityType is fixed at 1, and paging uses a single getPageMap(1, 100) call, so only
        // that one page is requested.
        requestMap.put("identityType",1);
        FindRepository.getInstance().getMemberClubList(requestMap).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            mBaseIovView.setMemberListData(baseListResponse.getData().getDataList());
                        } else {
                            mBaseIovView.setMemberListData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setMemberListData(null);
                    }
                });
    }
}

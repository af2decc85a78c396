/*
 * Loads pages of the clubs the user has joined, optionally filtered by a text, for the relation
 * list view. Each page is handed to the view, or null on any failure.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubRelationListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ClubRelationListPresenter extends ComIovPresenter<ClubRelationListView> {

    /**
     * A null or empty content is left out of the request, so the unfiltered joined-club list is
     * requested. The filter key here is "content", whereas ClubListPresenter uses "key".
     */
    public void getClubRelationList(int page, String content) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        if (!TextUtils.isEmpty(content)) {
            pageMap.put("content", content);
        }
        // No loading view is shown or hidden in this chain, unlike in the member presenters. Both
        // the non-success and the error paths set null data on the view.
        FindRepository.getInstance().getMineJoinClubList(pageMap)
                .compose(this.applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ClubBean> listResponse) {
                        super.onNext(listResponse);
                        if (isSuccessWithDataNotNull(listResponse)) {
                            mBaseIovView.setData(listResponse.getData().getDataList());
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

}

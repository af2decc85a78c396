/*
 * Loads one page of members for an activity, 20 per page, and gives the view the user info of each
 * member. A failed or empty reply and a stream error all pass null to the view. Only page 1 shows
 * the loading view, and doFinally hides it when the request ends.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityMemberBean;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityMemberView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityMemberPresenter extends ComIovPresenter<ActivityMemberView> {
    public void getActivityMember(int start, String activityId) {
        if (1 == start) showLoadingView();
        // getPageMap gets the page number and a page size of 20, then the activity id is added.
        HashMap<String, Object> map = getPageMap(start, 20);
        map.put("activityId", activityId);
        ActivityRepository
                .getInstance()
                .getActivityMember(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityMemberBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityMemberBean> iovListResponseBaseResponse) {
                        super.onNext(iovListResponseBaseResponse);
                        if (isSuccessWithDataNotNull(iovListResponseBaseResponse)) {
                            // A successful reply with a null data list still gives an empty list,
                            // so the view can tell an empty page from a failure, which sends null.
                            List dataList = new ArrayList<>();
                            if (iovListResponseBaseResponse.getData().getDataList() != null) {
                                // Each member bean becomes its getUserInfoVo result; a member with
                                // no user info adds a null entry to the list.
                                dataList = iovListResponseBaseResponse.getData().getDataList().stream().map(item -> item.getUserInfoVo()).collect(Collectors.toList());
                            }
                            mBaseIovView.setData(dataList);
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

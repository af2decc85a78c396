/*
 * Loads two paged member lists for an activity, participants and friend helpers, 20 per page by
 * activityId, and gives the view each member's user info. Both methods share one shape. The first
 * page shows the loading view and doFinally hides it. A successful response with a null list
 * yields an empty list, while a failed response or an error yields null.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityMemberBean;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityMemberView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityMemberPresenter extends ComIovPresenter<ActivityMemberView> {

    /**
     * 参与成员
     *
     * @param pageIndex
     * @param activityId
     */
    public void getActivityMember(int pageIndex, String activityId) {
        // The loading view is shown only for page 1, but doFinally hides it after every page.
        if (1 == pageIndex) showLoadingView();

        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        map.put("activityId", activityId);

        ActivityRepository.getInstance()
                .getActivityMember(map)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityMemberBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityMemberBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // A raw list lets the mapped user-info objects pass without naming
                            // their type. It stays empty when the data list is null.
                            List blogAuthorBeans = new ArrayList<>();
                            if (response.getData().getDataList() != null) {
                                // Each member is replaced by its getUserInfoVo value, keeping the
                                // order.
                                blogAuthorBeans = response.getData().getDataList().stream().map(ActivityMemberBean::getUserInfoVo).collect(Collectors.toList());
                            }
                            mBaseIovView.setData(blogAuthorBeans);
                        } else {
                            // Null here, unlike the empty list above, marks a failed or empty-data
                            // response.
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
     * 好友助力
     *
     * @param pageIndex
     * @param activityId
     */
    public void getFriendHelpMember(int pageIndex, String activityId) {
        // Same flow as getActivityMember, against the friend-help endpoint.
        if (1 == pageIndex) showLoadingView();

        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        map.put("activityId", activityId);

        ActivityRepository.getInstance()
                .getFriendHelpMember(map)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityMemberBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityMemberBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List blogAuthorBeans = new ArrayList<>();
                            if (response.getData().getDataList() != null) {
                                blogAuthorBeans = response.getData().getDataList().stream().map(ActivityMemberBean::getUserInfoVo).collect(Collectors.toList());
                            }
                            mBaseIovView.setData(blogAuthorBeans);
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

/*
 * Loads what a user's home page shows: the profile, a paged list of history items and the block
 * status. Each comes from its own request, and each result goes to a separate view method. On
 * failure or error the view gets a neutral value: null for the profile and the list, 0 for the
 * block status. Only getUserData shows and hides the loading view; the other two requests run
 * without it.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.find.entity.UserPageItemBean;
import com.belnoria.belnoria.find.presenter.IUserPagePresenter;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.UserPageView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.function.Predicate;

public class UserPagePresenter extends ComIovPresenter<UserPageView> implements IUserPagePresenter {

    /**
     * 个人主页基本信息获取
     */
    @Override
    public void getUserData(String userId) {
        // Shown before the request starts; doFinally hides it after either callback.
        showLoadingView();
        ComRepository
                .getInstance()
                .getUserHomepage(userId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        // A successful response with null data still calls showUserView with null,
                        // the same as a failure.
                        if (response != null && isSuccess(response)) {
                            mBaseIovView.showUserView(response.getData());
                        } else {
                            mBaseIovView.showUserView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showUserView(null);
                    }
                });
    }

    /**
     * 个人主页历史信息
     */
    public void getUserPageListById(String userId, int page) {
        // The page size is 20, and the user id is added to the paging fields.
        HashMap<String, Object> map = getPageMap(page, 20);
        map.put("userId", userId);
        FindRepository
                .getInstance()
                .getUserPageListById(map)
                .compose(this.<BaseCoListResponse<UserPageItemBean>>applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<UserPageItemBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<UserPageItemBean> response) {

                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Items are removed in place from the response list before display, so
                            // the view gets no type 0 or types above 6; negative types are kept.
                            // For example types [0, 3, 7, 6] leave [3, 6].
                            response.getData().getDataList().removeIf(new Predicate<UserPageItemBean>() {
                                @Override
                                public boolean test(UserPageItemBean userPageItemBean) {
                                    if ( userPageItemBean.getType() == 0)
                                        return true;
                                    if ( userPageItemBean.getType() > 6)  // 类型大于 6 不显示
                                        return true;
                                    return false;
                                }
                            });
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

    /**
     * Requests the block status for the given user as an Integer and passes it to showBlockStatus.
     */
    public void getUserBlockStatus(String userId) {
        FindRepository
                .getInstance()
                .getBlockStatus(userId)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);

                        // A failed response or null data is shown as 0, the same value used on
                        // error.
                        if (isSuccess(response) && response.getData() != null) {
                            mBaseIovView.showBlockStatus(response.getData());
                        } else {
                            mBaseIovView.showBlockStatus(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showBlockStatus(0);
                    }
                });
    }

}

/*
 * Backs MineRewardListView with three requests: the paged reward list, the user's address list,
 * and a delivery address submitted for a reward. The reward list reads exclusiveActivityId and
 * activityId back from the view to choose which repository call to make. Each request composes
 * applySchedulers. Results come back to the view as setData or setAddress, or, after an address
 * submission, as a toast followed by hiding the form and onRefresh.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.entity.RewardBean;
import com.belnoria.belnoria.find.entity.club.ActivityRewardGiveUserRequest;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.MineRewardListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;

public class MineRewardListPresenter extends ComIovPresenter<MineRewardListView> {

    /**
     * Picks the endpoint from the view's ids. A non-empty exclusiveActivityId wins and is the only
     * filter sent; otherwise the general list is used, with activityId added when present. With
     * exclusive "" and activity "A1", the general call carries activityId A1; with both set, A1 is
     * not sent.
     */
    public void getMineRewardList(int pageNum) {
        showLoadingView();
        Observable<BaseCoListResponse<RewardBean>> mineRewardList;
        // TextUtils.isEmpty treats null and "" alike, so either value sends the request down the
        // general branch.
        if (!TextUtils.isEmpty(mBaseIovView.getExclusiveActivityId())) {
            // Both branches request pages of 20 entries.
            HashMap<String, Object> param = this.getPageMap(pageNum, 20);
            param.put("exclusiveActivityId", mBaseIovView.getExclusiveActivityId());
            mineRewardList = ActivityRepository.getInstance().getMineRewardListByExclusiveActivityId(param);
        } else {
            HashMap<String, Object> param = this.getPageMap(pageNum, 20);
            if (!TextUtils.isEmpty(mBaseIovView.getActivityId())) {
                param.put("activityId", mBaseIovView.getActivityId());
            }
            mineRewardList = ActivityRepository.getInstance().getMineRewardList(param);
        }

        // doFinally closes the loading view however the request ends.
        mineRewardList.compose(this.applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<RewardBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<RewardBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Only the dataList of the paged response reaches the view; a failed
                            // response or an error hands it null instead.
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
     * Fetches the user's addresses and passes the first entry to setAddress if it is marked
     * default.
     */
    public void getMineAddressList() {
        showLoadingView();
        ActivityRepository.getInstance()
                .getMineAddressList()
                .compose(this.applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MineAddressBean> response) {
                        super.onNext(response);
                        // An unsuccessful response leaves setAddress uncalled. A successful one
                        // with an empty list or a non-default first entry calls it with null.
                        if (isSuccessWithDataNotNull(response)) {
                            // only the first entry is taken, and only when it is the default address
                            MineAddressBean address = null;
                            Iterator<MineAddressBean> iterator = response.getData().iterator();
                            if (iterator.hasNext()) {
                                MineAddressBean first = iterator.next();
                                if (first.getIsDefault() == 1L) {
                                    address = first;
                                }
                            }
                            mBaseIovView.setAddress(address);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error changes nothing in the view beyond the loading view closed by
                        // doFinally.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the recipient name, phone and address for the reward record with the given id.
     */
    public void fillUserAddress(String id, String recipientName, String telephone, String address) {
        ActivityRewardGiveUserRequest request = new ActivityRewardGiveUserRequest();
        request.setId(id);
        request.setRecipientName(recipientName);
        request.setTelephone(telephone);
        request.setAddress(address);

        ActivityRepository.getInstance()
                .fillUserAddress(request)
                .compose(this.applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Only the success flag is checked, because the response data is not used.
                        if (isSuccess(response)) {
                            showToast("填写成功");
                            mBaseIovView.hindFillUserAddress();
                            mBaseIovView.onRefresh();
                        } else {
                            // A failed response shows its error message and does not hide the
                            // form; an error shows the generic network message instead.
                            showErrorMsg(response);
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

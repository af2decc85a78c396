/*
 * Shows the user's medal collection and toggles whether a medal is worn. getMineMedalInfo passes
 * the medal count and the non-empty medal groups to MineMedalView. changeMedalStatus calls the
 * wear or the cancel-wear endpoint depending on the item's current state. On success it flips the
 * local flag, then asks the view to close the dialog and refresh. Both methods hide the loading
 * view when the request ends and show the server message or a network error on failure.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MedalGroupBean;
import com.belnoria.belnoria.mine.bean.MedalItemBean;
import com.belnoria.belnoria.mine.bean.MedalResultBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MineMedalView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;

public class MineMedalPresenter extends ComIovPresenter<MineMedalView> {

    public void getMineMedalInfo() {
        MineRepository.getInstance()
                .getMineMedalInfo()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<MedalResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<MedalResultBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setMedalNum(response.getData().getMedalNum());
                            // Groups whose medal list is null or empty are dropped. For example,
                            // three groups holding 2, 0 and null medals reach the view as a single
                            // group.
                            List<MedalGroupBean> data = response.getData().getMedalTypeList()
                                    .stream().filter(medalBean -> medalBean.getMedalList() != null
                                            && !medalBean.getMedalList().isEmpty())
                                    .collect(Collectors.toList());
                            mBaseIovView.setData(data);
                        } else {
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

    public void changeMedalStatus(MedalItemBean medalItemBean) {
        // The wear request is the default. It is replaced by cancel-wear when the medal is already
        // worn, so one call toggles the state. Both send the item's id under "medalId".
        Observable wear = MineRepository.getInstance()
                .wearMedal(buildParameter(new String[]{"medalId", medalItemBean.getId()}));
        if (medalItemBean.isWear())
            wear = MineRepository.getInstance()
                    .cancelWearMedal(buildParameter(new String[]{"medalId", medalItemBean.getId()}));
        wear.compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // The flag flips only after the server confirms, so the bean passed to
                            // hideMedalDialog already carries the new state. onRefresh then
                            // reloads the list.
                            medalItemBean.setWear(!medalItemBean.isWear());
                            mBaseIovView.hideMedalDialog(medalItemBean);
                            mBaseIovView.onRefresh();
                        } else {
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

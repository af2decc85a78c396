/*
 * Serves an activity pass exam screen. getExamData builds the question list in memory and shows it
 * through showPassExamData. submitExamData posts answers through ActivityRepository and closes the
 * view on success. submitExamData takes a list of the same ActivityPassExamEntity type that
 * getExamData produces.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.belnoria.belnoria.find.presenter.IActivityPassExamPresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityPassExamView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动闯关答题 Presenter
 */
@Deprecated
public class ActivityPassExamPresenter extends ComIovPresenter<ActivityPassExamView> implements IActivityPassExamPresenter {

    @Override
    public void getExamData(String activityId) {
        // mock测试数据
        List<ActivityPassExamEntity> datas = new ArrayList<>();
        // Same shape as the result list: five questions with six empty options each, with even
        // indexes 0, 2 and 4 marked single-choice; activityId is ignored.
        for (int index = 0; index < 5; index++) {
            ActivityPassExamEntity item = new ActivityPassExamEntity();
            List<ActivityPassExamEntity.OptionsEntity> options = new ArrayList<>();
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            item.setOptions(options);
            item.setSingle(index % 2 == 0);
            datas.add(item);
        }
        mBaseIovView.showPassExamData(datas);
    }

    @Override
    public void submitExamData(String activityId, List<ActivityPassExamEntity> answers) {
        showLoadingView();
        // Only the answers are passed to the repository. Threads are set by hand here instead of
        // through applySchedulers: the request runs on the io scheduler and results are observed
        // on the main thread.
        ActivityRepository.getInstance().submitPassExamAnswer(answers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Success means a non-null response with code 0; anything else, including
                        // a null response, goes to showErrorMsg.
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            showToast("提交成功!");
                            // The view is closed only after a successful submit, so after a
                            // failure the user stays on the screen and can submit again.
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("提交失败,请检查后重试!");
                    }
                });
    }
}

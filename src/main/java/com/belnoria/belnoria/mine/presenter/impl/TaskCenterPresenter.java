/*
 * Loads the task center screen and the number of points due to expire. getTaskData fetches one
 * TaskCenterBean, gives it whole to the view, and then passes its equity list and task list on for
 * the list view. getTotalExpiredPoints receives untyped data, turns it into text and parses it as
 * JSON. When that request fails, it sets the expiry label to "0".
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.TaskCenterBean;
import com.belnoria.belnoria.mine.bean.TaskInfoBean;
import com.belnoria.belnoria.mine.bean.TaskMyRightsBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.TaskCenterView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskCenterPresenter extends ComIovPresenter<TaskCenterView> {

    public void getTaskData() {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        // The request sends an empty parameter map. observeOn(mainThread) after applySchedulers
        // makes the callbacks run on Android's main thread, where view updates must happen.
        // doFinally then hides the loading view shown above.
        MineRepository.getInstance()
                .taskCenter(map)
                .compose(applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<TaskCenterBean>>() {
                    @Override
                    public void onNext(BaseResponse<TaskCenterBean> taskDailyListBeanBaseResponse) {
                        super.onNext(taskDailyListBeanBaseResponse);
                        if (isSuccessWithDataNotNull(taskDailyListBeanBaseResponse)) {
                            TaskCenterBean taskCenterBean = taskDailyListBeanBaseResponse.getData();
                            mBaseIovView.setTaskCenterView(taskCenterBean);
                            List<TaskMyRightsBean> userEquityList = taskCenterBean.getUserEquityList();
                            List<TaskInfoBean> userTaskList = taskCenterBean.getUserTaskList();
                            // Only the equity and task lists come from this response. The last two
                            // arguments are passed as null.
                            mBaseIovView.updateTaskRecyclerview(userEquityList, userTaskList, null, null);
                        }
                    }

                    // Errors show no message; the loading view is still hidden by doFinally.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getTotalExpiredPoints() {
        MineRepository.getInstance()
                .getTotalExpiredPoints()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> totalExpiredPointsBaseResponse) {
                        super.onNext(totalExpiredPointsBaseResponse);
                        if (isSuccessWithDataNotNull(totalExpiredPointsBaseResponse)) {
                            try {
                                // The data is typed Object, so it is turned back into text with
                                // toString and parsed. This works only when toString yields JSON
                                // text. A JSONException is printed and leaves the label unchanged.
                                JSONObject jsonObject = new JSONObject(totalExpiredPointsBaseResponse.getData().toString());
                                // A response without totalExpiredPoints leaves the label as it
                                // was. A failed response or a network error sets it to 0 instead.
                                if (jsonObject.has("totalExpiredPoints")) {
                                    String totalExpiredPoints = jsonObject.getString("totalExpiredPoints");
                                    mBaseIovView.setTvCoinExpiration(totalExpiredPoints);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mBaseIovView.setTvCoinExpiration("0");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setTvCoinExpiration("0");
                    }
                });
    }
}

/*
 * Loads one topic's detail through FindRepository and routes the outcome to HotTopicDetailView. On
 * success the topic is shown; when the response is judged missing or put off, an error message is
 * shown and the screen is closed; otherwise only the error message is shown.
 */
package com.belnoria.belnoria.find.presenter.impl.topic;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.topic.HotTopicDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

/**
 * 话题详情
 */
public class HotTopicDetailPresenter extends ComIovPresenter<HotTopicDetailView> {


    //获取话题详情
    public void getTopicDetail(String topicId) {
        FindRepository.getInstance().getTopicDetail(topicId)
                .compose(applySchedulers())
                .doFinally(() -> {
                    // This runs in doFinally after completion, error or disposal, so endRequest
                    // fires whichever branch ran. The null check covers a view that is no longer
                    // attached.
                    if (mBaseIovView != null) {
                        mBaseIovView.endRequest();
                    }
                })
                .subscribe(new SimpleObserver<BaseResponse<TopicBean>>() {
                    @Override
                    public void onNext(BaseResponse<TopicBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setTopicDetail(response.getData());
                        }else if (isNoExistOrPutOff(response)) {
                            showErrorMsg(response);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

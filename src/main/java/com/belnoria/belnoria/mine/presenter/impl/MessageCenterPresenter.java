/*
 * Builds the message-center list and refreshes its unread counts. getMessageData fills the view
 * with five MyMessageBean entries made locally, with no request. updateMessage fetches the latest
 * message for each type and a count map, attaches each type's count to its bean, and sends both to
 * the view. The summed count is also pushed to the app badge through TUIOfflinePushManager.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MessageCenterBean;
import com.belnoria.belnoria.mine.bean.MyMessageBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyMessageView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageCenterPresenter extends ComIovPresenter<MyMessageView> {

    /**
     * The list order is the order of the adds below, and the view receives it as is.
     */
    public void getMessageData() {
        ArrayList<MyMessageBean> myMessages = new ArrayList<>();
        myMessages.add(new MyMessageBean(25));
        myMessages.add(new MyMessageBean(30));
        myMessages.add(new MyMessageBean(20));
        myMessages.add(new MyMessageBean(15));
        myMessages.add(new MyMessageBean(35));
        mBaseIovView.setMessage(myMessages);
    }

    public void updateMessage() {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        MineRepository.getInstance().getMessageCenter(map).doFinally(() -> hideLoadingView()).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<MessageCenterBean>>() {
                    @Override
                    public void onNext(BaseResponse<MessageCenterBean> baseResponse) {
                        super.onNext(baseResponse);
                        // The total starts at zero and only grows on success, so a failed response
                        // resets the badge to 0.
                        int count = 0;
                        if (isSuccess(baseResponse)) {
                            MessageCenterBean messageCenterBean = baseResponse.getData();
                            if (messageCenterBean.getLatestMsgs() != null) {
                                for (MyMessageBean bean : messageCenterBean.getLatestMsgs()) {
                                    if (bean == null) continue;
                                    // Counts are keyed by the type as a string. For example, a
                                    // bean of type 25 looks up "25". A missing key adds 0 to the
                                    // total, but the bean still receives null through setCount.
                                    Integer integer = messageCenterBean.getMessageCount().get(bean.getType() + "");
                                    count += integer == null ? 0 : integer;
                                    bean.setCount(integer);
                                }
                            }
                            mBaseIovView.updateListMessage(messageCenterBean.getLatestMsgs());
                            mBaseIovView.updateMessage(messageCenterBean.getMessageCount());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                        // This runs on both branches, so the badge always reflects this response.
                        // For example, matched counts of 3 and 2 give a badge of 5; a failure
                        // gives 0.
                        TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(), count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

/*
 * Fetches paged comment message lists from MineRepository for CommentListView. Both methods build
 * a 20-item page map with an empty orderBy and an ascending orderSort. Each then hands the page's
 * data list to setData, or null when the response fails, carries no data or errors. Both hide the
 * loading view in doFinally, although neither method shows it.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.CommentListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 *  评论列表
 */

public class CommentListPresenter extends ComIovPresenter<CommentListView> {


    /**
     * 消息管理列表
     * type 固定传 5=评论消息
     */
    public void getMessageList(int page) {
        // This method differs from getMyCommentMessageList in two ways: it calls the general
        // message-list endpoint, and it adds the type key, while the other method calls its own
        // endpoint without a type.
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("type", 5);
        pageMap.put("orderBy", "");
        pageMap.put("orderSort", "asc");
        MineRepository.getInstance().getMessageList(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MessageListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MessageListBean> response) {
                        super.onNext(response);
                        // The view receives exactly one setData per request: the data list when
                        // the response succeeds with data, otherwise null.
                        if (isSuccessWithDataNotNull(response)) {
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
     * 消息管理列表  我的评论时的消息
     */
    public void getMyCommentMessageList(int page) {
        // The same paging and sort keys as getMessageList, sent to the separate my-comment
        // endpoint with no type filter.
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("orderBy", "");
        pageMap.put("orderSort", "asc");
        MineRepository.getInstance().getMyCommentMessageList(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MessageListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MessageListBean> response) {
                        super.onNext(response);
                        // Success with non-null data passes the list on; every other path,
                        // including onError below, passes null, so the view always hears back
                        // once.
                        if (isSuccessWithDataNotNull(response)) {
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

}

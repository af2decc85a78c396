/*
 * Loads a page of topics from the plain topic list endpoint, optionally narrowed by a content
 * string, and passes the list to TopicRelationListView, with null standing for failure or error.
 */
package com.belnoria.belnoria.find.presenter.impl.topic;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.topic.TopicRelationListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 关联话题列表
 */
public class TopicRelationListPresenter extends ComIovPresenter<TopicRelationListView> {




    public void getTopicList(int page,String content) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        // Content is sent only when non-empty, and unlike TopicListPresenter this never switches
        // to the search endpoint.
        if (!TextUtils.isEmpty(content))pageMap.put("content",content);
        FindRepository.getInstance().getTopicList(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<TopicBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<TopicBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<TopicBean> beanList = response.getData().getDataList();
                            // The data list is passed through as is, with no null or empty check.
                            mBaseIovView.setData(beanList);
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error clears the view the same way as a failed response.
                        mBaseIovView.setData(null);
                    }
                });
    }
}

/*
 * Requests one page of recommended topics and gives HotTopicView a plain TopicBean list unwrapped
 * from the recommendation items. The view gets a list, possibly empty, when the call succeeds with
 * data. It gets null when the call fails or errors, so null marks failure rather than no results.
 */
package com.belnoria.belnoria.find.presenter.impl.topic;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.topic.HotTopicView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 热门话题
 */
public class HotTopicPresenter extends ComIovPresenter<HotTopicView> {




    public void getTopicList(int page) {
        // Paging parameters come from the base class's getPageMap, with 20 as the second argument.
        FindRepository.getInstance().getRecommendTopic(getPageMap(page, 20))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<TopicBean>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<TopicBean>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<QdRecommendItemBean<TopicBean>> itemList = response.getData().getItemList();
                            if (itemList != null && !itemList.isEmpty()) {
                                // Items without a content detail are dropped, so the list can be
                                // shorter than the page: 20 items with 3 missing details give 17
                                // topics.
                                List<TopicBean> beanList = itemList.stream().filter(bean -> bean.getContentDetail() != null).map(QdRecommendItemBean::getContentDetail).collect(Collectors.toList());
                                mBaseIovView.setData(beanList);
                            } else {
                                // A null or empty item list counts as success with no topics, not
                                // as failure.
                                mBaseIovView.setData(new ArrayList<>());
                            }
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

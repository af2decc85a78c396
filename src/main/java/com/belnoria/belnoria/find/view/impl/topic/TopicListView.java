/*
 * Shows a refreshable topic list that follows a search key. Each load asks TopicListPresenter for
 * a page filtered by the key from the hosting fragment. Tapping a topic opens the detail page by
 * id and posts one interaction event.
 */
package com.belnoria.belnoria.find.view.impl.topic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.adapter.TopicAdapter;
import com.belnoria.belnoria.find.presenter.impl.topic.TopicListPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * <pre>
 *     desc   : 发现-话题列表页面
 * </pre>
 */
public class TopicListView extends BaseRefreshView<TopicAdapter, TopicListPresenter> {
    @Override
    public Class<TopicListPresenter> onCreatePresenter() {
        return TopicListPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener((bean, position) -> {
            // Same click handling as the hot topic list, but without its second click event.
            // Positions are sent 1-based.
            ARouter.getInstance().build("/find/hot_topic_detail")
                    .withString("id", bean.getId())
                    .navigation();
            QDAnalyticsUtils.build("app_fxap_explr_tpic_intrct")
                    .addEventParams("topic_title", bean.getName())
                    .addEventParams("topic_pos", position + 1)
                    .addEventParams("topic_participant_number", bean.getRelationPersonNumber())
                    .addEventParams("topic_content_qty", bean.getRelationContentNumber())
                    .addEventParams("topic_period", DateTimeUtils.getDateTime(bean.getStartTime(), "yyyy/MM/dd HH:mm:ss") + "-" + DateTimeUtils.getDateTime(bean.getEndTime(), "yyyy/MM/dd HH:mm:ss"))
                    .addEventParams("interaction_name", "点击查看")
                    .postTrack();
        });
    }

    @Override
    protected void getData(int page) {
        // The key comes from the hosting fragment only when that fragment implements
        // ISearchFragment. Otherwise an empty string is sent, so the same view also works outside
        // a search screen.
        String searchText = (getFragment() instanceof ISearchFragment) ?
                ((ISearchFragment) getFragment()).getSearchKey() : "";
        mPresenter.getTopicList(page, searchText);
    }
}

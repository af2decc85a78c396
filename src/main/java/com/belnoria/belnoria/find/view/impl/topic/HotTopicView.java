/*
 * Shows the refreshable list of hot topics, loaded one page at a time by HotTopicPresenter with
 * load-more turned off. Tapping a topic opens the detail page by its id and posts two tracking
 * events for it.
 */
package com.belnoria.belnoria.find.view.impl.topic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.adapter.TopicAdapter;
import com.belnoria.belnoria.find.presenter.impl.topic.HotTopicPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * <pre>
 *     desc   : 发现-热门话题页面
 * </pre>
 */
public class HotTopicView extends BaseRefreshView<TopicAdapter, HotTopicPresenter> {
    @Override
    public Class<HotTopicPresenter> onCreatePresenter() {
        return HotTopicPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Only the id goes to the detail route; the detail page fetches the rest itself. Positions
        // are tracked 1-based, so the first row is sent as 1.
        mAdapter.setOnItemClickListener((bean, position) -> {
            ARouter.getInstance().build("/find/hot_topic_detail")
                    .withString("id", bean.getId())
                    .navigation();
            // The period is both timestamps formatted as yyyy/MM/dd HH:mm:ss and joined by a dash.
            QDAnalyticsUtils.build("app_fxap_explr_tpic_intrct")
                    .addEventParams("topic_title", bean.getName())
                    .addEventParams("topic_pos", position + 1)
                    .addEventParams("topic_participant_number", bean.getRelationPersonNumber())
                    .addEventParams("topic_content_qty", bean.getRelationContentNumber())
                    .addEventParams("topic_period", DateTimeUtils.getDateTime(bean.getStartTime(), "yyyy/MM/dd HH:mm:ss") + "-" + DateTimeUtils.getDateTime(bean.getEndTime(), "yyyy/MM/dd HH:mm:ss"))
                    .addEventParams("interaction_name", "点击查看")
                    .postTrack();
            // A second click event repeats the title and position, with empty text and url fields.
            QDAnalyticsUtils.build("app_fxap_explr_topic_clk")
                    .addEventParams("topic_title", bean.getName())
                    .addEventParams("topic_text", "")
                    .addEventParams("topic_url", "")
                    .addEventParams("topic_pos", position + 1)
                    .postTrack();
        });
        mAdapter.enableTop();
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void getData(int page) {
        // The page number from the base refresh view is passed straight to the presenter.
        mPresenter.getTopicList(page);
    }
}

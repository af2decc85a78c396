/*
 * Renders the recommended-topics section: a title, a horizontal list of topic cards, a survey
 * widget and a "more" link. initView loads the survey, sets up the adapter and its click routing,
 * and attaches the adapter to the RecyclerView. bindView feeds each item's topics into that
 * adapter and hides the title when there are none. Card clicks open the topic detail and post two
 * analytics events, while the "more" click opens the full topic list.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RecommendTopicBlockLayout extends BaseIovBlockLayout<RecommendTopicBlockItem> {
    private RecommendTopicAdapter mAdapter;

    @BindView(4686)
    QuestionnaireSurveyView mClQsv;

    @BindView(5348)
    RecyclerView mRvContent;

    @BindView(5875)
    TextView mTvTitle;

    /**
     * Adapter that inflates one card per TopicBean and fills in its cover, name and participant
     * count.
     */
    public static class RecommendTopicAdapter extends BaseIovAdapter<TopicBean, RecommendTopicViewHolder> {
        public RecommendTopicAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_recommend_topic;
        }

        @Override
        protected RecommendTopicViewHolder getViewHolder(View view) {
            return new RecommendTopicViewHolder(view);
        }

        @Override
        protected void onBindView(RecommendTopicViewHolder recommendTopicViewHolder, TopicBean topicBean, int i) {
            // The cover is first bound through IovImageUtils, and Glide then loads the same URL
            // with a radius-20 blur into the same ImageView.
            IovImageUtils.bindImageView(getmContext(), recommendTopicViewHolder.mImgCover, topicBean.getCoverPicture());
            Glide.with(getmContext())
                    .load(topicBean.getCoverPicture()).transform(new BlurTransformation(20))
                    .into(recommendTopicViewHolder.mImgCover);
            recommendTopicViewHolder.mTvTitle.setText(topicBean.getName());
            // The participant count is turned into a string by concatenation and placed into the
            // "%s人讨论" template.
            recommendTopicViewHolder.mTvTips.setText(String.format("%s人讨论", new Object[] {topicBean.getRelationPersonNumber() + ""}));
        }
    }

    public static class RecommendTopicViewHolder extends BaseIovViewHolder {
        @BindView(4906)
        ImageView mImgCover;

        @BindView(5873)
        TextView mTvTips;

        @BindView(5875)
        TextView mTvTitle;

        public RecommendTopicViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void bindView(RecommendTopicBlockItem recommendTopicBlockItem, int i) {
        // The title is hidden (GONE, 8) when the topic list is null or empty, and shown (VISIBLE,
        // 0) otherwise. The topic list itself is passed to the adapter regardless.
        this.mTvTitle.setVisibility((recommendTopicBlockItem.getTopicData() == null || recommendTopicBlockItem.getTopicData().isEmpty()) ? 8 : 0);
        this.mTvTitle.setText(recommendTopicBlockItem.getTitle());
        this.mAdapter.setData(recommendTopicBlockItem.getTopicData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recommend_topic;
    }

    @Override
    protected void initView() {
        // The survey widget loads its data once here, when the view is set up, not on each bind.
        this.mClQsv.getData(0, null, null);
        // After a submit that reports true, the survey is hidden. A false result leaves it
        // visible.
        this.mClQsv.setOnSubmitClickListener(submitted -> {
            if (submitted) {
                RecommendTopicBlockLayout.this.mClQsv.setVisibility(View.GONE);
            }
        });
        this.mAdapter = new RecommendTopicAdapter(getContext());
        this.mAdapter.setOnItemClickListener((topicBean, i) -> {
            // The detail route carries the topic id, the fixed recommend-topic section id and the
            // topic's own event-params object.
            ARouter.getInstance().build("/find/hot_topic_detail").withString("id", topicBean.getId()).withString("qd_section_id", QDEventConstant.RECOMMEND_SECTION_ID_TOPIC).withSerializable("qd_recommend_params", topicBean.getQdEventParamsBean()).navigation();
            // The period is formatted as start and end times joined by "-", e.g. "2024/01/01
            // 00:00:00-2024/01/31 23:59:59", and the position is one-based (i + 1).
            QDAnalyticsUtils.build("app_fxap_explr_tpic_intrct").addEventParams("topic_title", topicBean.getName()).addEventParams("topic_pos", Integer.valueOf(i + 1)).addEventParams("topic_participant_number", Long.valueOf(topicBean.getRelationPersonNumber())).addEventParams("topic_content_qty", Long.valueOf(topicBean.getRelationContentNumber())).addEventParams("topic_period", DateTimeUtils.getDateTime(topicBean.getStartTime(), "yyyy/MM/dd HH:mm:ss") + "-" + DateTimeUtils.getDateTime(topicBean.getEndTime(), "yyyy/MM/dd HH:mm:ss")).addEventParams("interaction_name", "点击查看").postTrack();
            // A second click event is posted with empty topic_text and topic_url and the same
            // one-based position.
            QDAnalyticsUtils.build("app_fxap_explr_topic_clk").addEventParams("topic_title", topicBean.getName()).addEventParams("topic_text", "").addEventParams("topic_url", "").addEventParams("topic_pos", Integer.valueOf(i + 1)).postTrack();
        });
        // Orientation 0 is RecyclerView's horizontal, and false keeps the normal item order, so
        // cards scroll sideways.
        this.mAdapter.inject(this.mRvContent, new LinearLayoutManager(getContext(), 0, false));
    }

    @OnClick({5753})
    public void onTopicMoreClick() {
        RouterUtils.navigation("/find/hot_topic_list");
        QDAnalyticsUtils.build("app_fxap_explr_rcmd_tpic_mrclk").postTrack();
    }
}

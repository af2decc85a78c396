/*
 * Renders each ReputationBean as a review card: author account and label, a score with rating bar,
 * review text, publish date, a highlight badge, social buttons and an optional liked or collected
 * time. Tapping a row or its comment button opens a details screen through ARouter. Row taps,
 * follows, likes, comments and row impressions each post an analytics event. Output depends on two
 * caller-set fields: scoreType picks which score and text are shown and whether the time line
 * appears, and tabTitle is written into each bean when its row attaches.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ReputationBean;
import com.belnoria.belnoria.find.entity.ScoreTypeEnum;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import java.text.DecimalFormat;

public class PraiseListAdapter extends BaseIovAdapter<ReputationBean, PraiseListAdapter.PraiseViewHolder> {

    /**
     * Defaults to 0, the overall-rating mode. Changing it does not refresh rows already on screen.
     */
    private int scoreType;
    private String tabTitle;
    /**
     * Formats scores with exactly one decimal, e.g. 4 gives "4.0" and 3.75 gives "3.8".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public PraiseListAdapter(Context context) {
        super(context);
        // The row-tap listener navigates first, then posts the tap event with its action label.
        setOnItemClickListener((itemData, position) -> {
            onClick(itemData, position);
            QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                    .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, position,"查看详情"))
                    .postTrack();

        });
    }

    /**
     * Passes the id, the adapter position under "type_key", and the whole bean as a Serializable
     * extra, so ReputationBean must be Serializable.
     */
    private void onClick(ReputationBean itemData, int position) {
        ARouter.getInstance().build("/find/word_of_mouth_details")
                .withString("id", itemData.getId())
                .withInt("type_key",position)
                .withSerializable("details_key", itemData)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_praise;
    }

    @Override
    protected PraiseViewHolder getViewHolder(View view) {
        return new PraiseViewHolder(view);
    }

    @Override
    protected void onBindView(PraiseViewHolder holder, ReputationBean itemData, int position) {
        // Every view whose visibility varies is set on both paths, because recycled holders
        // otherwise keep the previous item's state.
        holder.accountView.setAccountInfo(itemData.getAccountInfo());
        // Province "A" and series "B" give the label "A车主 B"; a null value prints as "null".
        holder.accountView.setUserTextLabel(String.format("%s车主 %s",itemData.getBuyCarProvinceName(),itemData.getVehicleSeriesName()));
        // The listener is replaced on every bind, so it captures the current item and position,
        // and reads the follow state only when clicked.
        holder.accountView.setFollowClickListener(view -> QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, position, holder.accountView.isFollow()?"取消关注":"关注"))
                .postTrack());
        holder.dateTimeTv.setText("发布于 "+ DateFormatUtils.dateFormatText(itemData.getCreateTime()));
        // The null check must come first: comparing a null Integer with 1 would throw while
        // unboxing. Only a value of exactly 1 shows the badge.
        holder.ivEssence.setVisibility(itemData.getIsHighLight() == null || itemData.getIsHighLight() != 1 ? View.GONE : View.VISIBLE);
        holder.mSocialLayout.setSocialEntity(itemData.getSocialEntity());
        // A fresh listener per bind keeps the callbacks tied to the item now in this holder, not
        // one bound earlier.
        holder.mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onLike() {
                QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                        .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, position, holder.mSocialLayout.isLiked()?"点赞":"取消点赞"))
                        .postTrack();
            }

            @Override
            public void onComment() {
                // The comment button opens the same details screen as tapping the row.
                PraiseListAdapter.this.onClick(itemData, position);
                QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                        .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, position, "评价"))
                        .postTrack();
            }
        });
        // scoreType <= 0: overall rating; scoreType > 0: rating of a single dimension
        if (scoreType <= 0) {
            holder.tvScoreTitle.setText("综合评分");
            holder.mostSatisfiedTv.setText("最满意");
            holder.mostSatisfiedTv.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(itemData.getSynthesizeScore());
            holder.scoreTv.setText(decimalFormat.format(itemData.getSynthesizeScore()));
            holder.contentTv.setText(itemData.getMostSatisfied());
        } else {
            // The title is the enum's text for this type followed by "评分", and the card shows the
            // per-dimension score and comment instead of the overall ones.
            ScoreTypeEnum scoreTypeEnum = ScoreTypeEnum.getScoreText(scoreType);
            holder.tvScoreTitle.setText(scoreTypeEnum.getText() + "评分");
            // Hidden because the content here is the dimension comment, not the most-satisfied
            // text.
            holder.mostSatisfiedTv.setVisibility(View.GONE);
            holder.ratingBar.setRating(itemData.getScore());
            holder.scoreTv.setText(decimalFormat.format(itemData.getScore()));
            holder.contentTv.setText(itemData.getComment());
        }

        // Negative scoreType: -1 is the liked list, otherwise the collected list
        if (scoreType < 0) {
            holder.tvLikeTime.setVisibility(View.VISIBLE);
            // For example, -1 shows "<like time> 赞过", while -2 shows "<collection time> 收藏".
            if (scoreType == -1) {
                holder.tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getLikeTime())+" 赞过");
            } else {
                holder.tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getCollectionTime())+" 收藏");
            }
        }else{
            holder.tvLikeTime.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class fills these package-private fields, looking them up by the same view ids.
     */
    static class PraiseViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView accountView;
        @BindView(R2.id.rating_bar)
        IovRatingBar ratingBar;
        @BindView(R2.id.score_title_tv)
        TextView tvScoreTitle;
        @BindView(R2.id.score_tv)
        TextView scoreTv;
        @BindView(R2.id.most_satisfied_tv)
        TextView mostSatisfiedTv;
        @BindView(R2.id.content_tv)
        TextView contentTv;
        @BindView(R2.id.date_time_tv)
        TextView dateTimeTv;
        @BindView(R2.id.socialLayout)
        SocialLayout mSocialLayout;
        @BindView(R2.id.iv_essence)
        ImageView ivEssence;
        @BindView(R2.id.tv_like_time)
        TextView tvLikeTime;


        public PraiseViewHolder(final View itemView) {
            super(itemView);

        }
    }

    public int getScoreType() {
        return scoreType;
    }

    /**
     * Only stores the value. Set it before items are bound, or rebind the rows so they pick it up.
     */
    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    @Override
    public void onItemViewAttachedToWindow(PraiseViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        // The item's current adapter position is used both to fetch the bean and as the position
        // in the event.
        int positon = holder.getAbsoluteAdapterPosition();
        ReputationBean bean = getItem(positon);
        // No impression is posted when no bean is found for that position.
        if(bean == null)
            return;
        // Writes the tab title into the bean itself just before the impression event is built from
        // it. The value is null until setTabTitle is called.
        bean.setEvaluateDim(tabTitle);
        QDAnalyticsUtils.build("app_fxap_explr_repute_imp")
                .addEventParams(QDFindAnalyticsHelp.getPraiseTrackParam(bean,positon))
                .postTrack();
    }

    /**
     * Affects only impressions tracked after this call. Rows already shown are not re-tracked.
     */
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}

/*
 * Binds each QuestionBean into a question row: author, content, date, an optional featured answer,
 * comment count, two labels and an optional liked or collected time. When a reward is set, the
 * content gets a coin icon and a highlighted reward prefix. A row tap uses the item click listener
 * set up in the constructor, and so does the comment button. That listener opens the question
 * detail route and posts an interaction analytics event. onItemViewAttachedToWindow posts an
 * impression event when a row appears. Callers set showLikeTime, isCollectClick and the follow
 * listener. onBindView reads these on every bind.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.entity.SocialEntity;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 问题列表适配器
 *
 */
public class QuestionAdapter extends ComIovBaseAdapter<QuestionBean, QuestionAdapter.ViewHolder> {
    /**
     * When false, onBindView never touches tvLikeTime's visibility, so it keeps whatever the
     * layout or an earlier bind left.
     */
    private boolean showLikeTime;

    /**
     * Read only when showLikeTime is true. It picks the suffix appended to the formatted like
     * time.
     */
    private boolean isCollectClick; // true 收藏

    /**
     * May stay null, in which case the follow button does nothing.
     */
    OnItemChildClickListener mFollowOnClickListener;

    public QuestionAdapter(Context context) {
        super(context);
        // Set here so a row tap and the SocialLayout comment button, which calls
        // onItemClickListener, share one navigation and tracking path.
        setOnItemClickListener(new OnItemClickListener<QuestionBean>() {
            @Override
            public void onItemClick(QuestionBean item, int pos) {
                // The row position is passed under type_key alongside the question id.
                ARouter.getInstance().build("/find/issue_detail")
                        .withString("id", item.getId())
                        .withInt("type_key", pos)
                        .navigation();

                // Takes this item's base tracking parameters for its position, then adds the
                // interaction name.
                HashMap<String, Object> questTrackParam = QDFindAnalyticsHelp.getQuestTrackParam(item, pos);
                questTrackParam.put("interaction_name", "查看详情");
                QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                        .addEventParams(questTrackParam)
                        .postTrack();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_question;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, final QuestionBean itemData, final int position) {
        holder.accountView.setAccountInfo(itemData.getAccountInfo());
        holder.tvContent.setText(itemData.getContent());
        // A reward of 0 shows plain content. Any other value, negative included, builds the coin
        // prefix.
        if (itemData.getPopularCurrency() != 0) {
            // The leading "1" is a placeholder character that the ImageSpan draws over. For a
            // reward of 50, the prefix is "1悬赏50风行币", 8 characters. The icon covers index 0 and
            // the colour covers indexes 1 to 8, ending just before the content.
            String coinString = "1悬赏" + itemData.getPopularCurrency() + "风行币";
            SpannableString spannableString = new SpannableString(coinString + itemData.getContent());
            Drawable drawable = ResourcesUtils.getDrawable(R.mipmap.iv_coin);
            // ImageSpan draws with the drawable's bounds, so they are set to the icon's intrinsic
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // 首字符替换为金币图标（垂直居中）
            ImageSpan imageSpan = new ImageSpan(drawable, 2);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FDD41B"));
            // The span ends at coinString.length(), so the question text after the prefix stays
            // uncoloured.
            spannableString.setSpan(redSpan, 1, coinString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.tvContent.setText(spannableString);
        } else {
            holder.tvContent.setText(itemData.getContent());
        }

        holder.tvDate.setText(DateFormatUtils.dateFormatText(itemData.getCreateTime()));
        // Recycled holders may still show the previous row's answer. So the answer block, its
        // author and the adopt badge are hidden first, and shown again only when this item has
        // answer data.
        holder.cl.setVisibility(View.GONE);
        holder.commentAccountView.setVisibility(View.GONE);
        holder.ivAdopt.setVisibility(View.GONE);
        if (itemData.getAnswerInfoVo() != null) {
            holder.tvCommentContent.setText(itemData.getAnswerInfoVo().getContent());
            holder.tvCommentDate.setText(DateFormatUtils.dateFormatText(itemData.getAnswerInfoVo().getCreateTime()));
            // Without a user, the answer text is shown but its author view stays hidden.
            if (itemData.getAnswerInfoVo().getUserInfo() != null) {
                holder.commentAccountView.setAccountInfo(itemData.getAnswerInfoVo().getUserInfo());
                holder.commentAccountView.setFollowBtnVisible(false);
                holder.commentAccountView.setVisibility(View.VISIBLE);
            }
            // An adopt value of 1 shows the badge. Any other value keeps it hidden.
            if (itemData.getAnswerInfoVo().getAdopt() == 1) {
                holder.ivAdopt.setVisibility(View.VISIBLE);
            }
            holder.cl.setVisibility(View.VISIBLE);
        }


        // A fresh SocialEntity is built on each bind. It carries only the answer count, as the
        // comment count, plus comment state 1.
        SocialEntity socialEntity = new SocialEntity();
        socialEntity.setCommentCount(itemData.getAnswerNumber());
        socialEntity.setCommentState(1);
        holder.mSocialLayout.setSocialEntity(socialEntity);
        // The listener captures this bind's itemData and position, so each rebind replaces it with
        // the current row's values.
        holder.mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {

            @Override
            public void onComment() {
                // Skips the call when no item click listener is set.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(itemData, position);
            }
        });

        // Two labels, the model and the question type, both built with the same "5" first
        // argument.
        holder.labelView.setLabelData(Arrays.asList(
                new DynamicLabelEntity("5", itemData.getModelId(), itemData.getModelName()),
                new DynamicLabelEntity("5", itemData.getQuestionType(), itemData.getQuestionTypeName())
        ));

        // The text is the formatted like time, a space and the suffix chosen by isCollectClick.
        if (showLikeTime) {
            holder.tvLikeTime.setVisibility(View.VISIBLE);

            if (isCollectClick) {
                holder.tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getLikeTime()) + " 收藏");
            } else {
                holder.tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getLikeTime()) + " 赞过");
            }
        }

        // Forwards a follow click with the row's item, its position and the clicked view.
        holder.accountView.setFollowClickListener(v -> {
            if (mFollowOnClickListener != null) {
                mFollowOnClickListener.onItemChildClick(itemData,position,v);
            }
        });

    }

    /**
     * Looks up the item by the holder's absolute position. When getItem returns null, no
     * impression event is posted.
     */
    @Override
    public void onItemViewAttachedToWindow(ViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        QuestionBean item = getItem(absoluteAdapterPosition);
        if (item == null) {
            return;
        }

        QDAnalyticsUtils.build("app_fxap_explr_qa_imp")
                .addEventParams(QDFindAnalyticsHelp.getQuestTrackParam(item, absoluteAdapterPosition))
                .postTrack();
    }

    /**
     * Its fields are assigned by QuestionAdapter$ViewHolder_ViewBinding from the ids in the row
     * layout.
     */
    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView accountView;
        @BindView(R2.id.iv_coin)
        ImageView ivCoin;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.iv_adopt)
        ImageView ivAdopt;
        @BindView(R2.id.tv_comment_date)
        TextView tvCommentDate;

        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.tv_like_time)
        TextView tvLikeTime;

        @BindView(R2.id.socialLayout)
        SocialLayout mSocialLayout;
        @BindView(R2.id.cl)
        ConstraintLayout cl;

        @BindView(R2.id.comment_accountView)
        AccountView commentAccountView;

        @BindView(R2.id.tv_comment_content)
        TextView tvCommentContent;

        @BindView(R2.id.labelView)
        DynamicLabelView labelView;
        @BindView(R2.id.img_grid)
        NineGridImageView mImgGrid;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stored without a null check. Passing null stops follow clicks from being forwarded.
     */
    public void setFollowClickListener(OnItemChildClickListener<QuestionBean> followOnClickListener) {
        mFollowOnClickListener = followOnClickListener;
    }


    /**
     * Takes effect on the next bind. Rows already on screen change only when they are rebound.
     */
    public void setShowLikeTime(boolean b) {
        this.showLikeTime = b;
    }

    /**
     * Chooses the collect suffix over the like suffix. It is read only when showLikeTime is true.
     */
    public void setCollectClick(boolean b){
        this.isCollectClick = b;

    }
}

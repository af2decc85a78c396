/*
 * Fills one feed post row from a DynamicEntity and wires its taps. bindView first resets the
 * content text, then branches on post type: type 1 shows the plain words, adding clickable @club
 * and @friend spans when either list is present, and type 2 shows image-stripped HTML words or the
 * first text segment of the article. A video post shows a cover with a play button; otherwise the
 * nine-grid shows pictures or, for long posts, the cover plus image segments. Callers set the
 * listener, event name and like-time flags before bindView, since binding and its callbacks read
 * them.
 */
package com.belnoria.belnoria.find.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.LongTextTypeBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorSpannableString;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are filled by DynamicViewHolder_ViewBinding, so the binding must exist before
 * bindView runs.
 */
public class DynamicViewHolder extends BaseIovViewHolder {
    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.tv_examine_status)
    TextView tvExamineStatus;
    @BindView(R2.id.tv_like_time)
    TextView tvLikeTime;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R2.id.tv_content)
    TextView mTvContent;//正文
    @BindView(R2.id.labelView)
    DynamicLabelView mLabelView;//置顶、加精
    @BindView(R2.id.img_grid)
    NineGridImageView mImgGrid;//图片
    @BindView(R2.id.img_video)
    ImageView mImgVideo;//视频封面
    @BindView(R2.id.img_video_player)
    ImageView mImgVideoPlayer;//视频播放
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.socialLayout)
    SocialLayout mSocialLayout;

    /**
     * Receives taps on the content, the word span and the comment button; every call site checks
     * it for null, so leaving it unset only drops those taps.
     */
    protected OnItemClickListener<DynamicEntity> onItemClickListener;
    /**
     * When true, bindView shows tvLikeTime with either the collection time or the like time.
     */
    private boolean showLikeTime;
    /**
     * Chooses collection time over like time for that line; read only when showLikeTime is true.
     */
    private boolean isCollectClick;
    /**
     * Passed as the event name to each analytics post from this row; null if setEventName was
     * never called.
     */
    private String mEventName;

    public DynamicViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Time in milliseconds of the last ACTION_DOWN or ACTION_UP on the content, kept across binds
     * of this holder.
     */
    private Long mContentTouchTime = 0L;

    /**
     * Binds every part of the row from itemData; position is passed back in item-click and
     * analytics calls so they name the clicked row.
     */
    @SuppressLint("SetTextI18n")
    public void bindView(Context context, final DynamicEntity itemData, final int position) {
        // Content starts hidden with no movement method; a post-type branch below shows it, and
        // only the span path sets a movement method again.
        mTvContent.setVisibility(View.GONE);
        mTvContent.setMovementMethod(null);
        //移动热点帖内容增加点击区域
        mTvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With link spans set, the listener returns false so the TextView and its movement
                // method handle the touch instead.
                if (mTvContent.getMovementMethod() != null) return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mContentTouchTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts when the finger lifts within 300 ms of going down: down at 1000
                    // and up at 1250 fires the item click, up at 1400 does not.
                    if (mContentTouchTime + 300 > System.currentTimeMillis()) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(itemData, position);
                    }
                    mContentTouchTime = System.currentTimeMillis();
                }
                // Returning true consumes every touch event on plain content without link spans.
                return true;
            }
        });
        mAccountView.setAccountInfo(itemData.getAccountInfo());
        // The label comes from the follow state at the moment of the click, not at bind time.
        mAccountView.setFollowClickListener(view -> QDFindAnalyticsHelp.postDynamicCli(itemData, position, mEventName, mAccountView.isFollow() ? "取消关注" : "关注"));

        mTvTitle.setText(TextUtils.isEmpty(itemData.getTitle()) ? "" : itemData.getTitle());

        // Type 1 shows dynamicWords as plain text first; the span builder replaces it only when
        // clubs or friends are tagged.
        if (itemData.getPostType() == 1) {//正文
            mTvContent.setText(!TextUtils.isEmpty(itemData.getDynamicWords()) ? itemData.getDynamicWords() : "");
            mTvContent.setVisibility(View.VISIBLE);
            boolean hasRelationClub = itemData.getRelationClub() != null && !itemData.getRelationClub().isEmpty();
            boolean hasFriendList = itemData.getFriendList() != null && !itemData.getFriendList().isEmpty();
            if (hasRelationClub || hasFriendList) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(itemData.getDynamicWords())) {
                    // The words become a span that fires the item click, because the touch
                    // listener stops handling taps once the link movement method is set.
                    spannableStringBuilder.append(new ColorSpannableString(itemData.getDynamicWords(), ResourcesUtils.getColor(R.color.text), view -> {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(itemData, position);
                    }));
                    spannableStringBuilder.append(" ");
                }
                if (hasRelationClub) {
                    for (final ClubBean tagClubBean : itemData.getRelationClub()) {
                        // Each club appends its own clickable @name with a trailing space, e.g. a
                        // club named Trail gives "@Trail ", and tapping it opens the club detail
                        // route with that club's id.
                        ColorSpannableString colorSpannableString = new ColorSpannableString(String.format("@%s ", tagClubBean.getName()),
                                ResourcesUtils.getColor(R.color.clr_597bae),
                                view1 -> ARouter.getInstance().build("/find/club_detail").withString("id", tagClubBean.getId()).navigation());
                        spannableStringBuilder.append(colorSpannableString);
                    }
                }
                if (hasFriendList) {
                    // Friends are set off by a space before and after the list; each friend tap
                    // opens that user's home page by id.
                    spannableStringBuilder.append(" ");
                    for (final AtUserBean tagFriendBean : itemData.getFriendList()) {
                        ColorSpannableString colorSpannableString = new ColorSpannableString(String.format("@%s ", tagFriendBean.getNickname()), ResourcesUtils.getColor(R.color.clr_597bae), view1 -> {
                            ARouter.getInstance().build("/find/account_home_page").withString("user_id_key", tagFriendBean.getId()).navigation();
                        });
                        spannableStringBuilder.append(colorSpannableString);
                    }
                    spannableStringBuilder.append(" ");
                }
                spannableStringBuilder.append(" ");
                mTvContent.setText(spannableStringBuilder);
                // The movement method makes the spans clickable and turns off the tap handling in
                // the touch listener above.
                mTvContent.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
            }
        } else if (itemData.getPostType() == 2) {//长文
            if (!TextUtils.isEmpty(itemData.getDynamicWords())) {//第1种情况：直接发表长文，内容写在dynamicWords，支持img标签
                // The pattern drops img tags in any letter case, e.g. "<p>Hi<IMG src=a></p>"
                // becomes "<p>Hi</p>", before Html.fromHtml turns the rest into styled text.
                String str = itemData.getDynamicWords().replaceAll("(?i)<img\\s+[^>]+>", "");//去除图片
                mTvContent.setText(Html.fromHtml(str));//只取长文文字显示
                mTvContent.setVisibility(View.VISIBLE);
            } else if (itemData.getArticlesWords() != null && !itemData.getArticlesWords().isEmpty()) {//第2种情况：发表长文文章，内容写在articlesWords
                for (LongTextTypeBean longTextTypeBean : itemData.getArticlesWords()) {//只取长文第一段文字显示
                    // Only a segment of type "1" with non-empty content is shown; if none matches,
                    // the content stays hidden.
                    if (TextUtils.equals("1", longTextTypeBean.getType()) && !longTextTypeBean.getContent().isEmpty()) {
                        mTvContent.setText(longTextTypeBean.getContent());
                        mTvContent.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        // The video layout needs both the flag and a non-empty URL; a flagged post without a URL
        // falls through to the picture layout.
        if (itemData.isVideo() && !TextUtils.isEmpty(itemData.getVideo())) {//视频
            mImgVideo.setVisibility(View.VISIBLE);
            mImgVideoPlayer.setVisibility(View.VISIBLE);
            // The grid is emptied as well as hidden so a reused holder does not keep images from
            // an earlier row.
            mImgGrid.setNineGrid(null);
            mImgGrid.setVisibility(View.GONE);
            // Cover and play button both open the video player with the same URL.
            mImgVideo.setOnClickListener(v -> VideoActivity.show(context, itemData.getVideo()));
            mImgVideoPlayer.setOnClickListener(v -> VideoActivity.show(context, itemData.getVideo()));
            IovImageUtils.bindImageView(context, mImgVideo, itemData.getVideoCover(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
            // With a cover URL the cover is loaded; without one a frame is taken from the video
            // itself, with 1000 passed through to loadVideoScreenshot.
            if (!TextUtils.isEmpty(itemData.getVideoCover())) {
                IovImageUtils.bindImageView(context, mImgVideo, itemData.getVideoCover(), R.mipmap.ic_cover_place);
            } else {
                IovImageUtils.loadVideoScreenshot(context, itemData.getVideo(), mImgVideo, R.mipmap.ic_cover_place, 1000);
            }
        } else {//图片
            mImgVideo.setVisibility(View.GONE);
            mImgVideoPlayer.setVisibility(View.GONE);
            // Type 1 shows its pictures; any other type reaching here goes to the cover branch.
            if (itemData.getPostType() == 1) {//正文
                if (itemData.getPictures() != null && !itemData.getPictures().isEmpty()) {
                    mImgGrid.setNineGrid(itemData.getPictures());
                    mImgGrid.setVisibility(View.VISIBLE);
                    mImgGrid.setOnImageClickListener((v, index) -> {
                    });
                } else {
                    mImgGrid.setNineGrid(null);
                    mImgGrid.setVisibility(View.GONE);
                }
            } else {//长文 先处理封面，再处理文章内容图片
                // Without a cover the grid is hidden even if the article holds image segments.
                if (TextUtils.isEmpty(itemData.getArticleCover())) {
                    mImgGrid.setNineGrid(null);
                    mImgGrid.setVisibility(View.GONE);
                } else {
                    List<String> pics = new ArrayList<>();
                    pics.add(itemData.getArticleCover());
                    if (itemData.getArticlesWords() != null) {
                        for (LongTextTypeBean longTextTypeBean : itemData.getArticlesWords()) {
                            // After the cover, entries of type "2" or "3" with content are added
                            // in article order: cover c with segments 1:text, 2:a, 3:b gives the
                            // grid c, a, b.
                            if (!TextUtils.isEmpty(longTextTypeBean.getType()) && !TextUtils.isEmpty(longTextTypeBean.getContent())
                                    && (TextUtils.equals(longTextTypeBean.getType(), "2") || TextUtils.equals(longTextTypeBean.getType(), "3"))) {
                                pics.add(longTextTypeBean.getContent());
                            }
                        }
                    }
                    mImgGrid.setNineGrid(pics);
                    mImgGrid.setVisibility(View.VISIBLE);
                    mImgGrid.setOnImageClickListener((v, index) -> {
                    });
                }
            }
        }
        mTvDate.setText(DateFormatUtils.dateFormatText(itemData.getCreateTime()));
        mSocialLayout.setSocialEntity(itemData.getSocialEntity());
        // A new listener is set on each bind so its callbacks use this bind's itemData and
        // position.
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onComment() {
                //跳转到评论
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(itemData, position);
                // A comment tap opens the item through the same listener as a content tap, then
                // posts the analytics event.
                QDFindAnalyticsHelp.postDynamicCli(itemData, position, mEventName, "评论");
            }

            @Override
            public void onLike() {
                // The label is read from the layout's liked state when the callback runs.
                QDFindAnalyticsHelp.postDynamicCli(itemData, position, mEventName, mSocialLayout.isLiked() ? "点赞" : "取消点赞");
            }

            @Override
            public void onCollect() {
            }
        });
        // Top, highlight and label tags are set on each bind so a reused row does not show another
        // post's marks.
        mLabelView.setNice(itemData.isHighLight());
        mLabelView.setTop(itemData.isTop());
        mLabelView.setLabelData(itemData.getRelationLabel());
        bindExamineStatusView(itemData);
        if (showLikeTime) {
            tvLikeTime.setVisibility(View.VISIBLE);
            // A collection time gets " 收藏" appended and a like time gets " 赞过", each after the
            // formatted date.
            if (isCollectClick) {
                tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getCollectionTime()) + " 收藏");
            } else {
                tvLikeTime.setText(DateFormatUtils.dateFormatText(itemData.getLikeTime()) + " 赞过");
            }
        }

    }

    //审核状态：0审核中，2不通过，其余不显示
    private void bindExamineStatusView(DynamicEntity itemData) {
        // The status appears only while the account view's follow button is hidden; with the
        // button visible it stays hidden whatever the status.
        if (!mAccountView.getFollowBtnVisible()) {
            tvExamineStatus.setVisibility(View.VISIBLE);
            switch (itemData.getExamineStatus()) {
                case 2:
                    tvExamineStatus.setText("不通过");
                    tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                    break;
                case 0:
                    tvExamineStatus.setText("审核中");
                    tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    break;
                // Any status other than 0 or 2 hides the label.
                default:
                    tvExamineStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvExamineStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before bindView, which reads the flag while binding.
     */
    public void setCollectClick(boolean collectClick) {
        isCollectClick = collectClick;
    }

    /**
     * Must be set before the row is tapped, since the analytics calls read it at click time.
     */
    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    /**
     * Call sites check for null, so passing null only drops item clicks.
     */
    public void setOnItemClickListener(OnItemClickListener<DynamicEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be called before bindView; it decides whether bindView fills tvLikeTime.
     */
    public void setShowLikeTime(boolean showLikeTime) {
        this.showLikeTime = showLikeTime;
    }

}

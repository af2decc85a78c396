/*
 * Binds each entry of a user's home-page feed into one shared row layout and routes taps on it to
 * a detail screen. The item's numeric type picks both the click destination in the constructor and
 * which optional views onBindView fills. onBindView first hides every optional view. It then shows
 * only what the type and the item's data need, and finally writes the time line and the label
 * strip. Because of this order, a recycled row never keeps views from the item it showed last. The
 * holder looks up its views once, and every bind reuses them.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.entity.UserPageItemBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorSpannableString;

import java.util.ArrayList;
import java.util.List;

public class UserPageAdapter extends ComIovBaseAdapter<UserPageItemBean, UserPageAdapter.UserPageViewHolder> {

    /**
     * Registers one click handler for all rows, sending the item's entity id to a route chosen by
     * type: 1 opens the dynamic detail and 2 or 3 the issue detail, which also receives the row
     * position under type_key. 4 opens the word-of-mouth detail, and 5 or 6 the activity detail.
     * Any other type makes the tap do nothing.
     */
    public UserPageAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<UserPageItemBean>() {
            @Override
            public void onItemClick(UserPageItemBean userPageItemBean, int i) {
                switch (userPageItemBean.getType()) {
                    case 1:
                        ARouter.getInstance()
                                .build("/find/dynamic_detail")
                                .withString("id", userPageItemBean.getEntityId())
                                .navigation();
                        break;
                    case 2:
                    case 3:
                        ARouter.getInstance()
                                .build("/find/issue_detail")
                                .withString("id", userPageItemBean.getEntityId())
                                .withInt("type_key", i)
                                .navigation();
                        break;
                    case 4:
                        ARouter.getInstance()
                                .build("/find/word_of_mouth_details")
                                .withString("id", userPageItemBean.getEntityId())
                                .navigation();
                        break;
                    case 5:
                    case 6:
                        ARouter.getInstance()
                                .build("/activity/activity_detail")
                                .withString("id", userPageItemBean.getEntityId())
                                .navigation();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_user_page_home;
    }

    @Override
    protected UserPageViewHolder getViewHolder(View view) {
        return new UserPageViewHolder(view);
    }

    @Override
    protected void onBindView(UserPageViewHolder holder, UserPageItemBean userPageItemBean, int i) {
        // Holders are reused, so every optional view is reset to GONE before binding. Each type
        // branch below re-shows only what its item needs.
        holder.mTvContent.setVisibility(View.GONE);
        holder.mTvTitle.setVisibility(View.GONE);
        holder.mIvVideoPlay.setVisibility(View.GONE);
        holder.mIvVideoCover.setVisibility(View.GONE);
        holder.mIvImageCover.setVisibility(View.GONE);
        holder.mViewLabel.setVisibility(View.GONE);
        holder.mNineView.setVisibility(View.GONE);

        String time = DateFormatUtils.dateFormatText(userPageItemBean.getCreateTime());
        String typeText = "";
        // The grid shows the item's pictures by default, but later branches may replace them
        // (article cover) or hide them (video, type 4). Passing null on the else path clears
        // images left from the previous item bound to this holder.
        if (userPageItemBean.getPictures() != null && !userPageItemBean.getPictures().isEmpty()) {
            holder.mNineView.setNineGrid(userPageItemBean.getPictures());
            holder.mNineView.setVisibility(View.VISIBLE);
        } else {
            holder.mNineView.setNineGrid(null);
            holder.mNineView.setVisibility(View.GONE);
        }
        switch (userPageItemBean.getType()) {
            case 1: {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                holder.mTvTitle.setText(TextUtils.isEmpty(userPageItemBean.getTitle()) ? "" : userPageItemBean.getTitle());
                // postType 1 shows the text body. postType 2 keeps the body hidden and puts its
                // article cover in the grid further down. Any other postType leaves the content
                // view hidden from the reset above.
                if (userPageItemBean.getPostType() == 1) {
                    holder.mTvContent.setText(TextUtils.isEmpty(userPageItemBean.getContent()) ? "" : userPageItemBean.getContent());
                    holder.mTvContent.setVisibility(View.VISIBLE);

                    boolean isClubContent = userPageItemBean.getRelationClubVo() != null && !userPageItemBean.getRelationClubVo().isEmpty();
                    boolean isFriendContent = userPageItemBean.getFriendList() != null && !userPageItemBean.getFriendList().isEmpty();

                    // When the post links clubs or friends, the plain text set above is replaced
                    // by a spannable built as content, clubs, friends, then a trailing space.
                    // Example with content "Hi", club "C" and friend "F": "Hi " + "@C " + " " +
                    // "@F " + " " + " " gives "Hi @C  @F   ".
                    if (isClubContent || isFriendContent) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        if (!TextUtils.isEmpty(userPageItemBean.getContent())) {
                            // The content is itself a clickable span that calls the row's item
                            // listener. This way, tapping the body still opens the detail screen
                            // once the text view handles link touches.
                            builder.append(new ColorSpannableString(userPageItemBean.getContent(), ResourcesUtils.getColor(R.color.text), view -> {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(userPageItemBean, i);
                                }
                            }));
                            builder.append(" ");
                        }

                        if (isClubContent) {
                            for (ClubBean bean : userPageItemBean.getRelationClubVo()) {
                                // Each club becomes a colored "@name " span that opens the club
                                // detail. The lambda captures the loop variable, so each span
                                // keeps its own club id.
                                builder.append(new ColorSpannableString(String.format("@%s ", bean.getName()), ResourcesUtils.getColor(R.color.clr_597bae), view -> {
                                    ARouter.getInstance().build("/find/club_detail")
                                            .withString("id", bean.getId())
                                            .navigation();
                                }));
                            }
                        }

                        if (isFriendContent) {
                            builder.append(" ");
                            for (AtUserBean atUserBean : userPageItemBean.getFriendList()) {
                                // Each friend becomes a colored span that opens that user's home
                                // page, passing the user id under user_id_key.
                                builder.append(new ColorSpannableString(String.format("@%s ", atUserBean.getNickname()), ResourcesUtils.getColor(R.color.clr_597bae), view -> {
                                    ARouter.getInstance().build("/find/account_home_page")
                                            .withString("user_id_key", atUserBean.getId())
                                            .navigation();
                                }));
                            }
                            builder.append(" ");
                        }

                        builder.append(" ");
                        holder.mTvContent.setText(builder);
                        // The spans only react to taps once this movement method is set on the
                        // text view.
                        holder.mTvContent.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
                    }
                } else if (userPageItemBean.getPostType() == 2) {
                    holder.mTvContent.setVisibility(View.GONE);
                }

                typeText = "发布了动态";
                // A video takes precedence over pictures: the grid is cleared and hidden, and both
                // the cover and the play icon open the video player. The label chosen above is
                // then overwritten with the video label.
                if (!TextUtils.isEmpty(userPageItemBean.getVideo())) {
                    holder.mIvVideoCover.setVisibility(View.VISIBLE);
                    holder.mIvVideoPlay.setVisibility(View.VISIBLE);
                    holder.mNineView.setNineGrid(null);
                    holder.mNineView.setVisibility(View.GONE);

                    holder.mIvVideoCover.setOnClickListener(view -> VideoActivity.show(getmContext(), userPageItemBean.getVideo()));
                    holder.mIvVideoPlay.setOnClickListener(view -> VideoActivity.show(getmContext(), userPageItemBean.getVideo()));

                    // The cover falls back in order: videoCover, then coverPicture, then a
                    // thumbnail taken from the video URL itself. The placeholder mipmap is passed
                    // to bindImageView.
                    String cover = userPageItemBean.getVideoCover();
                    if (TextUtils.isEmpty(cover)) {
                        cover = userPageItemBean.getCoverPicture();
                    }

                    if (!TextUtils.isEmpty(cover)) {
                        IovImageUtils.bindImageView(getmContext(), holder.mIvVideoCover, cover, R.mipmap.ic_cover_place);
                    } else {
                        IovImageUtils.getVideoThumbnail(holder.mIvVideoCover, userPageItemBean.getVideo());
                    }
                    typeText = "发布了小视频";
                } else {
                    holder.mIvVideoCover.setVisibility(View.GONE);
                    holder.mIvVideoPlay.setVisibility(View.GONE);

                    // Article posts show their cover in the grid
                    if (userPageItemBean.getPostType() == 2) {
                        // An empty article cover hides the grid. Otherwise a one-element list
                        // replaces whatever pictures were bound above.
                        if (TextUtils.isEmpty(userPageItemBean.getArticleCover())) {
                            holder.mNineView.setNineGrid(null);
                            holder.mNineView.setVisibility(View.GONE);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(userPageItemBean.getArticleCover());
                            holder.mNineView.setNineGrid(list);
                            holder.mNineView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            }
            case 2: {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                // Type 2 shows its content in the title view and leaves the content view hidden.
                holder.mTvTitle.setText(TextUtils.isEmpty(userPageItemBean.getContent()) ? "" : userPageItemBean.getContent());
                typeText = "发布了问题";
                break;
            }
            case 3: {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                holder.mTvContent.setVisibility(View.VISIBLE);
                // Type 3 puts the question in the title and the answer content below it.
                holder.mTvTitle.setText(TextUtils.isEmpty(userPageItemBean.getQuestion()) ? "" : userPageItemBean.getQuestion());
                holder.mTvContent.setText(TextUtils.isEmpty(userPageItemBean.getContent()) ? "" : userPageItemBean.getContent());
                typeText = "回答了问题";
                break;
            }
            case 4: {
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvContent.setText(TextUtils.isEmpty(userPageItemBean.getContent()) ? "" : userPageItemBean.getContent());
                // Type 4 hides the grid even when the item carries pictures.
                holder.mNineView.setNineGrid(null);
                holder.mNineView.setVisibility(View.GONE);
                typeText = "发布了口碑";
                break;
            }
            case 5:
            case 6: {
                // Types 5 and 6 differ only in their label. The cover loads through Glide and
                // falls back to the placeholder mipmap on error.
                typeText = userPageItemBean.getType() == 5 ? "发布了活动" : "参与了活动";
                setActivityName(holder.mTvTitle, userPageItemBean.getActivityType(), userPageItemBean.getTitle());
                holder.mIvImageCover.setVisibility(View.VISIBLE);
                Glide.with(getmContext())
                        .load(userPageItemBean.getCoverPicture())
                        .error(R.mipmap.ic_cover_place)
                        .into(holder.mIvImageCover);
                break;
            }
            default: {
                break;
            }
        }
        // The time and the label are joined by one space. For an unknown type typeText stays
        // empty, which leaves the time followed by a space.
        holder.mTvTimeAndType.setText(String.format("%s %s", time, typeText));

        // The label strip stays hidden only when there are no labels and highlight is not 1.
        // Otherwise it shows the labels, with the nice flag on exactly when highlight equals 1.
        if (userPageItemBean.getRelationLabel().isEmpty() && userPageItemBean.getHighLight() != 1) {
            holder.mViewLabel.setNice(false);
            holder.mViewLabel.setVisibility(View.GONE);
        } else {
            holder.mViewLabel.setNice(userPageItemBean.getHighLight() == 1);
            holder.mViewLabel.setLabelData(userPageItemBean.getRelationLabel());
            holder.mViewLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the title view visible and shows the title, or empty text when the title is null or
     * empty.
     */
    private void setActivityName(TextView view, int type, String title) {
        view.setVisibility(View.VISIBLE);
        ActivityConstant.ActivityTypeEnum.getType(type);
        view.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * Holds one row's views, found by id once in the constructor so each bind skips the hierarchy
     * search.
     */
    protected static class UserPageViewHolder extends BaseIovViewHolder {
        TextView mTvTimeAndType;
        TextView mTvTitle;
        TextView mTvContent;
        DynamicLabelView mViewLabel;
        NineGridImageView mNineView;
        ImageView mIvVideoCover;
        ImageView mIvVideoPlay;
        ImageView mIvImageCover;

        public UserPageViewHolder(View itemView) {
            super(itemView);
            mTvTimeAndType = itemView.findViewById(R.id.tv_user_page_home_time_and_type);
            mTvTitle = itemView.findViewById(R.id.tv_user_page_home_title);
            mTvContent = itemView.findViewById(R.id.tv_user_page_home_content);
            mViewLabel = itemView.findViewById(R.id.view_user_page_home_label);
            mNineView = itemView.findViewById(R.id.view_user_page_home_nine_image);
            mIvVideoCover = itemView.findViewById(R.id.iv_user_page_home_video_cover);
            mIvVideoPlay = itemView.findViewById(R.id.iv_user_page_home_video_play);
            mIvImageCover = itemView.findViewById(R.id.iv_user_page_home_image_cover);
        }
    }
}

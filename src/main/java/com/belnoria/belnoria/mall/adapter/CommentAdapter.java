/*
 * Renders product comments, one CommentEntity per row. The author block comes from getCustomerUser
 * and shows the avatar, nickname, medal and a rank tag styled by identity type. Below it come the
 * text, star rating, time, an optional image grid and an optional reply built from getReplayUser
 * and getReplayContent. Each part sets its visibility on every bind, so recycled rows take the
 * state of the new comment.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;
import com.tencent.cloud.uikit.widget.ratingbar.FloatRatingBar;

/**
 * 功能描述: 评论列表适配器
 */
public class CommentAdapter extends BaseIovAdapter<CommentEntity, CommentAdapter.ViewHolder> {

    /**
     * When true, onBindView hides the image grid for every comment, whatever images it has.
     */
    private boolean isDetail;

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_comment;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, CommentEntity data, int position) {
        AccountInfo user = data.getCustomerUser();
        // Without an author, the row falls back to the default avatar and an empty nickname, and
        // the rank tag is hidden.
        if (user != null) {
            // The medal icon and count appear only when the medal icon URL is non-empty. Otherwise
            // both views are hidden.
            if (!TextUtils.isEmpty(user.getObtainMedalIcon())) {
                holder.mIvMedalIcon.setVisibility(View.VISIBLE);
                Glide.with(getmContext()).load(user.getObtainMedalIcon()).into(holder.mIvMedalIcon);
                holder.mTvMedalName.setVisibility(View.VISIBLE);
                // A light count of 3 shows as "勋章 3".
                holder.mTvMedalName.setText("勋章 " + user.getMedalLightCount());
            } else {
                holder.mIvMedalIcon.setVisibility(View.GONE);
                holder.mTvMedalName.setVisibility(View.GONE);
            }
            // The default avatar is shown while the icon loads and when loading fails.
            Glide.with(getmContext())
                    .load(user.getIcon())
                    .error(R.drawable.iv_avatar_default)
                    .placeholder(R.drawable.iv_avatar_default)
                    .into(holder.mIvAvatar);
            holder.mTvNickName.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
            // The rank tag and label icon appear only when there is a rank name. The identity type
            // below may then restyle them.
            if (TextUtils.isEmpty(user.getRankName())) {
                holder.mTvLevel.setVisibility(View.GONE);
                holder.mIvLabel.setVisibility(View.GONE);
            } else {
                holder.mTvLevel.setVisibility(View.VISIBLE);
                holder.mIvLabel.setVisibility(View.VISIBLE);
                holder.mTvLevel.setText(user.getRankName());
                // The yellow background and black text are set first, so a view recycled from an
                // official comment is reset before the identity check runs.
                holder.mTvLevel.setBackgroundColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.clr_FDE36F));
                holder.mTvLevel.setTextColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.black));
                // Type 1 keeps the yellow style but shows "达人" with the yellow badge. Type 2
                // switches to a blue background, white text, "官方" and the blue badge. Null and
                // other values keep the rank name in yellow.
                Integer identityType = user.getIdentityType();
                if (identityType != null) {
                    if (identityType == 1) {
                        // 达人
                        holder.mTvLevel.setText("达人");
                        holder.mIvLabel.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_yellow);
                    } else if (identityType == 2) {
                        // 官方
                        holder.mTvLevel.setBackgroundColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.color_2D8DFF));
                        holder.mTvLevel.setTextColor(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.white));
                        holder.mTvLevel.setText("官方");
                        holder.mIvLabel.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_blue);
                    }
                }
            }
        } else {
            holder.mIvAvatar.setImageResource(R.drawable.iv_avatar_default);
            holder.mTvNickName.setText("");
            holder.mTvLevel.setVisibility(View.GONE);
        }
        // Empty or missing text shows the placeholder "此用户没有填写评价".
        holder.mTvContent.setText(TextUtils.isEmpty(data.getContent()) ? "此用户没有填写评价" : data.getContent());
        holder.mRatingBar.setRate(data.getProductStar());
        // The creation time is formatted as year-month-day with hours and minutes, for example
        // "2020-05-01 14:30".
        holder.mTvTime.setText(DateTimeUtils.getDateTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The grid shows only when isDetail is false and the image list is non-null and non-empty.
        // Otherwise it is hidden.
        if (isDetail || data.getImages() == null || data.getImages().isEmpty()) {
            holder.mIvGrid.setVisibility(View.GONE);
        } else {
            holder.mIvGrid.setVisibility(View.VISIBLE);
            holder.mIvGrid.setNineGrid(data.getImages());
        }
        // The reply shows only when both a reply user and non-empty reply content exist. Otherwise
        // it is hidden.
        if (data.getReplayUser() != null && !TextUtils.isEmpty(data.getReplayContent())) {
            holder.mTvReplay.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The reply user's nickname, if present, is prefixed in black with a full-width colon.
            // Nickname "A" and content "ok" give "A：ok", with "A：" colored black.
            if (data.getReplayUser() != null && !TextUtils.isEmpty(data.getReplayUser().getNickname())) {
                builder.append(new ColorSpannableString(data.getReplayUser().getNickname() + "：", Color.BLACK));
            }
            if (!TextUtils.isEmpty(data.getReplayContent())) {
                builder.append(data.getReplayContent());
            }
            holder.mTvReplay.setText(builder);
        } else {
            holder.mTvReplay.setVisibility(View.GONE);
        }
    }

    public void setDetail(boolean detail) {

    }

    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_avatar)
        CircleImageView mIvAvatar;

        @BindView(R2.id.iv_label)
        ImageView mIvLabel;

        @BindView(R2.id.tv_nickName)
        TextView mTvNickName;

        @BindView(R2.id.tv_level)
        TextView mTvLevel;

        @BindView(R2.id.rating_bar)
        FloatRatingBar mRatingBar;

        @BindView(R2.id.tv_time)
        TextView mTvTime;

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        @BindView(R2.id.iv_grid)
        NineGridImageView mIvGrid;

        @BindView(R2.id.tv_replay)
        TextView mTvReplay;

        @BindView(R2.id.img_user_medal_icon)
        ImageView mIvMedalIcon;

        @BindView(R2.id.tv_user_medal_text)
        TextView mTvMedalName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

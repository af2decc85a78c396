/*
 * Turns activity entries into list rows: it supplies BaseIovAdapter with the row layout and a
 * holder factory, and onBindView fills one row from one ActivityEntity. Each bind sets the author,
 * the title, the cover, one of two date lines, the social counters and the join button's label and
 * colours. Rows are recycled, so views whose visibility changes per item are set explicitly on
 * each bind. When a row is attached to the window, an impression event is posted for the item at
 * that row's position.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityAdapter extends BaseIovAdapter<ActivityEntity, ActivityAdapter.ActivityViewHolder> {

    public ActivityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity;
    }

    @Override
    protected ActivityViewHolder getViewHolder(@NonNull View itemView) {
        return new ActivityViewHolder(itemView);
    }

    @Override
    protected void onBindView(@NonNull ActivityViewHolder holder, ActivityEntity entity, int position) {
        // 用户信息
        holder.mAccountView.setAccountInfo(entity.getAccountInfo());

        // 活动标题
        ActivityConstant.ActivityTypeEnum.getType(entity.getActivityType());
        // Both title views get the activity name, but only the top one is shown; the bottom one is
        // hidden on every bind.
        holder.mTvTitle.setText(entity.getActivityName());
        holder.mTvBottomTitle.setText(entity.getActivityName());
        holder.mTvTitle.setVisibility(View.VISIBLE);
        holder.mTvBottomTitle.setVisibility(View.GONE);

        // 活动封面
        IovImageUtils.bindImageView(getmContext(), holder.mImgCover, entity.getCoverPicture(),
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);

        // 活动时间
        String activityTime = String.format("%s 到 %s", DateTimeUtils.getDateTime(entity.getStartTime(), "yyyy-MM-dd"),
                DateTimeUtils.getDateTime(entity.getEndTime(), "yyyy-MM-dd"));
        holder.mTvDate.setText(activityTime);

        // A non-zero enrollment start time switches the row from the activity date range to the
        // enrollment date range. Both visibilities are set in each branch, so a recycled row never
        // shows both lines. Example: an enrollment start of 0 shows "start 到 end" in mTvDate and
        // hides mTvEnrollDate.
        if (entity.getEnrollStartTime() != 0) {
            holder.mTvDate.setVisibility(View.GONE);
            holder.mTvEnrollDate.setVisibility(View.VISIBLE);
            String enrollTime = String.format("报名时间：%s 到 %s", DateTimeUtils.getDateTime(entity.getEnrollStartTime(), "yyyy-MM-dd"),
                    DateTimeUtils.getDateTime(entity.getEnrollEndTime(), "yyyy-MM-dd"));
            holder.mTvEnrollDate.setText(enrollTime);
        } else {
            holder.mTvDate.setVisibility(View.VISIBLE);
            holder.mTvEnrollDate.setVisibility(View.GONE);
        }

        // 好文、评论、分享
        holder.mSocialLayout.setSocialEntity(entity.getSocialEntity());

        // The count shown is the join number, replaced by the enroll number when the entity
        // reports isEnroll; the second argument to setCommentCount is always 0 here.
        int commentCount = entity.getJoinNumber();
        if (entity.isEnroll()) {
            commentCount = entity.getEnrollNumber();
        }
        holder.mSocialLayout.setCommentCount(commentCount, 0);

        // 活动按钮
        switch (entity.getSimpleButtonStatus()) {
            // Statuses 0 and 1 ("enroll now", "join now") use a black stroke and black text; 2
            // ("enrolled") uses black_4 and 3 ("ended") uses black_10. Any other status leaves the
            // button as the recycled row last had it.
            case 0:
                holder.mBtnJoin.setText("立即报名");
                // The stroke width is 1 dp converted to pixels for this context's screen density.
                holder.mBtnJoin.setStrokeData(DensityUtils.dp2PxInt(getmContext(), 1.0f),
                        ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black)));
                holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            case 1:
                holder.mBtnJoin.setText("立即参加");
                holder.mBtnJoin.setStrokeData(DensityUtils.dp2PxInt(getmContext(), 1.0f),
                        ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black)));
                holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            case 2:
                holder.mBtnJoin.setText("已报名");
                holder.mBtnJoin.setStrokeData(DensityUtils.dp2PxInt(getmContext(), 1.0f),
                        ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_4)));
                holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_4));
                break;
            case 3:
                holder.mBtnJoin.setText("活动已结束");
                holder.mBtnJoin.setStrokeData(DensityUtils.dp2PxInt(getmContext(), 1.0f),
                        ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_10)));
                holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_10));
                break;
        }
    }

    @Override
    public void onItemViewAttachedToWindow(@NonNull ActivityViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        // The position is read at attach time rather than captured in onBindView, because the row
        // may have moved since it was bound. No event is posted when getItem returns null for that
        // position.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        ActivityEntity item = getItem(adapterPosition);
        if (item == null) {
            return;
        }
        // The impression carries the item, its absolute position and the type enum taken from the
        // entity itself.
        QDFindAnalyticsHelp.postActivityImp(item, adapterPosition, item.getActivityTypeEnum());
    }

    /**
     * Holds the row's views; ActivityAdapter$ActivityViewHolder_ViewBinding assigns these fields
     * by id and nulls them on unbind.
     */
    public static class ActivityViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_title_bottom)
        TextView mTvBottomTitle;
        @BindView(R2.id.img_cover)
        ImageView mImgCover;
        @BindView(R2.id.tv_enroll_date)
        TextView mTvEnrollDate;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.btn_join)
        QMUIRoundButton mBtnJoin;
        @BindView(R2.id.socialLayout)
        SocialLayout mSocialLayout;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}

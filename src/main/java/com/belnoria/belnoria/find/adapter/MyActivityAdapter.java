/*
 * Renders ActivityEntity rows in one of two modes chosen by mFrom: the user's own activities
 * ("mine_page_from") or activities the user has liked ("like_page_from"). onBindView fills in the
 * account header, status label, name, cover, date range and participant count. It then sets the
 * follow button's visibility, which bindExamineStatusView reads to decide whether a review-state
 * label replaces the activity-state label. Like mode also shows the like time and a join button
 * styled by the item's button status. Tapping a row opens the activity detail page.
 */
package com.belnoria.belnoria.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.StringUtils;

import java.util.Arrays;

/**
 * @Description 我的活动列表Adapter
 */

public class MyActivityAdapter extends ComIovBaseAdapter<ActivityEntity, MyActivityAdapter.DynamicViewHolder> {

    /**
     * Display mode, compared against "mine_page_from" and "like_page_from". Set it before rows
     * bind. Any other value, null included, skips both mode branches and leaves the follow button
     * and status visibility as they were before the bind.
     */
    public String mFrom;

    public MyActivityAdapter(Context context) {
        super(context);
        // The context is cast to Activity only when a row is clicked, so an adapter built from a
        // non-Activity context fails at that click with a ClassCastException. The detail page
        // opens for a result with request code 1 and is always tagged "mine_page_from", whatever
        // mFrom holds.
        setOnItemClickListener(new OnItemClickListener<ActivityEntity>() {
            @Override
            public void onItemClick(ActivityEntity item, int position) {
                ARouter.getInstance().build("/activity/activity_detail")
                        .withString("id", item.getId())
                        .withString("sc_from", "mine_page_from")
                        .navigation((Activity) context, 1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_my_activity;
    }

    @Override
    protected DynamicViewHolder getViewHolder(View convertView) {
        return new DynamicViewHolder(convertView);
    }

    @Override
    protected void onBindView(DynamicViewHolder holder, ActivityEntity item, int position) {
        holder.mAccountView.setAccountInfo(item.getAccountInfo());
        int activityStatus = item.getActivityStatus();//活动状态
        // Values 1, 2 and 3 all read as in progress. A value outside 0 to 4 leaves the label's
        // text and color as they were.
        switch (activityStatus) {
            case 0: // 未开始
                holder.mTvStatus.setText("未开始");
                holder.mTvStatus.setTextColor(ResourcesUtils.getColor(R.color.black_40));
                break;
            case 1:
            case 2:
            case 3: // 进行中
                holder.mTvStatus.setText("进行中");
                holder.mTvStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
                break;
            case 4: // 已结束
                holder.mTvStatus.setText("已结束");
                holder.mTvStatus.setTextColor(ResourcesUtils.getColor(R.color.black_40));
                break;
        }
        holder.mTvContent.setText(StringUtils.isEmpty(item.getActivityName()) ? "" : item.getActivityName());
        // The name goes into both text views. Like mode shows the bottom one and hides the top
        // one.
        holder.mTvContentBottom.setText(StringUtils.isEmpty(item.getActivityName()) ? "" : item.getActivityName());
        // 封面处理
        if (TextUtils.isEmpty(item.getCoverPicture())) {
            holder.mImgGrid.setNineGrid(null);
            holder.mImgGrid.setVisibility(View.GONE);
        } else {
            holder.mImgGrid.setNineGrid(Arrays.asList(item.getCoverPicture()));
            holder.mImgGrid.setVisibility(View.VISIBLE);
        }
        // Both timestamps are formatted with the yyyy-MM-dd pattern and joined as "<start> 到
        // <end>".
        holder.mTvDate.setText(
                String.format("%s 到 %s",
                        DateTimeUtils.getDateTime(item.getStartTime(), "yyyy-MM-dd"),
                        DateTimeUtils.getDateTime(item.getEndTime(), "yyyy-MM-dd")
                        )
        );
        holder.mSocialLayout.setSocialEntity(item.getSocialEntity());
        // The join number is shown unless the item is enrolled, in which case the enroll number
        // replaces it. For example, join 12, enroll 5 and enrolled gives 5. The count is passed as
        // the comment count, with 0 as the second argument.
        int count = item.getJoinNumber();
        if (item.isEnroll()) {
            count = item.getEnrollNumber();
        }
        holder.mSocialLayout.setCommentCount(count, 0);
        // This must run before bindExamineStatusView, which reads the follow-button visibility set
        // here. The button is hidden in mine mode so review states can show, and shown in like
        // mode so the status label stays hidden.
        if (TextUtils.equals(mFrom, "mine_page_from")) {
            holder.mAccountView.setFollowBtnVisible(false);
            holder.mTvStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(mFrom, "like_page_from")) {
            holder.mAccountView.setFollowBtnVisible(true);
            holder.mTvStatus.setVisibility(View.GONE);
        }
        bindExamineStatusView(holder, item);
        if (TextUtils.equals(mFrom, "like_page_from")) {
            holder.mTvLikeDate.setVisibility(View.VISIBLE);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
            holder.mTvContentBottom.setVisibility(View.VISIBLE);
            holder.mTvContent.setVisibility(View.GONE);
            holder.mTvLikeDate.setText(String.format("%s 赞过", DateFormatUtils.dateFormatText(item.getLikeTime())));
            // Button states 0 and 1 get a black 1dp outline and black text, 2 gets black_4 and 3
            // gets black_10. Any other value leaves the button's text and colors unchanged.
            switch (item.getSimpleButtonStatus()) {
                case 0:
                    holder.mBtnJoin.setText("立即报名");
                    holder.mBtnJoin.setStrokeData(
                            DensityUtils.dp2PxInt(getmContext(), 1),
                            ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black))
                    );
                    holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                    break;
                case 1:
                    holder.mBtnJoin.setText("立即参加");
                    holder.mBtnJoin.setStrokeData(
                            DensityUtils.dp2PxInt(getmContext(), 1),
                            ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black))
                    );
                    holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                    break;
                case 2:
                    holder.mBtnJoin.setText("已报名");
                    holder.mBtnJoin.setStrokeData(
                            DensityUtils.dp2PxInt(getmContext(), 1),
                            ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_4))
                    );
                    holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_4));
                    break;
                case 3:
                    holder.mBtnJoin.setText("活动已结束");
                    holder.mBtnJoin.setStrokeData(
                            DensityUtils.dp2PxInt(getmContext(), 1),
                            ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_10))
                    );
                    holder.mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_10));
                    break;
            }
        }
    }


    /**
     * Replaces the status label with a review state when the follow button is hidden. For example,
     * activity status 2 with process status 3 shows "审核不通过" in red instead of "进行中". Other process
     * statuses keep the activity-state text, visible only in mine mode.
     */
    private void bindExamineStatusView(DynamicViewHolder holder, ActivityEntity item) {
        // 关注按钮不可见的时候，展示状态
        if (holder.mAccountView.getFollowBtnVisible()) return;
        holder.mTvStatus.setVisibility(View.VISIBLE);
        int processStatus = item.getProcessStatus();
        switch (processStatus) {
            case 1:// 审核中
                holder.mTvStatus.setText("审核中");
                holder.mTvStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                break;
            case 3:// 审核不通过
                holder.mTvStatus.setText("审核不通过");
                holder.mTvStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                break;
            default:
                if (TextUtils.equals(mFrom, "mine_page_from")) {
                    holder.mTvStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvStatus.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Row holder whose fields carry R2 ids. MyActivityAdapter$DynamicViewHolder_ViewBinding fills
     * them by looking up the matching R ids.
     */
    class DynamicViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.tv_activity_status)
        TextView mTvStatus;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_content_bottom)
        TextView mTvContentBottom;
        @BindView(R2.id.img_grid)
        NineGridImageView mImgGrid;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.tv_like_date)
        TextView mTvLikeDate;
        @BindView(R2.id.socialLayout)
        SocialLayout mSocialLayout;
        @BindView(R2.id.btn_join)
        QMUIRoundButton mBtnJoin;

        public DynamicViewHolder(View view) {
            super(view);
        }
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String mFrom) {
        this.mFrom = mFrom;
    }
}

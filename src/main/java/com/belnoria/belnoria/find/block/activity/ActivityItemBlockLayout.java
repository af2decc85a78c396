/*
 * Renders one activity entry as a feed card and reports user actions to analytics. bindView
 * chooses between two title positions, formats the activity and enrollment date ranges, and sets
 * the social bar's count and listeners. It also styles the join button from a numeric status.
 * Tapping the card or the comment icon runs the same onClick path, which opens the activity detail
 * page and posts two tracking events. Each time the card is attached to the window, an impression
 * event is posted with the entry's index in its related list.
 */
package com.belnoria.belnoria.find.block.activity;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.HashMap;
import java.util.List;

public class ActivityItemBlockLayout extends BaseIovBlockLayout<ActivityEntity> {
    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_title_bottom)
    TextView mTvTitleBottom;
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

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity;
    }

    @Override
    protected void initView() {
        getRootContainer().setOnClickListener(o -> onClick());
    }

    /**
     * Opens the detail page with the bound item's id, the block position and the item's type enum.
     * It then builds a tracking map from the item and position, posts the participation event, and
     * posts a recommend click event with an empty action label. Item and position are read at call
     * time, so a recycled card reports what it currently shows.
     */
    private void onClick() {
        ARouter.getInstance().build("/activity/activity_detail")
                .withString("id", getItem().getId())
                .withInt("details_key", getPosition())
                .withSerializable("type_key", getItem().getActivityTypeEnum())
                .navigation();
        HashMap<String, Object> param = QDFindAnalyticsHelp.getActivityTrackParam(getItem(), getPosition());
        param.put("interaction_name", "查看详情");
        // The type tip is added only when a type enum is present; without this check an entry with
        // no type would throw while the event is being built.
        if ( getItem().getActivityTypeEnum() != null) {
            param.put("act_type", getItem().getActivityTypeEnum().getTips());
        }
        QDAnalyticsUtils.build("app_fxap_explr_act_act_prtcpt").addEventParams(param).postTrack();
        QDFindAnalyticsHelp.postRecommendActivityCli(getItem(),getPosition(),"");
    }

    @Override
    protected void bindView(ActivityEntity entity, int position) {
        // Home cards hide the account row and the top title and show the title under the cover
        // instead. Other cards show the account row and top title and fill in the account info.
        // Both title views get the same text below, so either layout shows the name.
        if (entity.isHome()) {
            mAccountView.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.GONE);
            mTvTitleBottom.setVisibility(View.VISIBLE);
        } else {
            mAccountView.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitleBottom.setVisibility(View.GONE);
            mAccountView.setAccountInfo(entity.getAccountInfo());
        }

        ActivityConstant.ActivityTypeEnum.getType(entity.getActivityType());

        /*绑定主题*/
        mTvTitle.setText(entity.getActivityName());
        mTvTitleBottom.setText(entity.getActivityName());
        /*绑定图片*/
        IovImageUtils.bindImageView(getContext(), mImgCover, entity.getCoverPicture(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        // Both ends use the pattern yyyy-MM-dd, so the time of day is dropped. This text is set
        // even when the line is hidden by the enrollment branch below.
        String date = String.format("%s 到 %s",
                DateTimeUtils.getDateTime(entity.getStartTime(), "yyyy-MM-dd"),
                DateTimeUtils.getDateTime(entity.getEndTime(), "yyyy-MM-dd"));
        mTvDate.setText(date);
        // When the enroll start is 0, the activity date line is shown and the enrollment range is
        // hidden. Otherwise that line is hidden and the enrollment range is shown instead.
        if (entity.getEnrollStartTime() != 0) {
            mTvDate.setVisibility(View.GONE);
            mTvEnrollDate.setVisibility(View.VISIBLE);
            String signDate = String.format("报名时间：%s 到 %s",
                    DateTimeUtils.getDateTime(entity.getEnrollStartTime(), "yyyy-MM-dd"),
                    DateTimeUtils.getDateTime(entity.getEnrollEndTime(), "yyyy-MM-dd"));
            mTvEnrollDate.setText(signDate);
        } else {
            mTvDate.setVisibility(View.VISIBLE);
            mTvEnrollDate.setVisibility(View.GONE);
        }
        mSocialLayout.setSocialEntity(entity.getSocialEntity());
        // The comment slot shows the join number by default, or the enroll number when isEnroll is
        // true. For example, join 12 and enroll 5 with isEnroll true shows 5.
        int commentCount = entity.getJoinNumber();
        if (entity.isEnroll()) {
            commentCount = entity.getEnrollNumber();
        }
        mSocialLayout.setCommentCount(commentCount, 0);
        // Listeners are replaced on every bind, and each callback reads getItem and getPosition
        // afresh instead of capturing entity. The comment tap reuses the same path as a card tap.
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onComment() {
                ActivityItemBlockLayout.this.onClick();
            }

            @Override
            public void onLike() {
                // Chooses the action label from the current isLiked state: true posts the first
                // label and false posts the second.
                QDFindAnalyticsHelp.postRecommendActivityCli(getItem(),getPosition(),mSocialLayout.isLiked() ? "点赞" : "取消点赞");
            }
        });

        mAccountView.setFollowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the action label from the current isFollow state: true posts the first
                // label and false posts the second.
                QDFindAnalyticsHelp.postRecommendActivityCli(getItem(),getPosition(),mAccountView.isFollow() ? "取消关注" : "关注");
            }
        });

        // Statuses 0 and 1 leave the button enabled with black text and differ only in label.
        // Statuses 2 and 3 disable it and set the text to black_60. Every case uses the same
        // black_60 stroke.
        int buttonStatus = entity.getSimpleButtonStatus();
        switch (buttonStatus) {
            case 0: {
                mBtnJoin.setEnabled(true);
                mBtnJoin.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_60)));
                mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                mBtnJoin.setText("立即报名");
                break;
            }
            case 1: {
                mBtnJoin.setEnabled(true);
                mBtnJoin.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_60)));
                mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black));
                mBtnJoin.setText("立即参加");
                break;
            }
            case 2: {
                mBtnJoin.setEnabled(false);
                mBtnJoin.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_60)));
                mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_60));
                mBtnJoin.setText("已报名");
                break;
            }
            case 3: {
                mBtnJoin.setEnabled(false);
                mBtnJoin.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_60)));
                mBtnJoin.setTextColor(ResourcesUtils.getColor(R.color.black_60));
                mBtnJoin.setText("活动已结束");
                break;
            }
            // Any other status changes nothing, so the button keeps the enabled state, colors and
            // label left by a previous bind of this view.
            default:
                break;
        }
    }

    /**
     * Runs after the base attach handling. It returns early without posting when no item is bound
     * or the item has no type enum.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        ActivityEntity entity = getItem();
        if (entity == null) {
            return;
        }
        ActivityTypeEnum typeEnum = entity.getActivityTypeEnum();
        if (typeEnum == null) {
            return;
        }
        // Finds this entry's index in its related list by matching id. When several entries match,
        // the last one wins, and when none match the index stays 0. For example, ids [a, b, a]
        // with id a gives 2.
        List<ActivityEntity> activityEntityList = entity.getOtherActivityData();
        int position = 0;
        for (int n = 0; n < activityEntityList.size(); n++) {
            if (TextUtils.equals(activityEntityList.get(n).getId(), entity.getId())) {
                position = n;
            }
        }
        QDFindAnalyticsHelp.postActivityImp(getItem(), position, typeEnum);
    }

}

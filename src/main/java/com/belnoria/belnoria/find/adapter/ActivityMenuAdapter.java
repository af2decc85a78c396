/*
 * Fills compact activity rows with a cover, a title and a text label for the join state, and
 * reports an impression whenever a row is attached to the window. Unlike ActivityAdapter, it does
 * not read the impression type from each entity. It takes the type from mTypeEnum, which the owner
 * supplies through setTypeEnum; until then, null is passed.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ActivityMenuAdapter extends BaseIovAdapter<ActivityEntity, ActivityMenuAdapter.ActivityMenuViewHolder> {

    /**
     * Type sent with every impression from this adapter; all rows share it, and it is null until
     * setTypeEnum is called.
     */
    private ActivityTypeEnum mTypeEnum;

    public ActivityMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_menu;
    }

    @Override
    protected ActivityMenuViewHolder getViewHolder(@NonNull View itemView) {
        return new ActivityMenuViewHolder(itemView);
    }

    @Override
    protected void onBindView(@NonNull ActivityMenuViewHolder holder, ActivityEntity entity, int position) {
        // 活动封面
        IovImageUtils.bindImageView(getmContext(), holder.mImgCover, entity.getCoverPicture(),
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);

        // 活动标题
        if (ActivityConstant.ActivityTypeEnum.getType(entity.getActivityType()) != null) {
            // Both branches put the activity name in the title. Formatting with "%s" turns a null
            // name into the text "null", while the else branch passes the name unchanged.
            holder.mTvTitle.setText(String.format("%s", entity.getActivityName()));
        } else {
            holder.mTvTitle.setText(entity.getActivityName());
        }

        // 活动按钮
        switch (entity.getSimpleButtonStatus()) {
            // Statuses 0 to 3 map to "enroll now", "join now", "enrolled" and "ended". Any other
            // value keeps the label the recycled row last showed.
            case 0:
                holder.mTvJoin.setText("立即报名");
                break;
            case 1:
                holder.mTvJoin.setText("立即参加");
                break;
            case 2:
                holder.mTvJoin.setText("已报名");
                break;
            case 3:
                holder.mTvJoin.setText("活动已结束");
                break;
        }
    }

    @Override
    public void onItemViewAttachedToWindow(@NonNull ActivityMenuViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        // The position is read at attach time; no event is posted when getItem returns null for
        // it.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        ActivityEntity item = getItem(adapterPosition);
        if (item == null) {
            return;
        }
        QDFindAnalyticsHelp.postActivityImp(item, adapterPosition, mTypeEnum);
    }

    /**
     * Only impressions posted after this call carry the new type; rows that attached earlier have
     * already reported the previous value.
     */
    public void setTypeEnum(ActivityTypeEnum typeEnum) {
        mTypeEnum = typeEnum;
    }

    public static class ActivityMenuViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img_cover)
        ImageView mImgCover;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_join)
        TextView mTvJoin;

        public ActivityMenuViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Renders two kinds of invitation records with one row layout, chosen by the type set through
 * setType. Type 1 binds maintenance invitations, and any other value binds invitation actions.
 * onBindView skips an item whose class does not match the current type and leaves that row's views
 * untouched. Tapping the adviser-info text opens the adviser info route with the whole record
 * passed as a serializable extra. The type field starts at 0, which falls into the action branch,
 * and binding reads it each time, so setType should run before the list is bound.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.BaseInvitationEntity;
import com.belnoria.belnoria.mine.bean.InvitationActionEntity;
import com.belnoria.belnoria.mine.bean.MaintenanceInvitationEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

public class InvitationActionAdapter extends BaseIovAdapter<BaseInvitationEntity,
        InvitationActionAdapter.InvitationActionViewHolder> {

    private int type;//1.保养邀约 2.邀约行为

    public InvitationActionAdapter(Context context) {
        super(context);
        // Registers the adviser-info text as a clickable child, so taps on it reach the listener
        // below with that row's record.
        addChildViewClickIds(R.id.tv_service_adviser_info);
        setOnItemChildClickListener((data, position, childView) -> {
            ARouter.getInstance().build("/mine/service_adviser_info")
                    .withSerializable("details_key", data)
                    .navigation();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_invitation_action;
    }

    @Override
    protected InvitationActionViewHolder getViewHolder(View view) {
        return new InvitationActionViewHolder(view);
    }

    @Override
    protected void onBindView(InvitationActionViewHolder holder, BaseInvitationEntity itemData, int position) {
        if (type == 1) {
            if (itemData instanceof MaintenanceInvitationEntity) {
                onBindMaintenanceView(holder, (MaintenanceInvitationEntity) itemData, position);
            }
        } else {
            if (itemData instanceof InvitationActionEntity) {
                onBindInvitationActionView(holder, (InvitationActionEntity) itemData, position);
            }
        }
    }

    private void onBindInvitationActionView(InvitationActionViewHolder holder,
                                            InvitationActionEntity itemData,
                                            int position) {
        // The date string is read as epoch milliseconds. If it is null or not a number, such as
        // "abc", parsing throws and the raw string is shown instead.
        try {
            long time = Long.parseLong(itemData.getDateTime());
            holder.mTvDate.setText(DateTimeUtils.getDateByMillis(time));
        } catch (Exception e) {
            holder.mTvDate.setText(itemData.getDateTime());
        }
        holder.mTvRecommend.setText(itemData.getCustomerName());
        holder.mTvCarSeries.setText(itemData.getOrginModelName());
        holder.mTvShop.setText(itemData.getRelationStoreName());
        holder.mTvServiceAdviserName.setText(itemData.getRelationName());
        // Hides the adviser-info link when the follow-up employee id is null or -1, so the link
        // appears only when an id exists.
        holder.mTvServiceAdviserInfo.setVisibility(itemData.getFollowEmpId() == null
                || itemData.getFollowEmpId() == -1 ? View.GONE : View.VISIBLE);
        // Status text and icon follow a precedence order. They start as following, with the
        // record's status text. A to-store flag of 1 overrides that, and a test-drive flag of 1
        // overrides both last. A record with both flags set shows the drive icon and its text.
        int stateRes = R.drawable.ic_following; //跟进中
        holder.mTvState.setText(itemData.getBehaviorStatus());
        if (itemData.getIsToStore() == 1) {
            stateRes = R.drawable.ic_shop;          //已到店
            holder.mTvState.setText("已到店");
        }
        if (itemData.getIsToDrive() == 1) {
            stateRes = R.drawable.ic_drive;           //已试驾
            holder.mTvState.setText("已试驾");
        }
        // Glide loads the chosen local drawable resource into the status icon.
        Glide.with(getmContext())
                .load(stateRes)
                .into(holder.mIvState);
    }

    private void onBindMaintenanceView(InvitationActionViewHolder holder,
                                       MaintenanceInvitationEntity itemData,
                                       int position) {
        // Hides the car-series and adviser rows. For maintenance records only the customer, shop,
        // date and status are filled.
        holder.mLlCarSeries.setVisibility(View.GONE);
        holder.mLlServiceAdviser.setVisibility(View.GONE);
        try {
            // Uses the same millisecond parse with a raw-string fallback as the action path,
            // applied to the creation time.
            long time = Long.parseLong(itemData.getCreateTime());
            holder.mTvDate.setText(DateTimeUtils.getDateByMillis(time));
        } catch (Exception e) {
            holder.mTvDate.setText(itemData.getCreateTime());
        }
        holder.mTvRecommend.setText(itemData.getCustomerName());
        holder.mTvShop.setText(itemData.getIntentionDealerName());
        // Maintenance rows always show the drive icon, and the status text comes from
        // getCustomerClueDc.
        Glide.with(getmContext())
                .load(R.drawable.ic_drive)
                .into(holder.mIvState);
        holder.mTvState.setText(itemData.getCustomerClueDc());
    }

    /**
     * Only stores the value. Rows that are already bound change only when they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public static class InvitationActionViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_recommend_title)
        TextView mTvRecommendTitle;
        @BindView(R2.id.tv_recommend)
        TextView mTvRecommend;
        @BindView(R2.id.tv_car_series_title)
        TextView mTvCarSeriesTitle;
        @BindView(R2.id.tv_car_series)
        TextView mTvCarSeries;
        @BindView(R2.id.ll_car_series)
        LinearLayout mLlCarSeries;
        @BindView(R2.id.tv_car_shop_title)
        TextView mTvCarShopTitle;
        @BindView(R2.id.tv_shop)
        TextView mTvShop;
        @BindView(R2.id.ll_car_shop)
        LinearLayout mLlCarShop;
        @BindView(R2.id.tv_service_adviser_name_title)
        TextView mTvServiceAdviserNameTitle;
        @BindView(R2.id.tv_service_adviser_name)
        TextView mTvServiceAdviserName;
        @BindView(R2.id.tv_service_adviser_info)
        TextView mTvServiceAdviserInfo;
        @BindView(R2.id.ll_service_adviser)
        LinearLayout mLlServiceAdviser;
        @BindView(R2.id.tv_date_title)
        TextView mTvDateTitle;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.ll_date)
        LinearLayout mLlDate;
        @BindView(R2.id.ll_info)
        LinearLayout mLlInfo;
        @BindView(R2.id.iv_state)
        ImageView mIvState;
        @BindView(R2.id.tv_state)
        TextView mTvState;
        @BindView(R2.id.ll_state)
        LinearLayout mLlState;

        public InvitationActionViewHolder(View view) {
            super(view);
        }
    }

}

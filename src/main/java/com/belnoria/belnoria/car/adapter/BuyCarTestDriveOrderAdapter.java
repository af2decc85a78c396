/*
 * Lists test-drive bookings, each row filled from a BuyCarTestDriveOrderBean with status, times,
 * car series, dealer, service adviser and clue status. Tapping a row opens the booking detail by
 * its clue id. The review button and the adviser-info view open the evaluation page or the adviser
 * page through ARouter.
 */
package com.belnoria.belnoria.car.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.entity.BuyCarTestDriveOrderBean;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 购车-预约试驾-列表
 */
public class BuyCarTestDriveOrderAdapter extends ComIovBaseAdapter<BuyCarTestDriveOrderBean, BuyCarTestDriveOrderAdapter.CarServiceViewHolder> {

    protected class CarServiceViewHolder extends BaseIovViewHolder {

        TextView mTvState;
        TextView tv_time;
        TextView tv_car;
        TextView tv_test_time;
        TextView tv_dealer;
        TextView mTvServiceAdviserName;      // 服务顾问名称
        TextView mTvServiceAdviserInfo;      // 服务顾问信息
        TextView tv_clue_status;      // 线索状态
        RelativeLayout ll_bottom;
        TextView tv_pj;

        public CarServiceViewHolder(View itemView) {
            super(itemView);
            mTvState = itemView.findViewById(R.id.tv_statue);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_car = itemView.findViewById(R.id.tv_car);
            tv_test_time = itemView.findViewById(R.id.tv_test_time);
            tv_dealer = itemView.findViewById(R.id.tv_dealer);
            mTvServiceAdviserName = itemView.findViewById(R.id.tv_service_adviser_name);
            mTvServiceAdviserInfo = itemView.findViewById(R.id.tv_service_adviser_info);
            tv_clue_status = itemView.findViewById(R.id.tv_clue_status);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            tv_pj = itemView.findViewById(R.id.tv_pj);
        }
    }

    public BuyCarTestDriveOrderAdapter(Context context) {
        super(context);

        // The detail page receives the bean's app clue id under the "id" key.
        setOnItemClickListener((itemData, position) -> {
            ARouter.getInstance()
                    .build("/vehicle/path_test_drive_order_detail_activity")
                    .withString("id", itemData.getAppClueId())
                    .navigation();
        });

        // Registers the two child views whose clicks reach the child listener below.
        addChildViewClickIds(R.id.tv_pj, R.id.tv_service_adviser_info);
        setOnItemChildClickListener((itemData, position, view) -> {
            if(view.getId() == R.id.tv_pj) {
                // The analytics event depends on the review state: commentState 0 logs the
                // write-review event, and any other value logs the view-review event.
                QDAnalyticsUtils.build(itemData.getCommentState() == 0 ? "app_fxap_buycar_drvtst_evalu" : "app_fxap_buycar_drvtst_evlview")
                        .postTrack();

                // Opened for a result with request code 1, so the adapter must be built with an
                // Activity context or the cast fails. isSee is true only when commentState is
                // exactly 1.
                ARouter.getInstance()
                        .build("/common/evaluate")
                        .withInt("scene", 2)
                        .withString("evaluate_relation_key", itemData.getAppClueId())
                        .withSerializable("data", itemData)
                        .withBoolean("isSee", itemData.getCommentState() == 1)
                        .navigation((Activity) getmContext(), 1);
            } else if(view.getId() == R.id.tv_service_adviser_info) {
                // Passes type_key 1 and the whole bean under details_key to the adviser page.
                ARouter.getInstance()
                        .build("/mine/service_adviser_info")
                        .withInt("type_key", 1)
                        .withSerializable("details_key", itemData)
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_buy_car_test_drive_order_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View convertView) {
        return new CarServiceViewHolder(convertView);
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, BuyCarTestDriveOrderBean itemData, int position) {
        // driveStatus 2 means arrived at the store, 1 means booking succeeded and 3 means booking
        // closed. Any other value matches no branch and leaves the state text, its color, and the
        // visibility of the bottom bar and review button untouched.
        int i = itemData.getDriveStatus();
        if (2 == i) {
            holder.mTvState.setText("已到店");
            holder.ll_bottom.setVisibility(View.VISIBLE);
            holder.mTvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
            holder.tv_pj.setVisibility(View.VISIBLE);
            // commentState 0 labels the button for writing a test-drive review; any other value
            // labels it for viewing the review.
            if (itemData.getCommentState() == 0) {
                holder.tv_pj.setText("试驾评价");
            } else {
                holder.tv_pj.setText("查看评价");
            }
        } else if (1 == itemData.getDriveStatus()) {
            holder.tv_pj.setVisibility(View.GONE);
            holder.ll_bottom.setVisibility(View.GONE);
            holder.mTvState.setText("预约成功");
            holder.mTvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
        } else if (3 == itemData.getDriveStatus()) {
            holder.tv_pj.setVisibility(View.GONE);
            holder.ll_bottom.setVisibility(View.GONE);
            holder.mTvState.setText("预约关闭");
            holder.mTvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
        }

        // An empty or null arrival time blanks the line instead of showing the label with nothing
        // after it.
        holder.tv_time.setText(TextUtils.isEmpty(itemData.getArrivedTime()) ? "" : "到店时间：" + itemData.getArrivedTime());
        holder.tv_car.setText("试驾车型：" + itemData.getSeriesName());
        holder.tv_test_time.setText("预约时间：" + itemData.getDriveTime());
        holder.tv_dealer.setText("预约经销商：" + itemData.getSalesNetName());

        holder.mTvServiceAdviserName.setText(itemData.getRelationName());
        // The adviser-info entry shows only when a follow-up employee id exists and is not -1.
        holder.mTvServiceAdviserInfo.setVisibility((itemData.getFollowEmpId() == null || itemData.getFollowEmpId() == -1) ? View.GONE : View.VISIBLE);

        String clueStatus = itemData.getClueStatus(); // 线索状态
        // Later checks overwrite earlier ones, so the server clue status is shown unless the
        // visitor reached the store or drove. For example, with isToStore 1 and isToDrive 1 the
        // text ends as test-driven.
        if(itemData.getIsToStore() == 1) {
            clueStatus = "已到店";
        }
        if(itemData.getIsToDrive() == 1) {
            clueStatus = "已试驾";
        }
        holder.tv_clue_status.setText(String.format("线索状态：%s", clueStatus));
    }

}

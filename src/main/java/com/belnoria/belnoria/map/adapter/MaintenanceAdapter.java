/*
 * Adapts SalesNetBean outlets to maintenance rows showing title, distance and address, a
 * navigation button, a nested adviser list and a test-drive button. Both child buttons share one
 * listener, which first records an analytics event tagged with the store's type, position and
 * name, then acts on the tapped id. isSelect is set from outside and decides, at bind time,
 * whether the test-drive button appears.
 */
package com.belnoria.belnoria.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.constant.QDEventMapConstant;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查找经销商维修
 */
public class MaintenanceAdapter extends ComIovBaseAdapter<SalesNetBean, MaintenanceAdapter.ViewHolder> {

    /**
     * "0.#" renders at most one decimal, for example 5.06 km as "5.1" and 5.0 as "5".
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public MaintenanceAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_navigation, R.id.stv_drive);
        //item单击事件
        setOnItemChildClickListener((bean, position, view) -> {
            // The tracking map is built before the id check, so both buttons send the same base
            // fields. store_pos is 1-based: the first row reports 1.
            Map<String, Object> trackMap = new HashMap<>();
            trackMap.put("store_type", "经销商");
            trackMap.put("store_pos", position + 1);
            trackMap.put("store_name", bean.getSalesNetName());
            if (view.getId() == R.id.tv_navigation) {
                double lat = 0;
                double lng = 0;
                // Failed or null parsing leaves 0. A failure on the longitude keeps the already
                // parsed latitude.
                try {
                    lat = Double.parseDouble(bean.getSalesNetLat());
                    lng = Double.parseDouble(bean.getSalesNetLng());
                } catch (Exception e) {
                }
                trackMap.put("operation_name", "导航");
                QDAnalyticsUtils.build(QDEventMapConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(trackMap).postTrack();
                new NavigationDialog(context, lat, lng, bean.getSalesNetName()).show();
            } else if (view.getId() == R.id.stv_drive) {
                trackMap.put("operation_name", "预约试驾");
                QDAnalyticsUtils.build(QDEventMapConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(trackMap).postTrack();
                Map<String, Object> testDriveTrackMap = new HashMap<>();
                testDriveTrackMap.put("entrance_name", "车型海报");
                QDAnalyticsUtils.build(QDEventMapConstant.APP_FXAP_BUYCAR_DRVTST_CLK).addEventParams(testDriveTrackMap).postTrack();
                ARouter.getInstance().build("/vehicle/reserve_driver")
                        .withSerializable("details_key", bean)
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_maintenance;
    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindView(ViewHolder holder, SalesNetBean bean, int position) {
        SalesNetBean.Empty em = bean.getEmployee();
        // The nested list holds just this one bean and gets a new layout manager and
        // MaintenanceStaffAdapter on every bind. It is hidden entirely when there is no employee.
        if (em != null) {
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            MaintenanceStaffAdapter adapter = new MaintenanceStaffAdapter(getmContext());
            List<SalesNetBean> list = new ArrayList<>();
            list.add(bean);
            adapter.setData(list);
            holder.mRecyclerView.setAdapter(adapter);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
        }
        holder.mTvTitle.setText(bean.getSalesNetName());
        StringBuilder sb = new StringBuilder();
        // An empty, non-numeric or zero distance stays 0 and drops the "距你…km | " prefix. Only the
        // address is shown then.
        double distance = 0;
        if (!TextUtils.isEmpty(bean.getDistance())) {
            try {
                distance = Double.parseDouble(bean.getDistance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (distance > 0)
            sb.append("距你").append(mDecimalFormat.format(distance)).append("km | ");
        sb.append(bean.getSalesNetAddress());
        holder.mTvDesc.setText(sb);

        if (!TextUtils.isEmpty(bean.getSalesNetLat()) && !TextUtils.isEmpty(bean.getSalesNetLng())) {
            holder.mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the navigation button's space, so rows with and without coordinates
            // line up.
            holder.mTvNavigation.setVisibility(View.INVISIBLE);
        }

        // The flag is read at bind time, so a setSelect call affects only rows bound afterwards.
        // Nothing here triggers a rebind.
        holder.mStvDrive.setVisibility(isSelect ? View.GONE : View.VISIBLE);
    }

    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Every view is resolved by findViewById once per holder, so view_hold_maintenance must
     * contain these ids with matching view types.
     */
    public static class ViewHolder extends BaseIovViewHolder {

        RecyclerView mRecyclerView;
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvDesc;
        TextView mTvPhone;
        TextView mTvNavigation;
        ShapeTextView mStvDrive;

        public ViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);
            mIvCover = itemView.findViewById(R.id.img_cover);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvNavigation = itemView.findViewById(R.id.tv_navigation);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mStvDrive = itemView.findViewById(R.id.stv_drive);
        }
    }


}

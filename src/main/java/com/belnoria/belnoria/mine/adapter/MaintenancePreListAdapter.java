/*
 * Lists maintenance appointments, one row per bean, showing order time, status, maintenance type,
 * plate number, appointment time and service station. onBindView turns the raw bean strings into
 * labelled text: the status picks one of two texts and colours, and the numeric type string
 * becomes an index into dataTile. Tapping a row opens the appointment detail screen, keyed by the
 * appointment code, as an activity started for a result with request code 1.
 */
package com.belnoria.belnoria.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.MaintenancePreListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.Arrays;
import java.util.List;

public class MaintenancePreListAdapter extends ComIovBaseAdapter<MaintenancePreListBean, MaintenancePreListAdapter.ViewHolder> {
    /**
     * Index in this list equals the numeric value of the bean's appointtype, so the order must
     * match the server codes, e.g. "1" selects the second entry, "保养".
     */
    List<String> dataTile = Arrays.asList("一般维修", "保养", "服务活动", "其他", "上门取送车", "星夜服务");
    public MaintenancePreListAdapter(Context mContext) {
        super(mContext);
        setOnItemClickListener(new OnItemClickListener<MaintenancePreListBean>() {
            @Override
            public void onItemClick(MaintenancePreListBean data, int position) {
                // The constructor's context is cast to Activity, so this adapter must be built
                // with an Activity; ARouter then starts the detail screen for a result with
                // request code 1, which the host activity can handle on return.
                ARouter.getInstance().build("/mine/maintenance_pre_detail").withString("appointcode",data.getAppointcode()).navigation((Activity) mContext,1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_maintence_pre;
    }

    @Override
    protected ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void onBindView(ViewHolder holder, MaintenancePreListBean maintenancePreListBean, int position) {
        //下单时间
        holder.tv_date.setText("下单时间："+maintenancePreListBean.getCreated());
        //预约状态
        if(TextUtils.equals(maintenancePreListBean.getStatus(), "3")){
            // Only a status exactly equal to "3" counts as cancelled; any other value, including
            // null, falls through to the success text and colour.
            holder.tv_state_pre.setText("预约取消");
            holder.tv_state_pre.setTextColor(ResourcesUtils.getColor(R.color.text));
        }else{
            holder.tv_state_pre.setText("预约成功");
            holder.tv_state_pre.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
        }
        //维保类型
        int appointType = -1;
        // appointType stays -1 when the string is empty or not a valid integer; the parse failure
        // is only logged, so the row still binds.
        if(!TextUtils.isEmpty(maintenancePreListBean.getAppointtype())){
            try {
                appointType = Integer.parseInt(maintenancePreListBean.getAppointtype());
            }catch (Exception e){
                LogUtils.e("appointType:"+maintenancePreListBean.getAppointtype());
            }
        }
        // For example "4" shows the fifth label, while "6" or higher, empty or non-numeric input
        // shows the unknown text.
        if(appointType != -1 && appointType < dataTile.size()){//直接取数据中的文字
            holder.tv_title.setText("维保类型:" + dataTile.get(appointType));
        }else{//否则显示未知
            holder.tv_title.setText("维保类型:未知");
        }
        //车牌号
        holder.tv_license_plate.setText("车牌号："+(TextUtils.isEmpty(maintenancePreListBean.getLicense())?"":maintenancePreListBean.getLicense()));
        //预约时间
        holder.tv_date_pre.setText("预约时间："+(!TextUtils.isEmpty(maintenancePreListBean.getAppointtime())?maintenancePreListBean.getAppointtime() : ""));
        //维保服务站
        holder.tv_address.setText("维保服务站："+maintenancePreListBean.getUnitname());
    }

    /**
     * Fields are package-private so the binding class in the same package can assign each TextView
     * by the id named in its annotation.
     */
    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_date)
        TextView tv_date;
        @BindView(R2.id.tv_state_pre)
        TextView tv_state_pre;
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_license_plate)
        TextView tv_license_plate;
        @BindView(R2.id.tv_date_pre)
        TextView tv_date_pre;
        @BindView(R2.id.tv_address)
        TextView tv_address;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows one test-drive order's details. onComplete reads the order id from the launching intent,
 * shows the loading view and asks the presenter for data. setData then stores the bean, fills the
 * text fields, picks the status label and which rows are visible, and posts an analytics event.
 * The stored bean is the state the two click handlers share, and both do nothing until setData has
 * run.
 */
package com.belnoria.belnoria.car.view.impl;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.TestDriveDetailBean;
import com.belnoria.belnoria.car.presenter.impl.TestDriveOrderDetailPresenter;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

public class TestDriveOrderDetailView extends ComBaseIovView<TestDriveOrderDetailPresenter> {


    @BindView(R2.id.tv_state)
    TextView tv_state;
    @BindView(R2.id.ll_drive)
    LinearLayout ll_drive;
    @BindView(R2.id.img_qr)
    ImageView img_qr;
    @BindView(R2.id.tv_drive_time)
    TextView tv_drive_time;
    @BindView(R2.id.tv_drive_time2)
    TextView tv_drive_time2;
    @BindView(R2.id.tv_car)
    TextView tv_car;
    @BindView(R2.id.tv_city)
    TextView tv_city;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R2.id.tv_jxs_name)
    TextView tv_jxs_name;
    @BindView(R2.id.tv_jxs_content)
    TextView tv_jxs_content;
    @BindView(R2.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * Last bean passed to setData; null until then, which is why both click handlers check it
     * first.
     */
    private TestDriveDetailBean itemData;

    /**
     * Order id from the "id" intent extra, passed to the presenter's getData.
     */
    private String mClueId;

    @OnClick(R2.id.tv_call_phone)
    public void onCallPhone(View v){
        if(itemData==null){
            return;
        }

        // Dials the sales outlet hotline; changeDriveState hides this button when that number is
        // empty.
        CallTelUtil.callTel(getActivity(),itemData.getSalesNetSalesHotLine());

    }

    @OnClick(R2.id.tv_navigation_map)
    public void onNavigatingMap(View v){
        if(itemData==null){
            return;
        }

        // Opens the navigation dialog only when both the latitude and longitude strings are
        // non-empty; otherwise the tap is ignored.
        if(!TextUtils.isEmpty(itemData.getSalesNetLat())&&!TextUtils.isEmpty(itemData.getSalesNetLng())){
            NavigationDialog dialog = new NavigationDialog(getActivity(),Double.parseDouble(itemData.getSalesNetLat()),Double.parseDouble(itemData.getSalesNetLng()),itemData.getSalesNetName());
            dialog.show();
        }
    }

    @Override
    public void onComplete() {

        mClueId = getmIntent().getStringExtra("id");
        // A missing or empty id closes the screen before any loading view or request starts.
        if(mClueId == null || TextUtils.isEmpty(mClueId)){
            finish();
            return;
        }
        showLoadingView();

        mPresenter.getData(mClueId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test_drive_order_detail;
    }

    @Override
    public Class<TestDriveOrderDetailPresenter> onCreatePresenter() {
        return TestDriveOrderDetailPresenter.class;
    }

    public void setData(TestDriveDetailBean itemData) {
        changeDriveState(itemData);
    }

    private void changeDriveState(TestDriveDetailBean item)
    {
        // Stored before any view work, so later taps act on this order.
        itemData = item;

        if(!TextUtils.isEmpty(item.getQrCode())){
            // The QR field is read as a data URI. The text after the first "base64," marker is
            // decoded to bytes for Glide, so "data:image/png;base64,AAAA" yields "AAAA". Without
            // the marker the split gives one element and the image is left unchanged.
            String[] qrs = item.getQrCode().split("base64,");
            if(qrs.length>1){
                Glide.with(getActivity()).load(Base64.decode(qrs[1],Base64.DEFAULT)).into(img_qr);
            }

        }

        tv_car.setText(item.getSeriesName());
        tv_city.setText(item.getCity());
        tv_name.setText(item.getCustomerName());
        tv_phone.setText(item.getCustomerMobile());
        tv_time.setText(item.getDriveTime());
        // The creation time is a millisecond value formatted for display, while driveTime is shown
        // as received.
        tv_order_time.setText(DateTimeUtils.getDateTime(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        tv_jxs_name.setText(item.getDealerName());
        tv_jxs_content.setText(item.getSalesNetAddress());

        // Status 2 keeps tv_drive_time visible and shows the arrival row only when an arrival time
        // exists. Status 1 shows the ll_drive block and hides both time rows, and status 3 hides
        // all three. Any other status leaves the label and visibilities as the layout or an
        // earlier call set them.
        if(item.getDriveStatus()==2){
            if(!TextUtils.isEmpty(item.getArrivedTime())){
                tv_drive_time2.setVisibility(View.VISIBLE);
                tv_drive_time2.setText(item.getArrivedTime());
            }else {
                tv_drive_time2.setVisibility(View.GONE);
            }

            tv_state.setText("已到店");
            tv_state.setTextColor(Color.parseColor("#74D790"));
            tv_state.setBackgroundColor(Color.parseColor("#EEFFF3"));
            ll_drive.setVisibility(View.GONE);
            tv_drive_time.setVisibility(View.VISIBLE);
        }else if(item.getDriveStatus() == 1){
            tv_state.setText("预约成功");
            tv_state.setTextColor(Color.parseColor("#FF8C22"));
            tv_state.setBackgroundColor(Color.parseColor("#33FF8C22"));
            ll_drive.setVisibility(View.VISIBLE);
            tv_drive_time.setVisibility(View.GONE);
            tv_drive_time2.setVisibility(View.GONE);
        }else if(item.getDriveStatus() == 3){

            tv_state.setText("预约关闭");
            tv_state.setTextColor(Color.parseColor("#74D790"));
            tv_state.setBackgroundColor(Color.parseColor("#EEFFF3"));
            ll_drive.setVisibility(View.GONE);
            tv_drive_time.setVisibility(View.GONE);
            tv_drive_time2.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(item.getSalesNetSalesHotLine())){
            tvCallPhone.setVisibility(View.GONE);
        }else {
            tvCallPhone.setVisibility(View.VISIBLE);
        }

        Map<String,Object> map = new HashMap<>();
        map.put("car_model",item.getSeriesName());
        map.put("submit_city",item.getCity());
        map.put("name",item.getCustomerName());
        map.put("phone",item.getCustomerMobile());
        map.put("testdrive_date",item.getDriveTime());
        // Both timestamps are sent in seconds. dateToStamp parses driveTime with the minute
        // pattern into milliseconds, and the division drops the last three digits, so
        // 1234567890000 becomes 1234567890.
        map.put("testdrive_time",DateTimeUtils.dateToStamp(item.getDriveTime(),"yyyy-MM-dd HH:mm")/1000L);
        map.put("order_create_time",item.getCreateTime()/1000L);
        map.put("dealer",item.getSalesNetAddress());
        // Posted on every setData call, so each delivery of data logs one event.
        QDAnalyticsUtils.build("app_fxap_buycar_drvtst_ordtl").addEventParams(map).postTrack();

    }
}

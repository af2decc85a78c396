/*
 * Lets a user book a vehicle maintenance appointment by filling a form whose values build up in
 * one shared ScheduledMaintenanceRequest. onComplete sets defaults, fills the vehicle and contact
 * fields, and detects the current city when location permission is granted. City, service type,
 * station and vehicle are chosen in other screens, and onActivityResult writes the results back
 * into both the form and the request. Date and time come from pickers limited by the service
 * type's opening hours. The submit button validates the form, copies the remaining fields into the
 * request and hands it to the presenter.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.entity.ScheduledMaintenanceRequest;
import com.belnoria.belnoria.serve.entity.ServiceTypeBean;
import com.belnoria.belnoria.serve.presenter.impl.ScheduledMaintenancePresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.view.TimePickerView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.map.geolocation.TencentLocation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ScheduledMaintenanceView extends ComBaseIovView<ScheduledMaintenancePresenter> {
    /**
     * Request code for the vehicle picker; onActivityResult uses it to tell the returned vehicle
     * apart from the city, type and station results.
     */
    private final int REQUEST_CAR_MODEL = 1001;
    /**
     * Holds every value chosen so far across pickers and results; addAppointment sends this same
     * object, so earlier selections persist until overwritten.
     */
    ScheduledMaintenanceRequest request=new ScheduledMaintenanceRequest();
    @BindView(R2.id.mf_city)
    MultipleFormTextView mfCity;
    @BindView(R2.id.mf_serve)
    MultipleFormTextView mfServe;
    @BindView(R2.id.mf_date)
    MultipleFormTextView mfDate;
    @BindView(R2.id.mf_time)
    MultipleFormTextView mfTime;
    @BindView(R2.id.mf_eventdescribe)
    MultipleFormTextView mfEventdescribe;
    @BindView(R2.id.mf_car)
    MultipleFormTextView mfCar;
    @BindView(R2.id.mf_phone)
    MultipleFormTextView mfPhone;
    @BindView(R2.id.mf_mileage)
    EditText mfMileage;
    @BindView(R2.id.mf_name)
    MultipleFormTextView mfName;
    @BindView(R2.id.tv_push)
    ShapeTextView tvPush;
    @BindView(R2.id.mf_type)
    MultipleFormTextView mfType;
    private MaintenanceStationBean certificate;
    /**
     * Index of the chosen station, passed back to the station screen as "current" so it can mark
     * the previous choice; -1 means none, and a city change resets it.
     */
    private int currentCertificate=-1;
    private VehicleBaseBean mModelBean;
    /**
     * Day the user picked, read by the time picker to decide whether today's past hours must be
     * blocked.
     */
    private Date selectDate;
    /**
     * True only when the chosen service type is 5; it moves the time range to 18–20 and the
     * same-day cutoff from 20 to 21.
     */
    boolean isNightService;
    @Override
    public int getLayoutResId() {
        return R.layout.view_scheduled_maintenance;
    }
    @Override
    public void onComplete() {
        mfPhone.setMaxLength(11);
        // Default type shown in the form, paired with type code "1" in the request, so checkParam
        // passes even if the user never opens the type screen.
        mfType.setText("保养");
        request.setAppointtype("1");

        // Prefills the form from the vehicle held by VehicleUtil; a null vehicle leaves car, name,
        // phone and VIN empty.
        setVehicleInfo(VehicleUtil.getInstance().getVehicleBean());
        HashMap<String, String[]> per = new HashMap<>();
        per.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        // Location is only started once permission is granted; if some permission is permanently
        // denied, the user is sent to system settings instead, and the city must then be picked by
        // hand.
        RxPermissionsManager.getInstance().checkPermission(getActivity(), per, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                startLocation();
            }
            @Override
            public void onPermissionRejected(List<String> deniedPermissions) {
                if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), deniedPermissions)) {
                    new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限说明")
                            .setRationale(R.string.permission_rationale_location_setting)
                            .build()
                            .show();
                }
            }
        });
        mfEventdescribe.setMaxLength(500);

        setTime();
    }

    /**
     * Prefills date and time with the first slot at least 30 minutes from now that falls between
     * 08:00 and 20:00.
     */
    public void  setTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Calendar maxDate = Calendar.getInstance();
        // Now plus 1800 s, i.e. the earliest bookable moment.
        maxDate.setTime(new Date(System.currentTimeMillis()+1800*1000));
        Calendar startDate = Calendar.getInstance();
        // startDate and endDate keep today's day from getInstance and only change the clock
        // fields, giving today 08:00 and today 20:00.
        startDate.set(Calendar.YEAR,now.get(Calendar.YEAR));
        startDate.set(Calendar.MONTH,now.get(Calendar.MONTH));
        startDate.set(Calendar.HOUR_OF_DAY,8);
        startDate.set(Calendar.MINUTE,0);
        startDate.set(Calendar.SECOND,0);
        startDate.set(Calendar.MILLISECOND,0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR,now.get(Calendar.YEAR));
        endDate.set(Calendar.MONTH,now.get(Calendar.MONTH));
        endDate.set(Calendar.HOUR_OF_DAY,20);
        endDate.set(Calendar.MINUTE,0);
        endDate.set(Calendar.SECOND,0);
        endDate.set(Calendar.MILLISECOND,0);
        selectDate=maxDate.getTime();
        // Before opening hours: at 07:10 the candidate is 07:40, earlier than 08:00, so today at
        // 8:00:00 is shown.
        if (maxDate.getTimeInMillis()<startDate.getTimeInMillis()){
            mfDate.setText(dateFormat.format(maxDate.getTime()));
            mfTime.setText("8:00:00");
        }else if (maxDate.getTimeInMillis()>endDate.getTimeInMillis()){
            Calendar nowdate = Calendar.getInstance();
            nowdate.setTime(new Date(System.currentTimeMillis()+24*60*60*1000));
            selectDate=nowdate.getTime();
            mfDate.setText(dateFormat.format(nowdate.getTime()));
            mfTime.setText("8:00:00");
        }else {
            mfDate.setText(dateFormat.format(maxDate.getTime()));
            mfTime.setText(timeFormat.format(maxDate.getTime()));
        }
    }
    private static final String TAG = "ScheduledMaintenanceView";
    /**
     * 请求定位权限
     */
    private void requestPermission() {
        LogUtils.i(TAG, "requestMapPermission: 请求定位权限");
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(getActivity(),
                        PermissionRequestCode.REQUEST_CODE_LOCATION,
                        PermissionConst.PERMISSION_LOCATION)
                        .setTheme(com.belnoria.belnoria.base.R.style.dialog_permission_style)
                        .setRationale(com.belnoria.belnoria.base.R.string.permission_rationale_location)
                        .setPositiveButtonText(com.belnoria.belnoria.base.R.string.setup)
                        .build());
    }

    /**
     * Handles the result of requestPermission; only the location request code starts locating.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (requestCode == PermissionRequestCode.REQUEST_CODE_LOCATION) {
            startLocation();
        }
    }

    public void startLocation() {
        // Takes one position fix; a successful fix sets both the shown city and the request's
        // city, then asks the presenter to look up that city's area id.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                if (location != null) {
                    // Returns if the bound view is null, so a fix that arrives after the view
                    // fields are cleared changes nothing.
                    if (mfCity == null) {
                        return;
                    }
                    mfCity.setText(location.getCity());
                    request.setEventcity(location.getCity());
                    mPresenter.getCityArearId(location.getCity());

                }
            }
        }, getActivity(), true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            new AppSettingsDialog.Builder(getActivity())
                    .setTitle("权限说明")
                    .setRationale("请到系统设置界面开启对应权限！")
                    .build()
                    .show();
        }
    }
    @OnClick({R2.id.tv_push,
            R2.id.mf_serve,
            R2.id.mf_city,
            R2.id.mf_date,
            R2.id.mf_time,
            R2.id.mf_type,
            R2.id.mf_car})
    public void onClickView(View v) {
        if (v.getId() == R.id.mf_serve) {
           // The station list depends on the city, so both the city code and name must be set,
           // either from the city screen or from setArearId after locating.
           if (TextUtils.isEmpty(request.getEventcode())||TextUtils.isEmpty(request.getEventcity())){
               showToast("请先选择城市");
           }else {
               // The result comes back under 0x136 in onActivityResult.
               ARouter.getInstance()
                       .build("/serve/maintenance_station")
                       .withString("cityCode",request.getEventcode())
                       .withString("cityName",request.getEventcity())
                       .withInt("current",currentCertificate)
                       .navigation(getActivity(), 0x136);
           }

        }else if (v.getId() == R.id.mf_date) {
            // Built once and reused; the listener reads isNightService when a day is picked, so
            // later type changes still apply.
            if (mDatePickerView == null) {
                mDatePickerView = PickerViewUtils.createNormalTimePicker(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // For today, picking is refused after the cutoff hour, and a time already
                        // shown is cleared if its hour and minute are not after the current clock;
                        // picking another day never clears the time.
                        if (DateTimeUtils.isNow(date)){
                            Date now = new Date();
                            int cutoffHour = isNightService?21:20;
                            if (now.getHours()>=cutoffHour) {
                                ToastUtils.showShort("今日已无法预约，请选择明天的时间预约");
                                return;
                            }
                            if (now.getHours()>date.getHours()||(now.getHours()==date.getHours()&&now.getMinutes()>=date.getMinutes())){
                                mfTime.setText("");
                            }
                        }
                        selectDate=date;
                        String d = DateTimeUtils.getDateTime(date.getTime(),"yyyy-MM-dd");
                        mfDate.setText(d);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
            }
            mDatePickerView.show();

        } else if (v.getId() == R.id.mf_time) {
            // Time needs a date first because whether past hours are blocked depends on
            // selectDate.
            if (TextUtils.isEmpty(mfDate.getText().toString())){
                showToast("请先选择日期后再选择时间");
            }else {
                // Same cutoff as in the date picker: at 20:15 a normal booking for today is
                // refused, while a night booking still opens the picker.
                if (DateTimeUtils.isNow(selectDate)){
                    Date now = new Date();
                    int cutoffHour = isNightService?21:20;
                    if (now.getHours()>=cutoffHour) {
                        ToastUtils.showShort("今日已无法预约，请选择明天的时间预约");
                        return;
                    }
                    showTimeSelectPicker();
                }else{
                    showTimeSelectPicker();
                }

            }
        } else if (v.getId() == R.id.mf_city) {
            ARouter.getInstance().build("/common/select_region").withInt("region_type_key", 1).navigation(getActivity(), 0x12e);
        }else if (v.getId() == R.id.tv_push) {
            addAppointment();
        }else if (v.getId() == R.id.mf_type) {
            ARouter.getInstance().build("/serve/path_service_type_choose_activity").navigation(getActivity(), 0x135);
        }else if (v.getId() == R.id.mf_car) {
            ARouter.getInstance().build("/vehicle/path_car_manage_activity").withBoolean("type_key", true).navigation(getActivity(), REQUEST_CAR_MODEL);
        }
    }
    /**
     * Normal service uses hours 8 to 19, night service 18 to 20; when selectDate is today the
     * picker is also told to start at the current hour.
     */
    public void showTimeSelectPicker(){
        int minTime,maxTime;
        if (isNightService){
            minTime=18; maxTime=20;
        }else {
            minTime=8; maxTime=19;
        }
        // Rebuilt each time so the hour range and start hour follow the current selection
        mTimePickerView = PickerViewUtils.createNormalTimePicker(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Even with the start hour limited, a time in the current or an earlier minute is
                // rejected, so a booking for today is always later than now.
                if (DateTimeUtils.isNow(selectDate)){
                    Date now = new Date();
                    if (now.getHours()>date.getHours()||(now.getHours()==date.getHours()&&now.getMinutes()>=date.getMinutes())){
                        showToast("当前时间已过无法预约，请选择后面的时间预约");
                        return;
                    }
                }
                String dTime = DateTimeUtils.getDateTime(date.getTime(),"HH:mm:ss");
                mfTime.setText(dTime);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .setStartHourNow(DateTimeUtils.isNow(selectDate))
                .setRangHour(minTime,maxTime)
                .build();
        mTimePickerView.show();
    }
    private TimePickerView mDatePickerView;
    private TimePickerView mTimePickerView;
    private TimePickerBuilder mTimePickerBuilder;


    private void showDatePickDialog(OnTimeSelectListener onTimeSelectListener) {
        mTimePickerBuilder = PickerViewUtils.createNormalTimePicker(getActivity(), (date, v) -> {
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onTimeSelect(date, v);
            }
        });
        TimePickerView timePicker = mTimePickerBuilder.build();
        timePicker.show();
    }

    /**
     * Reads the form fields into the request and checks them in order: phone present and well
     * formed, mileage, date, time; the first failure shows a toast and stops. The name is written
     * into the request before any check, so it stays there after an early return.
     */
    private void addAppointment() {
        request.setCustomername(mfName.getText());
        String customerphonestr = mfPhone.getText().toString().trim();
        if (TextUtils.isEmpty(customerphonestr)) {
            showToast("请输入手机号码");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(customerphonestr)) {
            showToast("请输入正确的手机号");
            return;
        }
        request.setCustomerphone(mfPhone.getText());
        String mileagestr = mfMileage.getText().toString().trim();
        if (TextUtils.isEmpty(mileagestr)) {
            showToast("行驶里程不能为空");
            return;
        }


        if (TextUtils.isEmpty(mfDate.getText().toString())) {
            showToast("请选择预约日期!");
            return;

        }
        if (TextUtils.isEmpty(mfTime.getText().toString())) {
            showToast("请选择预约时间!");
            return;
        }
        // Mileage is stored with a unit suffix: "1200" becomes "1200KM".
        request.setMileage(mileagestr+"KM");

        request.setEventdescribe(mfEventdescribe.getText());
        // The appointment is date and time joined by one space, e.g. "yyyy-MM-dd HH:mm:ss" when
        // both came from the pickers.
        request.setAppointtime(mfDate.getText()+" "+mfTime.getText());
        request.setCreatedate(DateTimeUtils.getCurDateTime());
        boolean checkParam=checkParam();
        if (!checkParam) {
            return;
        }
        // Only reached when both this method's checks and checkParam pass.
        mPresenter.addAppointment(request);
    }

    /**
     * Checks the fields that come from the request or other screens (type, city, station, VIN,
     * name), plus date, time and phone again; returns false after showing the first failing
     * message.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(request.getAppointtype())) {
            ToastUtils.showShort("请选择维保类型");
            return false;
        }
        if (TextUtils.isEmpty(request.getEventcity())) {
            ToastUtils.showShort("请选择维保城市");
            return false;
        }
        if (TextUtils.isEmpty(request.getDealername())) {
            ToastUtils.showShort("请选择维保服务站");
            return false;
        }
        if (TextUtils.isEmpty(mfDate.getText())) {
            ToastUtils.showShort("请选择预约日期");
            return false;
        }
        if (TextUtils.isEmpty(mfTime.getText())) {
            ToastUtils.showShort("请选择预约时间");
            return false;
        }
        if (TextUtils.isEmpty(request.getVin())) {
            ToastUtils.showShort("请选择维保车辆");
            return false;
        }
        if (TextUtils.isEmpty(request.getCustomername())) {
            ToastUtils.showShort("联系人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(request.getCustomerphone())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(request.getCustomerphone())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (!PatternMatchingUtils.isWeakTelephone(request.getCustomerphone())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; canceled results or results without data change nothing.
        if (-1 == resultCode && null != data) {
            if (0x12e == requestCode) {
                SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                if (cityEntity == null) {
                    return;
                } else {
                    // Switching to a different city drops the chosen station from the form and
                    // request, because stations were chosen per city; picking the same name again
                    // keeps it.
                    if (!TextUtils.isEmpty(mfCity.getText())&&!cityEntity.getAreaName().equals(mfCity.getText())){
                        certificate=null;
                        currentCertificate=-1;
                        mfServe.setText("");
                        request.setDealercode("");
                        request.setDealername("");
                    }
                    mfCity.setText(cityEntity.getAreaName());
                    request.setEventcity(cityEntity.getAreaName());
                    // The area id from the city screen becomes the event code that the station
                    // screen needs.
                    request.setEventcode(""+cityEntity.getAreaId());

                }
            }else if (requestCode == 0x135) {
                ServiceTypeBean bean = (ServiceTypeBean) data.getSerializableExtra("details_key");
                if (bean!=null){
                    mfType.setText(bean.getName());
                    request.setAppointtype(""+bean.getType());
                    // The time is cleared because the allowed hour range depends on the type; a
                    // time chosen for normal service may fall outside the night range.
                    mfTime.setText("");
                    isNightService=bean.getType()==5;
                }
            }else if (requestCode == 0x136) {
                certificate = (MaintenanceStationBean) data.getSerializableExtra("details_key");
                // Stored even when the station extra is null; the form and request change only
                // when a station is returned.
                currentCertificate=data.getIntExtra("selected_key",-1);
                if (certificate!=null){
                    mfServe.setText(certificate.getServiceStationName());
                    request.setDealercode(certificate.getServiceStationCode());
                    request.setDealername(certificate.getServiceStationName());
                }
            } else if (requestCode == REQUEST_CAR_MODEL) {
                VehicleBaseBean modelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
                mModelBean=modelBean;
                if (modelBean != null) {
                    setVehicleInfo(modelBean);
                }
            }else if (requestCode == 0x13c) {
                // Takes a time string directly from the result extra with no range check.
                String time = (String) data.getSerializableExtra("details_key");
                mfTime.setText(time);
            }

        }
    }

    /**
     * Stores the bean even when null; otherwise shows the plate, fills the name from the account
     * nickname, and fills the phone from the vehicle's user name or, if that is empty, from the
     * account phone (empty if none). Sets the VIN that checkParam requires.
     */
    public void setVehicleInfo(VehicleBaseBean bean) {
        mModelBean=bean;
        if (mModelBean == null) {
            return;
        }
        mfCar.setText(mModelBean.getLicensePlate());
        if (AccountInfoUtils.getAccountInfo()!=null&&!TextUtils.isEmpty(AccountInfoUtils.getAccountInfo().getNickname())){
            mfName.setText(AccountInfoUtils.getAccountInfo().getNickname());
        }
        if (!TextUtils.isEmpty(mModelBean.getUserName())){
            mfPhone.setText(mModelBean.getUserName());
        }else {
            mfPhone.setText(TextUtils.isEmpty(AccountInfoUtils.getAccountPhone())?"":AccountInfoUtils.getAccountPhone());
        }
        request.setVin(mModelBean.getVin());
    }

    @Override
    public Class<ScheduledMaintenancePresenter> onCreatePresenter() {
        return ScheduledMaintenancePresenter.class;
    }

    /**
     * Uses the first entry's area id as the event code, so the list must hold at least one entry;
     * an empty list throws instead of setting the code.
     */
    public void setArearId(CityGetAreaId cityGetAreaId) {
        int areaId = cityGetAreaId.list.get(0).getAreaId();
        request.setEventcode(""+areaId);
    }
}

/*
 * Booking screen for a test drive. It collects the vehicle, city, dealer outlet, date, time, name
 * and phone, fills a ReserveDriverRequest and hands a parameter map to the presenter. onComplete
 * reads the intent extras, pre-fills account data, starts location if permission is already held,
 * and asks the presenter for a model list, either for a given outlet or in general. Vehicle, city
 * and outlet come back through onActivityResult from routed screens, and each change resets the
 * outlet fields that depend on it. The phone number is kept in ReservationPhone apart from the
 * field text, which is masked while unfocused, and a verification code is demanded only when that
 * number differs from the account phone.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.ReserveDriverRequest;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.view.IReserveDriverView;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarSeriesBean;
import com.belnoria.belnoria.car.presenter.impl.ReserveDriverPresenter;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.click.SingleClick;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.view.TimePickerView;
import com.tencent.map.geolocation.TencentLocation;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 预约试驾
 */
public class ReserveDriverView extends BaseIovView<ReserveDriverPresenter> implements IReserveDriverView {

    /**
     * Root layout; its constraints are replaced by those of activity_reserve_driver2 when an
     * outlet arrives with the intent.
     */
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.btn_agreement)
    RadioButton mBtnAgreement;

    @BindView(R2.id.view_banner_reserve_driver)
    Banner<String, BannerImageAdapter<String>> mViewBanner;
    @BindView(R2.id.tv_vehicle)
    TextView mTvVehicle;
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.tv_distributor)
    TextView mTvDistributor;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_time)
    TextView mTvTime;

    /**
     * Currently chosen outlet, from the "details_key" extra or the outlet picker; null means none
     * chosen yet. It is passed to the vehicle picker, and its code is passed to the outlet picker.
     */
    SalesNetBean distributorEntity;
    /**
     * Series code and name, first taken from the intent's series bean and later overwritten by
     * setVehicleModel; both are sent to the outlet picker.
     */
    private String seriesCode;
    private String seriesNameCn;
    /**
     * Value of the "sc_from" extra, default 0. A value of 1 is handled like a preset series: city
     * and outlet changes do not reload the model list, and picking a vehicle clears the outlet.
     */
    private int formType;
    private BuyCarSeriesBean mBuyCarSeriesBean;
    /**
     * Selected city, set by location, the city picker or the outlet picker. The outlet picker
     * refuses to open while it is null.
     */
    private SelectCityEntity mCityEntity;

    @BindView(R2.id.tv_distributor_title)
    TextView mTvDistributorTitle;

    /**
     * Submit guard; cleared when a request is sent and set again only by enableClick, so a second
     * tap cannot send a duplicate booking.
     */
    private boolean mEnableClick = true;

    /**
     * 请求码
     */
    private final int REQUEST_CAR_MODEL = 1001;
    /**
     * Read once in onComplete; its phone is compared with ReservationPhone to decide whether a
     * verification code is needed.
     */
    private AccountInfo accountInfo;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_reserve_driver;
    }

    /**
     * One-shot timer for the delayed clue; it is cancelled after firing or in onDestroy.
     */
    private Timer mTimer;
    /**
     * The time picker is rebuilt on every open, while the date picker is built once and reused.
     */
    private TimePickerView mTimePickerView;
    private TimePickerView mDatePickerView;

    /**
     * Digits-only phone used for submission and code sending; the field may show a masked form of
     * it instead.
     */
    private String ReservationPhone;
    /**
     * Chosen day; the time picker and its validation check whether it is today.
     */
    Date selectDate;
    /**
     * Booking request built up across the picker results; it must exist before startLocation,
     * whose callback writes the city code into it.
     */
    private ReserveDriverRequest mRequest;
    /**
     * Last chosen model; its sub-series name is sent to the outlet picker and its banner images
     * fill the banner.
     */
    CarModelBean mModelBean;
    @BindView(R2.id.et_code)
    EditText et_code;
    @BindView(R2.id.tv_get_code)
    TimerTextView tv_get_code;
    /**
     * Startup sequence. Intent extras and account data are read first, then the request is
     * created, location may start, the model list is requested, a default time is set, and the
     * delayed clue is scheduled.
     */
    @Override
    public void onComplete() {
        distributorEntity = (SalesNetBean) getmIntent().getSerializableExtra("details_key");
        mBuyCarSeriesBean = (BuyCarSeriesBean)getmIntent().getSerializableExtra("type_key");
        formType = getmIntent().getIntExtra("sc_from",0);
        if (mBuyCarSeriesBean !=null){
            seriesCode = mBuyCarSeriesBean.getSeriesCode();
            seriesNameCn = mBuyCarSeriesBean.getSeriesName();
        }
        initAgreement();
        initBanner();
        accountInfo = AccountInfoUtils.getAccountInfo();
        // Both checks write the same field, so a non-empty full name overrides the nickname.
        if (!TextUtils.isEmpty(accountInfo.getNickname())) {
            mEtName.setText(accountInfo.getNickname());
        }
        if (!TextUtils.isEmpty(accountInfo.getFullName())) {
            mEtName.setText(accountInfo.getFullName());
        }
        if (!TextUtils.isEmpty(accountInfo.getPhone())) {
            ReservationPhone = accountInfo.getPhone();
            // The stored number is shown masked right away, because the field is not focused yet.
            displayMaskedPhone();
        }
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comparison uses ReservationPhone, not the typed text, and that value changes
                // only on focus loss. Visibility is therefore decided again when
                // displayMaskedPhone rewrites the field after focus is lost.
                if (accountInfo.getPhone().equals(ReservationPhone)){
                    et_code.setVisibility(View.GONE);
                    tv_get_code.setVisibility(View.GONE);
                }else {
                    et_code.setVisibility(View.VISIBLE);
                    tv_get_code.setVisibility(View.VISIBLE);
                }
            }
        });
        // While focused, the field shows the full number. On focus loss the typed text is reduced
        // to digits, stored, and shown masked again. Edits reach ReservationPhone only at that
        // moment, or at submit while the field still has focus.
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 获取焦点：显示完整号码
                mEtPhone.setText(ReservationPhone);
                mEtPhone.setSelection(mEtPhone.getText().length()); // 光标移到末尾
            } else {
                // 失去焦点：过滤非数字 + 掩码
                ReservationPhone = keepOnlyDigits(mEtPhone.getText().toString());
                displayMaskedPhone();
            }
        });
        // A closed soft keyboard (height 0 or below) drops focus from the phone field, so the
        // focus listener stores and masks what was typed.
        KeyboardUtils.registerSoftInputChangedListener(ActivityStackManager.getInstance().getTopActivity(), height -> {
            if (height > 0) {
            } else {
                mEtPhone.clearFocus();
            }
        });
        mRequest = new ReserveDriverRequest();
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            startLocation();
        }

        // An outlet passed in pre-fills every outlet field of the request, and the model list is
        // fetched for that outlet's city and id.
        if (distributorEntity != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(getActivity(),R.layout.activity_reserve_driver2);
            set.applyTo(mClRoot);

            mTvDistributor.setText(distributorEntity.getSalesNetName());

            mRequest.setDealerCode(distributorEntity.getDealerCode());
            mRequest.setSalesNetCode(distributorEntity.getSalesNetCode());
            mRequest.setSalesNetName(distributorEntity.getSalesNetName());
            mRequest.setSalesNetLat(distributorEntity.getSalesNetLat());
            mRequest.setSalesNetLng(distributorEntity.getSalesNetLng());
            mRequest.setSalesNetAddress(distributorEntity.getSalesNetAddress());
            mRequest.setSalesNetSalesHotline(distributorEntity.getSalesNetSalesHotline());
            mPresenter.getModelListBySalesNet(distributorEntity.getCityId(), distributorEntity.getSalesNetId());
        } else {
            mPresenter.getModelList();
        }
        // The default date and time are filled before the loading view is shown; showLoadingView
        // presumably waits for the model list.
        setTime();
        showLoadingView();
        mTimer = new Timer();
        // 20秒后发送一次线索
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.sendScrmClue("6");
                // The timer cancels itself after its only run. run executes on the timer's own
                // thread, not the UI thread.
                mTimer.cancel();

            }
        }, 20000);
    }
    /**
     * 显示带掩码的手机号
     */
    private void displayMaskedPhone() {
        // An 11-digit number keeps its first 3 and last 4 digits; e.g. "12345678901" becomes
        // "123****8901" (substring(7) yields "8901").
        if (ReservationPhone != null && ReservationPhone.length() == 11) {
            String mask = ReservationPhone.substring(0,3) + "****" + ReservationPhone.substring(7);
            mEtPhone.setText(mask);
        }else {
            // A number of any other length is shown unmasked.
            mEtPhone.setText(ReservationPhone);
        }
    }
    /**
     * 保留数字，去除汉字、空格、符号等
     */
    private String keepOnlyDigits(String input) {
        if (input == null) return "";
        // Every non-digit is dropped, e.g. "1a 2-3" becomes "123".
        return input.replaceAll("[^0-9]", "");
    }
    private void initBanner() {
        // The banner starts with one empty entry, so a single slide shows the ic_cover_place error
        // image until setVehicleModel supplies real banner URLs.
        mViewBanner.setAdapter(new BannerImageAdapter<String>(Collections.singletonList("")) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {

                Glide.with(getActivity())
                        .load(data)
                        .error(R.mipmap.ic_cover_place)
                        .into(holder.imageView);
            }
        });
    }
    /**
     * Fills a default slot 30 minutes ahead, kept within 8:00 to 20:00. At 06:00 the result is
     * 06:30, which is before 8:00, so the same date with time "8:00". At 19:45 the result is
     * 20:15, after 20:00, so tomorrow with "8:00". At 10:10 the result is 10:40.
     */
    public void setTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        // 设置当前时间半小时之后
        Calendar afterNow = Calendar.getInstance();
        afterNow.setTime(new Date(System.currentTimeMillis() + 30 * 60 * 1000));// 30分钟后

        // 设置当天早上8点
        Calendar morning = Calendar.getInstance();
        // Calendar.getInstance already holds today's date, so only the clock fields change here;
        // the day of month is never set.
        morning.set(Calendar.YEAR, now.get(Calendar.YEAR));
        morning.set(Calendar.MONTH, now.get(Calendar.MONTH));
        morning.set(Calendar.HOUR_OF_DAY, 8);
        morning.set(Calendar.MINUTE, 0);
        morning.set(Calendar.SECOND, 0);
        morning.set(Calendar.MILLISECOND, 0);

        // 设置当天晚上20点
        Calendar night = Calendar.getInstance();
        night.set(Calendar.YEAR, now.get(Calendar.YEAR));
        night.set(Calendar.MONTH, now.get(Calendar.MONTH));
        night.set(Calendar.HOUR_OF_DAY, 20);
        night.set(Calendar.MINUTE, 0);
        night.set(Calendar.SECOND, 0);
        night.set(Calendar.MILLISECOND, 0);

        if (afterNow.getTimeInMillis() < morning.getTimeInMillis()) {
            // 半小时后仍早于8点，直接用8点
            mTvDate.setText(dateFormat.format(afterNow.getTime()));
            mTvTime.setText("8:00");
            // selectDate keeps the clock time of the computed instant, not 8:00; only whether it
            // is today matters to the pickers.
            selectDate = afterNow.getTime();
        } else if (afterNow.getTimeInMillis() > night.getTimeInMillis()) {
            // 半小时后晚于20点，用次日8点
            Calendar nextDay = Calendar.getInstance();
            // "Tomorrow" is computed as now plus 24 hours.
            nextDay.setTime(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
            mTvDate.setText(dateFormat.format(nextDay.getTime()));
            mTvTime.setText("8:00");
            selectDate = nextDay.getTime();
        } else {
            // 其他情况用当前+30分钟
            mTvDate.setText(dateFormat.format(afterNow.getTime()));
            mTvTime.setText(timeFormat.format(afterNow.getTime()));
            selectDate = afterNow.getTime();
        }
    }

    @OnClick(R2.id.tv_get_code)
    public void onGetCode(View view) {
        // Uses the stored digits rather than the field text, which may be masked.
        String phone = ReservationPhone;

        if (!TextUtils.isEmpty(phone) && PatternMatchingUtils.isWeakTelephone(phone)) {
            mPresenter.sendCode(phone);
        } else {
            showToast("请输入正确得手机号码");
        }
    }


    /**
     * 初始化协议
     */
    private void initAgreement() {
        //隐私协议
        mBtnAgreement.setSelected(false);

        // The leading text toggles the button's selected state, and the bracketed title opens the
        // privacy agreement. The movement method is what makes these spans respond to taps.
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        spBuilder.append(new ColorSpannableString("我已阅读并同意", ResourcesUtils.getColor(R.color.black_40), listener -> {
            mBtnAgreement.setSelected(!mBtnAgreement.isSelected());
        }));
        spBuilder.append(new ColorSpannableString("《示例应用隐私政策》", ResourcesUtils.getColor(R.color.clr_597BAE), listener -> {
            JumpUtils.onAgreementJump(AgreementEnum.Privacy);
        }));
        mBtnAgreement.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        mBtnAgreement.setText(spBuilder);
    }

    @Override
    public Class<ReserveDriverPresenter> onCreatePresenter() {
        return ReserveDriverPresenter.class;
    }

    /**
     * Analytics parameters rebuilt by addPost; they are shared by the cancel dialog's event and by
     * submission.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * 选择经销商
     */
    @OnClick(R2.id.tv_distributor)
    public void onDistributorClick() {
        // The outlet picker needs a city first.
        if (mCityEntity == null) {
            showToast("请选择试驾城市");
            return;
        }
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("entrance_name", "预约试驾");
        QDAnalyticsUtils.build("app_fxap_buycar_select_dlr")
                .addEventParams(eventParams)
                .postTrack();

        // Passes the current outlet code, city and series so the picker can use them. The model is
        // sent as a JSON array holding one sub-series name, or null when no model is chosen.
        Postcard postcard = ARouter.getInstance().build("/map/select_distributor")
                .withBoolean("distributor_select_key", true)
                .withString("distributor_select_code", distributorEntity == null ? null : distributorEntity.getSalesNetCode())
                .withSerializable("distributor_select_city", mCityEntity)
                .withSerializable("distributor_select_series_code", seriesCode)
                .withSerializable("distributor_select_series_name", seriesNameCn);

        // The result returns to onActivityResult under REQUEST_SELECT_SALES_NET.
        postcard.withString("distributor_select_car_model_code", mModelBean != null ? GsonUtils.toJson(Collections.singletonList(mModelBean.getSubSeriesNameCn())) : null)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_SALES_NET);
    }
    /**
     * 选择车型
     */
    @OnClick(R2.id.tv_vehicle)
    public void onVehicleClick() {
        // The vehicle picker receives the current outlet (possibly null); its result arrives under
        // REQUEST_CAR_MODEL.
        ARouter.getInstance()
                .build("/vehicle/path_car_model_choose_activity")
                .withSerializable("details_key", distributorEntity)
                .navigation(getActivity(), REQUEST_CAR_MODEL);
    }

    /**
     * 选择城市
     */
    @OnClick(R2.id.tv_city)
    public void onSelectCityClick() {
        // Location permission check. On rejection a settings dialog is shown and the region picker
        // still opens. When granted, location starts. When the request finishes, the region picker
        // opens so the user can choose a city by hand.
        HashMap map = new HashMap<>();
        map.put("LOCATION", PermissionConst.PERMISSION_LOCATION);

        RxPermissionsManager.getInstance().checkPermission(getActivity(), map, new RxPermissionsManager.PermissionCallback() {

            @Override
            public void onPermissionRejected(List<String> list) {
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_location_setting)
                        .build().show();
                ARouter.getInstance()
                        .build("/common/select_region")
                        .withInt("region_type_key", 1)
                        .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }

            @Override
            public void onPermissionsGranted() {
                startLocation();
            }

            @Override
            public void onPermissionRequestDone() {
                ARouter.getInstance()
                        .build("/common/select_region")
                        .withInt("region_type_key", 1)
                        .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });
    }

    /**
     * 选择日期
     */
    @OnClick(R2.id.tv_date)
    public void onDateClick() {
        //日期选择器尚未创建
        if (mDatePickerView == null) {
            // Built only on the first tap, with just year, month and day columns.
            mDatePickerView = PickerViewUtils.createNormalTimePicker(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // For today: after 20:00 the pick is rejected and the date is not applied.
                    // Otherwise a shown time is cleared when the picked value's clock time is not
                    // later than now; e.g. at 15:30 a value carrying 14:00 or 15:20 clears it.
                    if (DateTimeUtils.isNow(date)){
                        Date now = new Date();
                        if (now.getHours() >= 20){
                            ToastUtils.showShort("今日已无法预约，请选择明天的时间预约");
                            return;
                        }else {
                            if (now.getHours() > date.getHours()){
                                mTvTime.setText("");
                            }else if (now.getHours() == date.getHours() && now.getMinutes() >= date.getMinutes()) {
                                mTvTime.setText("");
                            }
                        }
                    }
                    selectDate = date;
                    String dateStr = DateTimeUtils.getDateTime(date.getTime(), "yyyy-MM-dd");
                    mTvDate.setText(dateStr);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        }
        mDatePickerView.show();
    }

    /**
     * 选择时间
     */
    @OnClick(R2.id.tv_time)
    public void onTimeClick() {
        //未设置日期
        if (TextUtils.isEmpty(mTvDate.getText().toString())) {
            showToast("请先选择日期后再选择时间");
            return;
        }

        // After 20:00 today no time can be picked; both other paths open the same picker.
        if (DateTimeUtils.isNow(selectDate)) {
            //选择了当天且已过20点，不能再预约
            if (new Date().getHours() >= 20){
                showToast("今日已无法预约，请选择明天的时间预约");
                return;
            }
            showTimeSelectPicker();
        } else {
            showTimeSelectPicker();
        }
    }

    public void showTimeSelectPicker() {
        // Recreated every time because setStartHourNow depends on the current selectDate.
        mTimePickerView = null;
        mTimePickerView = PickerViewUtils.createYearOldTimePicker(
                getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选择了当天时，所选时间需晚于当前时间一小时以上
                        if (DateTimeUtils.isNow(selectDate)){
                            Date now = new Date();
                            if (now.getHours() > (date.getHours() - 1)){
                                showToast("当前时间已过无法预约，请选择后面的时间预约");
                                return;
                            } else if (now.getHours() == (date.getHours() - 1) && now.getMinutes() >=  date.getMinutes() ) {
                                showToast("当前时间已过无法预约，请选择后面的时间预约");
                                return;
                            }
                        }
                        String strTime = DateTimeUtils.getDateTime(date.getTime(), "HH:mm");
                        mTvTime.setText(strTime);
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setStartHourNow(DateTimeUtils.isNow(selectDate))
                .setRangHour(8,19)
                .build();
        mTimePickerView.show();
    }

    /**
     * 退出取消试驾弹窗
     */
    public void showCancelDialog() {
        // Leaving the screen: "give up" records the return event with the current form values and
        // closes the screen; the other button keeps editing.
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setTitleText("提示")
                .setContentText("您正在编辑的内容尚未完成，确认放弃么？")
                .setLeftBtnText(ResourcesUtils.getString(R.string.give_up))
                .setRightBtnText(ResourcesUtils.getString(R.string.editor))
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnLeftBtnClick() {
                        addPost();
                        QDAnalyticsUtils.build("app_fxap_buycar_drvtst_retn")
                                .addEventParams(params)
                                .postTrack();
                        finish();
                    }

                    @Override
                    public void OnRightBtnClick() {

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored for every request code.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        // City result. The outlet fields are cleared only when no city was set before or the area
        // id differs, so re-picking the same city keeps the outlet.
        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            mTvCity.setText(cityEntity.getAreaName());


            mRequest.setCityCode(cityEntity.getAreaId()+"");
            if (mCityEntity == null || !TextUtils.equals(mCityEntity.getAreaId(), cityEntity.getAreaId())) {
                mTvDistributor.setText("");

                mRequest.setDealerCode(null);
                mRequest.setSalesNetCode(null);
                mRequest.setSalesNetName(null);
                mRequest.setSalesNetLat(null);
                mRequest.setSalesNetLng(null);
                mRequest.setSalesNetAddress(null);
                mRequest.setSalesNetSalesHotline(null);
            }

            mCityEntity = cityEntity;
            // The model list is reloaded for the new city only when no series was preset and
            // formType is not 1.
            if (mBuyCarSeriesBean == null && formType != 1){
                mPresenter.getModelList();
            }
        }
        // Vehicle result. isSelect is true, so setVehicleModel skips the preset-series match. The
        // return stops the checks below from running.
        if (requestCode == REQUEST_CAR_MODEL) {
            CarModelBean modelBean = (CarModelBean)data.getSerializableExtra("details_key");
            setVehicleModel(null,modelBean,true);
            // With a preset series or formType 1, choosing a vehicle also clears the outlet, so it
            // must be chosen again.
            if (mBuyCarSeriesBean != null || formType == 1){
                if (modelBean != null){
                    mModelBean = modelBean;
                }
                mTvDistributor.setText("");
                mRequest.setDealerCode(null);
                mRequest.setSalesNetCode(null);
                mRequest.setSalesNetName(null);
                mRequest.setSalesNetLat(null);
                mRequest.setSalesNetLng(null);
                mRequest.setSalesNetAddress(null);
                mRequest.setSalesNetSalesHotline(null);
            }
            return;
        }
        // Outlet result. It may also carry a city, which then replaces the current city and the
        // request's city code.
        if ((RequestRelationConstant.REQUEST_SELECT_SALES_NET == requestCode)) {
            distributorEntity = (SalesNetBean) data.getSerializableExtra("distributor_select_key");
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("distributor_select_city");
            if (cityEntity != null) {
                mCityEntity = cityEntity;
                mTvCity.setText(cityEntity.getAreaName());
                mRequest.setCityCode(mCityEntity.getAreaId()+"");
            }
            if (distributorEntity != null){
                mTvDistributor.setText(distributorEntity.getSalesNetName());
                mRequest.setDealerCode(distributorEntity.getDealerCode());
                mRequest.setSalesNetCode(distributorEntity.getSalesNetCode());
                mRequest.setSalesNetName(distributorEntity.getSalesNetName());
                mRequest.setSalesNetLat(distributorEntity.getSalesNetLat());
                mRequest.setSalesNetLng(distributorEntity.getSalesNetLng());
                mRequest.setSalesNetAddress(distributorEntity.getSalesNetAddress());
                mRequest.setSalesNetSalesHotline(distributorEntity.getSalesNetSalesHotline());
                // As for a city change, the model list is refreshed for the outlet only without a
                // preset series and when formType is not 1.
                if (mBuyCarSeriesBean == null && formType != 1){
                    mPresenter.getModelListBySalesNet(distributorEntity.getCityId(),distributorEntity.getSalesNetId());
                }
            }

        }
        // Time result; the label takes the string extra as returned.
        if (requestCode == RequestRelationConstant.REQUEST_SELECT_TIME) {
            String serializableExtra = (String) data.getSerializableExtra("details_key");
            mTvTime.setText(serializableExtra);
        }
    }

    /**
     * Validation runs in form order and stops at the first missing field with its own toast.
     */
    @OnClick(R2.id.tv_submit)
    @SingleClick
    public void onSubmitClick() {
        String vehicle = mTvVehicle.getText().toString();
        if (TextUtils.isEmpty(vehicle)) {
            showToast("请选择试驾车型!");
            return;
        }

        String city = mTvCity.getText().toString();
        if (TextUtils.isEmpty(city)) {
            showToast("请选择试驾城市!");
            return;
        }

        String distributor = mTvDistributor.getText().toString();
        if (TextUtils.isEmpty(distributor)) {
            showToast("请选择经销商!");
            return;
        }

        String strSelectDate = mTvDate.getText().toString();
        if (TextUtils.isEmpty(strSelectDate)) {
            showToast("请选择试驾日期!");
            return;
        }

        String strSelectTime = mTvTime.getText().toString();
        if (TextUtils.isEmpty(strSelectTime)) {
            showToast("请选择试驾时间!");
            return;
        }

        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户昵称!");
            return;
        }

        // While the field is still focused the focus listener has not stored the typed digits yet,
        // so they are read here.
        if (mEtPhone.hasFocus()) {
            ReservationPhone = keepOnlyDigits(mEtPhone.getText().toString());
        }
        String phone = ReservationPhone;
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        // The label text agrees by selecting the button, a tap on the button itself by checking it.
        if (!mBtnAgreement.isSelected() && !mBtnAgreement.isChecked()) {
            showToast("请同意用户协议");
            return;
        }
        // A number other than the account's own needs a verification code.
        if (!accountInfo.getPhone().equals(ReservationPhone)){
            if (TextUtils.isEmpty(et_code.getText().toString())){
                showToast("请输入验证码");
                return;
            }
        }
        mRequest.setCustomerName(name);
        mRequest.setCustomerMobile(phone);

        if (!TextUtils.isEmpty(strSelectDate) && !TextUtils.isEmpty(strSelectTime)) {
            mRequest.setDriveTime(strSelectDate + " " + strSelectTime);
        }

        // Analytics parameters are rebuilt from the current labels before the request map is
        // assembled.
        addPost();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityCode", mRequest.getCityCode());
        map.put("customerMobile", mRequest.getCustomerMobile());
        map.put("customerName", mRequest.getCustomerName());
        if (!TextUtils.isEmpty(mRequest.getDriveTime())) {
            map.put("driveTime", mRequest.getDriveTime());
        }

        map.put("seriesCode", mRequest.getSeriesCode());
        map.put("salesNetCode", mRequest.getSalesNetCode());
        map.put("salesNetName", mRequest.getSalesNetName());
        map.put("salesNetSalesHotline", mRequest.getSalesNetSalesHotline());
        map.put("salesNetLng", mRequest.getSalesNetLng());
        map.put("salesNetLat", mRequest.getSalesNetLat());
        map.put("dealerCode", mRequest.getDealerCode());
        map.put("salesNetAddress", mRequest.getSalesNetAddress());
        map.put("sourceType", "ANDROID");
        // The series name sent is the vehicle label text as shown.
        map.put("seriesName", vehicle);
        if (!accountInfo.getPhone().equals(ReservationPhone)){
            if (!TextUtils.isEmpty(et_code.getText().toString())){
                map.put("verificationCode", et_code.getText().toString());
            }
        }

        // The guard is checked after validation, so missing-field toasts still appear while a
        // request is pending.
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;


        // The presenter receives both the request map and the analytics parameters.
        mPresenter.onSubmitDriver(map,params);
    }
    /**
     * Rebuilds params from the labels. For testdrive_time the date and time labels are joined with
     * a space to match "yyyy-MM-dd HH:mm", and the stamp is divided by 1000.
     */
    public void addPost(){
        params.clear();

        params.put("car_model",mTvVehicle.getText());
        params.put("submit_city",mTvCity.getText());
        params.put("dealer",mTvDistributor.getText());
        params.put("testdrive_date",mTvDate.getText());
        params.put("testdrive_time",DateTimeUtils.dateToStamp(mTvDate.getText()+" "+mTvTime.getText(),"yyyy-MM-dd HH:mm") / 1000L);
        params.put("name",mEtName.getText().toString());
        params.put("phone",ReservationPhone);
    }
    /**
     * Called after a code is sent; the button starts its countdown.
     */
    public void showTime(Object response) {
        showToast("发送验证码成功");
        tv_get_code.startTimer();

    }

    /**
     * Single location fix. The city entity is built from the result, with the area code converted
     * by CityCodeUtils, and is also looked up by name through the presenter, whose answer reaches
     * setArearId. The callback returns early if the city view is already null.
     */
    public void startLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                if (location != null) {
                    if (mTvCity == null) return;
                    mCityEntity = new SelectCityEntity();
                    mCityEntity.setAreaName(location.getCity());
                    mCityEntity.setLng(location.getLongitude()+"");
                    mCityEntity.setLat(location.getLatitude()+"");
                    mCityEntity.setAreaId(CityCodeUtils.areCodeConvertCityCode(location.getCityCode()));
                    mPresenter.getCityArearId(location.getCity());
                    mTvCity.setText(mCityEntity.getAreaName());

                    mRequest.setCityCode(mCityEntity.getAreaId()+"");

                    // Only the outlet label, code and name are cleared; the other outlet fields of
                    // the request keep their values.
                    mTvDistributor.setText("");
                    mRequest.setSalesNetCode(null);
                    mRequest.setSalesNetName(null);
                }
            }
        }, getActivity(), true);
    }

    /**
     * Overwrites the area id with the first entry of the lookup result, and the request's city
     * code with it.
     */
    public void setArearId(CityGetAreaId response) {
        mCityEntity.setAreaId(response.list.get(0).getAreaId()+"");
        mRequest.setCityCode(mCityEntity.getAreaId()+"");
    }

    /**
     * 申请定位权限
     */
    private void requestPermission() {
        LogUtils.i("ReserveDriverView", "requestMapPermission: 请求定位权限");
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(
                getActivity(), PermissionRequestCode.REQUEST_CODE_LOCATION, PermissionConst.PERMISSION_LOCATION)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(R.string.permission_rationale_location)
                .setPositiveButtonText(R.string.setup)
                .build());
    }
    /**
     * Applies a model. With isSelect false (a list from the presenter) and a preset series, the
     * list entry matching that series code overrides the label and series fields. The model's
     * banner list, or one empty placeholder entry, then replaces the banner data.
     */
    public void setVehicleModel(List<CarModelBean> modelBeanList, CarModelBean selectModelBean, boolean isSelect){
        if (selectModelBean != null){

            mModelBean = selectModelBean;
            mTvVehicle.setText(mModelBean.getSeriesShowName());
            mRequest.setSeriesCode(mModelBean.getSeriesCode());
            seriesCode = mModelBean.getSeriesCode();
            seriesNameCn = mModelBean.getSeriesNameCn();
            if (!isSelect){
                if (mBuyCarSeriesBean != null && ListUtil.isNotEmpty(modelBeanList)){
                    modelBeanList.stream().forEach((bean) -> {
                        if (TextUtils.equals(bean.getSeriesCode(), mBuyCarSeriesBean.getSeriesCode())){
                            mTvVehicle.setText(bean.getSeriesShowName());
                            mRequest.setSeriesCode(bean.getSeriesCode());
                            seriesCode = bean.getSeriesCode();
                            seriesNameCn = bean.getSeriesNameCn();
                        }
                    });
                }
            }

            List<String> bannerList = mModelBean.getBannerList();
            if (bannerList == null || bannerList.isEmpty()) {
                bannerList = new ArrayList<>();
                bannerList.add("");
            }
            mViewBanner.setDatas(bannerList);
        }
    }

    /**
     * Cancels the clue timer if the screen closes before its 20-second delay ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Lets submit send again.
     */
    @Override
    public void enableClick() {
        mEnableClick = true;
    }
}

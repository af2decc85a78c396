/*
 * Drives the vehicle home screen: it binds the views, forwards user actions to the presenter and
 * draws whatever the presenter pushes back, such as vehicle info, condition, map location, control
 * states and service lists. Every remote command goes through the same chain: a tip dialog, then a
 * Bluetooth connection query, then a confirmation dialog or an instruction sheet, then a PIN
 * prompt whose PinRunnable asks the presenter to send the command. The dialog fields are shared
 * and reused across these flows, and each flow dismisses the others first. hasNavigated blocks
 * repeated parking taps until the next onResume. initMapView must configure the map before
 * setCarLocation can place a marker.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.dialog.PrivacyWebDialog;
import com.belnoria.belnoria.base.utils.CarAlertUtils;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.CarControlAdapter;
import com.belnoria.belnoria.car.adapter.CarControlIndicatorAdapter;
import com.belnoria.belnoria.car.adapter.CarServiceAdapter;
import com.belnoria.belnoria.car.bean.CarControlItemBean;
import com.belnoria.belnoria.car.bean.CarViewItemBean;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandFunctionBean;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.bean.ota.OtaInfoBean;
import com.belnoria.belnoria.car.bean.ota.OtaScheduleDetailBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.dialog.ComCarInstructionBottomSheetDialog;
import com.belnoria.belnoria.car.dialog.ParkUserClauseDialog;
import com.belnoria.belnoria.car.dialog.SelectNetCarDialog;
import com.belnoria.belnoria.car.dialog.TipControlDialog;
import com.belnoria.belnoria.car.event.AllCloseControlEvent;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.MainControlEvent;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.listener.PinRunnable;
import com.belnoria.belnoria.car.presenter.car.CarMainPresenter;
import com.belnoria.belnoria.car.util.BluetoothManage;
//import com.belnoria.belnoria.car.util.BluetoothZlingUtil; // pending
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.util.WidgetUtils;
import com.belnoria.belnoria.car.view.parking.SystemPrepareView;
import com.belnoria.belnoria.car.widget.AllCloseResulStateToast;
import com.belnoria.belnoria.car.widget.ControlStateToast;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.validation.constraints.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 车辆页面
 */
public class CarMainView extends ComBaseIovView<CarMainPresenter> {

    private String TAG = "CarMainView";

    /**
     * Created in initView, so it is null until onComplete runs; onResume and setControlIconState
     * check for null before using it.
     */
    CarControlAdapter mControlAdapter;

    /**
     * Fed one Boolean per pager page, true only at the index of the page on screen, so the dots
     * follow the control grid.
     */
    CarControlIndicatorAdapter mControlIndicatorAdapter;

    /**
     * Last power-type string, written from VehicleUtil in setVehicleCondition and directly in
     * setIsDynamicsType; compared there against "EV", "FV" and "HV".
     */
    public String mDynamicsType;

    /**
     * Written only through setIsChargingCenter; nothing in this class reads it.
     */
    public boolean isChargingCenter = false;

    CarServiceAdapter mServiceAdapter;
    /**
     * Created on first use and then reused for every control tap. It is dismissed before the
     * instruction sheet or the PIN prompt appears, so only one dialog is ever stacked.
     */
    TipControlDialog mTipControlDialog;

    /**
     * Rebuilt each time showCarInstruction takes the sheet path. setVehicleCondition refreshes its
     * command states while it is on screen.
     */
    private ComCarInstructionBottomSheetDialog mComCarInstructionBottomSheetDialog;
    /**
     * One PIN dialog is reused. Its listener is replaced on every showPinDialog call, so only the
     * most recently requested action runs once the PIN is verified.
     */
    private PinDialog mPinDialog;

    /**
     * Created on the first showControlResult call and kept for later results.
     */
    private ControlStateToast mControlStateToast;

    /**
     * Created by whichever of the common-device or Bluetooth-error dialog methods runs first, then
     * reused by both.
     */
    private ComTipDialog mComDeviceDialog;


    @BindView(R.id.iv_service_expand)
    ImageView mIvServiceExpand;

    @BindView(R.id.img_charging_status)
    ImageView imgChargingStatus;

    /**
     * Can still be null after binding; initMapView then looks the view up through the activity and
     * stores it here.
     */
    @BindView(R.id.map_view_car_location)
    MapView mMapView;

    @BindView(R.id.lay_map)
    RelativeLayout mLayMap;

    @BindView(R.id.ll_charging_state)
    LinearLayout mLlChargeState;

    @BindView(R.id.tv_remain_charging_time)
    TextView mRemainChargingTime;

    @BindView(R.id.layout_car_oil_info)
    FrameLayout mLayoutCarOilInfo;

    @BindView(R.id.layout_car_electric_info)
    FrameLayout mLayoutCarElectricInfo;
    @BindView(R.id.tv_car_oil_info)
    TextView mTvCarOilInfo;
    @BindView(R.id.tv_car_elctric_info)
    TextView mTvCarElectricInfo;
    @BindView(R.id.progress_car_electric_info)
    ProgressBar mProgressCarElectricInfo;
    @BindView(R.id.progress_car_oil_info)
    ProgressBar mProgressCarOilInfo;

    @BindView(R.id.tv_car_error_info)
    TextView mTvCarErrorTip;

    @BindView(R.id.group_air_tip)
    LinearLayout mGroupAirTip;

    @BindView(R.id.rv_control_content)
    RecyclerView mRvControlContent;
    @BindView(R.id.rv_control_indicator)
    RecyclerView mRvControlIndicator;
    @BindView(R.id.rv_service_content)
    RecyclerView mRvServiceContent;
    @BindView(R.id.tv_car_addr)
    TextView mTvCarAddress;

    @BindView(R.id.tv_car_nick_name)
    TextView mTvCarNickName;
    @BindView(R.id.tv_car_series_name)
    TextView mTvCarSeriesName;
    @BindView(R.id.tv_car_mileage)
    TextView mTvCarMileage;
    @BindView(R.id.ll_control)
    CardView mLlControl;
    @BindView(R.id.mCarLocation)
    CardView mCardLocation;
    @BindView(R.id.mCarFinding)
    CardView mCarFinding;
    @BindView(R.id.cv_park)
    LinearLayout cvPark;
    @BindView(R.id.ll_park_in)
    CardView llParkIn;
    @BindView(R.id.ll_park_out)
    CardView llParkOut;
    @BindView(R.id.iv_car)
    ImageView mIvCar;
    /**
     * Pull-to-refresh container. onRefresh starts a vehicle reload, and setVehicleInfo ends the
     * spinner when the vehicle data arrives.
     */
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_car_main;
    }

    /**
     * Runs once the views are bound. initView must come first because the adapters it creates are
     * used by the later presenter callbacks. The debug flag sets the first parking card visibility
     * and click behaviour; setIsPilotedParking and setControlIconState can change these later.
     */
    @Override
    public void onComplete() {
        initView();
        initMapView();
        // Requests the service list with the same true flag that setIsDynamicsType later passes
        // only for "FV" vehicles.
        mPresenter.getCarServiceData(true, null);

        mPresenter.checkPinSet();
        setCvParkShow(SystemPrepareView.debugMode);
        // Each call installs a click listener that captures the flag passed here. A later call
        // with a Bluetooth state replaces the listener.
        toParkIn(SystemPrepareView.debugMode);
        toParkOut(SystemPrepareView.debugMode);

        mPresenter.getIsCommonDeviceId();

        // Typeface.createFromAsset throws if the font asset is missing, so the file must ship in
        // the app assets.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "DIN-Regular.otf");
        mTvCarMileage.setTypeface(typeFace);
    }


    /**
     * Last car position. It is stored only inside setCarLocation's posted block and handed to the
     * position page when it is not null.
     */
    private LatLng mLatLng;

    /**
     * The map SDK's privacy-consent flags are set before any map use. If the bound view is null,
     * the method looks it up through the activity and calls itself once it is found; the second
     * call sees a non-null view, so the recursion stops. When getMap() is still null, setup is
     * skipped, and setCarLocation calls this method again later.
     */
    private void initMapView() {
        LogUtils.i(TAG, "initMapView mMapView" + mMapView);
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        if (mMapView == null) {
            LogUtils.i(TAG, "initMapView mMapView null return");
            if (getActivity() != null) {
                LogUtils.i(TAG, "initMapView mMapView findViewById map_view_car_location");
                mMapView = (MapView) getActivity().findViewById(R.id.map_view_car_location);
                if (mMapView != null) {
                    LogUtils.i(TAG, "initMapView mMapView findViewById map_view_car_location initMapView");
                    initMapView();
                } else {
                    LogUtils.i(TAG, "initMapView mMapView findViewById map_view_car_location null");
                }
            }
            return;
        }
        if (mMapView.getMap() == null) {
            LogUtils.i(TAG, "initMapView mMapView.getMap() null return");
            return;
        }
        // The blanket enable comes first, so the rotate, scroll and tilt calls below override it
        // for those three gestures.
        mMapView.getMap().getUiSettings().setAllGesturesEnabled(true);
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mMapView.getMap().getUiSettings().setCompassEnabled(false);//不显示指南针
        mMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mMapView.getMap().getUiSettings().setScrollGesturesEnabled(false);
        mMapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        mMapView.getMap().getUiSettings().setLogoScale(0.7f);
        // A tap on the map does the same as tapping the location card: a permission check, then
        // navigation.
        mMapView.getMap().setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onClickCarPosition();
            }
        });
    }

    /**
     * Map lifecycle calls are forwarded before the superclass callback; the view can still be null
     * if initMapView never found it.
     */
    @Override
    public void onStart() {
        if (mMapView != null) {
            mMapView.onStart();
        }
        super.onStart();
    }

    /**
     * Each return to the screen resumes the map and Bluetooth, re-arms the parking taps, re-checks
     * low power and reloads the default vehicle. It then consumes the one-shot "control" and
     * "refresh" extras from the host activity's intent.
     */
    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResumeForBle();
        }
        hasNavigated = false;
        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
        // Passes true when the presenter has no current VIN yet, and false otherwise.
        mPresenter.getDefaultVehicle(null == mPresenter.getCurrentVehicleVin());
        if (getActivity() instanceof BaseIovActivity) {
            Intent intent = ((BaseIovActivity) getActivity()).getBaseIovView().getmIntent();
            // A "control" extra of 0 triggers the find-car flash, a positive value is a control
            // item key that opens its tip dialog, and -1 means nothing to do.
            int control = intent.getIntExtra("control", -1);
            LogUtils.i("yyyyy", control);
            if (control == 0) {
                onClickFlashLight(mCarFinding);
            } else if (control > 0) {
                if (null != mControlAdapter) {
                    // When no item has this key yet, for example before control data has loaded,
                    // the request is silently dropped.
                    CarControlItemBean itemByKey = mControlAdapter.getItemByKey(control);
                    if (itemByKey != null) {
                        if (mTipControlDialog == null) {
                            mTipControlDialog = new TipControlDialog(getActivity());
                        }
                        mTipControlDialog.showTip(itemByKey.getKey(),
                                () -> {
                                    checkBleCarInstruction(itemByKey);
                                });
                    }
                }
            }
            // Reset to -1 so the same intent does not fire the command again on the next resume;
            // "refresh" is cleared the same way below.
            intent.putExtra("control", -1);
            boolean isRefresh = intent.getBooleanExtra("refresh", false);
            if (isRefresh) {
                showLoadingView();
                mRefreshLayout.autoRefresh();
                intent.putExtra("refresh", false);
            }
        }
    }

    /**
     * 桌面 widget 外部跳转触发弹窗
     *
     * @param itemData 车辆控制项
     */
    public void showCarControlDialogByWidget(CarControlItemBean itemData, int reTry) {
        VehicleConditionBean conditionData = VehicleStateHelper.getInstance().getData();
        if (conditionData == null || conditionData.getGsvStatus() == null) {
            if (reTry == 0) {
                if (!isLoadingShowing()) {
                    showLoadingView();
                }
            }
            if (reTry < 30) {
                // 无车况视为无效 等待300ms再次尝试弹窗
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Stops the retry chain once the activity is finishing or destroyed, so no
                    // dialog opens on a dead window.
                    if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        showCarControlDialogByWidget(itemData, reTry + 1);
                    }
                }, 300);
                LogUtils.i(TAG, "onResume 无车况数据 等待300ms再次尝试弹窗, 重试次数" + reTry);
            } else {
                LogUtils.i(TAG, "onResume 无车况数据 ");
                checkBleCarInstruction(itemData);
            }
        } else {
            checkBleCarInstruction(itemData);
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mMapView != null) {
            mMapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mControlAdapter != null) {
            mControlAdapter.onDestroy();
        }
        /* pending: BluetoothZlingUtil
        if ("2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())) {
            BluetoothZlingUtil.getInstance().cancelHandlerTimeout();
        }*/
    }

    /**
     * Builds both grids and the refresh behaviour. The control grid pages horizontally, 2 rows × 4
     * columns, so 8 items fit per page until setCarControlData changes the row count.
     */
    private void initView() {
        //设置是否开启 debug 模式运行
        PagerGridLayoutManager.setDebug(false);
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 4, RecyclerView.HORIZONTAL, false
        );
        layoutManager.setHandlingSlidingConflictsEnabled(true);//处理滑动事件冲突的问题

        layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pageCount) {
                if (pageCount > 1) {
                    mRvControlIndicator.setVisibility(View.VISIBLE);
                } else {
                    mRvControlIndicator.setVisibility(View.GONE);
                }
                List<Boolean> list = new ArrayList<>();
                for (int i = 0; i < layoutManager.getPagerCount(); i++) {
                    if (i != layoutManager.getCurrentPagerIndex()) {
                        list.add(i, false);
                    } else {
                        list.add(i, true);
                    }
                }
                mControlIndicatorAdapter.setData(list);

            }

            // Same dot rebuild as above, keyed on nowIndex; preIndex is not needed because the
            // whole list is replaced.
            @Override
            public void onPagerIndexSelected(int preIndex, int nowIndex) {
                List<Boolean> list = new ArrayList<>();
                for (int i = 0; i < layoutManager.getPagerCount(); i++) {
                    if (i != nowIndex) {
                        list.add(i, false);
                    } else {
                        list.add(i, true);
                    }
                }
                mControlIndicatorAdapter.setData(list);

            }

        });
        // With no item animator, the notifyItemChanged calls in setControlIconState redraw the
        // icon without a change animation.
        mRvControlContent.setItemAnimator(null);
        mRvControlContent.setLayoutManager(layoutManager);
        mRvControlIndicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mControlAdapter = new CarControlAdapter(getActivity());
        mRvControlContent.setAdapter(mControlAdapter);
        mControlIndicatorAdapter = new CarControlIndicatorAdapter(getActivity());
        mRvControlIndicator.setAdapter(mControlIndicatorAdapter);

        mControlAdapter.setOnItemClickListener((bean, position) -> {
            // Remote type 5 toggles the Bluetooth key directly. It skips the tip dialog, and it
            // also skips the click analytics because of the early return.
            if (bean.getFunctionBean().getRemoteTypeId() == 5) {
                LogUtils.i(TAG, "点击蓝牙钥匙按钮");
                mPresenter.changeBleStatus();
                return;
            }
            if (mTipControlDialog == null) {
                mTipControlDialog = new TipControlDialog(getActivity());
            }
            // The tip dialog's callback starts the Bluetooth-state check, which then leads to the
            // instruction dialog.
            mTipControlDialog.showTip(bean.getKey(), () -> {
                checkBleCarInstruction(bean);
            });

            // The analytics event is posted as soon as the item is tapped, before the user
            // confirms anything.
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_FUNC_CLK)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, bean.getName()).postTrack();
        });
        // The service grid uses 3 columns, so six items make two full rows.
        mRvServiceContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mServiceAdapter = new CarServiceAdapter(getActivity());
        mRvServiceContent.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new OnItemClickListener<CarViewItemBean>() {
            @Override
            public void onItemClick(CarViewItemBean itemData, int position) {
                // Dispatch depends on the exact display name from the service data. A name that
                // matches no case falls to default and only posts the generic analytics event.
                switch (itemData.getName()) {
                    case "爱车体检":
                        RouterUtils.navigation("/vehicle/path_vehicle_inspection_activity");
                        break;
                    case "智能补电": //智能补电
                        ARouter.getInstance().build("/vehicle/intelligent_recharge").navigation();
                        break;
                    case "行车记录仪": //行车记录仪
                        ARouter.getInstance().build("/vehicle/path_tachograph_activity").navigation();
                        break;
                    case "流量续费":
                        // Data renewal opens the car picker only under the PRODUCT authority.
                        // Otherwise an info dialog is shown and the return skips both analytics
                        // calls at the end.
                        if (AuthorityEnum.PRODUCT.equals(DebugBackdoor.getAuthorityOrDefault())) {
                            new SelectNetCarDialog(getActivity()).setOnBtnClickListener(netCarBean -> {
                                mPresenter.getMallUrl(netCarBean.getVin(), netCarBean.getIccid());
                                QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_TRFC_RENEW_RSLT).addEventParams(QDEventLoveCarParamConst.CAR_NAME, netCarBean.getNickName()).addEventParams(QDEventLoveCarParamConst.LICENSE_PLATE, netCarBean.getPlateNo()).addEventParams(QDEventLoveCarParamConst.VIN, netCarBean.getVin()).postTrack();
                            }).show();
                        } else {
                            new ComTipDialog(getActivity()).hideLeftBtn().hideTitle().setContentText("当前为测试环境，运营商无测试环境流量充值界面，此功能暂不支持。").setBtnText("", "我知道了").setOnBtnClickListener(() -> {
                            }).show();
                            return;
                        }
                        break;
                    case "行程轨迹": //行程轨迹
                        ARouter.getInstance().build("/vehicle/path_driving_track_activity").navigation();
                        break;
                    case "电池预热":
                        showBatteryPreheatDialog();
                        break;
                    case "活体检测":
                        CarAlertUtils.getInstance().checkCarAlert(true);
                        break;
                    case "哨兵模式":
                        // The vehicle condition is fetched first, and the page opens only inside
                        // the presenter's callback; the fridge case below does the same.
                        mPresenter.getVehicleConditionWithCallback(VehicleUtil.getInstance().getVin(), () -> {
                            RouterUtils.navigation("/vehicle/path_sentry_mode_activity");
                        });
                        break;
                    case "OTA升级":
                        mPresenter.queryOtVehicleState(VehicleUtil.getInstance().getVin());
                        break;
                    case "车载冰箱":
                        mPresenter.getVehicleConditionWithCallback(VehicleUtil.getInstance().getVin(), () -> {
                            RouterUtils.navigation("/vehicle/path_car_fridge_activity");
                        });
                        break;
                    case "用户报告":
                        // The reports page opens only when a vehicle bean is present, but the
                        // analytics events below are posted either way.
                        if (VehicleUtil.getInstance().getVehicleBean() != null) {
                            ARouter.getInstance().build("/vehicle/path_user_reports_activity").navigation();
                        }
                        break;
                    case "情景模式":
                        ARouter.getInstance().build("/vehicle/situation_entry").navigation();
                        break;
                    case "天眼模式":
                        ARouter.getInstance().build("/vehicle/sky_eye")
                                .withString("from", "main").navigation();

                        break;
                    default:
                        break;
                }
                // Report taps post a dedicated event in addition to the generic function-click
                // event below.
                if ("用户报告".equals(itemData.getName())) {
                    QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARREPORT)
                            .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, itemData.getName()).postTrack();
                }
                QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_FUNC_CLK)
                        .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, itemData.getName()).postTrack();
            }

        });
        //默认不允许加载更多
        mRefreshLayout.setEnableLoadMore(false);
        //默认启用下拉刷新
        mRefreshLayout.setEnableRefresh(true);
        // Clears any "no more data" state. Load-more stays disabled, so onLoadMore below is never
        // meant to do work.
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoadingView();
                mPresenter.getDefaultVehicle(false);
                CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
            }
        });
    }

    /**
     * The right button leads on to the agreement dialog; the left button only closes the dialog.
     */
    public void showBleInitDialog() {
        ComTipDialog comTipDialog = new ComTipDialog(getActivity());
        comTipDialog.setTitleText("激活蓝牙钥匙").setContentText(
                "尊敬的车主，您还未激活蓝牙钥匙激活蓝牙钥匙，开启蓝牙控车能力").setBtnText("下次激活", "前往激活").setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                showBleTipDialog();
            }
        });
        comTipDialog.show();
    }

    /**
     * The agreement page URL is the shared agreement base plus the Bluetooth-activation code. Only
     * agreeing dismisses it and moves on to the PIN step; declining shows a toast and leaves the
     * dialog open.
     */
    private void showBleTipDialog() {
        PrivacyWebDialog agreementDialog = new PrivacyWebDialog(getActivity());
        agreementDialog.setTitle("激活蓝牙钥匙");
        agreementDialog.setWebUrl(ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.BtActive.getCode());
        agreementDialog.setOnClickSubmit(isAgree -> {
            if (isAgree) {
                agreementDialog.dismiss();
                showPinDialog(new PinRunnable() {
                    @Override
                    public void doPinRunnable(String mPin) {
                        showLoadingView();
                        // Once the PIN is verified, Bluetooth info for activation is requested
                        // with the flag false, under a loading view.
                        mPresenter.getBluetoothInfoForActivate(false);
                    }
                });
            } else {
                showToast("请先同意免责声明");
            }
        });
        agreementDialog.show();
    }

    /**
     * The connection-state callback may arrive off the main thread, so the dialog work is moved
     * back to the UI thread before the window is touched.
     */
    private void checkBleCarInstruction(CarControlItemBean itemData) {
        BluetoothManage.getInstance().getConnectStateNotWithOne(VehicleUtil.getInstance().getVin(), isConnect -> runOnUiThread(() -> showCarInstruction(itemData, isConnect)));
    }

    /**
     * All three dialog fields are dismissed first, so only one control dialog stays on screen. Key
     * "19" gets a confirmation dialog and then a PIN prompt; every other key gets the instruction
     * bottom sheet built from its function bean.
     */
    private void showCarInstruction(CarControlItemBean itemData, boolean isConnect) {
        if (mTipControlDialog != null && mTipControlDialog.isShowing()) {
            mTipControlDialog.dismiss();
        }
        if (mPinDialog != null && mPinDialog.isShowing()) {
            mPinDialog.dismiss();
        }
        if (mComCarInstructionBottomSheetDialog != null && mComCarInstructionBottomSheetDialog.isShowing()) {
            mComCarInstructionBottomSheetDialog.dismiss();
        }
        if (TextUtils.equals(itemData.getKey(), "19")) {
            ComTipDialog dialog = new TipControlDialog(getActivity());
            dialog.setTitle("激活授权启动");
            dialog.setContentText("授权启动激活后，车辆将自动解锁且允许单次无钥匙驾驶，需在30秒内开门、2分钟内踩下刹车踏板，下车后需远程上锁或钥匙锁车，结束本次无钥匙驾驶。");
            dialog.setBtnText("取消", "确认");
            dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    showPinDialog(new PinRunnable() {
                        @Override
                        public void doPinRunnable(String mPin) {
                            // Only the first configured command is sent, after its command type is
                            // copied from the function bean. With a null or empty info list, a
                            // correct PIN does nothing.
                            if (itemData.getFunctionBean() != null && itemData.getFunctionBean().getInfos() != null && !itemData.getFunctionBean().getInfos().isEmpty()) {
                                CommandBean commandBean = itemData.getFunctionBean().getInfos().get(0);
                                commandBean.setCommandType(itemData.getFunctionBean().getCommandType());
                                showLoadingView(false, String.format("%s指令\n正在执行...", commandBean.getName()));
                                LogUtils.i("发送命令 类型id:" + new Gson().toJson(commandBean.getTypeId()));
                                LogUtils.i("发送命令：" + itemData.getName() + "： commandBean:" + new Gson().toJson(commandBean) + " selectTime:null");
                                // A null selectTime is sent because this path has no time picker.
                                mPresenter.sendCommand(mPin, commandBean, null, itemData.getName());
                            }
                        }
                    });
                }

                @Override
                public void OnLeftBtnClick() {
                    ComTipDialog.OnBtnClickListener.super.OnLeftBtnClick();
                }
            });
            dialog.show();
        } else {
            mComCarInstructionBottomSheetDialog = new ComCarInstructionBottomSheetDialog(getActivity());
            mComCarInstructionBottomSheetDialog.setTitle(itemData.getFunctionBean().getRemoteTypeName());
            //控制指令数据
            mComCarInstructionBottomSheetDialog.setData(itemData.getFunctionBean().getInfos());
            //蓝牙是否连接
            if (TextUtils.equals(itemData.getKey(), "6") || TextUtils.equals(itemData.getKey(), "7") || TextUtils.equals(itemData.getKey(), "8")) {
                mComCarInstructionBottomSheetDialog.setNeedTime(!isConnect);
            }
            mComCarInstructionBottomSheetDialog.setOnItemClickListener((commandBean, position, selectTime) -> {
                // The command type is copied before the PIN step, because the command beans from
                // the list do not carry it themselves.
                commandBean.setCommandType(itemData.getFunctionBean().getCommandType());
                showPinDialog(new PinRunnable() {
                    @Override
                    public void doPinRunnable(String mPin) {
                        showLoadingView(false, String.format("%s指令\n正在执行...", commandBean.getName()));
                        LogUtils.i("发送命令 类型id:" + new Gson().toJson(commandBean.getTypeId()));
                        // Type ids 7 and 8 need a running engine. When the condition shows
                        // ignition "0" or the engine off, the engine-start command (code "00111")
                        // is sent first and the requested command is saved with saveTempCommand.
                        if (commandBean.getTypeId() == 7 || commandBean.getTypeId() == 8) {
                            //未点火或引擎未开启时，先发送启动指令并暂存本次指令
                            CommandBean mEngineOpen = VehicleCmdNowHelper.getInstance().getCommandForCode("00111");
                            VehicleConditionBean conditionData = VehicleStateHelper.getInstance().getData();
                            // When Bluetooth is connected and reports a status, that status is
                            // merged into the stored condition before the engine check, so the
                            // local reading takes precedence over the stored condition.
                            if (isConnect && BluetoothManage.getInstance().getCurrentGsvStatus() != null) {
                                LogUtils.i("以蓝牙车况为准 before: "+GsonHelper.jsonString(conditionData));
                                VehicleStateHelper.getInstance().postBleStatus(conditionData, BluetoothManage.getInstance().getCurrentGsvStatus());
                                conditionData = VehicleStateHelper.getInstance().getData();
                                LogUtils.i("以蓝牙车况为准 after: "+GsonHelper.jsonString(conditionData));
                            }
                            // Without a condition the command is not sent at all; the method just
                            // returns.
                            if (conditionData == null || conditionData.getGsvStatus() == null) {
                                LogUtils.i("发送命令 无车况信息mConditionBean");
                                return;
                            }
                            String mEngineStatus = conditionData.getGsvStatus().getGVSIgnitionStatus();
                            Boolean mEngineOpenStatus = conditionData.getGsvStatus().isEngineOpen();
                            LogUtils.i("发送命令 mEngineOpen11111111: 点火状态：" + new Gson().toJson(mEngineStatus) + " 引擎状态：" + mEngineOpenStatus);
                            if (mEngineOpen == null) {
                                LogUtils.i("发送命令 mEngineOpen is null");
                                showToast("无启动指令配置");
                                return;
                            }
                            mEngineOpen.setCommandType(mEngineOpen.getCommandType());
                            if (mEngineStatus != null) {
                                // Example: ignition "2" with the engine open sends the requested
                                // command as is, while ignition "0" sends engine start and stores
                                // the requested command with its selectTime.
                                if (!mEngineStatus.equals("0") && mEngineOpenStatus) {
                                    mPresenter.sendCommand(mPin, commandBean, selectTime, itemData.getName());
                                    LogUtils.i("发送命令 引擎已开启" + " commandBean:" + new Gson().toJson(commandBean) + " selectTime:" + selectTime + " itemData.getName:" + itemData.getName());
                                } else {
                                    mPresenter.sendCommand(mPin, mEngineOpen, selectTime, itemData.getName());
                                    LogUtils.i("发送命令： " + itemData.getName() + "： mEngineOpen:" + new Gson().toJson(mEngineOpen) + " selectTime:" + selectTime);
                                    mPresenter.saveTempCommand(mPin, commandBean, selectTime);
                                    LogUtils.i("发送命令： " + itemData.getName() + "： commandBean:" + new Gson().toJson(commandBean) + " selectTime:" + selectTime);
                                }
                                // Only a non-null ignition status reaches this return. A null
                                // status falls through to the plain send below.
                                return;
                            }
                        }
                        LogUtils.i("发送命令：" + itemData.getName() + "： commandBean:" + new Gson().toJson(commandBean) + " selectTime:" + selectTime);
                        mPresenter.sendCommand(mPin, commandBean, selectTime, itemData.getName());
                    }
                });
                // showPinDialog has already dismissed the sheet; this second dismiss has no effect
                // on a sheet that is already closed.
                mComCarInstructionBottomSheetDialog.dismiss();
            });
            mComCarInstructionBottomSheetDialog.show();
        }
    }

    /**
     * 显示 PIN 码输入框，校验通过后在主线程执行
     *
     * @param mRunnable PIN 校验通过后执行的任务
     */
    private void showPinDialog(@NotNull PinRunnable mRunnable) {
        if (mTipControlDialog != null && mTipControlDialog.isShowing()) {
            mTipControlDialog.dismiss();
        }
        if (mComCarInstructionBottomSheetDialog != null && mComCarInstructionBottomSheetDialog.isShowing()) {
            mComCarInstructionBottomSheetDialog.dismiss();
        }
        if (mPinDialog == null) {
            mPinDialog = new PinDialog(getActivity());
        }
        mPinDialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String pinCode) {
                mRunnable.setPin(pinCode);
                runOnUiThread(mRunnable);
            }
        });
        if (!mPinDialog.isShowing()) {
            mPinDialog.show();
        }
    }

    @Override
    public Class<CarMainPresenter> onCreatePresenter() {
        return CarMainPresenter.class;
    }

    /**
     * 控车界面中显示/隐藏标签数据
     *
     * @param carControlList
     */
    public void setCarControlData(List<CarControlItemBean> carControlList) {
        if (carControlList == null || carControlList.isEmpty()) {
            mRvControlContent.setVisibility(View.GONE);
            mRvControlIndicator.setVisibility(View.GONE);
        } else {
            if (carControlList.size() <= 4) {
                if (mRvControlContent.getLayoutManager() instanceof PagerGridLayoutManager) {
                    ((PagerGridLayoutManager) mRvControlContent.getLayoutManager()).setRows(1);
                }
                mLlControl.getLayoutParams().height = DisplayUtils.dp2px(getActivity(), 88f);
            } else {
                if (mRvControlContent.getLayoutManager() instanceof PagerGridLayoutManager) {
                    ((PagerGridLayoutManager) mRvControlContent.getLayoutManager()).setRows(2);
                }
                mLlControl.getLayoutParams().height = DisplayUtils.dp2px(getActivity(), 158f);
            }
            // The indicator is not shown here; the pager listener decides its visibility from the
            // page count.
            mRvControlContent.setVisibility(View.VISIBLE);
            mControlAdapter.setData(carControlList);
        }
    }

    /**
     * Replaces the service list wholesale; the adapter only shows what it is given here, with no
     * paging or sorting in this method.
     */
    public void setCarServiceData(List<CarViewItemBean> carServiceList) {
        Log.w(TAG, "Sign 车辆应用: " + new Gson().toJson(carServiceList));
        mServiceAdapter.setData(carServiceList);
    }

    /**
     * Bluetooth or location permission granted: the Bluetooth SDK is initialised again with false
     * so it can retry with the new rights.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        super.onPermissionsGranted(requestCode, list);
        if (requestCode == PermissionRequestCode.REQUEST_CODE_BLUETOOTH
                || requestCode == PermissionRequestCode.REQUEST_CODE_LOCATION) {
            //权限许可，再次请求蓝牙数据
            BluetoothManage.getInstance().initBluetoothSdk(false);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        //定位权限申请
        if (requestCode == PermissionRequestCode.REQUEST_CODE_MAP) {
            //地图所需权限
            if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明").setRationale("地图需要位置、存储权限，请到系统设置界面开启对应权限！")
                        .build().show();
            } else {
                if (requestCode == PermissionRequestCode.REQUEST_CODE_BLUETOOTH
                        || requestCode == PermissionRequestCode.REQUEST_CODE_LOCATION) {
                    new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限说明").setRationale("蓝牙功能需要位置、蓝牙权限，请到系统设置界面开启对应权限！")
                            .build().show();
                }
            }
        }
    }

    /**
     * Shows the PIN prompt and then sends the close-all command with the verified PIN. Results are
     * drawn by showAllCloseResul.
     */
    @OnClick(R.id.lay_close_all)
    public void onClickAllClose() {
        showPinDialog(new PinRunnable() {
            @Override
            public void doPinRunnable(String mPin) {
                showLoadingView(false, "一键关闭指令\n正在执行...");
                mPresenter.sendAllCloseCommand(mPin);
            }
        });
    }

    /**
     * Opens vehicle settings and posts the settings analytics event.
     */
    @OnClick(R.id.iv_setting)
    public void onClickSetting(View v) {
        RouterUtils.navigation("/vehicle/path_setting_activity");

        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_SET).postTrack();
    }

    /**
     * Asks the host, through an RxBus event, to switch to the car-buying screen; this class does
     * no navigation itself.
     */
    @OnClick(R.id.tv_btn_buy_car)
    public void onClickBuyCar(View v) {
        RxBus.getInstance().post(new CommonEvent(CarModelConst.SWITCH_BUY_CAR));
    }

    /**
     * The nickname title and the share icon below both open car management and post the same
     * car-change event.
     */
    @OnClick(R.id.tv_car_nick_name)
    public void onClickInfoTitle(View v) {
        RouterUtils.navigation("/vehicle/path_car_manage_activity");
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARCHANGE).postTrack();
    }

    @OnClick(R.id.iv_share)
    public void onClickCarNum(View v) {
        RouterUtils.navigation("/vehicle/path_car_manage_activity");
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARCHANGE).postTrack();
    }

    /**
     * Builds the find-car flash command locally rather than taking it from the configured control
     * list. It carries type id 10, order 17, empty params and the BOTH command type. onResume also
     * calls this method for a "control" extra of 0.
     */
    @OnClick(R.id.mCarFinding)
    public void onClickFlashLight(View v) {
        CommandBean commandBean = new CommandBean();
        commandBean.setCmdCode(ControlCons.CONTROL_CMD_CODE_FLASH);
        commandBean.setTypeId(10);
        commandBean.setName("闪灯");
        commandBean.setCmdParams("");
        commandBean.setOrder(17);
        commandBean.setCommandType(ControlCons.COMMAND_TYPE_BOTH);

        showPinDialog(new PinRunnable() {
            @Override
            public void doPinRunnable(String mPin) {
                showLoadingView(false, "寻车指令\n正在执行...");
                mPresenter.sendCommand(mPin, commandBean, null, "寻车");
            }
        });
    }

    /**
     * The same shape as the flash command, with the honking code and its own label.
     */
    @OnClick(R.id.mCarFindWhistle)
    public void onClickFlashWhistle(View v) {
        CommandBean commandBean = new CommandBean();
        commandBean.setCmdCode(ControlCons.CONTROL_CMD_CODE_HONKING);
        commandBean.setTypeId(10);
        commandBean.setName("鸣笛");
        commandBean.setCmdParams("");
        commandBean.setOrder(17);
        commandBean.setCommandType(ControlCons.COMMAND_TYPE_BOTH);
        showPinDialog(new PinRunnable() {
            @Override
            public void doPinRunnable(String mPin) {
                showLoadingView(false, "鸣笛指令\n正在执行...");
                mPresenter.sendCommand(mPin, commandBean, null, "鸣笛");
            }
        });
    }

    /**
     * Set on the first parking tap and cleared only in onResume. It blocks further parking taps
     * even when that first tap only showed the clause dialog or the busy toast.
     */
    private boolean hasNavigated = false;


    /**
     * Without map permission the tap requests it and does nothing else. With permission, the last
     * known LatLng is passed to the position page, or the page opens bare before any location has
     * arrived.
     */
    @OnClick(R.id.mCarLocation)
    public void onClickCarPosition() {
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_MAP)) {
            LogUtils.i("点击车辆页地图按钮");
            requestMapPermission();
        } else {
            if (mLatLng != null) {
                ARouter.getInstance().build("/vehicle/path_car_position_activity")
                        .withParcelable("LatLng_key", mLatLng).navigation();
            } else {
                RouterUtils.navigation("/vehicle/path_car_position_activity");
            }
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN).postTrack();
        }
    }

    /**
     * The Bluetooth flag is captured when the listener is installed, while debugMode is read at
     * tap time. When the "_no_tip" preference is false the clause dialog opens for parking in;
     * otherwise the system-prepare page opens with out=false, unless the presenter reports a
     * Bluetooth command in progress.
     */
    public void toParkIn(boolean isConnBlie) {
        llParkIn.setOnClickListener(v -> {
            Log.w(TAG, "zql toParkIn: " + isConnBlie + "--" + SystemPrepareView.debugMode);
            if (isConnBlie || SystemPrepareView.debugMode) {
                if (!hasNavigated) {
                    hasNavigated = true;
                    if (!TXSharedPreferencesUtils.getBoolean("_no_tip")) {
                        new ParkUserClauseDialog(getActivity(), false).show();
                    } else {
                        LogUtils.i(TAG, "toParkIn mPresenter.ismIsCMDSending() = " + mPresenter.ismIsCMDSending());
                        if (mPresenter.ismIsCMDSending()) {
                            showToast("蓝牙指令执行中，请稍后");
                        } else {
                            ARouter.getInstance().build("/vehicle/system_prepare")
                                    .withBoolean("parameter_park_oritation_out", false)
                                    .navigation();
                        }
                    }
                }
            } else {
                blueNotConnectPrompt();
            }
        });
    }

    /**
     * The mirror of toParkIn for leaving a space: the clause dialog gets true and the prepare page
     * gets out=true.
     */
    public void toParkOut(boolean isConnBlie) {
        llParkOut.setOnClickListener(v -> {
            if (isConnBlie || SystemPrepareView.debugMode) {
                if (!hasNavigated) {
                    hasNavigated = true;
                    Log.w(TAG, "zql toAutoParkOut: " + isConnBlie);
                    if (!TXSharedPreferencesUtils.getBoolean("_no_tip")) {
                        new ParkUserClauseDialog(getActivity(), true).show();
                    } else {
                        LogUtils.i(TAG, "toParkOut mPresenter.ismIsCMDSending() = " + mPresenter.ismIsCMDSending());
                        if (mPresenter.ismIsCMDSending()) {
                            showToast("蓝牙指令执行中，请稍后");
                        } else {
                            ARouter.getInstance().build("/vehicle/system_prepare")
                                    .withBoolean("parameter_park_oritation_out", true)
                                    .navigation();
                        }
                    }
                }
            } else {
                blueNotConnectPrompt();
            }
        });
    }

    //蓝牙没有连接提示
    public void blueNotConnectPrompt() {
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setTitleIcon(R.mipmap.icon_bluetooth).setContentText("你好，蓝牙钥匙未连接，遥控泊车功能不可用，请先连接蓝牙钥匙。").setRightBtnText("我知道了(5s)").hideLeftBtn().show();
        Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(aLong -> {
            return 5 - aLong;
        }).subscribe(aLong -> {
            dialog.setRightBtnText("我知道了(" + aLong + "s)");
            if (aLong == 0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The presenter updates the control icons first. When a status is present, the charge row and
     * all four energy views are hidden and then revealed by which ranges exist: both fuel and
     * electric, fuel only, electric only, or neither. The literal text "null" counts as missing.
     * The home-screen widgets are refreshed at the end, even for a null bean.
     */
    public void setVehicleCondition(VehicleConditionBean mConditionBean) {
        if (mConditionBean != null) {
            mPresenter.updateControlView(mConditionBean);
            if (mConditionBean.getGsvStatus() != null) {
                LogUtils.i("zql 车辆数据:" + new Gson().toJson(mConditionBean.getGsvStatus()));
                if (mComCarInstructionBottomSheetDialog != null && mComCarInstructionBottomSheetDialog.isShowing()) {
                    mComCarInstructionBottomSheetDialog.updateCommandStatue();
                }
                mLlChargeState.setVisibility(View.GONE);
                // Runs after the charge row is hidden, so it can show the row again only for
                // charge status 1, 2 or 3.
                updateElectricVehicleInfo(mConditionBean);
                mTvCarOilInfo.setVisibility(View.GONE);
                mTvCarElectricInfo.setVisibility(View.GONE);
                mLayoutCarOilInfo.setVisibility(View.GONE);
                mLayoutCarElectricInfo.setVisibility(View.GONE);

                String dynamicsType = VehicleUtil.getInstance().getDynamicsType();
                String gVSFuelQuantity = mConditionBean.getGsvStatus().getGVSFuelQuantity();
                String gVSStateOfCharge = mConditionBean.getGsvStatus().getGVSStateOfCharge();
                mDynamicsType = dynamicsType;
                //续航/耗电数据
                if (mConditionBean.getGsvStatus() != null) {
                    if ((!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSFuelRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSFuelRange())) || (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSElectricRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSElectricRange()))) {
                        //续航
                        if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSFuelRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSFuelRange())) {
                            //有油续航
                            if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSElectricRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSElectricRange())) {
                                //又电 又油有续航
                                if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSEndurMileage()) && !"null".equals(mConditionBean.getGsvStatus().getGVSEndurMileage())) {
                                    //混动车
                                    mTvCarMileage.setText(String.format("%s", mConditionBean.getGsvStatus().getGVSEndurMileage()));
                                } else {
                                    //混动车续航没数据
                                    mTvCarMileage.setText("--");
                                }
                                mTvCarElectricInfo.setText(mConditionBean.getGsvStatus().getGVSElectricRange() + "km");
                                mTvCarOilInfo.setText(mConditionBean.getGsvStatus().getGVSFuelRange() + "km");
                                mTvCarOilInfo.setVisibility(View.VISIBLE);
                                mTvCarElectricInfo.setVisibility(View.VISIBLE);
                                mLayoutCarElectricInfo.setVisibility(View.VISIBLE);
                                mLayoutCarOilInfo.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(gVSFuelQuantity) && !"null".equals(gVSFuelQuantity)) {
                                    mProgressCarOilInfo.setVisibility(View.VISIBLE);
                                    // The quantity must parse as a number and is truncated to int,
                                    // so "76.8" gives a progress of 76. A non-numeric value makes
                                    // parseDouble throw.
                                    mProgressCarOilInfo.setProgress((int) Double.parseDouble(gVSFuelQuantity));
                                } else {
                                    mProgressCarOilInfo.setVisibility(View.INVISIBLE);
                                    mProgressCarOilInfo.setProgress(0);
                                }
                                if (!TextUtils.isEmpty(gVSStateOfCharge) && !"null".equals(gVSStateOfCharge)) {
                                    mProgressCarElectricInfo.setVisibility(View.VISIBLE);
                                    mProgressCarElectricInfo.setProgress((int) Double.parseDouble(gVSStateOfCharge));
                                } else {
                                    mProgressCarElectricInfo.setVisibility(View.INVISIBLE);
                                    mProgressCarElectricInfo.setProgress(0);
                                }
                            } else {
                                //只有油续航，没有电续航
                                if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSFuelRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSFuelRange())) {
                                    mTvCarMileage.setText(String.format("%s", mConditionBean.getGsvStatus().getGVSFuelRange()));
                                } else {
                                    mTvCarMileage.setText("--");
                                }
                                // Fuel only: the label shows the fuel quantity as a percentage,
                                // and the progress bar stays invisible at 0.
                                handleOilInfo(mTvCarOilInfo, gVSFuelQuantity);
                                mTvCarOilInfo.setVisibility(View.VISIBLE);
                                mLayoutCarOilInfo.setVisibility(View.VISIBLE);
                                mProgressCarOilInfo.setVisibility(View.INVISIBLE);
                                mProgressCarOilInfo.setProgress(0);
                            }
                        } else {
                            //只有电续航
                            if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSElectricRange()) && !"null".equals(mConditionBean.getGsvStatus().getGVSElectricRange())) {
                                mTvCarMileage.setText(String.format("%s", mConditionBean.getGsvStatus().getGVSElectricRange()));
                            } else {
                                mTvCarMileage.setText("--");
                            }
                            // Electric only: the same label treatment uses the state of charge in
                            // the electric slot.
                            handleOilInfo(mTvCarElectricInfo, gVSStateOfCharge);
                            mTvCarElectricInfo.setVisibility(View.VISIBLE);
                            mLayoutCarElectricInfo.setVisibility(View.VISIBLE);
                            mProgressCarElectricInfo.setVisibility(View.INVISIBLE);
                            mProgressCarElectricInfo.setProgress(0);
                        }
                    } else {
                        // When neither range exists, the total mileage is used if it is non-empty,
                        // and both bars are cleared.
                        if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getGVSEndurMileage())) {
                            mTvCarMileage.setText(String.format("%s", mConditionBean.getGsvStatus().getGVSEndurMileage()));
                        } else {
                            mTvCarMileage.setText("--");
                        }
                        mProgressCarElectricInfo.setVisibility(View.INVISIBLE);
                        mProgressCarElectricInfo.setProgress(0);
                        mProgressCarOilInfo.setVisibility(View.INVISIBLE);
                        mProgressCarOilInfo.setProgress(0);
                    }
                    LogUtils.i(TAG, "动力类型: " + dynamicsType + " 油量信息:" + gVSFuelQuantity + " 电量信息:" + gVSStateOfCharge);
                    if (!TextUtils.isEmpty(mConditionBean.getGsvStatus().getBuildRemindStr())) {
                        mGroupAirTip.setVisibility(View.VISIBLE);
                        mTvCarErrorTip.setText(mConditionBean.getGsvStatus().getBuildRemindStr());
                        // A TextView marquee scrolls only while the view is selected, so this
                        // starts the scrolling of a long reminder.
                        mTvCarErrorTip.setSelected(true);
                    } else {
                        mGroupAirTip.setVisibility(View.GONE);
                    }
                }
            }
        }
        WidgetUtils.updateAllCarWidget(getActivity());
    }

    /**
     * Despite the parameter name, this serves both the fuel and the electric label: it appends "%"
     * to a present value and shows "-%" when the value is missing or is the text "null".
     */
    private void handleOilInfo(TextView mTvCarOilInfo, String infoQuantity) {
        if (!TextUtils.isEmpty(infoQuantity) && !"null".equals(infoQuantity)) {
            mTvCarOilInfo.setText(infoQuantity + "%");
        } else {
            mTvCarOilInfo.setText("-%");
        }
    }

    /**
     * Re-renders the stored condition with the new power type. "EV" and "HV" run the charging-row
     * update once more, and only "FV" requests services with true; any other type, including null,
     * requests them with false.
     */
    public void setIsDynamicsType(String dynamicsType, CommandFunctionBean commandFunctionBean) {
        mDynamicsType = dynamicsType;
        VehicleConditionBean conditionBean = VehicleStateHelper.getInstance().getData();
        setVehicleCondition(conditionBean);
        if (TextUtils.equals("EV", mDynamicsType)) {
            if (conditionBean != null) {
                updateElectricVehicleInfo(conditionBean);
            }
            mPresenter.getCarServiceData(false, commandFunctionBean);
        } else if (TextUtils.equals("FV", mDynamicsType)) {
            mPresenter.getCarServiceData(true, commandFunctionBean);
        } else if (TextUtils.equals("HV", mDynamicsType)) {
            if (conditionBean != null) {
                updateElectricVehicleInfo(conditionBean);
            }
            mPresenter.getCarServiceData(false, commandFunctionBean);
        } else {
            mPresenter.getCarServiceData(false, commandFunctionBean);
        }
    }

    private void updateElectricVehicleInfo(VehicleConditionBean conditionBean) {
        if (conditionBean != null) {
            if (conditionBean.getGsvStatus() != null) {
                isShowRemainChargingTime(conditionBean.getGsvStatus());
            }
        }
    }

    /**
     * Status "1" shows the time left, "2" completion and "3" a fault. Any other value leaves the
     * row as setVehicleCondition hid it.
     */
    private void isShowRemainChargingTime(GsvStatusBean gsvStatusBean) {
        if (gsvStatusBean != null) {
            if (gsvStatusBean.getGVSBatteryChargeStatus() != null) {
                switch (gsvStatusBean.getGVSBatteryChargeStatus()) {
                    case "1":
                        showChargingInProgress(gsvStatusBean);
                        break;
                    case "2":
                        showChargingCompleted();
                        break;
                    case "3":
                        showChargingError();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The fast-charge (QCS) time is used when it is non-empty and not "0"; otherwise the
     * on-board-charger (OBC) time is used. Example: QCS "0" and OBC "45" shows 45 minutes, and QCS
     * "30" shows 30. When the chosen value is empty the row stays hidden.
     */
    private void showChargingInProgress(GsvStatusBean gsvStatusBean) {
        String currentRemaining = "0";
        boolean hasQCS = !TextUtils.isEmpty(gsvStatusBean.getGVSRemainingChargingTimeForQCS());
        boolean isQCSHasChargingTime = !TextUtils.equals(gsvStatusBean.getGVSRemainingChargingTimeForQCS(), currentRemaining);
        boolean hasOBC = !TextUtils.isEmpty(gsvStatusBean.getGVSRemainingChargingTimeForOBC());
        if (hasQCS || hasOBC) {
            //有快充时间 有 当前剩余非0 优先显示快充时间
            //否则显示慢充时间
            if (hasQCS && isQCSHasChargingTime) {
                currentRemaining = gsvStatusBean.getGVSRemainingChargingTimeForQCS();
            } else {
                currentRemaining = gsvStatusBean.getGVSRemainingChargingTimeForOBC();
            }
            if (!TextUtils.isEmpty(currentRemaining)) {
                mLlChargeState.setVisibility(View.VISIBLE);
                imgChargingStatus.setImageResource(R.drawable.ic_car_charging);
                mRemainChargingTime.setText(String.format("充电中 剩余%s分钟", currentRemaining));
            }

        }
    }

    /**
     * Unlike the in-progress case, this is shown without checking any time value.
     */
    private void showChargingCompleted() {
        imgChargingStatus.setImageResource(R.drawable.ic_car_charge_completed);
        mLlChargeState.setVisibility(View.VISIBLE);
        mRemainChargingTime.setText("充电已完成");
    }

    private void showChargingError() {
        imgChargingStatus.setImageResource(R.drawable.ic_car_charge_fault);
        mLlChargeState.setVisibility(View.VISIBLE);
        mRemainChargingTime.setText("充电异常故障");
    }

    /**
     * The address text is set on the UI thread. An empty value is ignored, so the previous address
     * stays on screen.
     */
    public void setVehicleLocation(String latLng) {
        LogUtils.i(TAG, "setVehicleLocation " + latLng);
        if (!TextUtils.isEmpty(latLng)) {
            runOnUiThread(() -> {
                //显示车辆地址
                mTvCarAddress.setText(latLng);
            });
        }
    }


    /**
     * The refresh spinner is finished before the null check, so a failed vehicle load still ends
     * the pull. Glide loads the first image variant with the application context, which ties the
     * request to the application's lifecycle rather than this screen's.
     */
    public void setVehicleInfo(VehicleBean vehicleBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (vehicleBean != null) {
            // A missing nickname falls back to a default label, and a missing series name leaves
            // the field blank.
            mTvCarNickName.setText(TextUtils.isEmpty(vehicleBean.getNickName()) ? "我的爱车" : vehicleBean.getNickName());
            mTvCarSeriesName.setText(TextUtils.isEmpty(vehicleBean.getSeriesName()) ? "" : vehicleBean.getSeriesName());
            Glide.with(getActivity().getApplicationContext())
                    .load(vehicleBean.getCarImage(1))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvCar);
        }
    }

    /**
     * Does nothing when the event or its command request is null; otherwise the reused toast gets
     * the code, params, duration, success flag and reason.
     */
    public void showControlResult(MainControlEvent mControlEvent) {
        if (mControlStateToast == null) {
            mControlStateToast = new ControlStateToast(getActivity());
        }
        if (mControlEvent != null && mControlEvent.getCommandRequest() != null) {
            mControlStateToast.show(mControlEvent.getCommandRequest().getCmdCode(),
                    mControlEvent.getCommandRequest().getParams(),
                    mControlEvent.getCommandRequest().getDuration(),
                    mControlEvent.isSuccess(),
                    mControlEvent.getReason());
        }
    }

    /**
     * mkey must not be null. Key "5" reinstalls both parking listeners with isCheck as the
     * Bluetooth flag. Key "19" turning on starts the adapter's authorised-start state with a 2 ×
     * 60 × 1000 = 120000 ms countdown. Any other key flips the first matching item and redraws it
     * only when its state actually changes.
     */
    public void setControlIconState(String mkey, boolean isCheck) {
        if (mkey.equals(String.valueOf(5))) {
            Log.w(TAG, "setControlIconState 1111: " + mkey + "--" + isCheck);
            toParkIn(isCheck);
            toParkOut(isCheck);
        }
        if (null == mControlAdapter) {
            return;
        }
        List<CarControlItemBean> carControlList = mControlAdapter.getData();
        if (carControlList.size() > 0) {
            //授权启动开启时带倒计时刷新
            if (mkey.equals(String.valueOf(19)) && isCheck) {
                mControlAdapter.setAuthStartStatus(isCheck, 2 * 60 * 1000L);
            } else {
                for (int i = 0; i < carControlList.size(); i++) {
                    if (TextUtils.equals(mkey, carControlList.get(i).getKey())) {
                        if (carControlList.get(i).isCheck() && isCheck) {
                            break;
                        }
                        if (!carControlList.get(i).isCheck() && !isCheck) {
                            break;
                        }
                        carControlList.get(i).setCheck(isCheck);
                        mControlAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh result toast on every call; the local variable hides the field of the same
     * name.
     */
    public void showAllCloseResul(List<AllCloseControlEvent> mControlEvents) {
        AllCloseResulStateToast mControlStateToast = new AllCloseResulStateToast(getActivity());
        mControlStateToast.show(mControlEvents);
    }

    /**
     * 请求地图定位权限
     */
    private void requestMapPermission() {
        // The rationale dialog uses the permission style theme and a "set up" button; the system
        // permission prompt follows when the user continues.
        LogUtils.i(TAG, "requestMapPermission: 请求定位权限");
        // Request code REQUEST_CODE_MAP is the one onPermissionsDenied checks for the map rationale.
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(),
                PermissionRequestCode.REQUEST_CODE_MAP, PermissionConst.PERMISSION_MAP)
                .setTheme(R.style.dialog_permission_style).setRationale(R.string.permission_rationale_location)
                .setPositiveButtonText(R.string.setup).build());
    }

    /**
     * The dialog is built once and then reused. Confirming shows the loading view and asks the
     * presenter to make this phone the car's common control device. The isShowing check stops a
     * second copy from opening.
     */
    public void showCommonDeviceDialog() {
        if (mComDeviceDialog == null) {
            mComDeviceDialog = new ComTipDialog(getActivity());
            mComDeviceDialog.hideTitle().hideTitleIcon().setContentText(
                    "当前手机不是该车辆常用的控制设备，是否将当前手机设置为常用的控制设备。")
                    .setContentTextColor(ResourcesUtils.getColor(R.color.text))
                    .setBtnText("取消", "确认").setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    showLoadingView();
                    mPresenter.setCommonDevice();
                }
            });
        }
        if (!mComDeviceDialog.isShowing()) {
            mComDeviceDialog.show();
        }
    }

    /**
     * Reuses the shared tip dialog field and shows it only if it is not already on screen.
     */
    public void showBleConnectErrorDialog() {
        if (mComDeviceDialog == null) {
            mComDeviceDialog = new ComTipDialog(getActivity());
            mComDeviceDialog.hideTitle().hideTitleIcon().setContentText(
                    "手机蓝牙链接失败。")
                    .setContentTextColor(ResourcesUtils.getColor(R.color.text))
                    .setBtnText("取消", "确认");
        }
        if (!mComDeviceDialog.isShowing()) {
            mComDeviceDialog.show();
        }
    }

    /**
     * If the map is not ready, the method only retries initMapView, and this location is not
     * stored, so a later call must send it again. A null LatLng leaves the map as it is. Otherwise
     * the layout is posted so the update runs on the UI thread: clear() removes the previous
     * marker, so only one car marker exists, and the camera moves to zoom 15.
     */
    public void setCarLocation(LatLng mLatLng) {
        LogUtils.i(TAG, "setCarLocation latLng: " + GsonHelper.jsonString(mLatLng) + ", mMapView: " + mMapView);
        if (mMapView == null || mMapView.getMap() == null) {
            LogUtils.i(TAG, "setCarLocation map null return");
            initMapView();
            return;
        }
        if (mLatLng == null) {
            LogUtils.i(TAG, "setCarLocation mLatLng null return");
            return;
        }

        //在地图上标记车辆位置
        //先从资源文件中获取icon,在调用TencentMap对象展示标记
        if (mLayMap != null) {
            mLayMap.post(() -> {
                mLayMap.setVisibility(View.VISIBLE);
                CarMainView.this.mLatLng = mLatLng;
                LogUtils.i(TAG, "setCarLocation mLayMap.setVisibility(View.VISIBLE);");
                mMapView.getMap().clear();
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_map_marker);
                // The anchor is set at 0.3 of the icon's width and height, and the icon is rotated
                // by -45 degrees.
                mMapView.getMap().addMarker(new MarkerOptions(mLatLng)
                        .icon(bitmap)
                        .anchor(0.3f, 0.3f)
                        .zIndex(1)
                        .rotation(-45));
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 15));
            });
        } else {
            LogUtils.i(TAG, "setCarLocation mLayMap null");
        }
    }

    /**
     * Hides the map area and shows the no-location text. mLatLng is kept, so the position page can
     * still receive the last known location.
     */
    public void hideMapView() {
        LogUtils.i(TAG, "hideMapView " + mLayMap);
        if (mLayMap != null) {
            mLayMap.setVisibility(View.GONE);
            LogUtils.i(TAG, "hideMapView mLayMap.setVisibility(View.GONE);");
        }
        if (mTvCarAddress != null) {
            mTvCarAddress.setText("暂无位置信息");
        }
    }

    /**
     * A null bean is ignored. When client_package_ready is 1, the OTA control page opens with the
     * bean. Otherwise the last task id is saved under "task_id" and its details are requested for
     * this VIN in "zh-CN"; without a task the up-to-date toast is shown.
     */
    public void queryOtVehicleStateData(OtaInfoBean otaInfoBean) {

        if (otaInfoBean != null) {
            if (otaInfoBean.getClient_package_ready() == 1) {
                Hashtable<String, Object> hashtable = new Hashtable<>();
                hashtable.put("otaInfoData", otaInfoBean);
                RouterUtils.navigation("/vehicle/ota_control",
                        hashtable);
            } else {
                if (otaInfoBean.getLast_task_id() != null) {
                    TXSharedPreferencesUtils.setValue("task_id", otaInfoBean.getLast_task_id());
                    mPresenter.upgradeTaskDetails(otaInfoBean.getLast_task_id(), VehicleUtil.getInstance().getVin(), "zh-CN");
                } else {
                    ToastUtils.showShort("车辆已是最新版本");
                }
            }
        }
    }

    /**
     * getResult() must not be null. Results 0 and 1 show the same up-to-date toast, and any other
     * value shows nothing.
     */
    public void setScheduleDetailData(OtaScheduleDetailBean otaScheduleDetailBean) {
        if (otaScheduleDetailBean != null) {
            if (otaScheduleDetailBean.getResult().equals(0)) {
                ToastUtils.showShort("车辆已是最新版本");
            }else if (otaScheduleDetailBean.getResult().equals(1)){
                ToastUtils.showShort("车辆已是最新版本");
            }
        }
    }

    /**
     * The parking card is shown only when the vehicle is owned and supports piloted parking.
     */
    public void setIsPilotedParking(boolean isPilotedParking) {
        if (VehicleUtil.getInstance().isOwned() && isPilotedParking) {
            setCvParkShow(true);
        } else {
            setCvParkShow(false);
        }

    }

    /**
     * Showing the location card also starts a location request for the current VIN; the answer
     * arrives through setCarLocation or setVehicleLocation.
     */
    public void setIsLocation(boolean isLocation) {
        LogUtils.i(TAG, "setIsLocation " + isLocation);
        if (isLocation) {
            mCardLocation.setVisibility(View.VISIBLE);
            LogUtils.i(TAG, "setIsLocation getVehicleLocation" + VehicleUtil.getInstance().getVin());
            mPresenter.getVehicleLocation(VehicleUtil.getInstance().getVin());
        } else {
            mCardLocation.setVisibility(View.GONE);
        }

    }

    public void setCvParkShow(boolean isVisible) {
        cvPark.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Expansion state of the service grid, toggled on each tap of the expand icon.
     */
    private Boolean isExpand = false;

    /**
     * The collapsed view shows the first six services, two rows of the 3-column grid. The list
     * needs at least six items, or subList throws IndexOutOfBoundsException.
     */
    private void expandClickEvent(List<CarViewItemBean> carServiceList) {
        List<CarViewItemBean> firstLineList = carServiceList.subList(0, 6);
        mIvServiceExpand.setOnClickListener(v -> {

            isExpand = !isExpand;
            Animation rotateAnim = buildAnimationBy(isExpand);
            mIvServiceExpand.startAnimation(rotateAnim);

            mServiceAdapter.setData(isExpand ? carServiceList : firstLineList);
        });
    }

    /**
     * RotateAnimation takes fromDegrees first, so the arguments are passed as (toDegree,
     * fromDegree). Expanding therefore turns the icon 0→180 and collapsing turns it 180→0.
     * setFillAfter keeps the final angle after the animation ends.
     */
    private Animation buildAnimationBy(Boolean isExpand) {
        float fromDegree = isExpand ? 180f : 0f;
        float toDegree = isExpand ? 0f : 180f;
        Animation rotateAnim = new RotateAnimation(toDegree, fromDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setFillAfter(true);
        return rotateAnim;
    }


    // 1 充电中 2 充电完成  3 充电异常故障
    public void getChargingStatus(String gVSBatteryChargeStatus) {
        Log.w(TAG, "getChargingStatus: " + gVSBatteryChargeStatus);

        if (TextUtils.equals(gVSBatteryChargeStatus, "1")) {
            showPinDialog(new PinRunnable() {
                @Override
                public void doPinRunnable(String mPin) {
                    showLoadingView(false, "电池预热指令\n正在执行...");
                    CommandBean commandBean = new CommandBean();
                    commandBean.setCmdCode(ControlCons.COMMAND_BATTERY_PREHEATING);
                    commandBean.setName("电池预热");
                    commandBean.setTypeId(10);
                    commandBean.setCmdParams("");
                    commandBean.setOrder(17);
                    commandBean.setCommandType(ControlCons.COMMAND_TYPE_TSP);
                    mPresenter.sendCommand(mPin, commandBean, null, commandBean.getName());

                }
            });
        } else {
            showErrorTip();
        }
    }

    /**
     * Confirming asks the presenter for the charge status of the current VIN; getChargingStatus in
     * this class turns such a status into the command or the error tip.
     */
    private void showBatteryPreheatDialog() {
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.hideTitleIcon()
                .setTitleText("电池预热控制")
                .setContentText("电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害")
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        // 获取充电状态
                        mPresenter.getGVSBatteryChargeStatus(VehicleUtil.getInstance().getVin());
                    }
                }).show();
    }

    /**
     * A single-button notice; its right-button handler is empty, so it performs no action beyond
     * what the dialog does itself.
     */
    private void showErrorTip() {
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.hideTitleIcon()
                .setTitleText("电池预热控制")
                .setContentText("开启失败，请插入慢充枪后再次尝试")
                .hideLeftBtn()
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {

                    }

                }).show();
    }

    /**
     * Only stores the flag in the public field.
     */
    public void setIsChargingCenter(boolean isChargingCenter) {
        this.isChargingCenter = isChargingCenter;
    }
}

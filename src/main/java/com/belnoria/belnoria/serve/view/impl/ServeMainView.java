/*
 * Drives the service tab screen: a banner, a three-column grid of owner-service entries, up to two
 * nearby stations, a toolbar that turns opaque as the app bar collapses, and a floating hover
 * icon. onComplete sets up the toolbar, both lists and the listeners, then asks the presenter for
 * banner, service and hover-icon data, and for location only when location permission is already
 * granted. The presenter answers through the public set methods, and a location result in turn
 * triggers the nearby-store request. The scrolling flag, handler and runnable are shared by the
 * app-bar listener and the hover-icon animation.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltabex.sdk.h5.api.CALTABEX;
import com.caltabex.sdk.h5.bean.OilCallBackType;
import com.caltabex.sdk.h5.bean.SDKEventCallBackType;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.bean.account.LoginEvent;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.ServiceOwnerAdapter;
import com.belnoria.belnoria.serve.adapter.ServiceShopAdapter;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.belnoria.belnoria.serve.entity.ServiceOwnerBean;
import com.belnoria.belnoria.serve.presenter.impl.ServeMainPresenter;
import com.belnoria.belnoria.serve.view.IServeMainView;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * 主要功能：站点与保养 view
 */
public class ServeMainView extends BaseIovView<ServeMainPresenter> implements IServeMainView {

    private static final String TAG = "ServeMainView";

    @BindView(R2.id.server_banner)
    VideoOrPicBanner mBanner;                     //首页banner
    @BindView(R2.id.recyclerView_car_owner)
    RecyclerView recyclerView_car_owner;              //车主服务

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerViewBottom;//附近站点

    @BindView(R2.id.iv_search)//搜索
    ImageView mIvSearch;
    @BindView(R2.id.iv_customer)//客服
    ImageView mIvCustomer;

    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Created in initRecyclerViewBottom; setBottomData returns early while it is still null.
     */
    private ServiceShopAdapter shopAdapter;
    /**
     * Created in initRecyclerView before the service list is requested, so setServiceDate always
     * finds it set.
     */
    private ServiceOwnerAdapter mAdapter;       //车主服务

    /**
     * Login-event subscription, kept so onDestroy can dispose it.
     */
    private Disposable mSubscribe;
    /**
     * Built lazily on the first menu tap and reused for later taps.
     */
    private QMUIPopup mSendPopup;

    @BindView(R2.id.app_bar_detail)
    AppBarLayout appBarLayout;
    @BindView(R2.id.view_toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.iv_hover_icon)
    ImageView mIvHoverIcon;

    /**
     * Status bar height plus 44dp, set in initToolbar; the collapse threshold in
     * offsetChangedListener is derived from it.
     */
    int mToolbarHeight;
    int statusBarHeight;


    @BindView(R2.id.tv_car_owner)
    TextView mTvCarOwner;//车主服务


    /**
     * Last non-null location passed to setLocationChanged.
     */
    public TencentLocation mTencentLocation;
    /**
     * Callback passed in by the SDK's code request; it is set only while the function from getCode
     * runs and is null again afterward.
     */
    private Function2<Integer, String, Unit> mCodeCallBack;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_serve_main;
    }

    @Override
    public void onComplete() {
        initToolbar();
        initRecyclerView();
        initRecyclerViewBottom();
        //适配android 6.0
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            mPresenter.getLocationCity();
        }
        mPresenter.getBannerDates();
        // distinctUntilChanged drops an event that is equal to the previous one, so a repeated
        // identical event does not refresh twice. Both login and logout reload the service grid,
        // because its entries depend on login state.
        mSubscribe = RxBus.getInstance().toObservable(LoginEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        if (TextUtils.equals(event.getType(), "login_status_success")) {
                            mPresenter.getServiceOwner();//登录成功刷新车主服务导航
                        } else if (TextUtils.equals(event.getType(), "login_status_out")) {
                            mPresenter.getServiceOwner();//退出登录成功刷新车主服务导航
                        }
                    }
                });
        mPresenter.getHoverIcon();
        // scrolling starts as true, and this post clears it after one second; until then, app-bar
        // offset changes skip the slide-out animation of the hover icon.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrolling = false;
            }
        }, 1000);

        // The SDK asks for a callback by event type; GET_CODE gets the function from getCode, and
        // every other type gets null.
        CALTABEX.initSDKEventCallBack((type, data) -> {
            if(type== SDKEventCallBackType.GET_CODE){
                return getCode();
            }else{
                return null;
            }
        });
    }

    /**
     * Returns a function the SDK calls with its own result callback. If the user is logged in, the
     * callback receives code 0 and the account uid; otherwise it receives 400 and an empty string.
     * A null callback returns at once without answering. The lambda parameter shadows the field,
     * so the field is reached through ServeMainView.this.
     */
    private Function1<Function2<Integer, String, Unit>, Unit> getCode(){

        return mCodeCallBack -> {
            ServeMainView.this.mCodeCallBack =mCodeCallBack;
            if(mCodeCallBack==null){
                return Unit.INSTANCE;
            }
            if(LoginManager.getInstance().isLogin()){
                ServeMainView.this.mCodeCallBack.invoke(0,AccountInfoUtils.getAccountUid());
            }else {
                ServeMainView.this.mCodeCallBack.invoke(400,"");
            }
            // The parameter is nulled and then copied into the field, so the field holds no
            // callback once the answer has been sent.
            mCodeCallBack=null;
            ServeMainView.this.mCodeCallBack = mCodeCallBack;
            return Unit.INSTANCE;

        };
    }

    private void initToolbar() {
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        // For example, a 72px status bar plus 44dp at density 3 (132px) gives a 204px toolbar; top
        // padding keeps the toolbar content below the status bar.
        mToolbarHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 44);
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = mToolbarHeight;
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                final boolean isVisibleToUser = scrollY > oldScrollY; // 是否向下滚动
                // The zone is 30% of the service grid's height, plus or minus 10px. For a 400px
                // grid it spans scrollY 110 to 130, and a downward scroll landing inside it asks
                // for location permission once.
                final boolean isInTriggerZone = scrollY >= recyclerView_car_owner.getHeight() * 0.3 - 10 && scrollY <= recyclerView_car_owner.getHeight() * 0.3 + 10; // 检测触发区域

                // 检测是否向下滚动且在触发区域，并且未触发回调
                if (isVisibleToUser && isInTriggerZone && !isTriggered[0]) {
                    isTriggered[0] = true; // 标记为已触发
                    if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
                        requestPermission();
                    }
                }

                // 离开触发区域后重置触发标志，允许再次触发
                if (scrollY < recyclerView_car_owner.getHeight() * 0.3 - 10 || scrollY > recyclerView_car_owner.getHeight() * 0.3 + 10) {
                    isTriggered[0] = false;
                }

            }
        });
    }


    private void initRecyclerViewBottom() {
        shopAdapter = new ServiceShopAdapter(getActivity());
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBottom.setAdapter(shopAdapter);
    }

    private void initRecyclerView() {
        mAdapter = new ServiceOwnerAdapter(getActivity());
        // Three entries per row.
        recyclerView_car_owner.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView_car_owner.setAdapter(mAdapter);
        // Each tap is tracked first, then checked in this order: login, owned vehicle, the night
        // window for path code 137, the special path codes 134/135 and 140, and finally the
        // generic jump. Each check that fails or handles the tap returns early.
        mAdapter.setOnItemClickListener((bean, position) -> {
            QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE)
                    .addEventParams("service_name", bean.getTitle())
                    .postTrack();
            if (bean.isNeedLogin()) {// 是否需要登录进行请求
                // When not logged in, checkAndStartLogin returns false and the tap ends here.
                if (!LoginManager.getInstance().checkAndStartLogin()) {
                    return;
                }
            }
            if (bean.isNeedCar()) {// 是否需要车进行请求
                // Without a vehicle, the user is routed to add one instead of opening the service.
                if (!VehicleUtil.getInstance().isHasVehicle()) {
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                    return;
                }
            }
            // Path code 137 tapped between 20:00 and 8:00 shows the hotline dialog instead of
            // jumping.
            if (137 == bean.getPathCode() && DateFormatUtils.isCurrentInTimeScope(20, 0, 8, 0)) {
                showTipDialog(bean);
                return;
            }
            // 保养站点两个需要调用请求
            if (134 == bean.getPathCode() || 135 == bean.getPathCode()) {
                int type;
                // The entry titled "车辆延保" requests tab type 2; any other entry with code 134 or
                // 135 requests type 1.
                if (TextUtils.equals("车辆延保", bean.getTitle())) {
                    type = 2;
                } else {
                    type = 1;
                }
                // A loading view covers the screen while the presenter fetches the product tab
                // navigation.
                showLoadingView();
                mPresenter.getProductTabNav(type);
                return;
            }
            if (140 == bean.getPathCode()) {// 打开第三方
                // Path code 140 asks for consent first; the SDK is started from the dialog's
                // button listener with the account uid.
                new ComTipDialog(getActivity())
                        .setTitleText("是否允许打开三方服务")
                        .setContentText("三方服务用于优惠加油")
                        .setLeftBtnText("不同意")
                        .setRightBtnText("同意并打开")
                        .setOnBtnClickListener(() -> {
                            showLoadingView();
                            CALTABEX.startOil(getActivity(), "YOUR_CHANNEL_CODE", AccountInfoUtils.getAccountUid(), (oilCallBackType, o) -> {
                                // The loading view is hidden on the first SDK callback, whatever
                                // its type.
                                hideLoadingView();
                                if (oilCallBackType == OilCallBackType.CLOSE) {

                                } else if (oilCallBackType == OilCallBackType.INIT) {

                                }
                                return null;
                            });
                        }).show();
                return;
            }
            // Any other path code, including those not listed above, goes through the generic
            // code-based jump with an empty extra.
            JumpUtils.jumpForAllCode(bean.getPathCode(), "");
        });
        // Requested only after the adapter is attached, so the result has a place to land.
        mPresenter.getServiceOwner();
    }

    /**
     * Builds the night-time notice with a tappable hotline number in the middle of the text. Both
     * buttons post the same analytics event with the service title, and the left button also dials
     * the hotline.
     */
    private void showTipDialog(ServiceOwnerBean mServiceOwnerBean) {
        // 使用SpannableStringBuilder来构建最终的文本
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("20:00-次日8:00为休息时间，请你拨打客服热线");
        // 创建电话号码的SpannableString
        SpannableString phoneNumber = new SpannableString("400-000-0000");
        // The span covers the whole number string, from 0 to its length, so tapping any part of it
        // dials.
        phoneNumber.setSpan(new ColorClickableSpan(
                getActivity().getColor(R.color.clr_597BAE),
                widget -> {
                    CallTelUtil.call400Tel(getActivity());
                }), 0, phoneNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(phoneNumber);
        builder.append("直接报修/救援");


        new ComTipDialog(getActivity()).hideTitleIcon()
                .setTitleText("温馨提示")
                .setContentText(builder)
                .hideLeftBtn()
                .setRightBtnText("确认")
                .setLeftBtnText("一键拨打")
                .showLeftBtn()
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("service_name", mServiceOwnerBean.getTitle());
                        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE)
                                .addEventParams(map).postTrack();
                    }

                    @Override
                    public void OnLeftBtnClick() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("service_name", mServiceOwnerBean.getTitle());
                        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE)
                                .addEventParams(map).postTrack();
                        CallTelUtil.call400Tel(getActivity());
                    }
                })
                .show();
    }

    @OnClick(R2.id.iv_search)//搜索
    public void OnClickSearch(View view) {
        // Opens search and posts the add-on click event; the customer button below posts the same
        // event.
        RouterUtils.navigation("/find/search");

        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_ADDON_SERVICE_CLK).postTrack();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R2.id.iv_customer)//客服
    public void OnClickCustomer(View view) {
        CallTelUtil.call400Tel(getActivity());
        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_ADDON_SERVICE_CLK).postTrack();
    }

    @OnClick(R2.id.tv_more)
    public void OnClickMore(View view) {
        // Returns early when isClick reports false, so a quick repeat tap neither tracks nor
        // navigates.
        if (!IntervalClickUtils.isClick()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("store_type", "服务站");
        map.put("operation_name", "更多门店");
        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                .addEventParams(map)
                .postTrack();
        RouterUtils.navigation("/serve/path_search_network_point");
    }

    @OnClick(R2.id.iv_add)
    public void onMenuClick(View view) {

        // The menu view and its listeners are built once. Both items go to the same scan route
        // after the login check, and the popup is dismissed whether or not login succeeded.
        if (mSendPopup == null) {
            View sRootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_serve_menu, null, false);
            sRootView.findViewById(R.id.tv_scan_sign).setOnClickListener(v -> {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    RouterUtils.navigation("/common/scan_qr_code");
                }
                mSendPopup.dismiss();
            });
            sRootView.findViewById(R.id.tv_scan_verify).setOnClickListener(v -> {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    RouterUtils.navigation("/common/scan_qr_code");
                }
                mSendPopup.dismiss();
            });

            // No dimming, a white background with shadow and an arrow, shifted down 10dp when
            // shown below the anchor.
            mSendPopup = QMUIPopups.popup(getActivity())
                    .preferredDirection(1)
                    .view(sRootView)
                    .dimAmount(0f)
                    .offsetYIfBottom(DensityUtils.dip2px(getActivity(), 10))
                    .animStyle(3)
                    .bgColor(Color.WHITE)
                    .shadow(true)
                    .arrow(true);
        }
        mSendPopup.show(view);
    }

    @OnClick({R2.id.iv_hover_icon})//问题问号
    public void onClickQuestion() {
        // Uses the entity stored by setHoverIcon; before that call it is still null.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    @Override
    public Class<ServeMainPresenter> onCreatePresenter() {
        return ServeMainPresenter.class;
    }

    /**
     * The data is passed through as given, and the banner is hidden for a null or empty list.
     */
    public void setBannerDate(List<BannerEntity> list) {
        mBanner.setDatas(list);
        if (list == null || list.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setServiceDate(List<ServiceOwnerBean> list) {
        // A null list becomes empty, so the grid and its title are hidden rather than left showing
        // stale items.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.setData(list);
        recyclerView_car_owner.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mTvCarOwner.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setBottomData(List<MaintenanceStationBean> list) {
        if (shopAdapter == null) return;
        // Only the first two stations are shown. For example, three returned stations (the request
        // asks for count 3) are cut to entries 0 and 1.
        if (list.size() > 2) {
            ArrayList<MaintenanceStationBean> beans = new ArrayList<>();
            beans.add(list.get(0));
            beans.add(list.get(1));
            shopAdapter.setData(beans);
        } else {
            shopAdapter.setData(list);
        }
    }

    public void setLocationChanged(TencentLocation tencentLocation) {
        // A null location is ignored, so the previous one and the current station list stay in
        // place.
        if (tencentLocation != null) {
            this.mTencentLocation = tencentLocation;
            HashMap<String, Object> map = new HashMap<>();
            // The location's area code is converted to a city code before the nearby-store
            // request.
            map.put("cityCode", CityCodeUtils.areCodeConvertCityCode(tencentLocation.getCityCode()));
            map.put("cityName", tencentLocation.getCity());
            map.put("latitude", tencentLocation.getLatitude());
            map.put("longitude", tencentLocation.getLongitude());
            map.put("count", 3);
            mPresenter.getNearbyStore(map);
        }
    }

    /**
     * 权限
     */
    private void requestPermission() {
        // The permission group is registered under the key "LOCATION".
        HashMap<String, String[]> permissionMap = new HashMap<>();
        permissionMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissionMap, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                // On grant, location is fetched again, which leads on to the nearby-store request.
                if (mPresenter != null) {
                    mPresenter.getLocationCity();
                }
            }

            @Override
            public void onPermissionRejected(List<String> deniedList) {
                // On denial, the system app-settings dialog is shown with a location rationale.
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_location_setting)
                        .build().show();
            }
        });
    }

    private BannerEntity mAdvertisementEntity;

    /**
     * True while app-bar scrolling is in progress; the runnable clears it after one second without
     * offset changes.
     */
    private boolean scrolling = true;

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setHoverIcon(BannerEntity advertisementEntity) {
        // A null entity is ignored. A non-null entity is stored even without a cover picture, but
        // the icon is made visible only when a cover picture is present.
        if (advertisementEntity == null) return;
        this.mAdvertisementEntity = advertisementEntity;
        if (!TextUtils.isEmpty(advertisementEntity.getCoverPicture())) {
            mIvHoverIcon.setVisibility(View.VISIBLE);
            IovImageUtils.bindImageView(getActivity(), mIvHoverIcon, advertisementEntity.getCoverPicture());
        }
    }

    /**
     * A one-element array, so the scroll listener can read and change the flag in place.
     */
    final boolean[] isTriggered = {false}; // 标记是否已触发回调

    /**
     * Switches the toolbar between white and transparent as the app bar collapses, and slides the
     * hover icon mostly off screen while offsets keep changing.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset 是负数的，所以取负号

            // Toolbar 高度
            int toolbarHeight = mToolbarHeight + DensityUtils.dip2px(getActivity(), 10);
            // Toolbar 高度偏移量
            if (-verticalOffset >= toolbarHeight) { // 折叠
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
            } else { // 展开
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
            }
            // The slide-out starts only on the first offset change after an idle period, not again
            // on every later change.
            if (!scrolling) {
                scrolling = true;
                // Moves x to the screen width minus 20% of the icon width. For a 1080px screen and
                // a 150px icon, x becomes 1050, leaving 30px visible.
                mIvHoverIcon.animate()
                        .setInterpolator(new BounceInterpolator()) // 设置插值器为 BounceInterpolator
                        .setDuration(500) // 设置动画持续时间为 500ms
                        .x(getActivity().getResources().getDisplayMetrics().widthPixels - mIvHoverIcon.getWidth() * 0.2f)
                        .start();
            }
            // 取消当前任务
            handler.removeCallbacks(runnable);
            // Each offset change cancels the pending runnable and reposts it, so it runs only
            // after one second without further changes.
            handler.postDelayed(runnable, 1000); // 设置滑动停止的延迟时间
        }
    };

    private Handler handler = new Handler();

    /**
     * After scrolling stops, it clears the flag and moves the icon to the screen width minus its
     * full width, which is 930 in the 1080/150 example, so the icon is fully visible at the right
     * edge.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 滑动停止后，将 x 坐标平滑移动到屏幕右侧边缘
            scrolling = false;
            mIvHoverIcon.animate()
                    .setInterpolator(new BounceInterpolator()) // 设置插值器为 BounceInterpolator
                    .setDuration(500) // 设置动画持续时间为 500ms
                    .x(getActivity().getResources().getDisplayMetrics().widthPixels - mIvHoverIcon.getWidth())
                    .start();
            // Removes any other queued copy of this runnable from the handler.
            handler.removeCallbacks(this);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the vehicle low-power alert is checked and the presenter
        // checks the user guide for this screen.
        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
        mPresenter.checkUserGuide(UserGuideEnum.ServeMainView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the login subscription so no further events reach this view after it is
        // destroyed.
        if (mSubscribe != null) {
            RxUtils.dispose(mSubscribe);
            mSubscribe = null;
        }
    }
}

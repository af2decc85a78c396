package com.brimenia.aifx.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.brimenia.aifx.service.DiDtTimeService;
import com.brimenia.aifx.view.MainView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.dialog.AdvDialog;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.event.DefaultCarChangeEvent;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.event.JumpPageEvent;
import com.belnoria.belnoria.base.event.OnMallCoinTabEvent;
import com.belnoria.belnoria.base.event.OnMallCpTabEvent;
import com.belnoria.belnoria.base.event.RefreshUnreadMsgNumEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.car.bean.BuyCarAndLoveCarRxEvent;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.find.event.FindStartLiveEvent;
import com.belnoria.belnoria.find.event.TabFindEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * @des:主页Presenter
 */
public class MainPresenter extends ComIovPresenter<MainView> {
    /**
     * Indexed by bottom tab position; only the third name differs, picked by mIsBuyCarType. Both
     * arrays must stay the same length, because postTabSwitch bounds-checks against MAIN_TAB_NAME
     * alone.
     */
    private static final String[] MAIN_TAB_NAME = {"发现", "服务", "爱车", "商城", "我的"};
    private static final String[] BUY_CAR_MAIN_TAB_NAME = {"发现", "服务", "购车", "商城", "我的"};

    private String TAG = "MainPresenter";
    private Disposable mTabSubscribe;
    private Disposable mLiveSubscribe;
    private Disposable mSubscribe;
    private Disposable mTabChangeSubscribe;
    private Disposable mSubscribeMall;
    private Disposable mStartPageSubscribe;
    private Disposable mUnreadMsgSubscribe;
    private Disposable mSubAlert;
    private Disposable mCarChangeSubscribe;

    /**
     * Previously reported tab, sent as current_tab_name in the next switch event; starts at the
     * first tab.
     */
    private int lastPosition = 0;
    /**
     * True when the last BuyCarAndLoveCarRxEvent had a type other than 1, which is when the car
     * tab reads 购车.
     */
    private boolean mIsBuyCarType;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Each subscription is disposed before it is recreated, so repeated onSubscription calls
        // don't stack listeners. distinctUntilChanged drops an event equal to the one just before
        // it.
        RxUtils.dispose(mTabSubscribe);
        mTabSubscribe = RxBus.getInstance().toObservable(TabFindEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity != null) {
                        mBaseIovView.setCheckTabLive(entity.isCheck());
                        mBaseIovView.setTabView(entity.isCheck());
                    }
                });

        RxUtils.dispose(mLiveSubscribe);
        mLiveSubscribe = RxBus.getInstance().toObservable(FindStartLiveEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    //开始直播
                    if (entity != null) {
                        mBaseIovView.startLive(entity.isStart());
                    }
                });

        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(BuyCarAndLoveCarRxEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    //切换爱车和购车
                    if (entity != null) {
                        mBaseIovView.setRadioCarText(entity.getType() == 1 ? "爱车" : "购车");
                        // Any type other than 1 counts as buy-car mode, which also changes the tab
                        // names sent to analytics.
                        mIsBuyCarType = entity.getType() != 1;
                    }
                });

        RxUtils.dispose(mTabChangeSubscribe);
        mTabChangeSubscribe = RxBus.getInstance().toObservable(OnMallCoinTabEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity != null) {
                        mBaseIovView.setMallTabChecked();
                    }
                });


        RxUtils.dispose(mCarChangeSubscribe);
        // A vehicle change reloads the vehicle list after a delay; the event's contents are not
        // read.
        mCarChangeSubscribe = RxBus.getInstance().toObservable(OnVehicleChange.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> runPostDelayed(() -> getDefaultVehicle())
                );


        RxUtils.dispose(mSubscribeMall);
        mSubscribeMall = RxBus.getInstance().toObservable(ProductTabNavBean.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    //商品配置
                    if (beans != null) {
                        // The mall tab is selected first, then the config is forwarded as
                        // OnMallCpTabEvent.
                        mBaseIovView.setMallTabChecked();
                        RxBus.getInstance().post(new OnMallCpTabEvent(beans));
                    }
                });

        RxUtils.dispose(mStartPageSubscribe);
        mStartPageSubscribe = RxBus.getInstance().toObservable(JumpPageEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity != null) {
                        mBaseIovView.jumpPage(entity.getCode(), entity.getValue());
                    }
                });

        RxUtils.dispose(mUnreadMsgSubscribe);
        mUnreadMsgSubscribe = RxBus.getInstance().toObservable(RefreshUnreadMsgNumEvent.class).distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only the "my message" type changes the badge here; a count of zero or less
                    // hides it.
                    if (entity.getMessageType() == RefreshUnreadMsgNumEvent.MessageType.UNREAD_MY_MESSAGE) {
                        mBaseIovView.updateMessageBadge(entity.getUnreadMsgNum() > 0);
                    }
                });
        // These startup requests run on every subscription, each independent of the others'
        // results.
        getServicePhone();
        getVersionInfo();//检查版本升级
        postAppLaunch();//启动埋点
        getUnReadMsgCount();
        getForbidden();
        // Started only if no service by this name is running; onDestroy stops it under the same
        // check.
        if (!ServiceUtils.isServiceRunning("DiDtTimeService")) {
            mBaseIovView.getActivity().startService(new Intent(mBaseIovView.getActivity(), DiDtTimeService.class));
        }

        //注册网络监听
        NetworkUtils.registerNetworkStatusChangedListener(mOnNetworkStatusChangedListener);
    }

    /**
     * 版本升级
     */
    private void getVersionInfo() {
        // Only a successful response is passed on to the view.
        ComRepository.getInstance().getVersionInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VersionUpdateBean>>() {
                    @Override
                    public void onNext(BaseResponse<VersionUpdateBean> versionUpdateBeanBaseResponse) {
                        super.onNext(versionUpdateBeanBaseResponse);
                        if (isSuccess(versionUpdateBeanBaseResponse)) {
                            //检查应用更新成功
                            mBaseIovView.checkAppVersionSuccess(versionUpdateBeanBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * 启动埋点
     */
    private void postAppLaunch() {
        // Launch tracking only; the response is not inspected.
        ComRepository.getInstance().postAppLaunch()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver());
    }

    /**
     * 获取未读消息数
     */
    public void getUnReadMsgCount() {
        // When logged out, the push badge is reset to 0 and no request is made.
        if (!LoginManager.getInstance().isLogin()) {
            TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(), 0);
            return;
        }
        MineRepository.getInstance().getMineInfo()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        super.onNext(userInfoBeanBaseResponse);
                        //获取个人信息
                        if (isSuccessWithDataNotNull(userInfoBeanBaseResponse)) {
                            // The same count drives the in-app badge (shown when above 0) and the
                            // push badge.
                            mBaseIovView.updateMessageBadge(userInfoBeanBaseResponse.getData().getUnReadMsgCount() > 0);
                            TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(),userInfoBeanBaseResponse.getData().getUnReadMsgCount());
                        }
                    }
                });
    }

    /**
     * 获取QD接口禁用配置
     */
    public void getForbidden() {
        // Skipped when logged out, leaving any earlier cached flag in place.
        if (!LoginManager.getInstance().isLogin()) return;
        ComRepository.getInstance().getForbidden()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // The flag is cached as a string under app_config_forbidden_key, e.g. data
                        // 1 is stored as "1".
                        super.onNext(response);
                        //获取节点禁用标记
                        if (response != null && response.getData() != null) {
                            //缓存是否启用
                            CacheUtils.getInstance().put("app_config_forbidden_key", response.getData() + "");
                        }
                    }

                    // Errors are ignored, so the cached flag keeps whatever value it had before.
                    @Override
                    public void onError(Throwable t) {
                        //出错不做任何处理
                    }
                });
    }

    /**
     * 获取客服电话
     */
    private void getServicePhone() {
        ServeRepository.getInstance().getServicePhone()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // The phone number is set only when the response carries data; otherwise
                        // the earlier number stays.
                        super.onNext(baseResponse);
                        //设置客服电话
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            CallTelUtil.setServicePhone(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * 获取默认车辆
     */
    public void getDefaultVehicle() {
        // Does nothing when logged out, leaving the vehicle cache and selection as they were.
        if (!LoginManager.getInstance().isLogin()) return;
        HashMap map = getPageMap(1, 5);
        // The list is filtered by the account phone, sent as userName.
        map.put("userName", AccountInfoUtils.getAccountPhone());
        VehicleRepository.getInstance().getVehicleList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> baseResponse) {
                        super.onNext(baseResponse);
                        //查询车辆列表
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            //缓存车辆列表
                            VehicleUtil.getInstance().setVehicleListCache(baseResponse.getData().getDataList());

                            //选中默认车辆
                            onCheckDefaultVehicle(baseResponse.getData().getDataList());
                            //更新埋点车辆信息
                            QDAnalyticsDefaultParams.getInstance().updateCarInfo(baseResponse.getData().getDataList());
                            // An empty list also switches the car tab to buy-car mode through
                            // CommonEvent.
                            if (baseResponse.getData().getDataList().size() < 1) {
                                RxBus.getInstance().post(new CommonEvent(CarModelConst.SWITCH_BUY_CAR));
                            }
                        } else {
                            // A failed response and a request error both clear the car info used
                            // by analytics.
                            QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                    }
                });
    }

    /**
     * 默认选中车辆
     */
    protected void onCheckDefaultVehicle(List<VehicleBean> vehicleBeanList) {
        //默认选中车辆
        VehicleBean vehicleBeanDefault = null;
        // Stays null when the list is null; it is read only inside the non-null branch.
        Optional<VehicleBean> firstDefaultOpt = null;
        if (vehicleBeanList != null) {
            firstDefaultOpt = vehicleBeanList.stream().filter(new Predicate<VehicleBean>() {
                @Override
                public boolean test(VehicleBean vehicle) {
                    // A vehicle qualifies only with status exactly "default" and isValid(); the
                    // first match wins, so with two default vehicles the earlier one is picked.
                    return TextUtils.equals(vehicle.getStatus(), "default") && vehicle.isValid();
                }
            }).findFirst();
            if (firstDefaultOpt.isPresent()) {
                vehicleBeanDefault = firstDefaultOpt.get();
            }
        }

        // Runs even when nothing matched, so the selection is cleared to null and listeners are
        // still notified.
        VehicleUtil.getInstance().setVehicleBean(vehicleBeanDefault);
        RxBus.getInstance().post(new DefaultCarChangeEvent());
    }


    public void postTabSwitch(int postion) {
        // Positions at or past the tab count are ignored and leave lastPosition unchanged.
        if (postion >= MAIN_TAB_NAME.length) return;
        String toName;
        if (mIsBuyCarType) {
            toName = BUY_CAR_MAIN_TAB_NAME[postion];
        } else {
            toName = MAIN_TAB_NAME[postion];
        }

        String currentName;
        if (mIsBuyCarType) {
            currentName = BUY_CAR_MAIN_TAB_NAME[lastPosition];
        } else {
            currentName = MAIN_TAB_NAME[lastPosition];
        }
        HashMap<String, Object> map = buildParameter(
                "current_tab_name", currentName,
                "to_tab_name", toName
        );
        // Selecting the tab that is already current is still reported, marked 是.
        map.put("is_same_tab", postion == lastPosition ? "是" : "否");
        QDAnalyticsUtils.build("app_fxap_tab_switch").addEventParams(map).postTrack();
        // Updated after posting, so the next event reports this tab as the current one.
        lastPosition = postion;
    }

    @Override
    public void onDestroy() {
        // Disposes the bus listeners, removes the network listener and stops the service before
        // the base teardown.
        RxUtils.dispose(mTabSubscribe);
        RxUtils.dispose(mLiveSubscribe);
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mTabChangeSubscribe);
        RxUtils.dispose(mCarChangeSubscribe);
        RxUtils.dispose(mUnreadMsgSubscribe);
        //销毁网络监听
        NetworkUtils.unregisterNetworkStatusChangedListener(mOnNetworkStatusChangedListener);
        if (ServiceUtils.isServiceRunning("DiDtTimeService")) {
            mBaseIovView.getActivity().stopService(new Intent(mBaseIovView.getActivity(), DiDtTimeService.class));
        }
        super.onDestroy();
    }

    @Override
    public void onManualLoginSuccess() {
        super.onManualLoginSuccess();
        // A manual login reloads the vehicles, since getDefaultVehicle does nothing while logged
        // out.
        getDefaultVehicle();
    }

    public boolean hasNetVehicle() {

        //当前是否使用车辆
        VehicleBean vehicleBeanDefault = VehicleUtil.getInstance().getVehicleBean();
        // With no selected vehicle this returns false; otherwise a spec car or a networked or
        // authorized car returns true.
        if (vehicleBeanDefault instanceof VehicleBean) {
            VehicleBean vehicleBean = (VehicleBean) vehicleBeanDefault;
            return vehicleBeanDefault.isSpecCar() || vehicleBeanDefault.isOpenNetOrAuthCar();
        } else {
            return false;
        }
    }

    /**
     * Connecting and disconnecting both rebuild the network info attached to analytics events.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener mOnNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            QDAnalyticsDefaultParams.getInstance().buildNetInfo();
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            QDAnalyticsDefaultParams.getInstance().buildNetInfo();
        }
    };

    /**
     * 获取推送弹窗
     */
    public void getAdvDialog() {
        //关闭其它弹窗
        DrawDialogEvent event = new DrawDialogEvent("home_page", ActivityStackManager.getInstance().getTopActivity().getClass().getName());
        // Other dialogs are told to close before the request, tagged with the top activity's class
        // name, even if no ad then arrives.
        RxBus.getInstance().post(event);
        ComRepository.getInstance().getBannerData(BannerRouteEnum.HomeAdv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // Nothing is shown for a failed response or an empty list.
                        if (!isSuccessWithDataNotNull(listBaseResponse) || listBaseResponse.getData().isEmpty()) return;
                        // Only the first banner is shown; any others are ignored.
                        BannerEntity entity = listBaseResponse.getData().get(0);
                        AdvDialog advDialog = new AdvDialog(mBaseIovView.getActivity());
                        advDialog.setData(entity);
                        advDialog.show();
                    }
                });
    }

    /**
     * 获取Link真实参数
     *
     * @param linkUrl
     */
    public void getAppLinksRealParams(String linkUrl) {
        ComRepository.getInstance().getAppLinksParams(linkUrl)
                .doFinally(this::hideLoadingView)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BannerEntity> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // Jumps only on success, using the returned banner as the target.
                            JumpUtils.bannerJump(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}

/*
 * Drives the profile page view: it calls the remote repositories and turns each response into view
 * updates, cached values, analytics events or navigation, reporting failures through the base
 * presenter's helpers. Most requests switch threads through applySchedulers, and many end with
 * hideLoadingView in doFinally so the spinner clears on success, error or disposal. The four
 * counter beans are shared state: getAccountData creates them, getMineInfo writes their numbers
 * and clearAccountData blanks them. onSubscription wires event-bus listeners that re-issue these
 * requests when login, vehicle, sign-in or profile events arrive, and onDestroy disposes those
 * listeners.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.FunctionButtonEntity;
import com.belnoria.belnoria.base.event.OnAddVehicleEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.account.LoginEvent;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.ModifyUserInfoRequest;
import com.belnoria.belnoria.mine.bean.MyExclusiveBean;
import com.belnoria.belnoria.mine.bean.MyNumberBean;
import com.belnoria.belnoria.mine.bean.MyOrderBean;
import com.belnoria.belnoria.mine.bean.UserTokenCardBean;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.event.CalendarSignInEvent;
import com.belnoria.belnoria.mine.event.ModifyUserInfoEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MineMainView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MineMainPresenter extends ComIovPresenter<MineMainView> {
    /**
     * Local table of order buttons keyed by route path; loadButtons only shows server buttons
     * whose route path is a key here, so a button the server sends without an entry is dropped.
     * The values are shared static instances, so the same bean objects go to the view on every
     * load.
     */
    private static final HashMap<Integer, MyOrderBean> _myOrderButtons = new HashMap<Integer, MyOrderBean>() {{
        put(315, new MyOrderBean(315, true, true, "购车订单", R.drawable.ic_mine_order_buy));
        put(304, new MyOrderBean(304, true, true, "试驾订单", R.drawable.ic_mine_order_drive));
        put(202, new MyOrderBean(202, true, true, "商城订单", R.drawable.ic_mine_order_mall));
        put(110, new MyOrderBean(110, true, true, "服务记录", R.drawable.ic_mine_order_service_record));
        put(115, new MyOrderBean(115, true, true, "加油订单", R.drawable.ic_discounts_fueling));
        put(116, new MyOrderBean(116, true, true, "点餐订单", R.drawable.ic_order_food));
        put(117, new MyOrderBean(117, true, true, "电影订单", R.drawable.ic_order_movie));
    }};

    /**
     * Same rule as the order table, but matched against the "welsavo" group. Entries 602 and 23
     * carry different flags from the rest, which decides whether they appear in the error
     * fallback.
     */
    private static final HashMap<Integer, MyExclusiveBean> _myExclusivButtons = new HashMap<Integer, MyExclusiveBean>() {{
        put(520, new MyExclusiveBean(520, true, true, "我的俱乐部", R.drawable.ic_exclusive_club));
        put(532, new MyExclusiveBean(532, true, true, "优惠券", R.drawable.ic_exclusive_ticket));
        put(203, new MyExclusiveBean(203, true, true, "我的购物车", R.drawable.ic_exclusive_shopping_car));
        put(82, new MyExclusiveBean(82, true, true, "我的推荐", R.drawable.ic_exclusive_recommend));
        put(515, new MyExclusiveBean(515, true, true, "我的活动", R.drawable.ic_exclusive_my_activity));
        put(120, new MyExclusiveBean(120, true, true, "三包凭证", R.drawable.ic_exclusive_certificate));
        put(113, new MyExclusiveBean(113, true, true, "在线客服", R.drawable.ic_exclusive_online_service));
        put(114, new MyExclusiveBean(114, true, true, "我要吐槽", R.drawable.ic_exclusive_feedback));
        put(84, new MyExclusiveBean(84, true, true, "合伙人计划", R.drawable.ic_exclusive_partner));
        put(602, new MyExclusiveBean(602, true, false, "风行无忧", R.drawable.ic_exclusive_allowance));
        put(204, new MyExclusiveBean(204, true, true, "我的充电桩", R.drawable.ic_my_charging_pile));
        put(23, new MyExclusiveBean(23, false, false, "免费保养", R.drawable.ic_free_maintenance));
    }};

    /**
     * Backing list handed to updateMineNums; getAccountData appends to it, and the other methods
     * only change the numbers of the beans already in it.
     */
    private final ArrayList<MyNumberBean> mNumberBeanList = new ArrayList<>();

    /**
     * Kept as separate references so getMineInfo can set each counter directly without searching
     * the list; they stay null until getAccountData has run, so getMineInfo depends on that call
     * coming first.
     */
    private MyNumberBean publishBean;
    private MyNumberBean collectBean;
    private MyNumberBean goodsBean;
    private MyNumberBean fansBean;

    /**
     * Builds the four counters with "0" as the starting value and shows them at once. Each call
     * appends four new beans, so the list grows by four on every call and the fields point only at
     * the newest set.
     */
    public void getAccountData() {
        publishBean = new MyNumberBean("/find/my_publish", true, "我发布的", "0");
        mNumberBeanList.add(publishBean);
        collectBean = new MyNumberBean("/find/collection_and_liked", true, "点赞与收藏", "0");
        mNumberBeanList.add(collectBean);
        goodsBean = new MyNumberBean("/mall/collection", true, "收藏商品", "0");
        mNumberBeanList.add(goodsBean);
        fansBean = new MyNumberBean("/mine/mine_friend", true, "我的好友", "0");
        mNumberBeanList.add(fansBean);
        mBaseIovView.updateMineNums(mNumberBeanList);
    }

    /**
     * Marks every counter with "-" instead of a number, then pushes the same list back to the
     * view; the beans stay in place so a later getMineInfo can fill them again.
     */
    public void clearAccountData() {
        for (MyNumberBean mNumberBean : mNumberBeanList) {
            mNumberBean.setNumber("-");
        }
        mBaseIovView.updateMineNums(mNumberBeanList);
    }

    /**
     * 加载功能列表
     */
    public void loadButtons() {
        // Both lists are created outside the observer so onNext and onError each fill them and
        // pass them to the view; on success they end up empty unless the response holds matching
        // groups.
        final ArrayList<MyOrderBean> myOrderFunctionList = new ArrayList<>();
        final ArrayList<MyExclusiveBean> myExclusiveFunctionList = new ArrayList<>();
        // Asks for the "my" group of function buttons for the current account phone; the response
        // maps a group name to its list of buttons.
        ComRepository.getInstance().getFunctionButton(AccountInfoUtils.getAccountPhone(), "my")
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<HashMap<String, List<FunctionButtonEntity>>>>() {
                    @Override
                    public void onNext(BaseResponse<HashMap<String, List<FunctionButtonEntity>>> response) {
                        super.onNext(response);
                        // When the response is not a success with data, both views are still
                        // updated below, with empty lists, so the page hides both button areas.
                        if (isSuccessWithDataNotNull(response)) {
                            if (response.getData().containsKey("myOrder")) {
                                //按返回顺序去重，只保留本地支持的按钮
                                List<FunctionButtonEntity> data = response.getData().get("myOrder");
                                if (data != null && !data.isEmpty()) {
                                    // toMap with the merge (p, q) -> p keeps the first button for
                                    // each route path, and LinkedHashMap keeps the server's order.
                                    // Example: route paths [202, 999, 315, 202] give keys 202,
                                    // 999, 315; the filter drops 999, so the view gets the mall
                                    // and purchase beans in that order.
                                    Map<Integer, FunctionButtonEntity> buttonMap = data.stream().collect(Collectors.toMap(FunctionButtonEntity::getRoutePath, Function.identity(), (p, q) -> p, LinkedHashMap::new));
                                    myOrderFunctionList.addAll(buttonMap.keySet().stream().filter(_myOrderButtons::containsKey).map(_myOrderButtons::get).collect(Collectors.toList()));
                                }
                            }

                            if (response.getData().containsKey("welsavo")) {
                                //按返回顺序去重，只保留本地支持的按钮
                                List<FunctionButtonEntity> data = response.getData().get("welsavo");
                                if (data != null && !data.isEmpty()) {
                                    // Same de-duplication as the order group, checked against the
                                    // exclusive table instead.
                                    Map<Integer, FunctionButtonEntity> buttonMap = data.stream().collect(Collectors.toMap(FunctionButtonEntity::getRoutePath, Function.identity(), (p, q) -> p, LinkedHashMap::new));
                                    myExclusiveFunctionList.addAll(buttonMap.keySet().stream().filter(_myExclusivButtons::containsKey).map(_myExclusivButtons::get).collect(Collectors.toList()));
                                }
                            }
                        }
                        // Runs on every onNext, matched or not, so the view always gets a fresh
                        // pair of lists.
                        mBaseIovView.updateOrderView(myOrderFunctionList);
                        mBaseIovView.updateExclusiveView(myExclusiveFunctionList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fallback when the request fails: only table entries whose
                        // isDefaultShow() is true are shown. HashMap iteration order is
                        // unspecified, so the fallback buttons may not follow the order in which
                        // the table was filled.
                        for (Map.Entry<Integer, MyOrderBean> entry : _myOrderButtons.entrySet()) {
                            if (entry.getValue().isDefaultShow()) {
                                myOrderFunctionList.add(entry.getValue());
                            }
                        }
                        for (Map.Entry<Integer, MyExclusiveBean> entry : _myExclusivButtons.entrySet()) {
                            if (entry.getValue().isDefaultShow()) {
                                myExclusiveFunctionList.add(entry.getValue());
                            }
                        }
                        mBaseIovView.updateOrderView(myOrderFunctionList);
                        mBaseIovView.updateExclusiveView(myExclusiveFunctionList);
                    }
                });
    }

    /**
     * Refreshes the header and the four counters from the profile endpoint; a failed request shows
     * the generic network error.
     */
    public void getMineInfo() {
        MineRepository.getInstance().getMineInfo().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.updateLoginView(response.getData());
                            // Copies the sign-in flag into the shared account info so other
                            // screens reading it see the latest value.
                            AccountInfoUtils.getAccountInfo().setSignIn(response.getData().getSignIn());
                            // The numbers are turned into text by string concatenation; the
                            // friends count is already text, so an empty or null value falls back
                            // to "0" instead.
                            publishBean.setNumber(response.getData().getPublishNumber() + "");
                            collectBean.setNumber(response.getData().getLikeAndCollectNumber() + "");
                            goodsBean.setNumber(response.getData().getGoodsCollectNumber() + "");
                            fansBean.setNumber(TextUtils.isEmpty(response.getData().getFriendsNumber()) ? "0" : response.getData().getFriendsNumber());
                            mBaseIovView.updateMineNums(mNumberBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取用户禁用配置
     */
    public void getForbidden() {
        // Skips the request for guests, so the cached value is only written for a logged-in user.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Uses explicit io and main-thread schedulers rather than applySchedulers, and has no
        // loading view to hide.
        ComRepository.getInstance().getForbidden()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        // Only checks that the response and its data are not null, not the success
                        // flag, then stores the number as text under the cache key for later
                        // reads.
                        if (response != null && response.getData() != null) {
                            CacheUtils.getInstance().put("app_config_forbidden_key", response.getData() + "");
                        }
                    }

                    // Errors are taken without calling the base handler, so a failure shows
                    // nothing and leaves the cached value as it was.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getAccountInfo() {
        // Fetches the full account record; updateSignature, sign-in and the event listeners call
        // it again to refresh the header.
        MineRepository.getInstance().getAccountInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AccountInfo>>() {

                    @Override
                    public void onNext(BaseResponse<AccountInfo> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Saves the record first so anything the view reads from the stored
                            // account info during the update already has the new data.
                            AccountInfoUtils.saveAccountInfo(response.getData());
                            mBaseIovView.updateLoginView(response.getData());
                        }
                    }
                });
    }

    /**
     * 获取客服电话
     */
    public void getPhone() {
        // Fetches the customer-service number and hands it to CallTelUtil; on failure the value
        // held there is left as it was.
        MineRepository.getInstance().getServicePhone().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            CallTelUtil.setServicePhone(response.getData());
                        }
                    }
                });
    }

    public void getVehicleList() {
        // Asks getPageMap for page 1 with size 5, then adds the account phone as userName, so only
        // the first five vehicles of that user are returned.
        HashMap<String, Object> parameter = getPageMap(1, 5);
        parameter.put("userName", AccountInfoUtils.getAccountPhone());
        MineRepository.getInstance().getVehicleList(parameter)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The view is updated before the cache, so both hold the same
                            // first-page list after a success.
                            mBaseIovView.updateCarView(response.getData().getDataList());
                            VehicleUtil.getInstance().setVehicleListCache(response.getData().getDataList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends only the new signature in the modify request; other profile fields are not set on the
     * request.
     */
    public void updateSignature(String signature) {
        ModifyUserInfoRequest request = new ModifyUserInfoRequest();
        request.setAutograph(signature);
        MineRepository.getInstance().onModifyUserInfo(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("修改个性签名成功");
                        } else {
                            showErrorMsg(response);
                        }
                        // Reloads the account info after both success and server rejection so the
                        // shown signature follows the server; a network error takes the onError
                        // path and skips this reload.
                        getAccountInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Subscriptions to the event bus, each held so it can be disposed before being replaced and
     * again in onDestroy.
     */
    private Disposable mSubscribe;
    private Disposable mVehicleRefreshSubscribe;
    private Disposable mCalendarSignInSubscribe;
    private Disposable mModifyUserInfoSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing before subscribing keeps repeated onSubscription calls from leaving two
        // listeners that would each run the refresh.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal to the one just before it, so a repeated
        // identical login event does not fire a second round of requests.
        mSubscribe = RxBus.getInstance().toObservable(LoginEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        // A login success starts five independent requests: profile, account,
                        // vehicles, buttons and the forbidden flag; they may finish in any order.
                        if (TextUtils.equals(event.getType(), "login_status_success")) {
                            //登录成功
                            getMineInfo();
                            getAccountInfo();
                            getVehicleList();
                            loadButtons();
                            getForbidden();
                        } else {
                            //退出登录
                            if (TextUtils.equals(event.getType(), "login_status_out")) {
                                loadButtons();
                            }
                            mBaseIovView.updateLogoutView();
                        }
                    }
                });
        RxUtils.dispose(mVehicleRefreshSubscribe);
        // Any new vehicle event reloads the first page of vehicles; applySchedulers moves the
        // handler onto the threads it sets up.
        mVehicleRefreshSubscribe = RxBus.getInstance().toObservable(OnAddVehicleEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<OnAddVehicleEvent>() {
                    @Override
                    public void accept(OnAddVehicleEvent event) {
                        getVehicleList();
                    }
                });
        RxUtils.dispose(mCalendarSignInSubscribe);
        // A sign-in event refreshes both the profile counters and the account record so the
        // sign-in state shown matches the server.
        mCalendarSignInSubscribe = RxBus.getInstance().toObservable(CalendarSignInEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(calendarSignInEvent -> {
                    getMineInfo();
                    getAccountInfo();
                });

        RxUtils.dispose(mModifyUserInfoSubscribe);
        // A profile change event triggers the same two refreshes as sign-in.
        mModifyUserInfoSubscribe = RxBus.getInstance().toObservable(ModifyUserInfoEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(modifyUserInfoEvent -> {
                    getMineInfo();
                    getAccountInfo();
                });
    }

    @Override
    public void onDestroy() {
        // All four bus subscriptions are disposed before the base cleanup so no listener calls the
        // view once it is gone.
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mVehicleRefreshSubscribe);
        RxUtils.dispose(mCalendarSignInSubscribe);
        RxUtils.dispose(mModifyUserInfoSubscribe);
        super.onDestroy();
    }

    /**
     * Loads the card info for the account phone; a rejected response shows the server's message
     * and a network failure shows the generic error.
     */
    public void getFindCardInfo() {
        String phone = AccountInfoUtils.getAccountPhone();
        MineRepository.getInstance().getFindCardInfo(phone)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserTokenCardBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserTokenCardBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setFindCardInfo(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * The analytics params map is created here and filled inside the observer, so each sign-in
     * call gets its own map.
     */
    public void doSignInCalendar() {
        //签到打点
        Map<String, Object> params = new HashMap<>();

        // Sends the sign-in with isReSign set to 0.
        MineRepository.getInstance().doSignInCalendar(buildParameter("isReSign", 0))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Success needs the data to be non-null too, so a success reply with no
                        // data is tracked and handled as a failure.
                        if (isSuccessWithDataNotNull(response)) {
                            //签到打点
                            params.put("submit_result", "成功");
                            params.put("ret_info", "签到成功");
                            QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_CHECK_IN_RSLT)
                                    .addEventParams(params)
                                    .postTrack();
                            // After a successful sign-in the account record and counters are both
                            // reloaded so the header reflects the new state.
                            getAccountInfo();
                            getMineInfo();
                        } else {
                            //签到打点
                            params.put("submit_result", "失败");
                            params.put("ret_info", "签到失败");
                            // The failure event uses the same event name as success; only the
                            // submit_result and ret_info values tell them apart.
                            QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_CHECK_IN_RSLT)
                                    .addEventParams(params)
                                    .postTrack();
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void getExamineDetail(String vin) {
        // Shows the spinner before the request and hides it in doFinally, so it clears whether the
        // call succeeds, fails or is disposed.
        showLoadingView();
        MineRepository.getInstance().getExamineDetail(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                               @Override
                               public void onNext(BaseResponse<Map<String, String>> response) {
                                   super.onNext(response);
                                   if (isSuccessWithDataNotNull(response)) {
                                       // The view gets the raw string map from the server for the
                                       // given VIN.
                                       mBaseIovView.onExamineDetailsSuccess(response.getData());
                                   } else {
                                       showErrorMsg(response);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   showNetError();
                               }
                           }
                );
    }

    /**
     * 获取悬浮图标
     */
    public void getHoverIcon() {
        // Requests the floating icon with the argument 3, as the repository method expects.
        ComRepository.getInstance().getHoverIcon(3)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BannerEntity> response) {
                        super.onNext(response);
                        // Only the success flag is checked, not the data, so setHoverIcon may be
                        // given null when the server sends no icon.
                        if (isSuccess(response)) {
                            mBaseIovView.setHoverIcon(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 判断是否是推荐官
     */
    public void checkIsRecommendUser() {
        // The spinner is shown first and cleared in doFinally, whatever the reply.
        showLoadingView();
        ComRepository.getInstance().checkIsRecommendUser()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The switch unboxes the Integer data, which isSuccessWithDataNotNull
                            // has already checked is not null. 0 shows a dialog with only one
                            // button, 1 opens the partner center page, and any other value falls
                            // to default.
                            switch (response.getData()) {
                                case 0:
                                    //审核中
                                    new ComTipDialog(mBaseIovView.getActivity())
                                            .setContentText("审核中")
                                            .hideLeftBtn()
                                            .show();
                                    break;
                                case 1:
                                    //推荐官
                                    ARouter.getInstance().build("/common/web_view")
                                            .withString("url", ApiH5Const.API_H5_PARTNER_CENTER)
                                            .withBoolean("set_need_title", false)
                                            .withBoolean("set_action_bar_overlay", true)
                                            .withBoolean("url_show_toolbar", false)
                                            .withBoolean("can_go_back_show_action_bar", true)
                                            .navigation();
                                    break;
                                // For any other status the dialog offers two routes: the right
                                // button opens the vehicle type selection page and the left button
                                // opens the other add-car page.
                                default:
                                    //不是推荐官
                                    new ComTipDialog(mBaseIovView.getActivity())
                                            .setTitleText("温馨提示")
                                            .setContentText("您还未实名认证，暂无法注册推荐官。\n请您认证。")
                                            .setLeftBtnText("我不是车主")
                                            .setRightBtnText("我是车主")
                                            .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                                                @Override
                                                public void OnRightBtnClick() {
                                                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                                                }

                                                @Override
                                                public void OnLeftBtnClick() {
                                                    RouterUtils.navigation("/vehicle/path_add_car_activityreg_rec_officer");
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * The spinner covers the request; on success the returned string is passed to JumpUtils with
     * code 20, which decides where to go.
     */
    public void getMyPageExposure() {
        showLoadingView();
        ComRepository.getInstance().getMyPageExposure()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            JumpUtils.jumpForAllCode(20, response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 查询任务海报
     */
    public void getExclusiveTaskPoster() {
        // Fetches the poster string silently: no spinner, and errors only reach the base handler.
        MineRepository.getInstance().getExclusiveTaskPoster()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The view is updated only with non-null poster data, so a failed or
                            // empty reply keeps whatever poster it already shows.
                            mBaseIovView.setExclusiveTaskPoster(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses explicit io and main-thread schedulers instead of applySchedulers; the spinner shown
     * here is cleared in doFinally.
     */
    public void getHlOrderUrl(int type) {
        showLoadingView();
        ComRepository.getInstance().getHlOrderListInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The returned string is used as the url for the shared web view, so a
                            // success opens that page directly.
                            RouterUtils.navigation("/common/web_view", "url", response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}

/*
 * Builds the "mine" tab: ButterKnife binds the widgets, and a MineMainPresenter is asked for data
 * in onComplete and again on every onResume. The presenter answers through the public update and
 * set methods, which fill in the profile header, coin and growth counts, the three function grids,
 * the vehicle card, the hover icon and the poster. Click handlers mostly gate on login, post an
 * analytics event, then route through ARouter or hand work back to the presenter. Several fields
 * carry state between callbacks and clicks: the cached user info, the sign-in flag, the unread
 * count, the vehicle under review, the once-per-resume agreement flag and the scroll flag. The
 * handler and runnable use that scroll flag to slide the hover icon aside while the page scrolls.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.CarModelConst;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.dialog.AgreementDialog;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.event.RefreshUnreadMsgNumEvent;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.CarsBannerAdapter;
import com.belnoria.belnoria.mine.adapter.MyExclusiveAdapter;
import com.belnoria.belnoria.mine.adapter.MyNumberAdapter;
import com.belnoria.belnoria.mine.adapter.MyOrderAdapter;
import com.belnoria.belnoria.mine.bean.MyExclusiveBean;
import com.belnoria.belnoria.mine.bean.MyNumberBean;
import com.belnoria.belnoria.mine.bean.MyOrderBean;
import com.belnoria.belnoria.mine.bean.UserTokenCardBean;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.dialog.UserTokenDialog;
import com.belnoria.belnoria.mine.presenter.impl.MineMainPresenter;
import com.belnoria.belnoria.mine.view.IMineMainView;
import com.belnoria.belnoria.mine.widgets.BadgeView;
import com.belnoria.belnoria.mine.widgets.CarIndicator;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The presenter type given here is what onCreatePresenter returns, and it is reachable as
 * mPresenter throughout.
 */
public class MineMainView extends ComBaseIovView<MineMainPresenter> implements IMineMainView {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R.id.iv_user_v)
    ImageView mIvUserV;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.iv_user_medal_icon)
    ImageView mIvUserMedalIcon;
    /**
     * This is bound by a numeric id rather than an R constant. The same id is listed in
     * onClickMineMedal's binding, so the medal text opens the same page as the medal icon.
     */
    @BindView(5861)
    TextView mTvUserMedalText;
    @BindView(R.id.et_signature)
    EditText editSignature;
    @BindView(R.id.tv_signature)
    TextView mTvSignature;
    @BindView(R.id.tv_check_in)
    TextView mTvCheckIn;
    @BindView(R.id.tv_coin_number)
    TextView mTvCoinNumber;
    @BindView(R.id.tv_grow_number)
    TextView mTvGrowNumber;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    @BindView(R.id.iv_exclusive_task)
    ImageView mIvExclusiveTask;

    @BindView(R.id.iv_hover_icon)
    ImageView mIvHoverIcon;

    @BindView(R.id.nested_view)
    NestedScrollView scrollView;

    @BindView(R.id.group_add_car)
    Group mGroupAddCar;

    @BindView(R.id.group_car_examine)
    Group mGroupCarExamine;

    @BindView(R.id.group_car_manage)
    Group mGroupCarManage;

    @BindView(R.id.tv_add_car)
    TextView mTvAddCar;

    @BindView(R.id.tv_car_vin_examine)
    TextView mTvCarVinExamine;

    @BindView(R.id.tv_car_status_examine)
    TextView mTvCarStatusExamine;

    @BindView(R.id.tv_car_details_examine)
    TextView mTvCarDetailsExamine;

    @BindView(R.id.car_banner)
    Banner mCarBanner;

    /**
     * This is cached by updateLoginView(UserInfoBean) and read by the task-center, coin and growth
     * click handlers. It stays null until the first non-null update, and updateLogoutView does not
     * clear it.
     */
    UserInfoBean mUserInfoBean;

    /**
     * This is set by both updateLoginView(UserInfoBean) and updateLogoutView, and it selects which
     * branch onClickSignIn takes.
     */
    private boolean isSignIn;
    /**
     * This holds the unread count from the last user-info update. The message-center click reports
     * it in its analytics event.
     */
    private int unReadMsgCount;
    /**
     * The dialog is created on the first scan result and reused after that; see setFindCardInfo.
     */
    private UserTokenDialog mUserTokenDialog;

    /**
     * This is the entity passed to JumpUtils.bannerJump when the hover icon is tapped. It is set
     * only by a non-null setHoverIcon call.
     */
    private BannerEntity mAdvertisementEntity;

    /**
     * These three lists are not ButterKnife-bound. initView looks them up through the activity and
     * sets up their grid managers and adapters.
     */
    RecyclerView mRvNumContent;
    RecyclerView mRvOrderContent;
    RecyclerView mRvExclusiveContent;
    MyNumberAdapter mNumberAdapter;
    MyOrderAdapter mMyOrderAdapter;
    MyExclusiveAdapter mMineExclusiveAdapter;
    @BindView(R.id.tv_my_order)
    TextView mTvMyOrder;
    @BindView(R.id.tv_my_fx)
    TextView mTvMyFX;
    /**
     * onResume sets this back to true, and the first qualifying updateCarView clears it. The
     * vehicle-activation agreement check therefore runs at most once per resume.
     */
    private boolean firstShowAgreement = true;

    /**
     * This is the first vehicle in the list when none is bound. The details click and
     * onExamineDetailsSuccess both read its id and audit status.
     */
    VehicleBean mExamineVehicleBean;

    /**
     * This is the prefix of a SharedPreferences key. The account phone is appended, so each phone
     * number gets its own last-alert timestamp.
     */
    public static final String ACTIVATE_VEHICLE_ALERTS_BYDAY = "activate_vehicle_alerts_byday";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_main;
    }

    @Override
    public void onComplete() {
        // initView runs before the presenter calls, so the adapters and listeners exist by the
        // time any update method is called back.
        initView();
        editSignature.setHintTextColor(ResourcesUtils.getColor(R.color.clr_66000000));
        // Top padding equal to the status-bar height keeps the content from drawing under the
        // status bar.
        getFragment().getView().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        mPresenter.loadButtons();
        mPresenter.getAccountData();

        // Account, mine info and vehicle list are requested only when logged in. Buttons, account
        // data, phone, hover icon and poster are requested in both states.
        if (LoginManager.getInstance().isLogin()) {
            mPresenter.getAccountInfo();
            mPresenter.getMineInfo();
            mPresenter.getVehicleList();
        }
        // 获取电话号码
        mPresenter.getPhone();

        // 获取悬浮图标
        mPresenter.getHoverIcon();

        // 获取专属任务海报
        mPresenter.getExclusiveTaskPoster();

        // 一秒后重置滑动状态
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrolling = false;
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        // This is reset before the logged-in reloads below, so the vehicle list they return can
        // trigger the agreement check once more.
        firstShowAgreement = true;
        super.onResume();
        if (LoginManager.getInstance().isLogin()) {
            mPresenter.getAccountInfo();
            mPresenter.getMineInfo();
            mPresenter.getVehicleList();
            // 检查车辆低电量提醒
            CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
        } else {
            // When logged out, a zero unread count is broadcast so that other subscribers of this
            // event clear their message badges.
            RxBus.getInstance().post(new RefreshUnreadMsgNumEvent(RefreshUnreadMsgNumEvent.MessageType.UNREAD_MY_MESSAGE, 0));
        }
        mPresenter.checkUserGuide(UserGuideEnum.mineMainView);
    }

    public void updateLoginView(AccountInfo info) {
        // A null account leaves the header as it was.
        if (info == null) {
            return;
        }
        // An empty nickname keeps whatever name is currently shown.
        if (!TextUtils.isEmpty(info.getNickname())) {
            mTvUserName.setText(info.getNickname());
        }
        IovImageUtils.bindImageViewNoReset(getActivity(), mIvUserAvatar, info.getIcon(), R.drawable.iv_avatar_default);

        mTvUserLevel.setVisibility(View.VISIBLE);
        mIvUserV.setVisibility(View.VISIBLE);

        // The rank name is shown first, and it is replaced by a label when the identity type is 1
        // or 2.
        mTvUserLevel.setText(info.getRankName());
        // With no autograph, the text is cleared so the prompt hint shows. Otherwise the stored
        // autograph fills the field.
        if (TextUtils.isEmpty(info.getAutograph())) {
            editSignature.setHint("点击设置个性签名");
            editSignature.setText(null);
        } else {
            editSignature.setText(info.getAutograph());
        }
        // Identity type 1 shows the yellow badge and a talent label. Type 2 shows the blue badge
        // and an official label with a blue background and white text. Any other value, or null,
        // hides the badge.
        if (info.getIdentityType() != null) {
            mIvUserV.setVisibility(View.VISIBLE);
            // 身份识别类型：1：达人，2：官方
            if (info.getIdentityType() == 1) {
                mIvUserV.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_yellow);
                mTvUserLevel.setText("达人");
            } else if (info.getIdentityType() == 2) {
                mIvUserV.setImageResource(com.belnoria.belnoria.base.R.drawable.ic_user_big_v_blue);
                mTvUserLevel.setBackgroundColor(ResourcesUtils.getColor(R.color.color_1492FF));
                mTvUserLevel.setTextColor(ResourcesUtils.getColor(R.color.white));
                mTvUserLevel.setText("官方");
            } else {
                mIvUserV.setVisibility(View.GONE);
            }
        } else {
            mIvUserV.setVisibility(View.GONE);
        }
    }

    public void updateLoginView(UserInfoBean mUserInfoBean) {
        // A null user info only resets the app-icon badge to zero. The on-screen views keep their
        // previous content.
        if (mUserInfoBean == null) {
            TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(), 0);
            return;
        }
        this.mUserInfoBean = mUserInfoBean;
        mTvCheckIn.setVisibility(View.VISIBLE);
        mIvUserMedalIcon.setVisibility(View.VISIBLE);
        mTvUserMedalText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mUserInfoBean.getObtainMedalIcon())) {
            IovImageUtils.bindImageView(getActivity(), mIvUserMedalIcon, mUserInfoBean.getObtainMedalIcon());
        } else {
            mIvUserMedalIcon.setImageResource(R.mipmap.ic_user_medal_icon);
        }
        // The button text and isSignIn are kept in step here, and onClickSignIn uses isSignIn to
        // decide between opening the calendar and signing in.
        if (mUserInfoBean.getSignIn()) {//已签到
            mTvCheckIn.setText("已签到");
            isSignIn = true;
        } else {
            mTvCheckIn.setText("签到");
            isSignIn = false;
        }
        // Concatenating with an empty string turns the numeric values into text for the counters.
        mTvCoinNumber.setText(mUserInfoBean.getIntegral() + "");
        mTvGrowNumber.setText(mUserInfoBean.getGrowthValue() + "");

        // A badge is attached to the message icon to show the unread count from this response.
        BadgeView badgeView = BadgeView.newInstance(getActivity(), mIvMessage);
        badgeView.setTargetView(mIvMessage);
        unReadMsgCount = mUserInfoBean.getUnReadMsgCount();
        badgeView.setBadgeCount(unReadMsgCount);

        // The same count is broadcast to other subscribers and written to the launcher icon badge
        // through the offline-push manager.
        RxBus.getInstance().post(new RefreshUnreadMsgNumEvent(RefreshUnreadMsgNumEvent.MessageType.UNREAD_MY_MESSAGE, unReadMsgCount));
        TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(), unReadMsgCount);
    }

    /**
     * Puts the header, counters, sign-in button, vehicle card and message badge into their
     * logged-out state, and clears the presenter's account data.
     */
    public void updateLogoutView() {
        mTvUserName.setText("登录/注册");
        editSignature.setText("登录后获取更多精彩内容");
        mIvUserAvatar.setImageResource(R.drawable.iv_avatar_default);
        mTvUserLevel.setVisibility(View.INVISIBLE);
        mIvUserV.setVisibility(View.INVISIBLE);
        mIvUserMedalIcon.setVisibility(View.GONE);
        mTvUserMedalText.setVisibility(View.GONE);
        mPresenter.clearAccountData();
        mTvCheckIn.setText("签到");
        isSignIn = false;
        mTvCheckIn.setVisibility(View.INVISIBLE);
        mTvCoinNumber.setText("-");
        mTvGrowNumber.setText("-");
        // updateCarView with an empty list takes its early branch, which sets the same three
        // groups again.
        mGroupAddCar.setVisibility(View.VISIBLE);
        mGroupCarManage.setVisibility(View.INVISIBLE);
        mGroupCarExamine.setVisibility(View.GONE);
        updateCarView(Collections.emptyList());

        BadgeView badgeView = BadgeView.newInstance(getActivity(), mIvMessage);
        badgeView.setTargetView(mIvMessage);
        badgeView.setBadgeCount(0);
    }

    @Override
    public Class<MineMainPresenter> onCreatePresenter() {
        return MineMainPresenter.class;
    }

    private void initView() {
        // Every touch on the signature field starts the login check. Returning false lets the
        // field still receive the touch for focus and the cursor.
        editSignature.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LoginManager.getInstance().checkAndStartLogin();
                return false;
            }
        });

        // 监听滚动事件
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first scroll event after an idle period slides the hover icon so that only
                // 20% of its width stays on screen. For example, with a 1080 px screen and a 100
                // px icon, x becomes 1080 - 20 = 1060.
                if (!scrolling) {
                    scrolling = true;
                    // 图标显示到边缘
                    mIvHoverIcon.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(
                            getActivity().getResources().getDisplayMetrics().widthPixels - mIvHoverIcon.getWidth() * 0.2f
                    ).start();
                }
                // 重置滚动状态的标志
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);

            }
        });
        editSignature.setOnEditorActionListener((v, actionId, event) -> {
            // An IME search or done action, or any key event that is a key-down or carries Enter,
            // submits the signature. Both paths return false, which leaves default handling to the
            // framework.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && (event.getAction() == KeyEvent.ACTION_DOWN
                            || event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                // 处理完成事件
                signature(false);
                return false;
            }
            return false;
        });
        // These views are found through the activity, so this depends on the fragment's view
        // already being attached to that activity.
        mRvNumContent = getActivity().findViewById(R.id.rv_mine_num_content);
        mRvOrderContent = getActivity().findViewById(R.id.rv_mine_order_content);
        mRvExclusiveContent = getActivity().findViewById(R.id.rv_mine_exclusive_content);

        // The number grid uses four columns. The order grid uses four and the exclusive grid uses
        // three.
        mRvNumContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mNumberAdapter = new MyNumberAdapter(getActivity());
        mRvNumContent.setAdapter(mNumberAdapter);
        mNumberAdapter.setOnItemClickListener(new OnItemClickListener<MyNumberBean>() {
            @Override
            public void onItemClick(MyNumberBean data, int position) {
                // For items that need login, checkAndStartLogin returning false means login was
                // started instead, so the click stops here.
                if (data.isNeedLogin()) {
                    // 检测是否登录
                    if (!LoginManager.getInstance().checkAndStartLogin()) {
                        return;
                    }
                }
                String routePath = data.getRoutePath();
                // Items without a route are ignored before any analytics event is posted.
                if (TextUtils.isEmpty(routePath)) {
                    return;
                }

                Map<String, Object> properties = new HashMap<>();
                properties.put("function_name", data.getItemName());

                // An empty or non-numeric count is reported as 0. For example, "12" is sent as 12,
                // while "1.2k" fails to parse, is logged, and is sent as 0.
                long number = 0;
                if (!TextUtils.isEmpty(data.getNumber())) {
                    try {
                        number = Long.parseLong(data.getNumber());
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
                properties.put("record_count", number);
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_SOCL_CNTNT_CLK)
                        .addEventParams(properties)
                        .postTrack();

                RouterUtils.navigation(routePath);
            }
        });


        mRvOrderContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mMyOrderAdapter = new MyOrderAdapter(getActivity());
        mRvOrderContent.setAdapter(mMyOrderAdapter);
        mMyOrderAdapter.setOnItemClickListener(new OnItemClickListener<MyOrderBean>() {
            @Override
            public void onItemClick(MyOrderBean data, int position) {
                if (data.isNeedLogin()) {
                    // 检测是否登录
                    if (!LoginManager.getInstance().checkAndStartLogin()) {
                        return;
                    }
                }
                int code = data.getPathCode();
                // The item at position 3 posts no analytics event. Every other position posts it
                // before the path-code branches below, including for codes 116 and 117.
                if (position != 3) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("function_name", data.getItemName());
                    properties.put("is_function_available", "是");
                    QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_ORD_ZONE_CLK)
                            .addEventParams(properties)
                            .postTrack();
                }
                // Path codes 116 and 117 ask the presenter for an order URL, passing 1 or 2
                // respectively. All other codes go through the generic code jump.
                if (data.getPathCode() == 116) {
                    mPresenter.getHlOrderUrl(1);
                    return;
                }
                if (data.getPathCode() == 117) {
                    mPresenter.getHlOrderUrl(2);
                    return;
                }
                JumpUtils.jumpForAllCode(code, "");
            }
        });

        //专属任务模块
        mMineExclusiveAdapter = new MyExclusiveAdapter(getActivity());
        mRvExclusiveContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvExclusiveContent.setAdapter(mMineExclusiveAdapter);
        mMineExclusiveAdapter.setOnItemClickListener(new OnItemClickListener<MyExclusiveBean>() {
            @Override
            public void onItemClick(MyExclusiveBean data, int position) {

                if (data.isNeedLogin()) {
                    // 检测是否登录
                    if (!LoginManager.getInstance().checkAndStartLogin()) {
                        return;
                    }
                }
                int code = data.getPathCode();

                Map<String, Object> properties = new HashMap<>();
                properties.put("function_name", data.getItemName());
                properties.put("is_function_available", "是");
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_PRIVILEGE_CLK)
                        .addEventParams(properties)
                        .postTrack();

                // Path code 23 is handed to the presenter's page-exposure request instead of the
                // generic code jump. The analytics event above has already been posted for it.
                if (data.getPathCode() == 23) {
                    mPresenter.getMyPageExposure();
                    return;
                }
                JumpUtils.jumpForAllCode(code, "");
            }
        });
    }

    /**
     * 个性签名修改
     *
     * @param isBlur 为 true 时不提交
     */
    private void signature(boolean isBlur) {
        // The analytics event is posted on every call, whether or not the user is logged in.
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_PRSNL_STATU_CLK)
                .postTrack();

        // 检测是否登录
        if (LoginManager.getInstance().checkAndStartLogin() && !isBlur) {
            hideInputKeyboard(editSignature);
            String signatureInfo = editSignature.getText().toString().trim(); // getText()方法获取编辑框内容
            // A trimmed signature that equals the stored autograph sends no update request.
            if (TextUtils.equals(signatureInfo, AccountInfoUtils.getAccountInfo().getAutograph())) {
                return;
            }
            mPresenter.updateSignature(signatureInfo);
        }
    }

    public void updateMineNums(ArrayList<MyNumberBean> data) {
        mNumberAdapter.setData(data);
    }

    /**
     * A null list is treated as empty. An empty list hides both the order grid and its title.
     */
    public void updateOrderView(ArrayList<MyOrderBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mMyOrderAdapter.setData(data);

        mRvOrderContent.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        mTvMyOrder.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * This follows the same rule as updateOrderView: null counts as empty, and an empty list hides
     * the grid and its title.
     */
    public void updateExclusiveView(ArrayList<MyExclusiveBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mMineExclusiveAdapter.setData(data);

        mRvExclusiveContent.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        mTvMyFX.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_scan)
    public void onClickScanView() {
        // 检测是否登录
        if (LoginManager.getInstance().checkAndStartLogin()) {
            // When a vehicle exists, the loading view is shown and the card info is fetched, and
            // the result arrives in setFindCardInfo. Without a vehicle, the add-car type selection
            // page opens instead.
            if (VehicleUtil.getInstance().isHasVehicle()) {
                showLoadingView();
                mPresenter.getFindCardInfo();
            } else {
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            }

        }

        // This event is posted after the login branch, whatever the login outcome was.
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_QR_CODE_CLK)
                .postTrack();
    }

    @OnClick({R.id.iv_user_avatar, R.id.iv_setting, R.id.iv_message_container,
            R.id.iv_partner_center, R.id.tv_task_center, R.id.iv_task_center, R.id.tv_add_car, R.id.tv_car_manage, R.id.tv_user_name,
            R.id.ll_coin_container, R.id.ll_grow_container})
    public void onClickSetting(View view) {
        int viewId = view.getId();
        // Tapping the user name only triggers the login check. A logged-in user is not navigated
        // anywhere from here.
        if (viewId == R.id.tv_user_name) {
            // 检测是否登录
            if (!LoginManager.getInstance().checkAndStartLogin()) {
                return;
            }
        } else if (viewId == R.id.iv_user_avatar) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_PRSNL_INFO_CLK)
                        .postTrack();

                // 用户首页
                RouterUtils.navigation("/find/account_home_page", "user_id_key", AccountInfoUtils.getAccountInfo().getId());
            }
        } else if (viewId == R.id.iv_setting) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_CONFIG_CLK)
                        .postTrack();

                RouterUtils.navigation("/mine/settings");
            }
        } else if (viewId == R.id.iv_message_container) {
            // 消息中心
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                Map<String, Object> properties = new HashMap<>();
                // The red-dot flag and the count both come from the last unread count received.
                properties.put("is_reminder_reddot",
                        unReadMsgCount > 0 ? "是" : "否");
                properties.put("msg_unread_count", unReadMsgCount);
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_MSG_CLK)
                        .addEventParams(properties)
                        .postTrack();

                RouterUtils.navigation("/mine/message_center");
            }
        } else if (viewId == R.id.tv_task_center || viewId == R.id.iv_task_center) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("function_name", "任务中心");
                if (mUserInfoBean != null) {
                    properties.put("point_count", mUserInfoBean.getGrowthValue());
                    properties.put("coin_count", mUserInfoBean.getIntegral());
                }
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_TASK_CLK)
                        .addEventParams(properties)
                        .postTrack();

                // The task center receives the current sign-in state. It receives false when no
                // user info has been received yet.
                ARouter.getInstance().build("/mine/task_center")
                        .withBoolean("type_key", mUserInfoBean == null ? false : mUserInfoBean.getSignIn())
                        .navigation();
            }
        } else if (viewId == R.id.iv_partner_center) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                // The presenter decides what happens next for the partner center after its
                // recommend-user check.
                mPresenter.checkIsRecommendUser();
            }
        } else if (viewId == R.id.tv_add_car) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_BIND_CAR_CLK).postTrack();
                // 添加车辆
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            }
        } else if (viewId == R.id.tv_car_manage) {
            // 检测是否登录
            if (LoginManager.getInstance().checkAndStartLogin()) {
                // 车辆管理
                RouterUtils.navigation("/vehicle/path_car_manage_activity");
            }
        } else if (viewId == R.id.ll_coin_container) {
            if (LoginManager.getInstance().checkAndStartLogin()) {
                Map<String, Object> properties = new HashMap<>();
                // Without cached user info, the coin count is reported as the string "0".
                properties.put("coin_count",
                        mUserInfoBean != null ? mUserInfoBean.getIntegral() : "0");

                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_COIN_CLK)
                        .addEventParams(properties)
                        .postTrack();
                // The coin and growth containers open the same detail page. Only the data extra
                // differs, tab_coin or tab_grow.
                ARouter.getInstance().build("/mine/coins_detail")
                        .withString("data", "tab_coin")
                        .navigation();
            }
        } else if (viewId == R.id.ll_grow_container) {
            if (LoginManager.getInstance().checkAndStartLogin()) {
                Map<String, Object> properties = new HashMap<>();
                // Without cached user info, the growth count is reported as the string "0".
                properties.put("point_count",
                        mUserInfoBean != null ? mUserInfoBean.getGrowthValue() : "0");

                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_POINT_CLK)
                        .addEventParams(properties)
                        .postTrack();
                ARouter.getInstance().build("/mine/coins_detail")
                        .withString("data", "tab_grow")
                        .navigation();
            }
        }
    }

    /**
     * The medal icon and the numerically bound medal text share this handler.
     */
    @OnClick({R.id.iv_user_medal_icon, 5861})
    public void onClickMineMedal() {
        if (LoginManager.getInstance().checkAndStartLogin()) {
            QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_PRSNL_BADGE_CLK)
                    .postTrack();
            RouterUtils.navigation("/mine/path_mine_medal_activity");
        }
    }

    /**
     * The hotline call needs no login. The event is posted before the call is started.
     */
    @OnClick(4965)
    public void onClickOnlineCall() {
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_AFTHOTLINE_CLK)
                .postTrack();
        CallTelUtil.call400Tel(getActivity());
    }

    @OnClick(R.id.tv_check_in)
    public void onClickSignIn() {
        // 检测是否登录
        if (LoginManager.getInstance().checkAndStartLogin()) {
            Map<String, Object> properties = new HashMap<>();
            // A user who has already signed in is taken to the calendar. Otherwise the loading
            // view is shown and the presenter performs the sign-in, and both paths post the same
            // event with a status property.
            if (isSignIn) {
                properties.put("check_in_status", "已签到");
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_CHECK_IN_CLK)
                        .addEventParams(properties)
                        .postTrack();
                // 已签到查看签到日历
                RouterUtils.navigation("/mine/sign_in_calendar");
            } else {
                properties.put("check_in_status", "签到");
                QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_CHECK_IN_CLK)
                        .addEventParams(properties)
                        .postTrack();

                showLoadingView();
                // 点击签到
                mPresenter.doSignInCalendar();
            }
        }
    }

    @OnClick({R.id.tv_car_details_examine})
    public void onClickCarDetailsExamine(View view) {
        // Nothing happens unless updateCarView has picked a vehicle under review. The presenter's
        // answer is delivered to onExamineDetailsSuccess.
        if (mExamineVehicleBean != null) {
            mPresenter.getExamineDetail(mExamineVehicleBean.getId());
        }
    }

    @OnClick(R.id.iv_hover_icon)
    public void onClickQuestion() {
        // The entity is whatever setHoverIcon last stored, and it may still be null.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    @OnClick(R.id.iv_exclusive_task)
    public void onClickAPI_H5_ExclusiveTask(){
        //检测是否登录
        if (!LoginManager.getInstance().checkAndStartLogin()){
            return;
        }
        // 路由跳转
        RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_EXCLUSIVE_TASK);
    }

    public void onExamineDetailsSuccess(Map<String, String> map) {
        ComTipDialog dialog = new ComTipDialog(getActivity());
        // The dialog content depends on the cached vehicle's audit status. Status 10 offers
        // re-binding through the add-car type selection page. Status 5 offers one button to
        // continue binding. For any other status the dialog is built but never shown.
        switch (mExamineVehicleBean.getAuditStatus()) {
            //审核拒绝
            case 10:
                dialog.setTitleText("审核失败").setContentText(mExamineVehicleBean.getRefuseReason())
                        .setRightBtnText("重新绑定").setLeftBtnText("知道了").setOnBtnClickListener(() -> {
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }).show();
                break;
            //待授权（审核通过）
            case 5:
                dialog.setTitleText("审核通过").setContentText(mExamineVehicleBean.getRefuseReason())
                        .setRightBtnText("继续绑定").hideLeftBtn().setOnBtnClickListener(() -> {
                    RouterUtils.navigation("/vehicle/path_add_car_activity");
                }).show();
                break;
        }
    }

    public void updateCarView(List<VehicleBean> list) {
        // A null or empty list shows only the add-car group.
        if (list == null || list.isEmpty()) {
            mGroupAddCar.setVisibility(View.VISIBLE);
            mGroupCarManage.setVisibility(View.INVISIBLE);
            mGroupCarExamine.setVisibility(View.GONE);
            return;
        }


        // The agreement check needs the once-per-resume flag and an account with a phone number.
        // It runs before, and independently of, the card layout decision below.
        AccountInfo accountInfo = AccountInfoUtils.getAccountInfo();
        if (firstShowAgreement && accountInfo != null && !StringUtils.isEmpty(accountInfo.getPhone())) {
            // 进入我的页面进行一次弹窗
            firstShowAgreement = false;

            // 弹窗显示频率限制
            String key = ACTIVATE_VEHICLE_ALERTS_BYDAY + accountInfo.getPhone();
            long value = TXSharedPreferencesUtils.getLongValue(key);
            boolean todayFirstAlert = false;
            // The dialog goes ahead if no timestamp is stored, or if at least 86,400,000 ms (24
            // hours) have passed. For example, a stamp from 23 hours ago skips the dialog, and one
            // from 25 hours ago is overwritten with now. The stamp is written before the vehicle
            // filter, so the 24-hour wait starts even when no vehicle qualifies.
            if (value == 0
                    || System.currentTimeMillis() - value >= 24 * 60 * 60 * 1000) {
                TXSharedPreferencesUtils.setLongValue(key, System.currentTimeMillis());
                todayFirstAlert = true;
            }

            if (todayFirstAlert) {
                // 筛选出配备车联网且未开通的车辆
                List<VehicleBean> finalItems = list.stream()
                        .filter(item -> item.isEquippedWithTelematics() && !"OPENED".equals(item.getInternetStatus()))
                        .collect(Collectors.toList());
                if (!finalItems.isEmpty()) {

                    // 获取协议的内容
                    ComRepository.getInstance()
                            .getAgreement(11)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SimpleObserver<BaseResponse<AgreementBean>>() {
                                @Override
                                public void onNext(BaseResponse<AgreementBean> agreementBean) {
                                    super.onNext(agreementBean);
                                    if (agreementBean != null && agreementBean.getData() != null) {
                                        AgreementDialog agreementDialog = new AgreementDialog(getActivity());
                                        agreementDialog.setData(agreementBean.getData());
                                        agreementDialog.setOnAgreeListener(() -> {
                                            // With exactly one qualifying vehicle, agreeing opens
                                            // its real-name confirmation page with its VIN and its
                                            // authentication status, or an empty string when the
                                            // status is empty, using request code 1. With more
                                            // than one, agreeing opens the unactivated-vehicle
                                            // list.
                                            if (finalItems.size() == 1) {
                                                // 只有一个未激活
                                                VehicleBean bean = finalItems.get(0);
                                                ARouter.getInstance()
                                                        .build("/vehicle/path_real_name_auth_confirm_car_activity")
                                                        .withString(CarModelConst.INTENT_DATA, bean.getVin())
                                                        .withInt(CarModelConst.INTENT_DATA1, 0)
                                                        .withString("type_key",
                                                                TextUtils.isEmpty(bean.getAuthenticationStatus())
                                                                        ? "" : bean.getAuthenticationStatus())
                                                        .navigation(getActivity(), 1);
                                            } else if (finalItems.size() > 1) {
                                                // 有多个未激活的
                                                RouterUtils.navigation("/vehicle/path_car_unactivated_activity");
                                            }
                                        });
                                        agreementDialog.show();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                }
                            });
                }
            }
        }
        // If any vehicle is bound, the manage group shows. The banner then lists only vehicles
        // whose authentication succeeded, which can be fewer than the bound ones.
        List<VehicleBean> bindCarData = list.stream().filter(VehicleBean::isBindCar).collect(Collectors.toList());
        if (bindCarData.size() > 0) {
            mGroupAddCar.setVisibility(View.INVISIBLE);
            mGroupCarManage.setVisibility(View.VISIBLE);
            mGroupCarExamine.setVisibility(View.GONE);
            // 过滤出已经审核通过的车辆
            List<VehicleBean> authSuccessData = list.stream().filter(VehicleBean::isAuthSuccess).collect(Collectors.toList());
            mCarBanner.setAdapter(new CarsBannerAdapter(authSuccessData));
            mCarBanner.setIndicator(new CarIndicator(getActivity()));
        } else {
            mGroupAddCar.setVisibility(View.INVISIBLE);
            mGroupCarManage.setVisibility(View.INVISIBLE);
            mGroupCarExamine.setVisibility(View.VISIBLE);
            // When no vehicle is bound, the first vehicle in the list is the one reviewed and
            // cached for the details click.
            mExamineVehicleBean = list.get(0);
            mTvCarVinExamine.setText(mExamineVehicleBean.getVin());
            // Status 1 shows an in-review message with no details button. Statuses 5 and 10 show
            // approved or failed messages with the details button. Any other status leaves the
            // previous text and button state.
            switch (mExamineVehicleBean.getAuditStatus()) {
                //已绑定（待审核）
                case 1:
                    mTvCarStatusExamine.setText("车辆审核中，请稍候！");
                    mTvCarDetailsExamine.setVisibility(View.GONE);
                    break;
                //待授权（审核通过）
                case 5:
                    mTvCarStatusExamine.setText("车辆审核通过！");
                    mTvCarDetailsExamine.setVisibility(View.VISIBLE);
                    break;
                //审核拒绝
                case 10:
                    mTvCarStatusExamine.setText("车辆审核失败！");
                    mTvCarDetailsExamine.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 设置扫码数据
     *
     * @param cardInfoBean
     */
    public void setFindCardInfo(UserTokenCardBean cardInfoBean) {
        // The dialog is created once and then refreshed with each new card. It is shown only if it
        // is not already open, so repeated scans update the dialog in place.
        if (mUserTokenDialog == null) {
            mUserTokenDialog = new UserTokenDialog(getActivity());
        }
        mUserTokenDialog.setData(cardInfoBean);
        if (!mUserTokenDialog.isShowing()) {
            mUserTokenDialog.show();
        }

    }

    public void setHoverIcon(BannerEntity mAdvertisementEntity) {
        // A null entity is ignored, and the previously stored one is kept.
        if (mAdvertisementEntity == null) return;
        this.mAdvertisementEntity = mAdvertisementEntity;
        // When the cover picture is empty, the entity is still stored for clicks, but the icon's
        // visibility is left unchanged.
        if (!TextUtils.isEmpty(mAdvertisementEntity.getCoverPicture())) {
            mIvHoverIcon.setVisibility(View.VISIBLE);
            IovImageUtils.bindImageView(getActivity(), mIvHoverIcon, mAdvertisementEntity.getCoverPicture());
        }
    }

    public void setExclusiveTaskPoster(String content) {
        // Empty content hides the poster. Otherwise Glide loads the content string into the image,
        // and the image is shown.
        if (TextUtils.isEmpty(content)) {
            mIvExclusiveTask.setVisibility(View.GONE);
            return;
        }
        Glide.with(getActivity()).load(content).into(mIvExclusiveTask);
        mIvExclusiveTask.setVisibility(View.VISIBLE);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view. Both the
     * delayed reset in onComplete and the scroll debounce post to it.
     */
    private Handler handler = new Handler();
    /**
     * Starting as true suppresses the slide-away animation until onComplete's one-second reset or
     * this runnable clears it.
     */
    private boolean scrolling = true;
    /**
     * This runs one second after the last scroll event. It clears the scroll flag and slides the
     * icon fully back on screen against the right edge; for example, with a 1080 px screen and a
     * 100 px icon, x becomes 980.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 滚动停止，重置滚动状态
            scrolling = false;
            //设置回到边缘
            mIvHoverIcon.animate().setInterpolator(new BounceInterpolator())
                    .setDuration(500).x(getActivity().getResources().getDisplayMetrics().widthPixels
                    - mIvHoverIcon.getWidth()).start();// 执行移动动画逻辑代码
            // This removes any further queued copy of the reset, so only one runs per idle period.
            handler.removeCallbacks(this);
        }
    };
}

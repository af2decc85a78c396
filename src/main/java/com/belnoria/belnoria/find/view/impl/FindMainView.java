/*
 * Runs the discovery screen: a top bar with a sliding tab strip bound to a seven-page ViewPager,
 * plus search, create-menu and share buttons. onComplete wires the strip, the pager adapter and
 * the page listener. Every tab change goes through mPosition, which drives analytics, the
 * HomeTabNameEvent broadcast and the share query. Pages 0 and 2 can turn the bar transparent;
 * refreshFindBg records that choice per page in state, and onPageSelected replays it. The create
 * menu's scan entries start the QR scanner for a result, and onActivityResult sends the scanned
 * text to product verification, a general parser, or a driving-exam flow that asks the presenter
 * for a token; jumpToSmartDrivingExam then opens the web page from a token and VIN.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.constant.WeChatMiniProgramPageEnum;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.utils.ParseQRCodeUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.bean.event.HomeTabNameEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.dialog.SelectCarDialog;
import com.belnoria.belnoria.find.event.TabFindEvent;
import com.belnoria.belnoria.find.fragment.ActivityHomeFragment;
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.fragment.InformationFragment;
import com.belnoria.belnoria.find.fragment.PraiseFragment;
import com.belnoria.belnoria.find.fragment.QuestionFragment;
import com.belnoria.belnoria.find.fragment.RecommendFragment;
import com.belnoria.belnoria.find.fragment.TopicListFragment;
import com.belnoria.belnoria.find.fragment.club.ClubHomeFragment;
import com.belnoria.belnoria.find.presenter.impl.FindMainPresenter;
import com.belnoria.belnoria.find.view.IFindMainView;
import com.belnoria.belnoria.find.view.MyFindViewPager;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;
import com.tencent.cloud.uikit.widget.tabsegment.widget.MsgView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FindMainView extends ComBaseIovView<FindMainPresenter> implements IFindMainView {

    /**
     * Tab titles in page order; index i matches fragment i added in onComplete, and mPosition
     * indexes into this list for tracking events.
     */
    private static final List<String> mTabList = Arrays.asList("推荐", "广场", "活动", "口碑", "问答", "资讯", "俱乐部");

    /**
     * Request code for the plain QR scan; onActivityResult sends its text to the driving-exam
     * check or the general parser.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Request code for the scan opened from the verify entry, whose result goes to the product
     * verification page.
     */
    private static final int REQUEST_CODE_VERIFY = 2;

    /**
     * Index of the selected page; it starts at 0 to match the initial setCurrentItem(0) and
     * changes only when a different page is selected.
     */
    private int mPosition = 0;

    @BindView(R.id.cl_tab)
    ConstraintLayout clTab;
    @BindView(R.id.btn_search)
    QMUIRoundButton mBtnSearch;
    @BindView(R.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R.id.vp)
    MyFindViewPager mVp;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Total top bar height in pixels, status bar plus 82dp, set by initToolbar.
     */
    int mToolbarHeight;
    int statusBarHeight;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Holds the single CommentEvent subscription so onSubscription can replace it and onDestroy
     * can end it.
     */
    private Disposable mRefreshDisposable;
    /**
     * Built on the first tap of the add button and reused afterwards.
     */
    private QMUIPopup mSendPopup;
    /**
     * Per-page flag for whether the top bar is opaque; only pages 0 and 2 get entries, and both
     * start false, meaning transparent.
     */
    private HashMap<Integer, Boolean> state = new HashMap<>();
    /**
     * Created on the first share and reused afterwards.
     */
    private ShareDialog mShareDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_main;
    }

    @Override
    public Class<FindMainPresenter> onCreatePresenter() {
        return FindMainPresenter.class;
    }

    @Override
    public void onComplete() {
        // Sizes the bar under the status bar before the tabs are filled.
        initToolbar();
        mComTab.setTitles(mTabList);

        // Both this listener and the page listener compare against mPosition and update it, so
        // whichever sees a change first reports it and the other finds the position unchanged; a
        // switch is tracked once, not twice.
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
                if (position != mPosition) {
                    postTopNaviSwh(position);
                    mPosition = position;
                    postPageTab();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Order must match mTabList, because the strip shows those titles for these pages by
        // index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommendFragment.getInstanceFromFind());
        fragments.add(DynamicListFragment.getInstanceForHome());
        fragments.add(ActivityHomeFragment.getInstanceFromFind());
        fragments.add(PraiseFragment.getInstanceFromFind());
        fragments.add(QuestionFragment.getInstanceFromFind());
        fragments.add(InformationFragment.getInstanceFromFind());
        fragments.add(ClubHomeFragment.getInstanceFromFind());
        // Seeds the opacity flags that onPageSelected reads for pages 0 and 2; both start
        // transparent.
        state.put(0, false);
        state.put(2, false);


        // Uses the child fragment manager of the hosting fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the others
        // stop at STARTED.
        mVp.setAdapter(new FragmentStatePagerAdapter(getFragment().getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same prebuilt instance each time and reports an exposure event
                // whenever the adapter asks for the page.
                Fragment fragment = fragments.get(position);
                postFindTack(fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mVp.setCurrentItem(position);
                // postTopNaviSwh must run before mPosition is overwritten, because it reads
                // mPosition as the tab being left.
                if (position != mPosition) {
                    postTopNaviSwh(position);
                    mPosition = position;
                    postPageTab();
                }
                // Pages 0 and 2 restore the look stored in state, so returning to one shows the
                // bar as that page last left it; every other page gets the opaque white bar with a
                // grey search button.
                if (position == 0 || position == 2) {
                    if (state.get(position)) {
                        clTab.setBackgroundColor(Color.WHITE);
                        mBtnSearch.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.clr_EEEEEE));
                        mBtnSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.clr_CCCCCC));
                    } else {
                        clTab.setBackgroundColor(0);
                        mBtnSearch.setBackgroundColor(0);
                        mBtnSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.clr_EEEEEE));
                    }
                } else {
                    clTab.setBackgroundColor(Color.WHITE);
                    mBtnSearch.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.clr_EEEEEE));
                    mBtnSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.clr_CCCCCC));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binding after the adapter is set lets the strip follow pager scrolling.
        mComTab.setViewPager(mVp);
        mVp.setCurrentItem(0);
        // Passing -1 marks the first report: the tab being left is sent as the text null and the
        // target is the first tab.
        postTopNaviSwh(-1);
    }

    private void initToolbar() {
        // For example, a 72px status bar at density 3 gives about 72 + 246 = 318px of bar height,
        // and the top padding keeps the bar's content below the status bar.
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mToolbarHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82);
        clTab.setPadding(0, statusBarHeight, 0, 0);
        clTab.getLayoutParams().height = mToolbarHeight;
    }

    /**
     * 设置透明度
     */
    public void refreshFindBg(boolean isLight, int tabPosition) {
        // Returns early when the page already has this flag, so repeated scroll callbacks don't
        // repaint; colour 0 is fully transparent.
        if (isLight == state.get(tabPosition)) {
            return;
        }
        state.put(tabPosition, isLight);

        // Opaque means a white bar, a light grey button and darker grey text; transparent means no
        // backgrounds and light text.
        clTab.setBackgroundColor(isLight ? Color.WHITE : 0);
        mBtnSearch.setBackgroundColor(isLight ? ContextCompat.getColor(getActivity(), R.color.clr_EEEEEE) : 0);
        mBtnSearch.setTextColor(ContextCompat.getColor(getActivity(), isLight ? R.color.clr_CCCCCC : R.color.clr_EEEEEE));
    }


    public void switchPageItem(String index) {
        // Null or empty input is ignored. Otherwise the text must be a decimal integer, or
        // parseInt throws NumberFormatException; ViewPager clamps numbers beyond the page range.
        if (TextUtils.isEmpty(index)) return;
        mVp.setCurrentItem(Integer.parseInt(index));
    }


    /**
     * 切换标签
     */
    private void postTopNaviSwh(int position) {
        // Reads mPosition as the old tab, so callers must run it before updating mPosition.
        // Example: at start mPosition is 0 and position is -1, giving from null, to the first
        // title, and is_same_navi set to the not-same value because 0 differs from -1.
        QDAnalyticsUtils.build("app_fxap_explr_topnavi_swh")
                .addEventParams("current_navi_name", position == -1 ? "null" : mTabList.get(mPosition))
                .addEventParams("to_navi_name", position == -1 ? mTabList.get(0) : mTabList.get(position))
                .addEventParams("is_same_navi", mPosition == position ? "是" : "否")
                .postTrack();
    }

    /**
     * 上报页面曝光
     */
    private void postFindTack(Fragment fragment) {
        // Pages not matched below keep this default, so the recommend page and every other
        // unlisted page share the dynamic section id.
        String sessionId = QDEventConstant.QD_SECTION_ID_DYNAMIC;
        if (fragment instanceof RecommendFragment) {
            sessionId = QDEventConstant.QD_SECTION_ID_DYNAMIC;
        } else if (fragment instanceof QuestionFragment) {
            sessionId = QDEventConstant.QD_SECTION_ID_QUESTION;
        } else if (fragment instanceof InformationFragment) {
            sessionId = QDEventConstant.QD_SECTION_ID_INFORMATION;
        } else if (fragment instanceof TopicListFragment) {
            sessionId = QDEventConstant.QD_SECTION_ID_TOPIC;
        }
        QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_EXPOSURE)
                .addSessionId(sessionId)
                .postTrack();
    }

    /**
     * 跳转搜索
     */
    @OnClick(R.id.btn_search)
    public void onBtnSearch(View view) {

        // Same route and event as onSearch, so the search button and the search icon behave the
        // same.
        RouterUtils.navigation("/find/search");
        QDAnalyticsUtils.build("app_fxap_explr_srch_clk")
                .postTrack();
    }

    @OnClick(R.id.iv_search)
    public void onSearch(View view) {

        RouterUtils.navigation("/find/search");
        QDAnalyticsUtils.build("app_fxap_explr_srch_clk")
                .postTrack();
    }

    @OnClick(R.id.iv_add)
    public void onMenuClick(View view) {
        // The listeners capture mSendPopup, which is assigned below before the popup can first be
        // shown, so their dismiss calls find it set.
        if (mSendPopup == null) {
            View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_find_create_menu, null, false);
            // The first three entries close the popup even when the login check fails and the
            // route is skipped.
            menuView.findViewById(R.id.tv_create_dynamic).setOnClickListener(view1 -> {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    RouterUtils.navigation("/find/dynamic_create", "sc_from", "app_fxap_explr_feeds_sbm_rslt");
                }
                mSendPopup.dismiss();
                QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                        .addEventParams("function_name", "发动态")
                        .postTrack();
            });
            menuView.findViewById(R.id.tv_create_question).setOnClickListener(view1 -> {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    RouterUtils.navigation("/find/create_question");
                }
                mSendPopup.dismiss();
                QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                        .addEventParams("function_name", "提问题")
                        .postTrack();
            });
            menuView.findViewById(R.id.tv_create_club).setOnClickListener(view1 -> {
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    RouterUtils.navigation("/find/club_create");
                }
                mSendPopup.dismiss();
                QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                        .addEventParams("function_name", "创建俱乐部")
                        .postTrack();
            });
            menuView.findViewById(R.id.tv_scan_code).setOnClickListener(view1 -> {
                // When isClick returns false, the tap is dropped with no navigation and no
                // tracking event.
                if (!IntervalClickUtils.isClick()) {
                    return;
                }
                // Here the popup closes only after the login check passes; otherwise it stays
                // open, while the tracking event is still sent.
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    ARouter.getInstance()
                            .build("/common/scan_qr_code")
                            .navigation(getActivity(), REQUEST_CODE_SCAN);
                    mSendPopup.dismiss();
                    // Subscribes so that a later CommentEvent with id scan_qr_code reopens the
                    // scanner with REQUEST_CODE_SCAN.
                    onSubscription();
                }
                QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                        .addEventParams("function_name", "扫一扫")
                        .postTrack();
            });
            menuView.findViewById(R.id.tv_scan_verify).setOnClickListener(view1 -> {
                if (!IntervalClickUtils.isClick()) {
                    return;
                }
                if (LoginManager.getInstance().checkAndStartLogin()) {
                    // Same scanner route with extra type_key 1 and REQUEST_CODE_VERIFY, so its
                    // result goes to product verification.
                    ARouter.getInstance()
                            .build("/common/scan_qr_code")
                            .withInt("type_key", 1)
                            .navigation(getActivity(), REQUEST_CODE_VERIFY);
                    mSendPopup.dismiss();
                    // The reopen subscription still uses REQUEST_CODE_SCAN, so a rescan started
                    // that way goes through the plain scan handling.
                    onSubscription();
                }
                QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                        .addEventParams("function_name", "正品验证")
                        .postTrack();
            });
            menuView.findViewById(R.id.tv_create_long_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!IntervalClickUtils.isClick()) {
                        return;
                    }
                    // Same login-gated dismiss as the scan entries.
                    if (LoginManager.getInstance().checkAndStartLogin()) {
                        RouterUtils.navigation("/find/find_path_long_text_create");
                        mSendPopup.dismiss();
                    }
                    QDAnalyticsUtils.build("app_fxap_explr_plus_func_clk")
                            .addEventParams("function_name", "发长文")
                            .postTrack();
                }
            });
            // Anchored below the tapped view and 10dp lower, with a white background, arrow and
            // shadow, and no dimming behind it.
            mSendPopup = QMUIPopups.popup(getActivity())
                    .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                    .bgColor(Color.WHITE)
                    .shadow(true)
                    .arrow(true)
                    .view(menuView)
                    .dimAmount(0.f)
                    .offsetYIfBottom(DensityUtils.dip2px(getActivity(), 10))
                    .animStyle(3);
        }
        mSendPopup.show(view);
    }

    /**
     * 获取分享首页信息
     */
    @OnClick(R.id.iv_share)
    public void onShareClick(View view) {
        // Only asks the presenter; nothing is shown here directly.
        mPresenter.getHomeShareCover();

    }

    /**
     * The dialog is built only once, but its listener is replaced on each call, so it shares the
     * picture and title of this call's map. A map lacking a key yields null for that value.
     */
    public void showShareDialog(HashMap<String, String> map) {
        String sharePicture = "";
        String shareTitle = "发现首页";
        // With a null map the picture stays empty and the default title is used.
        if (map != null) {
            sharePicture = map.get("sharePicture");
            shareTitle = map.get("shareTitle");
        }
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setShareTypeData(
                    shareTypeEnum.WeChatFriend,
                    shareTypeEnum.WeChatCircle);
        }
        // Final copies are needed because the lambdas below capture them and the originals are
        // reassigned.
        String finalSharePicture = sharePicture;
        String finalShareTitle = shareTitle;
        // Each pick first asks for consent; sharing starts only from the confirm button.
        mShareDialog.setShareSelectListener(value -> {
            ComTipDialog confirmDialog = new ComTipDialog(getActivity());
            confirmDialog
                    .setTitleText("是否允许跳转到微信")
                    .setContentText("示例应用申请跳转至微信进行分享")
                    .setLeftBtnText("不同意")
                    .setRightBtnText("同意并跳转")
                    .setOnBtnClickListener(() -> {
                        // Scene 1 is used for WeChatCircle and 0 for the other choice; mPosition
                        // is read when the user confirms, so the shared page opens at the tab
                        // selected at that moment.
                        WXManager.getInstance().shareSmallProgram(getActivity(),
                                shareTypeEnum.WeChatCircle == value ? 1 : 0, finalSharePicture,
                                WeChatMiniProgramPageEnum.Find.getPage(), "tabActive=" + mPosition,
                                finalShareTitle, "",
                                WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
                    })
                    .show();
        });
        mShareDialog.show();
    }

    /**
     * 订阅
     */
    public void onSubscription() {
        // Disposes any earlier subscription first, so repeated scans keep one listener.
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event equal to the one just before it, and matching events
        // are handled on the main thread.
        mRefreshDisposable = RxBus.getInstance()
                .toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("scan_qr_code".equals(event.getEntityId())) {
                        ARouter.getInstance()
                                .build("/common/scan_qr_code")
                                .navigation(getActivity(), REQUEST_CODE_SCAN);
                    }
                });

    }

    /**订阅销毁
     *
     */
    @Override
    public void onDestroy() {
        // Ends the scan subscription along with the view.
        super.onDestroy();
        RxUtils.dispose(mRefreshDisposable);
    }

    public void checkTab(int tab) {
        // Tab 2 switches to white tab text and the live icons and posts TabFindEvent(true); any
        // other value restores the default look and posts false.
        if (tab == 2) {
            mComTab.setTextSelectColor(ResourcesUtils.getColor(R.color.white));
            mComTab.setTextUnselectColor(ResourcesUtils.getColor(R.color.white));
            iv.setImageResource(R.mipmap.iv_logo_live);
            ivSearch.setImageResource(R.mipmap.iv_search_live);
            ivAdd.setImageResource(R.mipmap.iv_add_live);
            RxBus.getInstance().post(new TabFindEvent(true));
        } else {
            mComTab.setTextSelectColor(ResourcesUtils.getColor(R.color.text));
            mComTab.setTextUnselectColor(ResourcesUtils.getColor(R.color.text));
            iv.setImageResource(R.mipmap.iv_logo);
            ivSearch.setImageResource(R.mipmap.iv_search);
            ivAdd.setImageResource(R.mipmap.iv_add);
            RxBus.getInstance().post(new TabFindEvent(false));
        }
    }

    public void startLive(boolean start) {
        // While live, swiping between pages is disabled and the tab bar is removed from layout
        // (GONE, not INVISIBLE).
        mVp.setCanScroll(!start);
        clTab.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    public void showUnreadMsg(boolean show) {
        if (show) {
            // The dot appears on tab 2 only; the width and height of 30 are raw pixels, not dp.
            mComTab.showDot(2);
            mComTab.setMsgMargin(2, -3, 0);
            MsgView rtv = mComTab.getMsgView(2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
            layoutParams.width = 30;
            layoutParams.height = 30;
            rtv.setLayoutParams(layoutParams);
        } else {
            mComTab.hideMsg(2);
        }
    }

    /**
     * 处理扫码结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and missing data do nothing; the scanned text is read from the extra
        // com_parameter_qr_results.
        if (resultCode == Activity.RESULT_OK && null != data) {
            String resultCodeValue = data.getStringExtra("com_parameter_qr_results");
            if (requestCode == REQUEST_CODE_SCAN) {
                // Driving-exam codes are handled here; other scan text goes to ParseQRCodeUtil
                // together with the activity.
                if (ParseQRCodeUtil.isSmartDrivingExam(resultCodeValue)) {
                    // 智能驾考二维码
                    handleSmartDrivingExam();
                } else {
                    ParseQRCodeUtil.getInstance().onParseQRCode(resultCodeValue, getActivity());
                }
            } else if (requestCode == REQUEST_CODE_VERIFY) {
                // Passes the raw scanned text to the verify page.
                ARouter.getInstance()
                        .build("/find/product_verify")
                        .withString("details_key", resultCodeValue)
                        .navigation();
            }
        }
    }

    private void handleSmartDrivingExam() {
        // Keeps only non-null bound cars. Example: three cached entries, one null and two bound,
        // leave two cars, so the selection dialog opens. One bound car requests a token directly,
        // and none opens the add-car page; a null cache counts as empty.
        List<VehicleBean> vehicleListForCache = VehicleUtil.getInstance().getVehicleListForCache();
        List<VehicleBean> selectedCarList = new ArrayList<>();
        if (vehicleListForCache != null) {
            for (VehicleBean car : vehicleListForCache) {
                if (car != null && car.isBindCar()) {
                    selectedCarList.add(car);
                }
            }
        }
        if (selectedCarList.isEmpty()) {
            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
        } else if (selectedCarList.size() == 1) {
            mPresenter.getSmartDrivingExamToken(selectedCarList.get(0).getVin());
        } else {
            new SelectCarDialog(getActivity(), selectedCarList)
                    .setOnSelectListener(carBean -> {
                        mPresenter.getSmartDrivingExamToken(carBean.getVin());
                    })
                    .show();
        }
    }

    public void jumpToSmartDrivingExam(String token, String vin) {
        // A null token or VIN becomes empty. Example: token abc and VIN V1 give the base URL
        // followed by ?token=abc&vin=V1.
        String url = ApiH5Const.getSmartDrivingExamUrl() + "?token=" + (token == null ? "" : token)
                + "&vin=" + (vin == null ? "" : vin);
        // Opens the in-app web view without a title or toolbar.
        ARouter.getInstance()
                .build("/common/web_view")
                .withString("url", url)
                .withBoolean("set_need_title", false)
                .withBoolean("set_action_bar_overlay", false)
                .withBoolean("url_show_toolbar", false)
                .navigation();
    }

    public void postPageTab() {
        // Tab 0 never posts; only tabs 1 to 6 send a HomeTabNameEvent with their title.
        if (mPosition > 0 && mPosition < mTabList.size()) {
            RxBus.getInstance().post(new HomeTabNameEvent(QDEventConstant.MODEL_FIND, mTabList.get(mPosition)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the activities check is skipped for logged-out users.
        mPresenter.checkUserGuide(UserGuideEnum.findMainView);
        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);

        if (LoginManager.getInstance().isLogin())
            mPresenter.uncheckedActivities();


    }

}

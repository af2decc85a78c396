/*
 * Shows one activity's detail page and drives its actions. The page reads the id, list position
 * and optional type from the launching intent. On every resume it asks the presenter for the
 * detail and for page one of the photo list. When showDetailView receives the entity, it stores it
 * in mActivityEntity and fills the banner, dates, countdown, member counts, sign-in map, social
 * bar, ad, questionnaire, toolbar menu and bottom buttons from it. Most click listeners read
 * mActivityEntity and the located city mCityStr only when clicked, so they see the latest reload.
 * The public show methods display results that come back from presenter requests.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.FillUserAddressDialog;
import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.BusinessEventUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.ActivityPrintAdapter;
import com.belnoria.belnoria.find.adapter.JumpLinkAdapter;
import com.belnoria.belnoria.find.callback.CityRunnable;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.dialog.ActivityMaintenanceShareDialog;
import com.belnoria.belnoria.find.dialog.ActivityRewardDialog;
import com.belnoria.belnoria.find.dialog.ActivityShareHelpDialog;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityDetailPresenter;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.view.IActivityDetailView;
import com.belnoria.belnoria.find.widget.ActivitySignInView;
import com.belnoria.belnoria.find.widget.ActivitySignUpDialog;
import com.belnoria.belnoria.find.widget.DetailsMenuDialog;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.validation.constraints.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The base class owns the paged list and refresh layout. getData feeds the photo list in
 * mRvContent page by page, while the detail entity arrives separately through showDetailView.
 */
public class ActivityDetailView extends BaseRefreshView<ActivityPrintAdapter, ActivityDetailPresenter> implements IActivityDetailView {
    /**
     * Shows only the cover picture, passed in as a one-item list.
     */
    @BindView(4575)
    SmartBanner mBanner;
    @BindView(5409)
    SocialLayout mSocialLayout;
    /**
     * Renders the HTML body of the activity. Its web client sends links marked as custom jumps to
     * handleUrl instead of loading them.
     */
    @BindView(5983)
    BaseWebView mWebDetail;
    /**
     * Visible only when sign-in is enabled and the coordinates pass the map helper's check;
     * otherwise it is hidden together with its section.
     */
    @BindView(5396)
    ActivitySignInView mSignInView;
    @BindView(4519)
    AccountView mAccountView; // 主体账户
    /**
     * Questionnaire block. It is reloaded on each detail load and hidden once a submit reports
     * success.
     */
    @BindView(4686)
    QuestionnaireSurveyView mClQsv;
    /**
     * Ad picture. It is made visible only when the entity's ad has a non-empty picture URL, and a
     * click runs the jump built into mAdvertisementEntity.
     */
    @BindView(4942)
    ImageView ivAdImg;

    @BindView(5348)
    RecyclerView mRvContent;

    /**
     * List of configured jump links, filled and shown only for activity type 8 when the entity has
     * link configs.
     */
    @BindView(5354)
    RecyclerView mRvJumpLink;

    @BindView(5190)
    NestedScrollView mNsContentView;
    @BindView(5875)
    TextView mTvTitle;

    @BindView(5674)
    TextView mTvEditor;

    @BindView(5572)
    TextView mTvAuditStatus;

    /**
     * Main bottom action button. showBottomBtnView replaces its width, text, colour and click
     * listener on every successful detail load.
     */
    @BindView(4641)
    TextView mBtnSubmit;
    /**
     * Second bottom button. resetSubmitBtnWidth shows it in modes 1 and 3, and it is used for the
     * maintenance share and for "submit work" in vote activities.
     */
    @BindView(4642)
    QMUIRoundButton mBtnSubmit2;

    /**
     * Pull-off entry. It is shown only to the author coming from their own list, and only when no
     * audit message is shown.
     */
    @BindView(5551)
    TextView mTvPullOff;

    @BindView(5555)
    TextView mTvActivityStatus;

    @BindView(5655)
    TextView mTvDefDistributor;

    @BindView(5766)
    TextView mTvOwner;
    @BindView(5653)
    TextView mTvDate;

    @BindView(5681)
    TextView mTvEnrollDate;
    @BindView(5765)
    TextView mTvOfflineDate;

    @BindView(5567)
    TextView mTvAddress;

    /**
     * Countdown text, updated every second by mPayingTimer and hidden once the activity's end time
     * has passed.
     */
    @BindView(5645)
    TextView mTvCountDown;

    /**
     * Participant summary, for example "已有12人投票". A click opens the member list through
     * onMemberClick.
     */
    @BindView(5743)
    TextView mTvMember;
    @BindView(5873)
    TextView mTvTips;

    @BindView(5129)
    com.belnoria.belnoria.find.widget.ActivityMemberView mMemberView;


    /**
     * Photo-sharing section. It is shown only for type 0 activities, where loading more pages of
     * mRvContent is also enabled.
     */
    @BindView(5939)
    View mTvPrintingContent;

    @BindView(5938)
    View mViewAccountContent;

    @BindView(5940)
    View mViewSignContent;

    @BindView(5751)
    ShapeTextView mTvMineReward;

    @BindView(5044)
    View mBottomView;

    /**
     * Entry to the lottery wheel. It is hidden at the start of each detail load and shown when the
     * entity reports a lottery reward.
     */
    @BindView(5021)
    ImageView mIvToDraw;

    /**
     * Shortcut to the user's own vote entry. It is shown only for type 1 activities when the
     * entity carries a vote id of the user's own.
     */
    @BindView(4914)
    ImageView img_my_pro;

    /**
     * Sign-up form. activityEnroll creates it once and reuses it, and onActivityResult pushes the
     * selected city or distributor into it only while it is showing.
     */
    private ActivitySignUpDialog mSignUpDialog;
    /**
     * Built on the first share with the entity of that moment, then only shown again on later
     * calls.
     */
    private ShareDialog mShareDialog;
    /**
     * Activity id from the intent extra "id". If it is empty, initBeforeComplete closes the page
     * before anything is requested.
     */
    private String mActivityId;
    /**
     * Latest detail from the presenter. It is null until the first successful showDetailView, and
     * most listeners read it only when clicked.
     */
    private ActivityEntity mActivityEntity;
    /**
     * Optional type from the intent. It stays null when the extra is missing or has another class,
     * and it only feeds analytics and route extras.
     */
    private ActivityTypeEnum mActivityTypeEnum;
    /**
     * Jump target built from the entity's ad info on each detail load and used when the ad image
     * is clicked.
     */
    private BannerEntity mAdvertisementEntity;
    /**
     * 活动倒计时，每次刷新详情时重新创建
     */
    private CountDownTimer mPayingTimer;
    /**
     * Holds photo entries until they can be reported. postTrack empties it after each report.
     */
    public List<ActivityPrintEntity> mPrintList;  // 用于上报埋点数据

    /**
     * Address form for physical rewards. It is created once and reused, so a picked receive
     * address can be pushed into it from onActivityResult.
     */
    private FillUserAddressDialog mFillAddressDialog;
    /**
     * Selects the countdown label. It becomes true when the countdown runs toward the end time
     * instead of the start time.
     */
    private boolean isGoing = false;    // 是否是正在进行的活动

    /**
     * City name from the most recent successful location. checkPosition triggers a new location
     * while it is empty, and it is appended as the city parameter of H5 URLs.
     */
    private String mCityStr; // 用户当前的城市

    /**
     * List position the page was opened from. It is used only for recommendation analytics, which
     * are sent only when it is 0 or more.
     */
    private int mPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_detail_new_view;
    }


    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // The id must be read before anything else, because the empty-id check below and every
        // presenter request depend on it.
        mActivityId = getmIntent().getStringExtra("id");
        // getIntExtra falls back to 0, so the -1 field default never survives this line and the
        // analytics checks on mPosition >= 0 pass when the extra is missing.
        mPosition = getmIntent().getIntExtra("details_key", 0);
        // The type arrives as a Serializable, so the instanceof check keeps mActivityTypeEnum null
        // instead of throwing when the extra is absent or of another class.
        Serializable serializable = getmIntent().getSerializableExtra("type_key");
        if (serializable instanceof ActivityTypeEnum) {
            mActivityTypeEnum = (ActivityTypeEnum) serializable;
        }
        // Without an id there is nothing to load: the page shows the expired-activity toast and
        // closes before it asks for location or records a browse.
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("该活动已过期!");
            finish();
            return;
        }

        // Locates the user only when permission is already granted. Otherwise checkPermission
        // starts an asynchronous request and the city stays empty until a later checkPosition or
        // sign-up triggers a new location.
        if (checkPermission()) {
            startSingleLocation();
        }
        // Records one browse each time the screen is created, separate from the detail reloads
        // that run on every resume.
        mPresenter.addActivityBrowse(mActivityId);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        initBottom();
        // The adapter has to exist before the base class loads pages into it, and inject attaches
        // it to mRvContent.
        mAdapter = new ActivityPrintAdapter(getActivity());
        mAdapter.inject(mRvContent);
        // 带有助力用户时获取助力信息
        String activity_type_help_user_id = getmIntent().getStringExtra("activity_type_help_user_id");
        // The page was opened with a helper user id, so the help info for that user and this
        // activity is requested right away.
        if (!TextUtils.isEmpty(activity_type_help_user_id)) {
            mPresenter.getShareHelpInfo(mActivityId, activity_type_help_user_id);
        }
        {
            //初始化适配器点击事件
            mAdapter.setOnClickEventListener((eventName, entity, position) -> {
                // Item clicks in the photo list only produce analytics, tagged with the event
                // name, the current entity and the item position.
                mPresenter.postTrackCli(eventName, mActivityTypeEnum, mActivityEntity, entity, position);
            });
        }
        //初始化 webview
        mWebDetail.setWebViewClient(new BaseWebClient() {
            // Both WebView callback forms, the older URL string one and the WebResourceRequest
            // one, go through handleUrl, so custom jump links are caught whichever one the system
            // calls.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl().toString());
            }
        });
    }

    @Override
    protected void getData(int page) {
        // The base refresh view supplies the page number, and the presenter loads that page of the
        // activity's photo list.
        mPresenter.getPrintData(page, mActivityId);
    }

    @Override
    protected boolean isEnableRefresh() {
        // Pull-to-refresh is turned off because onResume already reloads everything;
        // showDetailView turns loading more on or off depending on the activity type.
        return false;
    }


    /**
     * Returns true only when location permission is already granted. Otherwise it starts a
     * permission request with no callback and returns false, so the caller skips locating this
     * time and the user must retry after granting.
     */
    private boolean checkPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            return true;
        }
        HashMap<String, String[]> stringHashMap = new HashMap<>();
        stringHashMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), stringHashMap, null);
        return false;
    }

    /**
     * Stores only the city of a successful location; a failure leaves mCityStr as it was. The
     * result arrives asynchronously, so code that needs the city right away goes through
     * getCityInfoAndRun.
     */
    public void startSingleLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                mCityStr = tencentLocation.getCity();
            }

            @Override
            public void onLocationFailure(int i, String s) {
                super.onLocationFailure(i, s);
            }
        }, getActivity(), false);
    }

    /**
     * 底部评论和点赞
     */
    private void initBottom() {
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onComment() {
                // Without an id the comment page would have no target, so the click does nothing.
                if (TextUtils.isEmpty(mActivityId)) return;
                ARouter.getInstance().build("/common/comment_home")
                        .withString("comment_entity_id_key", mActivityId)
                        .withString("comment_entity_type_key", "2")
                        .navigation();
                // The analytics here only make sense for a loaded entity opened from a list
                // position, so it is skipped before the first detail load.
                if (mActivityEntity != null && mPosition >= 0) {
                    QDFindAnalyticsHelp.postRecommendActivityCli(mActivityEntity, mPosition, "评论");
                }
            }

            @Override
            public void onLike() {
                if (mActivityEntity != null && mPosition >= 0) {
                    // The interaction label follows the like state the layout reports at the
                    // moment of the click.
                    QDFindAnalyticsHelp.postRecommendActivityCli(mActivityEntity, mPosition, mSocialLayout.isLiked() ? "点赞" : "取消点赞");
                }
            }
        });
    }

    @Override
    public Class<ActivityDetailPresenter> onCreatePresenter() {
        return ActivityDetailPresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from sign-up, voting, reward or edit
        // pages shows the updated state and button without any extra result handling.
        onRefreshActivityView();
    }

    @Override
    public void onRefreshActivityView() {
        {
            // The detail and the first photo page are separate requests, so either one may arrive
            // first. The presenter null check guards resumes that happen before it exists.
            if (mPresenter != null)
                mPresenter.getDetailData(mActivityId);
        }
        {
            onRefresh();
        }

    }

    /**
     * 现场签到
     */
    @Override
    public void onSignIn(boolean isSignIn) {
        // Each sign-in takes a fresh location fix instead of using mCityStr, because the presenter
        // is handed the whole location object. The city is also refreshed as a side effect.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                if (tencentLocation == null) {
                    showToast("请检查手机网络后重试!");
                    return;
                }
                mCityStr = tencentLocation.getCity();
                if (mPresenter != null) {
                    mPresenter.onSignIn(mActivityId, tencentLocation);
                }
            }

            @Override
            public void onLocationFailure(int i, String s) {
                super.onLocationFailure(i, s);
                showToast("请检查手机网络后重试!");
            }
        }, getActivity());

    }

    @Override
    public void showDetailView(ActivityEntity entity) {
        // A null entity means the load failed. Retry runs the full reload again and Cancel closes
        // the page, so the screen is never filled from a missing entity.
        if (entity == null) {
            new ComTipDialog(getActivity())
                    .setTitleText("提示")
                    .setContentText("数据获取失败,请检查网络后重试!")
                    .setLeftBtnText("取消")
                    .setRightBtnText("重试")
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            onRefreshActivityView();
                        }

                        @Override
                        public void OnLeftBtnClick() {
                            finish();
                        }
                    })
                    .show();
            return;
        }
        // The entity must be stored before showAuditStatusView, showBottomBtnView and initMenu
        // run, because they read the field and not the parameter.
        this.mActivityEntity = entity;
        showAuditStatusView();

        // The banner is set only when a cover exists; otherwise it keeps whatever it showed
        // before.
        String content = entity.getCoverPicture();
        if (!TextUtils.isEmpty(content)) {
            List<String> image = Collections.singletonList(content);
            mBanner.setDatas(image);
        }
        // 活动类型
        ActivityConstant.ActivityTypeEnum.getType(entity.getActivityType());
        mTvTitle.setText(TextUtils.isEmpty(entity.getActivityName()) ? "" : entity.getActivityName());
        ActivityConstant.OwnerTypeEnum type = null;
        if (!TextUtils.isEmpty(entity.getUserTypes())) {
            type = ActivityConstant.OwnerTypeEnum.getOwner(entity.getUserTypes());
        }
        mTvOwner.setText(type == null ? "暂无" : type.getTips());
        // Generic time range with both ends formatted as year-month-day hour:minute. It is hidden
        // below when a separate enroll or offline period is configured.
        mTvDate.setText(String.format("%1s到%2s",
                DateTimeUtils.getDateTime(entity.getStartTime(), "yyyy-MM-dd HH:mm"),
                DateTimeUtils.getDateTime(entity.getEndTime(), "yyyy-MM-dd HH:mm")));
        mTvOwner.setText(type != null ? type.getTips() : "暂无");
        // A start time of 0 means no enrollment period is configured. Otherwise the enroll range
        // replaces the generic date line.
        if (entity.getEnrollStartTime() != 0) {
            mTvEnrollDate.setVisibility(View.VISIBLE);
            mTvEnrollDate.setText(String.format("报名时间：%1s到%2s",
                    DateTimeUtils.getDateTime(entity.getEnrollStartTime(), "yyyy-MM-dd HH:mm"),
                    DateTimeUtils.getDateTime(entity.getEnrollEndTime(), "yyyy-MM-dd HH:mm")));
            mTvDate.setVisibility(View.GONE);
        }
        // Same rule for the offline event period. When both are set, both lines are visible and
        // the generic date stays hidden.
        if (entity.getOfflineStartTime() != 0) {
            mTvOfflineDate.setVisibility(View.VISIBLE);
            mTvOfflineDate.setText(String.format("活动时间：%1s到%2s",
                    DateTimeUtils.getDateTime(entity.getOfflineStartTime(), "yyyy-MM-dd HH:mm"),
                    DateTimeUtils.getDateTime(entity.getOfflineEndTime(), "yyyy-MM-dd HH:mm")));
            mTvDate.setVisibility(View.GONE);
        }
        showCountDownTimer(entity);
        mTvAddress.setText(entity.getShowCity());
        // The reward and draw entries start hidden on each load; the type switch and the lottery
        // check below show them only where they apply.
        mTvMineReward.setVisibility(View.GONE);
        mIvToDraw.setVisibility(View.GONE);
        String tips = "报名";  // 点击人数的动态文本
        // Chooses the verb for the participant count by activity type: 1 vote, 2 participate, 3
        // draw, 4 levels, 5 helped you, 8 participate; any other type keeps the sign-up verb.
        // Types 2 and 5 also show the my-reward entry, and type 1 shows the own-work shortcut only
        // when the user has a vote id.
        switch (entity.getActivityType()) {
            case 1:
                if (!TextUtils.isEmpty(entity.getMyVoteId())) {
                    img_my_pro.setVisibility(View.VISIBLE);
                } else {
                    img_my_pro.setVisibility(View.GONE);
                }
                tips = "投票";    // 点击人数的动态文本
                break;
            case 2:
                mTvMineReward.setVisibility(View.VISIBLE);
                tips = "参与";
                break;
            case 3:
                tips = "抽奖";
                break;
            case 4:
                tips = "闯关";
                break;
            case 5:
                mTvMineReward.setVisibility(View.VISIBLE);
                tips = "为您助力";
                break;
            case 8:
                tips = "参与";
                break;
            default:
                break;
        }
        int userNum;
        /**
         * 根据当前是否报名决定显示的人数和用户列表
         */
        List<AccountInfo> userList;
        boolean isEnroll = entity.isEnroll();
        // Not enrolled: the count and avatars are participants, or helpers for type 5. Enrolled:
        // they are enrollees, unless the button status is friend help, which switches back to
        // helpers and to the type verb. Example: enrolled, FriendHelp status, 7 helpers →
        // "已有7人为您助力".
        if (!entity.isEnroll()) {
            userNum = entity.getJoinNumber();
            userList = entity.getJoinUserList();
            if (5 == entity.getActivityType()) {  //助力活动显示助力人
                userNum = entity.getHelpNumber();
                userList = entity.getHelpUserList();
            }
        } else {
            // 已报名，动态显示
            userNum = entity.getEnrollNumber();
            userList = entity.getEnrollUserList();
            ActivityConstant.BottomBtnStatus status = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());
            if (ActivityConstant.BottomBtnStatus.FriendHelp == status) {
                userNum = entity.getHelpNumber();
                userList = entity.getHelpUserList();
                isEnroll = false;
            }
        }
        // %d takes userNum, and the verb is the type's tip unless the enrolled branch kept
        // isEnroll true. Example: type 3, not enrolled, 12 joined → "已有12人抽奖".
        mTvMember.setText(String.format("已有%d人%s", userNum, !isEnroll ? tips : "报名"));
        mMemberView.setUserData(userList);
        // 主体账户信息 isFollow
        mAccountView.setAccountInfo(entity.getAccountInfo());
        // The follow click only reports analytics. The label comes from the follow state at the
        // moment of the click, and the activity type is added only when the intent supplied one.
        mAccountView.setFollowClickListener(new View.OnClickListener() {
            @Override// 关注
            public void onClick(View v) {
                HashMap<String, Object> params = QDFindAnalyticsHelp.getActivityTrackParam(entity, 0);
                params.put("interaction_name", mAccountView.isFollow() ? "取消关注" : "关注");
                if (mActivityTypeEnum != null) {    // 活动类型
                    params.put("act_type", mActivityTypeEnum.getTips());
                }
                QDAnalyticsUtils
                        .build("app_fxap_explr_act_act_prtcpt")
                        .addEventParams(params)
                        .postTrack();
            }
        });
        // 设置文本
        if (!TextUtils.isEmpty(entity.getContent())) {
            // Loaded only when there is content, so an empty body leaves the WebView as it was.
            mWebDetail.loadDataContentImg(entity.getContent());
        }
        if (entity.getActivityType() == 8) {
            initJumpLinkConfig();
        }
        // 设置提示
        mTvTips.setText(entity.getReminder());
        // 显示签到地点
        if (1 == entity.getIsSign() && TencentMapHelper.checkLatLng(entity.getLat(), entity.getLng())) {
            mViewSignContent.setVisibility(View.VISIBLE);
            mSignInView.setVisibility(View.VISIBLE);
            mSignInView.setSignAddress(new LatLng(entity.getLat(), entity.getLng()), entity.getSignAddress());
        } else {
            mViewSignContent.setVisibility(View.GONE);
            mSignInView.setVisibility(View.GONE);
        }
        // 设置社交信息 点赞、评论
        mSocialLayout.setSocialEntity(entity.getSocialEntity());
        {
            // Type 0 activities show the photo section and the account section and allow more
            // photo pages. Every other type hides them and disables paging.
            if (mActivityEntity.getActivityType() == 0) {  //品牌端活动
                mTvPrintingContent.setVisibility(View.VISIBLE);
                mViewAccountContent.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mTvPrintingContent.setVisibility(View.GONE); // 晒图
                mViewAccountContent.setVisibility(View.GONE); // 公司账户信息
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
        {
            // 设置指定经销商
            if (!TextUtils.isEmpty(mActivityEntity.getUserType())) {
                mViewAccountContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mActivityEntity.getUserTypeName())) {
                    mTvDefDistributor.setVisibility(View.VISIBLE);
                    mTvDefDistributor.setText("经销商：" + mActivityEntity.getUserTypeName());
                }
            }
        }
        // The bottom buttons and the toolbar menu both depend on the entity just stored, so they
        // are rebuilt on each successful load.
        showBottomBtnView();
        initMenu();
        AdvertisementEntity adInfo = mActivityEntity.getAdInfo();
        if (adInfo != null) {
            mAdvertisementEntity = new BannerEntity();
            // The jump type of the banner entity depends on the ad: when the ad's jump type is 1,
            // the ad type is used; otherwise the jump type itself is. Internal jump fields and the
            // path are copied as they are.
            if(adInfo.getAdJumpType() == 1){
                mAdvertisementEntity.setType(adInfo.getAdType());
            }else{
                mAdvertisementEntity.setType(adInfo.getAdJumpType());
            }
            mAdvertisementEntity.setInternalJumpType(adInfo.getAdInternalJumpType());
            mAdvertisementEntity.setInternalJumpValue(adInfo.getAdInternalJumpValue());
            mAdvertisementEntity.setJumpParameterPath(adInfo.getAdJumpParameterPath());
            if (!TextUtils.isEmpty(adInfo.getAdPicture())) {
                ivAdImg.setVisibility(View.VISIBLE);
                IovImageUtils.bindImageView(getActivity(), ivAdImg, adInfo.getAdPicture()); // 加载图片
            }
        }

        //展示抽奖转盘入口
        if (entity.getHasLotteryReward() == 1) {
            mIvToDraw.setVisibility(View.VISIBLE);
        }
        // 加载问卷调查
        {
            // Requests the questionnaire for this activity again on each load. A successful submit
            // hides the block, and the next load may fill it again.
            mClQsv.getData(1, mActivityId, null);
            mClQsv.setOnSubmitClickListener(isSuccess -> {
                if (isSuccess) {
                    mClQsv.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * 倒计时，可能是距离活动开始，也可能是距离进行中的活动结束
     */
    private void showCountDownTimer(ActivityEntity entity) {
        // The previous timer is stopped first, so two timers never write to the same text after a
        // reload.
        if (mPayingTimer != null) {
            mPayingTimer.cancel();
        }
        // 活动已结束
        if (entity.getEndTime() < System.currentTimeMillis()) {
            mTvCountDown.setVisibility(View.GONE);
            return;
        }
        long totalTimeCountDown;
        // Before the start, the timer counts to the start; once started, it counts to the end.
        // Example: starts in 90 s, so it counts down 90 s, then onFinish reloads and the next load
        // counts toward the end time.
        if (entity.getStartTime() > System.currentTimeMillis()) {
            // 表示活动还未开始
            totalTimeCountDown = entity.getStartTime() - System.currentTimeMillis();
        } else {
            // 结束时间跟当前时间差
            totalTimeCountDown = entity.getEndTime() - System.currentTimeMillis();
            isGoing = true; // 说明是正在进行的活动
        }
        // Ticks every second. onFinish reloads the page, so the button status and label move to
        // the next phase without user action.
        mPayingTimer = new CountDownTimer(totalTimeCountDown, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String str = DateTimeUtils.formatActivityTime(millisUntilFinished);
                mTvCountDown.setText(String.format(isGoing ? "距离活动结束剩余 %s" : "距离活动开始剩余 %s", str));
            }

            @Override
            public void onFinish() {
                onRefreshActivityView(); // 倒计时结束后刷新一次
            }
        }.start();
    }

    private void showBottomBtnView() {
        // Mode 2 resets to a single wide main button before any branch, so a second button left by
        // an earlier load disappears unless a branch below shows it again.
        this.resetSubmitBtnWidth(2);
        // With no entity loaded, the button reads as ended and cannot be clicked.
        if (mActivityEntity == null) {
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText("活动已结束");
            return;
        }
        // The status comes from the server button status together with the activity type. A null
        // result leaves the text and listener from before and skips the switch.
        ActivityConstant.BottomBtnStatus status = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());
        mBtnSubmit.setAlpha(1);
        if (status == null) {
            return;
        }
        mBtnSubmit.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_376C80));

        {
            // 优先处理底部按钮配置的活动跳转
            BannerEntity entity = new BannerEntity();
            // A configured jump overrides every status branch. Any jump type other than null or -1
            // makes the button open that jump with the configured text, or a default label, and
            // report an internal-jump event.
            if (mActivityEntity.getJumpType() != null && mActivityEntity.getJumpType() != -1) {
                entity.setType(mActivityEntity.getJumpType());
                entity.setInternalJumpType(mActivityEntity.getInternalJumpType());
                entity.setInternalJumpValue(mActivityEntity.getInternalJumpValue());
                entity.setJumpParameterPath(mActivityEntity.getJumpParameterPath());
                if (!TextUtils.isEmpty(mActivityEntity.getShowButtonText())){
                    mBtnSubmit.setText(mActivityEntity.getShowButtonText());
                }else{
                    mBtnSubmit.setText("参与活动");
                }
                mBtnSubmit.setOnClickListener(view -> {
                        JumpUtils.bannerJump(entity);
                    mPresenter.InternalJumpPostTrack(mActivityId);
                });
                mBtnSubmit.setEnabled(true);
                return;
            }
        }
        switch (status) {
            case NoBegan:
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> showToast("活动未开始!"));
                mBtnSubmit.setText("活动未开始");
                break;
            // Sign-up requires login, for coupon activities a vehicle that qualifies, and a
            // matching city. When the entry fee is non-empty and not "0", a confirm dialog asks
            // before enrolling; otherwise it enrolls at once. The participation click is reported
            // whether or not the dialog is confirmed.
            case NoSignUp: // 立即报名
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> {
                    if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                        return;
                    if (ActivityConstant.ActivityTypeEnum.COUPON.getCode() == mActivityEntity.getActivityType()) {
                        if (mActivityEntity.getIfPointVinLet() == 0) {
                            showToast("您的爱车不支持领取该活动福利！");
                            return;
                        }
                    }
                    if (!checkPosition())
                        return;
                    {
                        BusinessEventUtil.exclusiveSendReward("participateActivity");
                    }
                    if (!TextUtils.isEmpty(mActivityEntity.getEnrollUseFxbNumber()) && !TextUtils.equals("0", mActivityEntity.getEnrollUseFxbNumber())) {
                        new ComTipDialog(getActivity()).setTitleText("温馨提示")
                                .setContentText(String.format("活动报名费用：%1s风行币，是否报名", mActivityEntity.getEnrollUseFxbNumber()))
                                .setOnBtnClickListener(this::activityEnroll)
                                .show();
                    } else {
                        activityEnroll();
                    }
                    mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                });
                mBtnSubmit.setText("立即报名");
                 /*同时显示转发按钮*/
                if (mActivityEntity.getActivityType() == 7) {
                    resetSubmitBtnWidth(1);
                    mBtnSubmit2.setText(ActivityConstant.ActivityTypeEnum.MAINTENANCE.getTips());
                    mBtnSubmit2.setBackgroundColor(ResourcesUtils.getColor(R.color.button));
                    mBtnSubmit2.setTextColor(ResourcesUtils.getColor(R.color.white));
                    mBtnSubmit2.setStrokeData(0, ColorStateList.valueOf(Color.TRANSPARENT));
                    mBtnSubmit2.setOnClickListener(view -> {
                        mPresenter.getWxAppletQrCodeInvite(mActivityEntity.getId());
                    });
                }
                break;
            // Leaving requires login and a matching city, then a confirmation, before the
            // presenter cancels the enrollment.
            case OutSignUp: // 退出报名
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> {
                    if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                        return;
                    if (!checkPosition())
                        return;
                    {
                        BusinessEventUtil.exclusiveSendReward("participateActivity");
                    }
                    new ComTipDialog(getActivity()).setContentText("活动很精彩，请确认您是否退出报名？")
                            .hideTitle()
                            .setOnBtnClickListener(() -> mPresenter.outSignUp(mActivityId))
                            .show();
                });
                mBtnSubmit.setText(ActivityConstant.BottomBtnStatus.OutSignUp.getTips());
                break;
            // On-site sign-in checks the city and the user type, sends the reward event, then
            // takes a fresh location fix through onSignIn.
            case NoSignIn:  // 现场签到
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> {
                    if (!checkPosition())
                        return;
                    if (!mPresenter.checkUserType(mActivityEntity)) return;
                    {
                        BusinessEventUtil.exclusiveSendReward("participateActivity");
                    }
                    onSignIn(true);
                    mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                });
                mBtnSubmit.setText("现场签到");
                break;
            // Opens the photo upload page for a result. A RESULT_OK with the refresh request code
            // reloads this page in onActivityResult.
            case Print:  // 晒图
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        ARouter.getInstance()
                                .build("/activity/activity_print")
                                .withString("id", mActivityId)
                                .navigation(getActivity(), RequestRelationConstant.REQUEST_CODE_REFRESH_CODE);
                        {
                            // 上报参与点击
                            mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(),
                                    mActivityTypeEnum,
                                    mActivityEntity);
                        }
                    }
                });
                mBtnSubmit.setText("晒图");
                break;
            // Hands the activity id and the configured city to the presenter for an answer check;
            // the check itself and what follows it are not decided here.
            case Test:  // 开始答题
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        mPresenter.checkActivity(mActivityId, mActivityEntity.getCity());
                        {
                            // 上报参与点击
                            mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(),
                                    mActivityTypeEnum,
                                    mActivityEntity);
                        }
                    }
                });
                mBtnSubmit.setText("开始答题");
                break;
            // Opens the lottery H5 page. A style type of "1" chooses the nine-square URL,
            // otherwise the default. The id and city are appended, e.g. id "a1", city "X" → base +
            // "a1&city=X".
            case LuckyDraw: // 立即抽奖
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        RouterUtils.navigation("/common/web_view", "url",
                                (TextUtils.equals("1", mActivityEntity.getStyleType()) ? ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE : ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW) + mActivityId + "&city=" + mCityStr);
                        {
                            // 上报参与点击
                            mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(),
                                    mActivityTypeEnum,
                                    mActivityEntity);
                        }
                    }
                });
                mBtnSubmit.setText("立即抽奖");
                break;
            // Sends the enroll reward first, then shares a mini-program card whose query carries
            // the activity id and the current user's uid as shareUserId, so helpers land on the
            // same activity.
            case FriendHelp: // 邀请好友助力
                mBtnSubmit.setText(status.getTips());
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> {
                    {   // 检查登录
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;
                        // 检查定位权限
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                    }
                    mPresenter.sendEnrollReward(mActivityId);
                    //邀请好友助力 唤起微信
                    WXManager.getInstance().shareSmallProgram(getActivity(), mActivityEntity.getShareImage()
                            , "/pagesFind/activity/activityCommonDetail"
                            , "activityId=" + mActivityId + "&shareUserId=" + AccountInfoUtils.getAccountUid()
                            , mActivityEntity.getShareTitle(), "", WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
                });
                break;
            case COUPON:    // 立即领取
                mBtnSubmit.setText(status.getTips());
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(view -> {
                    mPresenter.getActivityCoupon(mActivityId);
                });
                break;
            // Mode 3 hides the main button and shows only the second one at full width, as the
            // maintenance share button.
            case MAINTENANCE:    // 保养
                resetSubmitBtnWidth(3);
                mBtnSubmit2.setText(ActivityConstant.ActivityTypeEnum.MAINTENANCE.getTips());
                mBtnSubmit2.setBackgroundColor(ResourcesUtils.getColor(R.color.button));
                mBtnSubmit2.setTextColor(ResourcesUtils.getColor(R.color.white));
                mBtnSubmit2.setStrokeData(0, ColorStateList.valueOf(Color.TRANSPARENT));
                mBtnSubmit2.setOnClickListener(view -> {
                    mPresenter.getWxAppletQrCodeInvite(mActivityEntity.getId());
                });
                break;
            // Opens the game page with the whole entity serialized. The type enum is added only
            // when the intent gave one.
            case JoinActivity:    // 立即参与
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        // 检查当前用户当前的城市是否在范围内
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        Postcard postcard = ARouter.getInstance()
                                .build("/activity/activity_game")
                                .withString("id", mActivityId)
                                .withInt("type_key", mActivityEntity.getActivityType())
                                .withSerializable("details_key", mActivityEntity);
                        if (mActivityTypeEnum != null) {
                            postcard.withSerializable("qd_recommend_params", mActivityTypeEnum);
                        }
                        postcard.navigation();
                        {
                            // 上报参与点击
                            mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(),
                                    mActivityTypeEnum,
                                    mActivityEntity);
                        }
                    }
                });
                mBtnSubmit.setText("参与活动");
                break;
            // Where the reward is claimed depends on the type. Type 3 opens the lottery H5 page
            // with enrollStatus set to the button status. Type 4 opens the answer H5 page after
            // putting the type parameter in place of the "activityType" placeholder. Any other
            // type shows loading and asks the presenter for the reward.
            case ReceiveRewards: // 领取奖励
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        // 检查当前用户当前的城市是否在范围内
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        // 打开领取奖励页面
                        if (3 == mActivityEntity.getActivityType()) { // 抽奖
                            RouterUtils.navigation("/common/web_view",
                                    "url",
                                    (TextUtils.equals("1", mActivityEntity.getStyleType()) ? ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE : ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW) + mActivityId
                                            + "&enrollStatus=" + mActivityEntity.getButtonStatus()
                                            + "&city=" + mCityStr);
                        } else if (4 == mActivityEntity.getActivityType()) { // 答题
                            RouterUtils.navigation("/common/web_view",
                                    "url",
                                    ApiH5Const.API_H5_ACTIVITY_ANSWER.replaceAll("activityType", String.valueOf(mActivityEntity.getActivityTypeParam()))
                                            + mActivityId
                                            + "&enrollStatus=" + mActivityEntity.getButtonStatus()
                                            + "&city=" + mCityStr);
                        } else { // 福利
                            showLoadingView();
                            mPresenter.getActivityReward(mActivityId);
                        }
                        {
                            // 上报参与点击
                            mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(),
                                    mActivityTypeEnum,
                                    mActivityEntity);
                        }
                    }
                });
                mBtnSubmit.setText("领取奖励");
                break;
            // When vote and work submission are both enabled, the main button first gets 80 dp,
            // but resetSubmitBtnWidth(1) then sets 90 dp and shows a "submit work" button beside
            // it.
            case Vote:
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        // 检查当前用户当前的城市是否在范围内
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        // 打开投票页面
                        ARouter.getInstance()
                                .build("/find/activity_vote")
                                .withString("activity_id_key", mActivityId)
                                .withString("type_key", mActivityEntity.getActivityTypeParam())
                                .navigation();
                    }
                });
                mBtnSubmit.setText("去投票");
                if (1 == mActivityEntity.getVoteAndOpus()) {
                    ViewGroup.LayoutParams layoutParams = mBtnSubmit.getLayoutParams();
                    layoutParams.width = DensityUtils.dip2px(getActivity(), 80);
                    mBtnSubmit.setLayoutParams(layoutParams);
                    mBtnSubmit2.setText("提交作品");
                    mBtnSubmit2.setVisibility(View.VISIBLE);
                    resetSubmitBtnWidth(1);
                    // Once the user already has a vote id, the second button is restyled grey and
                    // its click only shows the already-submitted toast.
                    if (!TextUtils.isEmpty(mActivityEntity.getMyVoteId())) {
                        mBtnSubmit2.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_)));
                        mBtnSubmit2.setTextColor(ResourcesUtils.getColor(R.color.text_));
                    }
                    mBtnSubmit2.setOnClickListener(view -> {
                        {   // 检查登录
                            if (!LoginManager.getInstance().checkAndStartLogin())
                                return;
                            // 检查定位权限
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                        }
                        if (!TextUtils.isEmpty(mActivityEntity.getMyVoteId())) {
                            showToast("已提交作品");
                            return;
                        }
                        ARouter.getInstance().build("/find/activity_vote_create")
                                .withSerializable("details_key", mActivityEntity)
                                .withString("type_key", mCityStr)
                                .navigation();
                    });
                }

                break;
            // Work submission. With vote and work both enabled it shows the same two-button layout
            // as the vote case; otherwise the single button opens the submit page with the entity
            // and the located city.
            case SubmitWork:    // 立即提交
                mBtnSubmit.setEnabled(true);
                if (1 == mActivityEntity.getVoteAndOpus()) {
                    ViewGroup.LayoutParams layoutParams = mBtnSubmit.getLayoutParams();
                    layoutParams.width = DensityUtils.dip2px(getActivity(), 80);
                    mBtnSubmit.setLayoutParams(layoutParams);
                    mBtnSubmit.setText("去投票");
                    mBtnSubmit.setOnClickListener(view -> {
                        {   // 检查登录
                            if (!LoginManager.getInstance().checkAndStartLogin())
                                return;
                            // 检查定位权限
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                            {
                                BusinessEventUtil.exclusiveSendReward("participateActivity");
                            }
                        }
                        ARouter.getInstance()
                                .build("/find/activity_vote")
                                .withString("activity_id_key", mActivityId)
                                .withString("type_key", mActivityEntity.getActivityTypeParam())
                                .navigation();
                    });
                    mBtnSubmit2.setText("提交作品");
                    mBtnSubmit2.setVisibility(View.VISIBLE);
                    resetSubmitBtnWidth(1);
                    if (!TextUtils.isEmpty(mActivityEntity.getMyVoteId())) {
                        mBtnSubmit2.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_)));
                        mBtnSubmit2.setTextColor(ResourcesUtils.getColor(R.color.text_));
                    }
                    mBtnSubmit2.setOnClickListener(view -> {
                        {   // 检查登录
                            if (!LoginManager.getInstance().checkAndStartLogin())
                                return;
                            // 检查定位权限
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                        }
                        if (!TextUtils.isEmpty(mActivityEntity.getMyVoteId())) {
                            showToast("已提交作品");
                            return;
                        }
                        ARouter.getInstance().build("/find/activity_vote_create")
                                .withSerializable("details_key", mActivityEntity)
                                .withString("type_key", mCityStr)
                                .navigation();
                    });
                } else {
                    mBtnSubmit.setText("提交作品");
                    mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                                return;
                            // 检查当前用户当前的城市是否在范围内
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                            ARouter.getInstance()
                                    .build("/find/activity_vote_create")
                                    .withSerializable("details_key", mActivityEntity)
                                    .withString("type_key", mCityStr)
                                    .navigation();
                        }
                    });
                }
                break;
            // The user has already submitted work. With vote and work enabled, the vote button
            // stays active and the greyed second button only shows a toast; otherwise the whole
            // button turns grey and only shows the toast.
            case LooKWork:
                mBtnSubmit.setEnabled(true);
                if (1 == mActivityEntity.getVoteAndOpus()) {
                    ViewGroup.LayoutParams layoutParams = mBtnSubmit.getLayoutParams();
                    layoutParams.width = DensityUtils.dip2px(getActivity(), 80);
                    mBtnSubmit.setLayoutParams(layoutParams);
                    mBtnSubmit.setText("去投票");
                    mBtnSubmit.setOnClickListener(view -> {
                        {   // 检查登录
                            if (!LoginManager.getInstance().checkAndStartLogin())
                                return;
                            // 检查定位权限
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                        }
                        ARouter.getInstance()
                                .build("/find/activity_vote")
                                .withString("activity_id_key", mActivityId)
                                .withString("type_key", mActivityEntity.getActivityTypeParam())
                                .navigation();
                    });
                    mBtnSubmit2.setText("提交作品");
                    mBtnSubmit2.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_)));
                    mBtnSubmit2.setTextColor(ResourcesUtils.getColor(R.color.text_));
                    mBtnSubmit2.setVisibility(View.VISIBLE);
                    resetSubmitBtnWidth(1);
                    mBtnSubmit2.setOnClickListener(view -> {
                        showToast("已提交作品");
                    });
                } else {
                    mBtnSubmit.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_D7E2E6));
                    mBtnSubmit.setText("提交作品");
                    mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("已提交作品");
                        }
                    });
                }
                break;
            case JumpLinks:
                // INVISIBLE keeps the button's space in the bar while the page shows the jump link
                // list instead.
                mBtnSubmit.setVisibility(View.INVISIBLE);
                break;
            case NewCarAppreciation1:
                // The two new-car statuses call the same presenter method, with 1 to take part and
                // 2 to fetch the write-off code. The result is shown by showNewCarAppreciation.
                mBtnSubmit.setOnClickListener(view -> {
                    mPresenter.getNewCarAppreciation(1, mActivityId);
                });
                mBtnSubmit.setText("参与活动");
                break;
            case NewCarAppreciation2:
                mBtnSubmit.setText("查看核销码");
                mBtnSubmit.setOnClickListener(view -> {
                    mPresenter.getNewCarAppreciation(2, mActivityId);
                });
                break;
            default: // 已结束
                mBtnSubmit.setEnabled(true);
                // Ended activities still open a read-only view for types 1 and 2, passing
                // activity_type_is_end, after the same login, city and user-type checks.
                if (1 == mActivityEntity.getActivityType()) {
                    // 投票结束
                    mBtnSubmit.setOnClickListener(view -> {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        // 检查定位权限
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        // 打开投票页面
                        ARouter.getInstance()
                                .build("/find/activity_vote")
                                .withString("activity_id_key", mActivityId)
                                .withString("type_key", mActivityEntity.getActivityTypeParam())
                                .withBoolean("activity_type_is_end", true)
                                .navigation();

                    });
                    mBtnSubmit.setText("已结束，查看详情");
                } else if (2 == mActivityEntity.getActivityType()) {
                    mBtnSubmit.setOnClickListener(view -> {
                        if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                            return;
                        // 检查定位权限
                        if (!checkPosition())
                            return;
                        if (!mPresenter.checkUserType(mActivityEntity)) return;
                        {
                            BusinessEventUtil.exclusiveSendReward("participateActivity");
                        }
                        Postcard postcard = ARouter.getInstance()
                                .build("/activity/activity_game")
                                .withString("id", mActivityId)
                                .withInt("type_key", mActivityEntity.getActivityType())
                                .withSerializable("details_key", mActivityEntity);
                        if (mActivityTypeEnum != null) {
                            postcard.withSerializable("qd_recommend_params", mActivityTypeEnum);
                        }
                        postcard.withBoolean("activity_type_is_end", true);
                        postcard.navigation();
                    });
                    mBtnSubmit.setText("已结束，查看详情");
                } else if (3 == mActivityEntity.getActivityType()) { // 抽奖
                    long now = System.currentTimeMillis();
                    if (now >= mActivityEntity.getAwardStartTime() && now <= mActivityEntity.getAwardEndTime()) {
                        // 领取奖励
                        mBtnSubmit.setText("领取奖励");
                        mBtnSubmit.setOnClickListener(view -> {
                            if (!LoginManager.getInstance().checkAndStartLogin())  // 检查是否登录
                                return;
                            // 检查当前用户当前的城市是否在范围内
                            if (!checkPosition())
                                return;
                            if (!mPresenter.checkUserType(mActivityEntity)) return;
                            {
                                // 打开领取奖励页面
                                if (3 == mActivityEntity.getActivityType()) { // 抽奖
                                    RouterUtils.navigation("/common/web_view",
                                            "url",
                                            ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + mActivityId
                                                    + "&enrollStatus=" + 6
                                                    + "&city=" + mCityStr);
                                } else if (4 == mActivityEntity.getActivityType()) { // 答题
                                    RouterUtils.navigation("/common/web_view",
                                            "url",
                                            ApiH5Const.API_H5_ACTIVITY_ANSWER.replaceAll("activityType", String.valueOf(mActivityEntity.getActivityTypeParam()))
                                                    + mActivityId
                                                    + "&enrollStatus=" + mActivityEntity.getButtonStatus()
                                                    + "&city=" + mCityStr);
                                } else { // 福利
                                    showLoadingView();
                                    mPresenter.getActivityReward(mActivityId);
                                }
                            }
                        });
                        // This break only leaves the switch, which skips the disabled ended
                        // styling just below.
                        break;
                    }
                    mBtnSubmit.setText("已结束");
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setAlpha(0.2f);
                } else {
                    mBtnSubmit.setText("已结束");
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setAlpha(0.2f);
                }
                break;
        }
        // 配置了按钮文本时优先显示
        if (status != ActivityConstant.BottomBtnStatus.NoBegan && status != ActivityConstant.BottomBtnStatus.End &&
                !TextUtils.isEmpty(mActivityEntity.getShowButtonText())) {
            mBtnSubmit.setText(mActivityEntity.getShowButtonText());
        }


        mBtnSubmit.setEnabled(true);
    }

    /**
     * Returns true without checks when the entity is null, when the type is 0, when the city is
     * empty, or when the city text contains "全国" (nationwide). Example: city "A市,B市" and located
     * city "B市" → true; located "C市" → toast and false.
     */
    public boolean checkPosition() {
        // 检查当前用户当前的城市是否在范围内
        if (mActivityEntity != null) {
            if (mActivityEntity.getActivityType() == 0) {
                // 品牌活动无需定位
                return true;
            }
            String city = mActivityEntity.getCity();
            if (!TextUtils.isEmpty(city)) {
                if (city.contains("全国")) {
                    return true;
                }
                // With no located city, a new location is started when permission is granted and
                // the click fails. The user must tap again once the asynchronous location has
                // stored a city.
                if (TextUtils.isEmpty(mCityStr)) {  // 没有取到城市信息，重新定位
                    if (checkPermission()) {
                        startSingleLocation();
                        ToastUtils.showShort("未获取你当前的城市，请检查下你的网络，稍后再试！");
                    }
                    return false;
                }
                if (!city.contains(mCityStr)) {
                    ToastUtils.showShort("当前用户定位不满足，无法参加活动");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the answer H5 page tagged with an sc_from value. The "activityType" placeholder in the
     * base URL is replaced with the entity's type parameter before the id and city are appended.
     */
    public void checkActivity() {
        RouterUtils.navigation("/common/web_view",
                "sc_from",
                "activity_type_answer",
                "url",
                ApiH5Const.API_H5_ACTIVITY_ANSWER.replaceAll("activityType", String.valueOf(mActivityEntity.getActivityTypeParam()))
                        + mActivityId
                        + "&city=" + mCityStr);
    }

    /**
     * 判断当前用户是否是作者
     */
    public boolean isAuthor() {
        // Only a logged-in user whose uid equals the id of the entity's account counts as author;
        // no entity or no account gives false.
        if (LoginManager.getInstance().isLogin()) {
            if (mActivityEntity != null && mActivityEntity.getAccountInfo() != null) {
                return TextUtils.equals(mActivityEntity.getAccountInfo().getId(), AccountInfoUtils.getAccountUid());
            }
        }
        return false;
    }

    @OnClick(5674)
    public void onEditorClick() {
        if (mActivityEntity == null) {
            showToast("数据错误,请检查!");
            return;
        }
        // An approved activity (process status 2) asks for confirmation first, because editing it
        // takes it offline for review again. Both paths open the create page in edit mode, and a
        // RESULT_OK there closes this page.
        if (2 == mActivityEntity.getProcessStatus()) { // 审核通过的需要要弹出dialog
            new ComTipDialog(getActivity()).hideTitle()
                    .setContentText("活动当前已审核通过，重新编辑后将下架活动并重新进行审核，请确认是否需要重新编辑")
                    .setBtnText("取消", "确定")
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            ARouter.getInstance().build("/activity/activity_create")
                                    .withString("id", mActivityId)
                                    .withBoolean("type_key", true)
                                    .navigation(getActivity(), RequestRelationConstant.REQUEST_CODE_FINISH_CODE);
                        }
                    }).show();
        } else {
            ARouter.getInstance().build("/activity/activity_create")
                    .withString("id", mActivityId)
                    .withBoolean("type_key", true)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_CODE_FINISH_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first chain handles address selection, edit completion (close) and print completion
        // (reload). The address branch needs data, while the other two need only RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // 用于更新地址信息
        if (RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode && data != null) {
            MineAddressBean addressBean = (MineAddressBean) data
                    .getSerializableExtra("details_key");
            if (mFillAddressDialog != null) {
                mFillAddressDialog.setAddress(addressBean);
            }
        } else if (Activity.RESULT_OK == resultCode && RequestRelationConstant.REQUEST_CODE_FINISH_CODE == requestCode) {
            finish();
        } else if (Activity.RESULT_OK == resultCode && RequestRelationConstant.REQUEST_CODE_REFRESH_CODE == requestCode) {
            onRefreshActivityView();
        }
        // The city and distributor results below both read extras, so without data there is
        // nothing to apply.
        if (data == null) return;
        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if (cityEntity == null) return;
            if (mSignUpDialog != null && mSignUpDialog.isShowing())
                mSignUpDialog.setSelectCityEntity(cityEntity);
        } else if (RequestRelationConstant.REQUEST_SELECT_SALES_NET == requestCode) {
            ActivityDistributorEntity entity = null;
            SalesNetBean salesNetBean = null;
            // The distributor page returns the same extra key with two different classes:
            // SalesNetBean for type 7 and ActivityDistributorEntity for the other types. Only one
            // of the two is non-null when passed to the dialog.
            if (mActivityEntity.getActivityType() == 7) {
                salesNetBean = (SalesNetBean) data.getSerializableExtra("distributor_select_key");
            } else {
                entity = (ActivityDistributorEntity) data.getSerializableExtra("distributor_select_key");
            }
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("distributor_select_city");
            if (mSignUpDialog != null && mSignUpDialog.isShowing())
                mSignUpDialog.setDistributor(entity, salesNetBean, cityEntity);

        }
    }


    /**
     * 显示审核状态
     */
    private void showAuditStatusView() {
        // All three audit views are hidden first, so after a reload only the state that currently
        // applies is visible. The rest runs only for the author arriving from the "mine_page_from"
        // source.
        mTvAuditStatus.setVisibility(View.GONE);
        mTvEditor.setVisibility(View.GONE);
        mTvPullOff.setVisibility(View.GONE);
        String fromStr = getmIntent().getStringExtra("sc_from");
        if (mActivityEntity == null || !isAuthor() || !TextUtils.equals(fromStr, "mine_page_from"))
            return;
        // 当前用户是活动创建者 ，并且来源是我的活动
        ActivityConstant.BottomBtnStatus status = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());
        // The author may edit unless the activity has ended. The checks then go in order: under
        // review (1) shows the pending note and hides edit; rejected (3) shows the reason and
        // hides the bottom bar; unpublished (0) shows the pulled notice; otherwise the pull-off
        // action appears.
        if (status != ActivityConstant.BottomBtnStatus.End) {
            mTvEditor.setVisibility(View.VISIBLE);
        }
        if (1 == mActivityEntity.getProcessStatus()) {

            mTvAuditStatus.setText("您发布的活动正在审核中，请耐心等候...");
            mTvAuditStatus.setBackgroundColor(Color.parseColor("#FFF4E9"));
            mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
            mTvAuditStatus.setVisibility(View.VISIBLE);
            mTvEditor.setVisibility(View.GONE);
        } else if (3 == mActivityEntity.getProcessStatus()) {

            ActivityConstant.ActivityTypeEnum typeEnum = ActivityConstant.ActivityTypeEnum.getType(mActivityEntity.getActivityType());
            mTvAuditStatus.setText(String.format("您发布的活动审核不通过，你的%1s%2s活动时间已经超期,请重新设置", typeEnum != null ? typeEnum.getTips() : "", mActivityEntity.getActivityName()));
            mTvAuditStatus.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
            mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            mTvAuditStatus.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.INVISIBLE);
        }else if(mActivityEntity.getPublishStatus() == 0){
            mTvAuditStatus.setText("您发布的活动已下架，若有疑问请联系管理员。");
            mTvAuditStatus.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
            mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            mTvAuditStatus.setVisibility(View.VISIBLE);
        } else {
            mTvPullOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Supplied by the host through setToolbar. initMenu leaves the menu unconfigured while it is
     * null.
     */
    private IovToolbar mIovToolbar;

    public void setToolbar(IovToolbar IovToolbar) {
        this.mIovToolbar = IovToolbar;
        // Back closes the page, and the toolbar content is coloured black.
        this.mIovToolbar.setHomeAsUpListener(
                v -> {
                    finish();
                });
        this.mIovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
    }

    /**
     * Picks one of three menus. An author whose activity has a publish status other than 1 gets
     * the more menu. When activity rules are enabled, everyone else gets a rules link with a share
     * icon. Otherwise there is a plain share icon.
     */
    private void initMenu() {
        //作者显示更多菜单，开启活动规则时显示规则介绍和分享按钮，其他都显示分享按钮
        if (mActivityEntity != null && mActivityEntity.getAccountInfo() != null
                && TextUtils.equals(mActivityEntity.getAccountInfo().getId(), AccountInfoUtils.getAccountUid()) && mActivityEntity.getPublishStatus() != 1) {
            if (mIovToolbar != null)
                mIovToolbar.setMenuIcon(R.drawable.vector_drawable_more, view -> showMenuDialog());
        } else if (mActivityEntity != null && mActivityEntity.getEnableActivityRule() == 1) {
            //显示规则分享按钮
            if (mIovToolbar != null) {
                mIovToolbar.hideMenuIcon();
                mIovToolbar.setMenuText("规则介绍");
                mIovToolbar.setMenuTextViewRightIcon(ResourcesUtils.getDrawable(R.drawable.ic_icon_share));
                mIovToolbar.setMenuTextClickListener(view -> {
                    ARouter.getInstance().build("/common/web_view")
                            .withString("data", mActivityEntity.getActivityRuleContent())
                            .withString("back_title", "规则介绍")
                            .navigation();
                });
                mIovToolbar.setMenuTextViewRightIconClickListener(view -> {
                    showShareDialog();
                });
            }
        } else {
            // 分享按钮
            if (mIovToolbar != null)
                mIovToolbar.setMenuIcon(R.drawable.ic_icon_share, view -> showShareDialog());
        }
    }

    /**
     * The more menu, created once on first open. Its share item may be hidden depending on the
     * publish state.
     */
    private DetailsMenuDialog mDetailsMenuDialog;

    public void showMenuDialog() {
        if (mDetailsMenuDialog == null) {
            mDetailsMenuDialog = new DetailsMenuDialog(getActivity());
            mDetailsMenuDialog.hideExit();//不需要退出
            mDetailsMenuDialog.setMenuClickListener(new DetailsMenuDialog.OnMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog();
                    mDetailsMenuDialog.dismiss();
                }

                @Override
                public void onDeleteClick() {
                    new ComTipDialog(getActivity())
                            .hideTitle()
                            .setContentText("确认删除该活动?")
                            .setBtnText("取消", "确认")
                            .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                                @Override
                                public void OnRightBtnClick() {
                                    showLoadingView();
                                    mPresenter.deleteActivity(mActivityId);
                                }
                            })
                            .show();
                }
            });
        }
        // Share is hidden while the publish status is not 1. Nothing in this class shows it again
        // on the reused dialog.
        if (mActivityEntity.getPublishStatus() != 1){
            mDetailsMenuDialog.hideShare();
        }
        if (!mDetailsMenuDialog.isShowing())
            mDetailsMenuDialog.show();
    }

    public void showShareDialog() {
        // The share click is reported on every call, even when no entity is loaded and so no
        // dialog can be built.
        mPresenter.postTrackShare("分享活动", mActivityTypeEnum, mActivityEntity);
        if (mShareDialog == null && mActivityEntity != null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            // Clears the content on the shared entity itself before it is given to the dialog.
            // Later reads of getContent see an empty string until the next detail load replaces
            // the entity.
            mActivityEntity.setContent("");
            mShareDialog.setEntity(mActivityEntity);
            // 分享结果埋点
            mShareDialog.setShareSelectListener(shareType ->
                    mPresenter.postTrackShareRlt("分享活动", shareType.getTitle(), mActivityTypeEnum, mActivityEntity));
        }
        if (mShareDialog != null)
            mShareDialog.show();
    }


    @OnClick(5743)
    public void onMemberClick() {
        // Without an entity, only the id is passed and the list page receives no type label or
        // help flag.
        Hashtable<String, Object> hashtable = new Hashtable<>();
        hashtable.put("id", mActivityId);
        // 活动类型
        boolean isEnroll = false;
        boolean isHelp = false;
        if (mActivityEntity != null) {
            if (mActivityEntity.isEnroll()) {
                isEnroll = true;
                ActivityConstant.BottomBtnStatus status = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());
                if (ActivityConstant.BottomBtnStatus.FriendHelp == status) {
                    isHelp = true;
                }
            } else if (5 == mActivityEntity.getActivityType()) { // 好友助力
                isHelp = true;
            }
            // Picks the list title. Example: enrolled with FriendHelp status, or not enrolled in a
            // type 5 activity → helped users; enrolled otherwise → enrolled users; else →
            // participating users.
            hashtable.put("type_key", isHelp ? "已助力用户" : isEnroll ? "已报名用户" : "已参与用户");
            hashtable.put("is_friend_help", isHelp);
        }
        RouterUtils.navigation("/activity/activity_member", hashtable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot start a reload after the screen is gone.
        if (mPayingTimer != null)
            mPayingTimer.cancel();
    }


    /**
     * Shows the help request of the user in the bean. On confirm it first gets a city, then
     * dismisses the dialog and sends the help with the helper's id and the city.
     */
    public void showShareHelp(ActivityShareHelpBean helpBean) {
        ActivityShareHelpDialog shareHelpDialog = new ActivityShareHelpDialog(getActivity());
        shareHelpDialog.setShareHelpBean(helpBean);
        shareHelpDialog.setOnActivityShareHelp(new ActivityShareHelpDialog.OnActivityShareHelp() {
            @Override
            public void onActivityHelp(ActivityShareHelpBean bean) {
                getCityInfoAndRun(new CityRunnable() {
                    @Override
                    public void doRunnable(String cityStr) {
                        shareHelpDialog.dismiss();
                        showLoadingView();
                        mPresenter.sendActivityShareHelp(mActivityId, bean.getUserInfo().getId(), cityStr);
                    }
                });
            }
        });
        shareHelpDialog.show();
    }


    /**
     * Runs the action exactly once with a city. A cached city runs it at once; otherwise one
     * location fix runs it with the new city, or with "" on failure, so callers continue even
     * without a location.
     */
    private void getCityInfoAndRun(@NotNull CityRunnable action) {
        if (!TextUtils.isEmpty(mCityStr)) {
            action.setCityStr(mCityStr);
            // The location callback may arrive off the UI thread, so every path posts the action
            // to the UI thread for its dialog and loading work.
            runOnUiThread(action);
            return;
        }
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                mCityStr = tencentLocation.getCity();
                action.setCityStr(mCityStr);
                runOnUiThread(action);
            }

            @Override
            public void onLocationFailure(int i, String s) {
                super.onLocationFailure(i, s);
                action.setCityStr("");
                runOnUiThread(action);
            }
        }, getActivity());
    }


    public void showActivityReward(ActivityRewardBean bean) {
        if (bean != null) {
            // Reward type 1 sends the user to the lottery H5 page. Only the default style URL
            // carries userRewardId and rewardTypeParam. Every other reward opens a dialog, and
            // only a submitted type 3 reward continues to the address check.
            if (bean.getRewardType() == 1) {//去抽奖
                if (TextUtils.equals("1", mActivityEntity.getStyleType())) {
                    RouterUtils.navigation("/common/web_view",
                            "url",
                            ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE + mActivityId
                                    + "&city=" + mCityStr);
                } else {
                    RouterUtils.navigation("/common/web_view",
                            "url",
                            ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + mActivityId
                                    + "&city=" + mCityStr
                                    + "&userRewardId=" + bean.getId() +
                                    "&rewardTypeParam=" + bean.getRewardTypeParam());
                }
            } else {
                ActivityRewardDialog rewardDialog = new ActivityRewardDialog(getActivity());
                rewardDialog.setActivityReward(bean);
                rewardDialog.setSubmitListener(new ActivityRewardDialog.RewardSubmitListener() {
                    @Override
                    public void onRewardSubmit(ActivityRewardBean rewardBean) {
                        if (rewardBean.getRewardType() == 3) {// 去填写地址
                            showLoadingView();
                            // The original reward bean is passed on, not the one the dialog
                            // returned, so the address step works on the reward the presenter
                            // delivered.
                            mPresenter.checkDefaultAddress(bean);
                        }
                    }
                });
                rewardDialog.show();
            }
        }
    }

    public void showFillUserAddress(ActivityRewardBean reward, MineAddressBean bean) {
        if (mFillAddressDialog == null) {
            mFillAddressDialog = new FillUserAddressDialog(getActivity());
        }
        // The dialog is reused, but the listener is replaced on each call, so a submit always
        // sends the reward passed in last together with the typed receiver, phone and address.
        mFillAddressDialog.setAddress(bean);
        mFillAddressDialog.setSubmitListener(new FillUserAddressDialog.AddressSubmitListener() {
            @Override
            public void onAddressSubmit(String receiver, String phone, String address) {
                mFillAddressDialog.dismiss();
                showLoadingView();
                mPresenter.fillUserAddress(mActivityId, reward, receiver, phone, address);
            }
        });
        mFillAddressDialog.show();
    }

    public void hindFillUserAddress() {
        if (mFillAddressDialog != null) {
            mFillAddressDialog.dismiss();
        }
    }

    /**
     * 上报晒图列表的曝光埋点，加载第一页时先清空缓存数据
     */
    public void postTrack(List<ActivityPrintEntity> entities) {
        // Entries build up across pages, and page 1 clears them first. While the entity is null
        // they stay queued, and the next call reports them with the new ones. Example: 3 items on
        // page 1 before the detail arrives, then 5 on page 2 → 8 reports with positions 0 to 7.
        if (mPrintList == null) {
            mPrintList = new ArrayList<>();
        }
        if (mPageNum == 1) mPrintList.clear();
        mPrintList.addAll(entities);
        if (mActivityEntity != null) {
            for (int i = 0; i < mPrintList.size(); i++) {
                ActivityPrintEntity entity = mPrintList.get(i);
                if (entity != null) {
                    mPresenter.postTrackImp(mActivityTypeEnum, mActivityEntity, entity, i);
                }
            }
            mPrintList.clear();
        }
    }

    @OnClick(4914)
    public void onMyPro() {
        if (mActivityEntity != null) {
            // Opens the user's own vote entry and flags it as ended when the status resolves to
            // End.
            ActivityConstant.BottomBtnStatus status = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());
            ARouter.getInstance()
                    .build("/find/activity_vote_detail")
                    .withString("activity_id_key", mActivityId)
                    .withString("id",mActivityEntity.getMyVoteId())
                    .withBoolean("activity_type_is_end", status == ActivityConstant.BottomBtnStatus.End)
                    .navigation();
        }
    }

    @OnClick(5751)
    public void onMineRewardClick() {
        RouterUtils.navigation("/find/mine_reward_list", "selected_key", mActivityId);
    }

    @OnClick(5021)
    public void onToDrawClick() {
        if (mActivityEntity == null) return;
        // Same URL rule as the lottery button: style "1" picks the nine-square page, otherwise the
        // default, then the id and city are appended.
        RouterUtils.navigation("/common/web_view",
                "url",
                (TextUtils.equals("1", mActivityEntity.getStyleType()) ? ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE : ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW) + mActivityId
                        + "&city=" + mCityStr);

    }

    @OnClick(5551)
    public void showPullOff() {
        if (mActivityEntity == null) return;
        String tipContent = "当前活动未结束，请确认是否下架";
        // An activity that has not ended gets a warning that it is still running before pulling
        // it. Confirming shows loading and asks the presenter to take it offline.
        if (ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType()) == ActivityConstant.BottomBtnStatus.End) {
            tipContent = "请确认是否下架";
        }
        new ComTipDialog(getActivity())
                .hideTitle()
                .setContentText(tipContent)
                .setBtnText("取消", "确定")
                .setOnBtnClickListener(() -> {
                    showLoadingView();
                    mPresenter.pullOffActivity(mActivityId);
                })
                .show();
    }

    @OnClick(4942)
    public void onAdImgClick() {
        // The image is visible only after an ad with a picture was read, and by then this entity
        // has been built.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    public void showShareMsg() {
        // Above Android Q the plain platform Toast is used; older versions use the base class
        // toast helper.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            showToast("分享成功");
        }
    }

    private void activityEnroll() {
        int actType = mActivityEntity.getActivityType();
        //投票活动开启参选通道时直接进入提交作品页面
        if (actType == 1 && mActivityEntity.getIsOpenChannel() == 1) {
            ARouter.getInstance().build("/find/activity_vote_create")
                    .withSerializable("details_key", mActivityEntity)
                    .withString("type_key", mCityStr)
                    .navigation();
        } else {
            if (mSignUpDialog == null) {
                // The dialog is created with the type and booking permissions of the entity at
                // first use, and the form fields are configured once here as well.
                mSignUpDialog = new ActivitySignUpDialog(getActivity(), mActivityEntity.getActivityType(), mActivityEntity.getBookingSuthoritys());
                setFormInfo();
                mSignUpDialog.setSignUpListener(params -> {
                    showLoadingView();
                    // A 10 second fallback timer hides the loading view if the city lookup never
                    // calls back. A normal callback cancels it.
                    CountDownTimer cityTimer = new CountDownTimer(10 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            hideLoadingView();
                        }
                    };
                    cityTimer.start();
                    getCityInfoAndRun(new CityRunnable() {
                        @Override
                        public void doRunnable(String cityStr) {
                            cityTimer.cancel();
                            showLoadingView();
                            // Location is stopped once a city, or "", has been obtained, so a
                            // running fix does not keep running after the sign-up has been sent.
                            TencentLocationHelper.getInstance().stopLocation();
                            if (params == null) return;
                            params.mActivityId = mActivityId;
                            params.mineStr = cityStr; // 定位的城市
                            // A designated dealer is filled into the sign-up for every type except
                            // 7, whose dealer comes from the sales net picked in the form.
                            if (!TextUtils.isEmpty(mActivityEntity.getUserType()) && (mActivityEntity.getActivityType() != 7)) {
                                params.dealerId = mActivityEntity.getUserType();
                                params.dealerName = mActivityEntity.getUserTypeName();
                            }
                            if (mPresenter != null)
                                mPresenter.onSignUP(params);
                        }
                    });
                });
            }
            // The dialog is reused, so the latest known city is passed in before each show.
            mSignUpDialog.setNowCity(mCityStr);
            mSignUpDialog.show();
        }


    }

    private void setFormInfo() {
        mSignUpDialog.setDefaultPhone();
        // The city field is shown and required when the activity's enroll-city flag is 1. A
        // designated dealer turns the dealer field off, and the lists below cannot turn it back
        // on.
        boolean isShowCity = mActivityEntity.getEnrollCity() == 1;
        boolean isNeedShowDealer = !TextUtils.isEmpty(mActivityEntity.getUserType());
        mSignUpDialog.showCity(isShowCity);
        mSignUpDialog.needCity(isShowCity); // 城市选择
        if (isNeedShowDealer) {
            mSignUpDialog.showDealer(false);
            mSignUpDialog.needDealer(false);
        }
        /**
         *   按活动配置显示报名表单字段；
         *   已指定经销商时不再显示经销商选择
         */
        if (!TextUtils.isEmpty(mActivityEntity.getEnterShow())) {
            mSignUpDialog.showCity(mActivityEntity.getEnterShow().contains("3") || isShowCity);
            if (!isNeedShowDealer)
                mSignUpDialog.showDealer(mActivityEntity.getEnterShow().contains("4"));
            mSignUpDialog.showDouYinNum(mActivityEntity.getEnterShow().contains("5"));
            if (!TextUtils.isEmpty(mActivityEntity.getDyAccount())) {
                mSignUpDialog.setDouYinNum(mActivityEntity.getDyAccount());
            }
            mSignUpDialog.showRecommendInfo(mActivityEntity.getEnterShow().contains("6"), mActivityEntity.getEnterShow().contains("7"));
            mSignUpDialog.showCarPlate(mActivityEntity.getEnterShow().contains("8"));
        }
        // The required list uses the same digit codes. Example: "5" requires only the account
        // field, plus the city if the enroll-city flag is 1.
        if (!TextUtils.isEmpty(mActivityEntity.getIsRequired())) {
            String mustStatus = mActivityEntity.getIsRequired();
            mSignUpDialog.needCity(mustStatus.contains("3") || isShowCity);
            if (!isNeedShowDealer)
                mSignUpDialog.needDealer(mustStatus.contains("4"));
            mSignUpDialog.needDouYinNum(mustStatus.contains("5"));
            mSignUpDialog.needRecommendInfo(mustStatus.contains("6"), mustStatus.contains("7"));
            mSignUpDialog.needCarPlate(mustStatus.contains("8"));
        }
    }


    private boolean handleUrl(String url) {
        // Only URLs containing the JumpAction marker are intercepted. The whole URL is split on
        // "&" and each piece on its first "=", e.g. "...urlType=JumpAction&type=5&id=abc" gives
        // type "5" and id "abc" for jumpForAllCode.
        if (url.contains("urlType=JumpAction")) {
            //自定义跳转逻辑
            HashMap<String, String> mOpenParmMap = new HashMap<>();
            String[] params = url.split("&");
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                String[] keyAndValue = param.split("=", 2);
                mOpenParmMap.put(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : null);
            }
            if (mOpenParmMap.isEmpty()) {
                return false;
            }
            String type = mOpenParmMap.get("type");
            String id = mOpenParmMap.get("id");
            // A missing or non-numeric type skips the jump; the URL is still kept from loading.
            try {
                JumpUtils.jumpForAllCode(Integer.parseInt(type), id);
            } catch (NumberFormatException e) {
                // no valid jump type
            }
            return true;
        }
        // Every other URL is left for the WebView to load.
        return false;
    }

    private void initJumpLinkConfig() {
        // Does nothing without configs, so the link list keeps its initial visibility.
        if (mActivityEntity == null) return;
        if (mActivityEntity.getJumpLinkConfigs() == null || mActivityEntity.getJumpLinkConfigs().isEmpty())
            return;
        JumpLinkAdapter jumpLinkAdapter = new JumpLinkAdapter(getActivity());
        jumpLinkAdapter.setData(mActivityEntity.getJumpLinkConfigs());
        // Each link row carries its own jump entity and opens it through the shared banner jump
        // helper.
        jumpLinkAdapter.setOnItemClickListener((bean, position) -> {
            JumpUtils.bannerJump(bean);
        });
        mRvJumpLink.setAdapter(jumpLinkAdapter);
        mRvJumpLink.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvJumpLink.setVisibility(View.VISIBLE);
    }


    /**
     * 按活动归属发送抽奖弹窗事件
     */
    public void postEventDialog(){
        // Posts a draw dialog event tagged with this screen's class name and activity id. The
        // checks go in order: type 0 is brand; business type "1" or a related club id is club; a
        // dealer user type is dealer; otherwise nothing is posted.
        DrawDialogEvent event = new DrawDialogEvent();  // 抽奖弹窗
        event.setTopActivityName(getActivity().getClass().getName());
        // 当前页面的活动id
        event.setActivityId(mActivityId);
        if (mActivityEntity.getActivityType() == 0) { //品牌活动
            event.setType("event_brand_activity");
            RxBus.getInstance().post(event);
            return;
        }
        // 业务类型为1或关联了俱乐部时属于俱乐部活动
        boolean isClubBusiness = !TextUtils.isEmpty(mActivityEntity.getBusinessType())
                && TextUtils.equals("1", mActivityEntity.getBusinessType());
        boolean hasRelationClub = !TextUtils.isEmpty(mActivityEntity.getRelationClubId());
        if (isClubBusiness || hasRelationClub) {
            //俱乐部类型
            event.setType("event_club_activity");
            RxBus.getInstance().post(event);
            return;
        }
        if (!TextUtils.isEmpty(mActivityEntity.getUserType())) {
            //经销商类型
            event.setType("event_dealer_activity");
            RxBus.getInstance().post(event);
        }
    }

    private void resetSubmitBtnWidth(int index) {
        // Sets the bar layout. Mode 1 shows both buttons with the main one at 90 dp. Mode 2 shows
        // only the main button at 145 dp. Any other value hides the main button and shows the
        // second one at 145 dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBtnSubmit.getLayoutParams();
        if (index == 1) { //index=1 展示两个按钮
            layoutParams.width = DisplayUtils.dp2px(getActivity(), 90);
            mBtnSubmit2.setVisibility(View.VISIBLE);
            mBtnSubmit.setLayoutParams(layoutParams);
        } else if (index == 2) { //index=2 只展示第一个按钮
            layoutParams.width = DisplayUtils.dp2px(getActivity(), 145);
            mBtnSubmit2.setVisibility(View.GONE);
            mBtnSubmit.setLayoutParams(layoutParams);
        } else {//只展示第二个按钮
            layoutParams.width = DisplayUtils.dp2px(getActivity(), 145);
            mBtnSubmit2.setLayoutParams(layoutParams);
            mBtnSubmit2.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Built on the first call from the entity and the QR code given then; later calls only show it
     * again.
     */
    private ActivityMaintenanceShareDialog mMaintenanceShareDialog;

    public void showSharePostDialog(String shareQrCode) {
        if (mMaintenanceShareDialog == null) {
            mMaintenanceShareDialog = new ActivityMaintenanceShareDialog(getActivity(), mActivityEntity, shareQrCode);
            mMaintenanceShareDialog.setOnClickListener(new ActivityMaintenanceShareDialog.OnClickListener() {
                @Override
                public void onSave(ViewGroup flContainer) {
                    //申请读写sd卡
                    HashMap<String, String[]> stringHashMap = new HashMap<>();
                    stringHashMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
                    // Saving the poster needs storage permission. A permanent denial opens the
                    // system settings explanation, and a grant renders the container view to a
                    // bitmap and stores it as JPEG in the album.
                    RxPermissionsManager.getInstance().checkPermission(getActivity(), ReqPermissionFormTypeEnum.保存文件.getFormType(),
                            stringHashMap,
                            new RxPermissionsManager.PermissionCallback() {
                                @Override
                                public void onPermissionRejected(List<String> rejectedPerms) {
                                    if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), rejectedPerms)) {
                                        new AppSettingsDialog.Builder(getActivity())
                                                .setTitle("权限说明")
                                                .setRationale(R.string.permission_rationale_storage_setting)
                                                .build()
                                                .show();
                                    }
                                }

                                @Override
                                public void onPermissionsGranted() {
                                    showLoadingView();

                                    Bitmap bitmap = ImageUtils.view2Bitmap(flContainer);
                                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                    hideLoadingView();
                                    ToastUtils.showLong("已保存到系统相册");
                                }
                            });
                }

                @Override
                public void onShare() {
                    // Uses the poster picture when there is one, otherwise the share image. The
                    // query adds the sharer's uid, nickname and phone to the activity id.
                    WXManager.getInstance().shareSmallProgram(getActivity(),
                            TextUtils.isEmpty(mActivityEntity.getPosterPicture()) ?
                                    mActivityEntity.getShareImage() : mActivityEntity.getPosterPicture()
                            , "/pagesFind/activity/activityCommonDetail"
                            , "activityId=" + mActivityId +
                                    "&shareUserId=" + AccountInfoUtils.getAccountUid() +
                                    "&recommendUser=" + AccountInfoUtils.getNickname() +
                                    "&recommendPhone=" + AccountInfoUtils.getAccountPhone()
                            , mActivityEntity.getMiniShareTitle(), "", WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
                }
            });
        }
        mMaintenanceShareDialog.show();
    }

    public void showNewCarAppreciation(String string) {
        LogUtils.i("核销二维码",string);
        // An empty code opens nothing. Otherwise whitespace is removed and the code is URI-encoded
        // before it goes into the H5 URL, together with the activity name and the end time as
        // expiry.
        if (TextUtils.isEmpty(string))return;
        RouterUtils.navigation("/common/web_view", "url",
                ApiH5Const.API_H5_NEW_CAR_APPRECIATION_QR + mActivityId
                        + "&activityName=" + mActivityEntity.getActivityName()
                        + "&qrCode=" + Uri.encode(string.replaceAll("\\s+", ""))
                + "&expireTime=" + DateTimeUtils.getDateTime(mActivityEntity.getEndTime(), "yyyy-MM-dd HH:mm"
        ));
    }
}

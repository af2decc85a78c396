/*
 * Shows one activity's detail screen and drives what the user can do with it. The launch intent
 * supplies the activity id and an optional type; an empty id closes the screen. Otherwise the
 * presenter is asked for details on every resume and answers through showDetailView, which fills
 * the views and then showBottomBtnView. That method picks the bottom button's label and click
 * action from the server's button status. A city from one-shot location lookups is cached in
 * mCityStr and shared by the position check, sign-up, share-help and reward URLs. Other presenter
 * results come back through showShareHelp, showActivityReward, showFillUserAddress and postTrack.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ActivityPrintAdapter;
import com.belnoria.belnoria.find.callback.CityRunnable;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.dialog.ActivityRewardDialog;
import com.belnoria.belnoria.find.dialog.ActivityShareHelpDialog;
import com.belnoria.belnoria.find.dialog.FillUserAddressDialog;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.presenter.impl.ActivityDetailPresenter;
import com.belnoria.belnoria.find.view.IActivityDetailView;
import com.belnoria.belnoria.find.widget.ActivityMemberView;
import com.belnoria.belnoria.find.widget.ActivitySignInView;
import com.belnoria.belnoria.find.widget.ActivitySignUpDialog;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * The base class supplies mAdapter, mPresenter, mRefreshLayout, mPageNum and the paging that calls
 * getData; the presenter class comes from onCreatePresenter.
 */
public class ActivityDetailView extends BaseRefreshView<ActivityPrintAdapter, ActivityDetailPresenter> implements IActivityDetailView {

    /**
     * These fields are filled by ButterKnife from R2 ids of the layout named in getLayoutResId. R2
     * is used because annotation values in a library module must be compile-time constants.
     */
    @BindView(R2.id.nsv_content_list)
    NestedScrollView mNsContentView;
    @BindView(R2.id.tv_auditStatus)
    TextView mTvAuditStatus;//审核状态
    @BindView(R2.id.tv_status)
    TextView mTvActivityStatus;//活动状态（未开始，进行中，已结束）
    @BindView(R2.id.banner)
    SmartBanner mBanner;//封面
    @BindView(R2.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R2.id.tv_owner)
    TextView mTvOwner;//资格
    @BindView(R2.id.btn_submit)
    TextView mBtnSubmit;//底部按钮
    @BindView(R2.id.tv_date)
    TextView mTvDate;//活动日期
    @BindView(R2.id.tv_address)
    TextView mTvAddress;//活动区域
    @BindView(R2.id.tv_member)
    TextView mTvMember;//活动参与人数
    @BindView(R2.id.view_member)
    ActivityMemberView mMemberView;//显示参与人列表
    @BindView(R2.id.view_account)
    AccountView mAccountView;//显示发布者账号信息
    /**
     * Shown only when the activity has sign-in enabled and valid coordinates; otherwise it is
     * hidden with its container.
     */
    @BindView(R2.id.view_sign)
    ActivitySignInView mSignInView;
    @BindView(R2.id.web_detail)
    BaseWebView mWebDetail;//活动详情
    @BindView(R2.id.tv_tips)
    TextView mTvTips;//提醒
    /**
     * Made visible only for the author when the process status is 3. Tapping it opens the edit
     * screen through onEditorClick.
     */
    @BindView(R2.id.tv_editor)
    TextView mTvEditor;
    /**
     * Set INVISIBLE, not GONE, in the process-status-3 case, so it keeps its space in the layout.
     */
    @BindView(R2.id.view_bottom)
    View mBottomView;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    /**
     * Hidden for activity types 2, 3 and 4, together with the print section and load-more.
     */
    @BindView(R2.id.view_bottom_content)
    View mViewAccountContent;
    @BindView(R2.id.social_layout)
    SocialLayout mSocialLayout;
    @BindView(R2.id.view_sign_content)
    View mViewSignContent;
    @BindView(R2.id.view_print)
    View mTvPrintingContent;

    /**
     * Read from the intent extra "id". Every presenter call and route on this screen uses it, and
     * an empty value closes the screen during init.
     */
    String mActivityId;
    /**
     * Null until the first showDetailView and replaced on each refresh. The checks below treat
     * null as "allow": checkPosition and checkUserType return true, and isAuthor returns false.
     */
    private ActivityEntity mActivityEntity;
    /**
     * Created lazily and reused. onActivityResult with request code 311 pushes the picked address
     * into it, but only if it already exists.
     */
    private FillUserAddressDialog mFillAddressDialog;
    private IovToolbar mIovToolbar;
    private ShareDialog mShareDialog;
    private ActivitySignUpDialog mSignUpDialog;
    /**
     * Stays null when the "type_key" extra is missing or is not this enum. It is passed to
     * tracking as is, and is added to the game route only when non-null.
     */
    private ActivityTypeEnum mActivityTypeEnum;
    /**
     * City from the last successful location fix. It stays null or empty until one succeeds and is
     * written by startSingleLocation, onSignIn and getCityInfoAndRun.
     */
    private String mCityStr;
    /**
     * Scratch buffer for impression tracking in postTrack. It is emptied after each report, so it
     * holds items only while the entity is still unknown.
     */
    public List<ActivityPrintEntity> mPrintList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_detail_new_view;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // The id is read first so that a missing id ends the screen before any permission or
        // location work starts.
        mActivityId = getmIntent().getStringExtra("id");
        // The instanceof check leaves mActivityTypeEnum null for a missing or foreign extra
        // instead of throwing ClassCastException.
        Serializable serializable = getmIntent().getSerializableExtra("type_key");
        if (serializable instanceof ActivityTypeEnum) {
            mActivityTypeEnum = (ActivityTypeEnum) serializable;
        }
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("该活动已过期!");
            // return after finish() matters: without it the permission request below would still
            // pop up on a closing screen.
            finish();
            return;
        }

        // Location starts here only if permission is already granted. Otherwise checkPermission
        // shows the request and returns false, and mCityStr stays empty until a later lookup.
        if (checkPermission())
            startSingleLocation();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        initBottom();
        // The adapter is built and injected into the RecyclerView here, in initAfterComplete. The
        // click listener below is attached to this instance.
        mAdapter = new ActivityPrintAdapter(getActivity());
        mAdapter.inject(mRvContent);

        // A non-empty helper id means the screen was opened for share-help. The presenter is then
        // asked for that help's info for this activity.
        String help_id = getmIntent().getStringExtra("activity_type_help_user_id");
        if (!TextUtils.isEmpty(help_id)) {
            mPresenter.getShareHelpInfo(mActivityId, help_id);
        }

        // Item clicks are forwarded with the current mActivityEntity, which is still null if
        // details have not arrived yet.
        mAdapter.setOnClickEventListener((eventType, entity, index) -> {
                    mPresenter.postTrackCli(eventType, mActivityTypeEnum, mActivityEntity, entity, index);
                }
        );
    }

    @Override
    protected void getData(int pageNum) {
        // pageNum comes from the base class's paging and loads that page of the print list for
        // this activity.
        mPresenter.getPrintData(pageNum, mActivityId);
    }

    /**
     * Returns true only when location permission is already held. Otherwise it starts a request
     * with code 1000 and returns false at once, so callers never wait for the user's answer.
     */
    private boolean checkPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            return true;
        }
        // Do not have permissions, request them now
        String rationale = ResourcesUtils.getString(com.belnoria.belnoria.map.R.string.permission_rationale);
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 1000,
                PermissionConst.PERMISSION_LOCATION)
                .setTheme(com.belnoria.belnoria.map.R.style.dialog_permission_style)
                .setRationale(rationale)
                .setPositiveButtonText(R.string.setup)
                .build());

        return false;
    }

    /**
     * One-shot lookup. Only a successful fix updates mCityStr; a failure keeps the previous value,
     * null or not.
     */
    public void startSingleLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                mCityStr = tencentLocation.getCity();
            }

            @Override
            public void onLocationFailure(int errorCode, String reason) {
                super.onLocationFailure(errorCode, reason);
            }
        }, getActivity());
    }

    /**
     * The comment action does nothing while the id is empty. Otherwise it routes to the comment
     * screen with the id and entity type "2".
     */
    private void initBottom() {
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {//进入评论
            @Override
            public void onComment() {
                if (TextUtils.isEmpty(mActivityId)) {
                    return;
                }
                ARouter.getInstance()
                        .build("/common/comment_home")
                        .withString("comment_entity_id_key", mActivityId)
                        .withString("comment_entity_type_key", "2")
                        .navigation();
            }
        });
    }

    @Override
    public Class<ActivityDetailPresenter> onCreatePresenter() {
        return ActivityDetailPresenter.class;
    }

    /**
     * Details are reloaded on every resume, so returning from sign-up, print, game or web screens
     * picks up the new button status from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefreshActivityView();
    }

    @Override
    public void onRefreshActivityView() {

        mPresenter.getDetailData(mActivityId);
    }

    @Override
    public void onSignIn(boolean isCurrentAddress) {//现场签到
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                if (tencentLocation == null) {
                    showToast("手机信号弱,请检查手机网络后重试!");
                    return;
                }
                mCityStr = tencentLocation.getCity();

                mPresenter.onSignIn(mActivityId, tencentLocation);
            }

            @Override
            public void onLocationFailure(int errorCode, String reason) {
                super.onLocationFailure(errorCode, reason);
                showToast("手机信号弱,请检查手机网络后重试!");
            }
        }, getActivity());

    }

    @Override
    public void showDetailView(ActivityEntity entity) {
        // On null the previous content and mActivityEntity stay as they were; only a toast is
        // shown.
        if (entity == null) {
            showToast("数据获取失败,请检查网络后重试!");
            return;
        }
        // Stored before the helper calls because showAuditStatusView, isAuthor and
        // showBottomBtnView read the field, not the parameter.
        mActivityEntity = entity;

        showAuditStatusView();

        String icon = entity.getCoverPicture();
        // An empty cover leaves the banner with whatever it already showed.
        if (!TextUtils.isEmpty(icon)) {
            mBanner.setDatas(Collections.singletonList(icon));
        }

        // When the type is known, the title becomes "tips | name"; for example, tips "T" and name
        // "N" give "T | N". Unknown types show just the name, or "" when it is empty.
        ActivityConstant.ActivityTypeEnum type = ActivityConstant.ActivityTypeEnum.getType(entity.getActivityType());
        if (type != null) {
            mTvTitle.setText(String.format("%s | %s", type.getTips(), entity.getActivityName()));
        } else {
            mTvTitle.setText(TextUtils.isEmpty(entity.getActivityName()) ? "" : entity.getActivityName());
        }
        ActivityConstant.OwnerTypeEnum owner = null;
        // The owner lookup runs only for non-empty userTypes. A null owner shows the placeholder
        // text, and checkUserType allows everyone in that case.
        if (!TextUtils.isEmpty(entity.getUserTypes())) {
            owner = ActivityConstant.OwnerTypeEnum.getOwner(entity.getUserTypes());
        }
        mTvOwner.setText(owner == null ? "暂无" : owner.getTips());
        // "%1s" is %s with a minimum width of 1, so it prints like %s. The line reads "start date
        // to end date, duration", with both dates formatted as yyyy-MM-dd and the duration taken
        // from end minus start.
        mTvDate.setText(String.format("%1s到%2s,时长%3s",
                DateTimeUtils.getDateTime(entity.getStartTime(), "yyyy-MM-dd"),
                DateTimeUtils.getDateTime(entity.getEndTime(), "yyyy-MM-dd"),
                DateTimeUtils.getDistanceTimeStr(entity.getEndTime(), entity.getStartTime())));
        mTvAddress.setText(entity.getCity());
        String tips;
        // Types 2, 3 and 4 get their own verb; any other value, including unknown ones, falls back
        // to the sign-up verb.
        int activityType = entity.getActivityType();
        if (activityType == 2) {
            tips = "参与";
        } else if (activityType == 3) {
            tips = "抽奖";
        } else if (activityType == 4) {
            tips = "闯关";
        } else {
            tips = "报名";
        }
        // Only the sign-up verb counts enrollNumber; the others count joinNumber. So type 1 shows
        // enrollNumber, and type 3 shows joinNumber.
        mTvMember.setText(String.format("已有%d人%s", TextUtils.equals("报名", tips) ? entity.getEnrollNumber() : entity.getJoinNumber(), tips));
        mMemberView.setUserData(entity.getJoinUserList());
        mAccountView.setAccountInfo(entity.getAccountInfo());
        // Every "<img" tag gets an inline style that caps the width at 100% and keeps the aspect
        // ratio, so images fit the web view. Null content loads as "".
        mWebDetail.loadDataContent(entity.getContent() == null ? "" : entity.getContent().replace("<img", "<img style='max-width:100%;height:auto'"));
        mTvTips.setText(entity.getReminder());//提醒
        // The sign-in section needs both isSign == 1 and coordinates accepted by checkLatLng.
        // Otherwise the view and its container are hidden.
        if (1 == entity.getIsSign() && TencentMapHelper.checkLatLng(entity.getLat(), entity.getLng())) {
            mViewSignContent.setVisibility(View.VISIBLE);
            mSignInView.setVisibility(View.VISIBLE);
            mSignInView.setSignAddress(new LatLng(entity.getLat(), entity.getLng()), entity.getSignAddress());
        } else {
            mViewSignContent.setVisibility(View.GONE);
            mSignInView.setVisibility(View.GONE);
        }

        mSocialLayout.setSocialEntity(entity.getSocialEntity());
        // Types 4, 2 and 3 hide the print and account sections and turn off load-more.
        if (mActivityEntity.getActivityType() == 4 || mActivityEntity.getActivityType() == 2 || mActivityEntity.getActivityType() == 3) {
            mTvPrintingContent.setVisibility(View.GONE);
            mViewAccountContent.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(false);
        }

        // Runs last because it reads the mActivityEntity just stored.
        showBottomBtnView();
    }

    /**
     * Maps the button status and activity type to a BottomBtnStatus. Each case sets enabled, the
     * click listener and the label, replacing the listener from any earlier refresh.
     */
    private void showBottomBtnView() {
        if (mActivityEntity == null) {
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText("活动已结束");
            return;
        }
        ActivityConstant.BottomBtnStatus btnStatus = ActivityConstant.BottomBtnStatus.getStatus(mActivityEntity.getButtonStatus(), mActivityEntity.getActivityType());

        // Alpha is reset first because the default case dims the button to 0.2. Without the reset,
        // a later refresh into an active state would stay dim.
        mBtnSubmit.setAlpha(1f);
        // An unknown status returns here, after the alpha reset, and keeps the previous label,
        // listener and enabled state.
        if (btnStatus == null)
            return;
        switch (btnStatus) {
            case NoBegan://活动未开始
                mBtnSubmit.setEnabled(true);
                // The button stays enabled so that tapping gives feedback instead of nothing.
                mBtnSubmit.setOnClickListener(v -> showToast("活动未开始!"));
                mBtnSubmit.setText("活动未开始");
                break;
            case NoSignIn://未签到
                mBtnSubmit.setEnabled(true);
                // Sign-in skips the login check the other cases do. It only checks position and
                // user type before onSignIn.
                mBtnSubmit.setOnClickListener(v -> {
                    if (!checkPosition())
                        return;
                    if (!checkUserType())
                        return;
                    onSignIn(true);
                    mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                });
                mBtnSubmit.setText("现场签到");
                break;
            case NoSignUp://未报名
                mBtnSubmit.setEnabled(true);
                // All join-type clicks check in this order: login, then city, then user type. Each
                // failed check returns after its own prompt or toast.
                mBtnSubmit.setOnClickListener(v -> {
                    if (!LoginManager.getInstance().checkAndStartLogin())
                        return;

                    if (!checkPosition())
                        return;
                    if (!checkUserType())
                        return;

                    // The dialog is created once and reused. Its listener shows loading, resolves
                    // a city (empty if location fails), then submits the name, phone and city.
                    if (mSignUpDialog == null) {
                        mSignUpDialog = new ActivitySignUpDialog(getActivity());
                        mSignUpDialog.setSignUpListener((name, phone) -> {
                            showLoadingView();
                            getCityInfoAndRun(new CityRunnable() {
                                @Override
                                public void doRunnable(String cityStr) {
                                    mPresenter.onSignUP(mActivityId, name, phone, cityStr);
                                }
                            });
                        });
                    }
                    mSignUpDialog.show();
                    // Tracking uses the button's current label as the click name.
                    mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                });
                mBtnSubmit.setText("立即报名");
                break;
            case Print:
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;

                        if (!checkPosition())
                            return;
                        if (!checkUserType())
                            return;

                        // Opens the print-upload screen for this activity.
                        RouterUtils.navigation("/activity/activity_print", "id", mActivityId);
                        mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                    }
                });
                mBtnSubmit.setText("晒图");
                break;
            case Test:
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;

                        if (!checkPosition())
                            return;
                        if (!checkUserType())
                            return;

                        // Passes the activity's configured city, not the user's mCityStr, to the
                        // presenter's check.
                        mPresenter.checkActivity(mActivityId, mActivityEntity.getCity());
                        mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                    }
                });
                mBtnSubmit.setText("开始答题");
                break;
            case LuckyDraw: {
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;

                        if (!checkPosition())
                            return;
                        if (!checkUserType())
                            return;

                        // The activity id is appended straight onto the lucky-draw base URL.
                        String url = ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + mActivityId;
                        RouterUtils.navigation("/common/web_view", "url", url);
                        mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                    }
                });
                mBtnSubmit.setText("立即抽奖");
            }
            break;
            case JoinActivity:
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;

                        if (!checkPosition())
                            return;
                        if (!checkUserType())
                            return;

                        // The type enum is attached only when it is known, so the game screen gets
                        // no extra when the intent lacked one.
                        Postcard postcard = ARouter.getInstance().build("/activity/activity_game").withString("id", mActivityId);
                        if (mActivityTypeEnum != null) {
                            postcard.withSerializable("qd_recommend_params", mActivityTypeEnum);
                        }
                        postcard.navigation();
                        mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                    }
                });
                mBtnSubmit.setText("参与活动");
                break;
            case ReceiveRewards://领取奖励
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginManager.getInstance().checkAndStartLogin())
                            return;

                        if (!checkPosition())
                            return;
                        if (!checkUserType())
                            return;

                        // Type 3 opens the lucky-draw page and type 4 the answer page, both with
                        // enrollStatus and city added. For type 4, "activityType" in the template
                        // is replaced by the type parameter. Any other type asks the presenter for
                        // the reward.
                        if (3 == mActivityEntity.getActivityType()) {
                            RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + mActivityId + "&enrollStatus=" + mActivityEntity.getButtonStatus() + "&city=" + mCityStr);
                        } else if (4 == mActivityEntity.getActivityType()) {
                            RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ACTIVITY_ANSWER.replaceAll("activityType", String.valueOf(mActivityEntity.getActivityTypeParam())) + mActivityId + "&enrollStatus=" + mActivityEntity.getButtonStatus() + "&city=" + mCityStr);
                        } else {
                            showLoadingView();
                            mPresenter.getActivityReward(mActivityId);
                        }

                        mPresenter.postTrackJoinCli(mBtnSubmit.getText().toString(), mActivityTypeEnum, mActivityEntity);
                    }
                });
                mBtnSubmit.setText("领取奖励");
                break;
            // Any other status disables and dims the button. A disabled view does not deliver
            // clicks, so a listener left from an earlier state stays silent.
            default:
                mBtnSubmit.setText("已结束");
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setAlpha(0.2f);
                break;
        }


    }

    /**
     * Returns true with no entity, an empty city, a nationwide city, or a city that contains
     * mCityStr. For example, activity city "CityA,CityB" and user city "CityB" passes, but user
     * city "CityC" gets a toast and false.
     */
    public boolean checkPosition() {
        if (mActivityEntity != null) {
            String city = mActivityEntity.getCity();
            if (!TextUtils.isEmpty(city)) {
                if (city.contains("全国"))
                    return true;
                // With the user's city unknown, the click is rejected. If permission is held, a
                // lookup starts so a later tap can pass; without permission, only the permission
                // request appears.
                if (TextUtils.isEmpty(mCityStr)) {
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
     * Returns true when the entity or owner type is missing, or when the owner type is All. A
     * vehicle-owner activity needs an owned vehicle. A fans-only activity allows a missing
     * publisher, the author, or a non-zero follow flag. Every rejection shows a toast before
     * returning false.
     */
    public boolean checkUserType() {//检测用户是否有权限
        if (mActivityEntity == null)
            return true;

        ActivityConstant.OwnerTypeEnum owner = null;
        if (!TextUtils.isEmpty(mActivityEntity.getUserTypes())) {
            owner = ActivityConstant.OwnerTypeEnum.getOwner(mActivityEntity.getUserTypes());
        }
        if (owner == null)
            return true;

        switch (owner) {
            case All:
                return true;
            case VehicleOwner://车主
                if (VehicleUtil.getInstance().isOwned())
                    return true;
                else {
                    ToastUtils.showShort("抱歉，你不满足活动参与条件");
                }
                break;
            case FansOwner:
                AccountInfo accountInfo = mActivityEntity.getAccountInfo();
                if (accountInfo == null)
                    return true;

                if (isAuthor())//作者可以参加自己的活动
                    return true;

                if (accountInfo.getFollow() != 0) {
                    return true;
                } else {
                    ToastUtils.showShort("抱歉，你还不是活动发布者的粉丝，不能参与活动");
                }
                break;
            default:
                ToastUtils.showShort("抱歉，你不满足活动参与条件");
                break;
        }

        return false;
    }

    /**
     * Opens the answer page with the sc_from marker. Unlike the reward path, it appends only the
     * id, not enrollStatus or city. It reads mActivityEntity, so details must already be loaded.
     */
    public void checkActivity() {
        RouterUtils.navigation("/common/web_view"
                , "sc_from"
                , "activity_type_answer"
                , "url"
                , ApiH5Const.API_H5_ACTIVITY_ANSWER.replaceAll("activityType", String.valueOf(mActivityEntity.getActivityTypeParam())) + mActivityId);
    }

    /**
     * True only when logged in and the publisher's account id equals the current account uid; any
     * missing piece gives false.
     */
    public boolean isAuthor() {
        if (LoginManager.getInstance().isLogin()) {
            if (mActivityEntity != null) {
                if (mActivityEntity.getAccountInfo() != null) {
                    return TextUtils.equals(mActivityEntity.getAccountInfo().getId(), AccountInfoUtils.getAccountUid());
                }
            }
        }

        return false;
    }

    @OnClick(R2.id.tv_editor)
    public void onEditorClick() {
        if (mActivityEntity == null) {
            showToast("数据错误,请检查!");
            return;
        }

        // Request code 200 links to onActivityResult: a RESULT_OK return from the edit screen
        // closes this one.
        ARouter.getInstance().build("/activity/activity_create")
                .withString("id", mActivityId)
                .withBoolean("sc_from", true)
                .navigation(getActivity(), 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 311 carries a picked address and is handled whenever data is present, regardless of
        // resultCode. The address is dropped if the fill-address dialog was never created.
        if (311 == requestCode && data != null) {
            Serializable ser = data.getSerializableExtra("details_key");
            MineAddressBean bean = (MineAddressBean) ser;
            if (mFillAddressDialog != null) {
                mFillAddressDialog.setAddress(bean);
            }
        } else if (Activity.RESULT_OK == resultCode && 200 == requestCode) {
            finish();
        }
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    /**
     * Shown only to the author, in priority order: process status 1 means under review, and 3
     * means rejected, which hides the bottom bar and shows the edit entry. Otherwise a publish
     * status of 0 means delisted, and anything else hides the banner.
     */
    private void showAuditStatusView() {
        if (mActivityEntity != null && isAuthor()) {
            if (1 == mActivityEntity.getProcessStatus()) {
                mTvAuditStatus.setText("您发布的活动正在审核中，请耐心等候...");
                mTvAuditStatus.setBackgroundColor(Color.parseColor("#FFF4E9"));
                mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                mTvAuditStatus.setVisibility(View.VISIBLE);

            } else if (3 == mActivityEntity.getProcessStatus()) {
                ActivityConstant.ActivityTypeEnum type = ActivityConstant.ActivityTypeEnum.getType(mActivityEntity.getActivityType());

                // The type label is "" for unknown types, so the message then runs straight into
                // the activity name.
                mTvAuditStatus.setText(String.format("您发布的活动审核不通过，你的%1s%2s活动时间已经超期,请重新设置", type != null ? type.getTips() : "", mActivityEntity.getActivityName()));
                mTvAuditStatus.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
                mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                mTvAuditStatus.setVisibility(View.VISIBLE);
                mBottomView.setVisibility(View.INVISIBLE);
                mTvEditor.setVisibility(View.VISIBLE);
            } else if (mActivityEntity.getPublishStatus() == 0) {//整个活动下架发起人看得到
                mTvAuditStatus.setText("您发布的活动已下架，若有疑问请联系管理员。");
                mTvAuditStatus.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
                mTvAuditStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                mTvAuditStatus.setVisibility(View.VISIBLE);
            } else {
                mTvAuditStatus.setVisibility(View.GONE);
            }
        } else {
            mTvAuditStatus.setVisibility(View.GONE);
        }
    }

    private void showActivityStatusView() {
        if (mActivityEntity == null) {
            mTvActivityStatus.setVisibility(View.GONE);
            return;
        }

        // Statuses 1, 2 and 3 all show the same in-progress label; 0 and 4 show grey labels, and
        // any other value hides the view.
        switch (mActivityEntity.getActivityStatus()) {
            case 0://未开始
                mTvActivityStatus.setVisibility(View.VISIBLE);
                mTvActivityStatus.setText("未开始");
                mTvActivityStatus.setTextColor(ResourcesUtils.getColor(R.color.black_40));
                break;
            case 1://进行中
            case 2:
            case 3:
                mTvActivityStatus.setVisibility(View.VISIBLE);
                mTvActivityStatus.setText("进行中");
                mTvActivityStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
                break;
            case 4://已结束
                mTvActivityStatus.setVisibility(View.VISIBLE);
                mTvActivityStatus.setText("已结束");
                mTvActivityStatus.setTextColor(ResourcesUtils.getColor(R.color.black_40));
                break;
            default:
                mTvActivityStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Back finishes the screen. The share icon opens the share dialog and records a share tap with
     * the current type and entity.
     */
    public void setToolbar(IovToolbar iovToolbar) {
        mIovToolbar = iovToolbar;
        iovToolbar.setHomeAsUpListener(view -> {
            finish();
        });
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        iovToolbar.setMenuIcon(R.drawable.ic_icon_share, view -> {
                    showShareDialog();
                    mPresenter.postTrackShare("分享活动", mActivityTypeEnum, mActivityEntity);
                }
        );
    }

    /**
     * Before details arrive nothing is shown. The dialog is built once and keeps the entity
     * instance it was given, so later refreshes do not update it. Clearing the content changes the
     * displayed entity itself; the web view has already loaded its HTML.
     */
    public void showShareDialog() {
        if (mShareDialog == null && mActivityEntity != null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mActivityEntity.setContent("");
            mShareDialog.setEntity(mActivityEntity);
            mShareDialog.setShareSelectListener(shareType -> {
                mPresenter.postTrackShareRlt("分享活动", shareType.getTitle(), mActivityTypeEnum, mActivityEntity);
            });
        }

        if (mShareDialog != null) {
            mShareDialog.show();
        }
    }

    @OnClick(R2.id.tv_member)
    public void onMemberClick() {
        // Opens the participant list for this activity.
        RouterUtils.navigation("/activity/activity_member", "id", mActivityId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A new dialog is built on each call. Its help action waits for a city (possibly empty), then
     * dismisses, shows loading and sends the helper's user id with that city.
     */
    public void showShareHelp(ActivityShareHelpBean shareHelpBean) {
        ActivityShareHelpDialog shareHelpDialog = new ActivityShareHelpDialog(getActivity());
        shareHelpDialog.setShareHelpBean(shareHelpBean);
        shareHelpDialog.setOnActivityShareHelp(new ActivityShareHelpDialog.OnActivityShareHelp() {
            @Override
            public void onActivityHelp(ActivityShareHelpBean mShareHelpBean) {
                getCityInfoAndRun(new CityRunnable() {
                    @Override
                    public void doRunnable(String cityStr) {
                        shareHelpDialog.dismiss();
                        showLoadingView();
                        mPresenter.sendActivityShareHelp(mActivityId, mShareHelpBean.getUserInfo().getId(), cityStr);
                    }
                });
            }
        });
        shareHelpDialog.show();
    }

    /**
     * Always runs the action exactly once on the UI thread. A cached city is used immediately.
     * Otherwise a one-shot lookup runs: success caches the city and passes it on, and failure
     * passes "". Permission is not checked here.
     */
    final void getCityInfoAndRun(@NotNull CityRunnable action) {
        if (!TextUtils.isEmpty(mCityStr)) {
            action.setCityStr(mCityStr);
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
            public void onLocationFailure(int errorCode, String reason) {
                super.onLocationFailure(errorCode, reason);
                action.setCityStr("");
                runOnUiThread(action);
            }
        }, getActivity());


    }

    /**
     * Null results are ignored. Reward type 1 opens the lucky-draw page with the user's reward id
     * appended. Other types show a reward dialog, and only submitting a type-3 reward goes on to
     * check the default address.
     */
    public void showActivityReward(ActivityRewardBean mdata) {
        if (mdata != null) {
            if (mdata.getRewardType() == 1) {
                String url = ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + mActivityId;
                RouterUtils.navigation("/common/web_view", "url", url + "&userRewardId=" + mdata.getRewardTypeParam());
            } else {
                ActivityRewardDialog mRewardDialog = new ActivityRewardDialog(getActivity());
                mRewardDialog.setActivityReward(mdata);
                mRewardDialog.setSubmitListener(new ActivityRewardDialog.RewardSubmitListener() {
                    @Override
                    public void onRewardSubmit(ActivityRewardBean bean) {
                        if (bean.getRewardType() == 3) {
                            showLoadingView();
                            mPresenter.checkDefaultAddress(mdata);
                        }
                    }
                });
                mRewardDialog.show();
            }


        }
    }

    /**
     * The dialog is reused but its listener is replaced on each call, so a submit always carries
     * the latest rewardBean. It closes the dialog, shows loading and sends the address fields.
     */
    public void showFillUserAddress(ActivityRewardBean rewardBean, MineAddressBean bean) {
        if (mFillAddressDialog == null) {
            mFillAddressDialog = new FillUserAddressDialog(getActivity());
        }

        mFillAddressDialog.setAddress(bean);
        mFillAddressDialog.setSubmitListener(new FillUserAddressDialog.AddressSubmitListener() {
            @Override
            public void onAddressSubmit(String name, String phone, String address) {
                mFillAddressDialog.dismiss();
                showLoadingView();
                mPresenter.fillUserAddress(mActivityId, rewardBean, name, phone, address);
            }
        });
        mFillAddressDialog.show();
    }

    /**
     * Only dismisses; the dialog instance is kept for reuse by later calls.
     */
    public void hindFillUserAddress() {
        if (mFillAddressDialog != null) {
            mFillAddressDialog.dismiss();
        }
    }

    /**
     * Page 1 resets the buffer before appending. Once the entity is known, each non-null item is
     * reported with its index in the buffer, and then the buffer is emptied. For example, with the
     * entity still null, page 1 keeps three items; when page 2 adds two more, all five are
     * reported with indices 0 to 4.
     */
    public void postTrack(List<ActivityPrintEntity> printEntityList) {
        if (mPageNum == 1) {
            if (mPrintList == null) {
                mPrintList = new ArrayList<>();
            } else {
                mPrintList.clear();
            }
        }

        mPrintList.addAll(printEntityList);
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
}

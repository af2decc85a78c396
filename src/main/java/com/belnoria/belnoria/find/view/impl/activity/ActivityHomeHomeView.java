/*
 * Builds the activity home list. A title block goes in first; the presenter then supplies a
 * banner, up to two featured entries, hot and recommended menus, and a paged list of other
 * activities, each as blocks in one shared ComIovBlockAdapter. When the screen is opened from the
 * find page, the banner sits in the collapsing header instead and header scrolling is broadcast
 * over RxBus. The screen asks for location permission, starts location updates when it is granted
 * and stops them in onDestroy. It also shows the create button only for suitable users, and
 * announces pauses and refreshes through RxBus.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.block.adapter.ComIovBlockAdapter;
import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.event.RefreshUnreadMsgNumEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.block.TitleBlockItem;
import com.belnoria.belnoria.find.block.activity.ActivityKingKongBlockItem;
import com.belnoria.belnoria.find.block.activity.ActivityMenuBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityItemBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityKingKongBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityMenuBlockItem;
import com.belnoria.belnoria.find.block.banner.ActivityBannerBlockItem;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;
import com.belnoria.belnoria.find.event.RefreshFindBg;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityHomePresenter;
import com.belnoria.belnoria.find.view.IActivityHomeView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ActivityHomeHomeView extends BaseRefreshView<ComIovBlockAdapter<IIovBlockItem>, ActivityHomePresenter> implements IActivityHomeView {
    @BindView(R.id.app_bar_detail)
    AppBarLayout mAppBar;
    @BindView(R.id.banner)
    VideoOrPicBanner mBanner;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.btn_create)
    View mBtnCreate;
    /**
     * Set only in initToolbar. statusBarHeight feeds the out-of-top threshold in the offset
     * listener.
     */
    int statusBarHeight, paddingHeight;
    /**
     * Last header offset seen, so a RefreshFindBg event is posted only when the offset actually
     * changes.
     */
    private int mVerticalOffset;
    /**
     * True only when the fragment arguments carry the find flag. It decides whether banners go to
     * the header widget or into the list.
     */
    boolean isFormFind;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activity_home;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            // This needs both a fragment and arguments. Without them the header setup is skipped
            // and banners go into the list.
            if (bundle != null && bundle.getBoolean(" sc_from_find", false)) {
                isFormFind = true;
                initToolbar();
            }
        }
        // The title block is put in before any data arrives.
        mAdapter.refresh(Collections.singletonList(new TitleBlockItem("其他活动")));
        requestLocationPermission();
    }

    private void initToolbar() {
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82);
        mAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (mVerticalOffset != verticalOffset) {
                // The threshold is the 82dp header plus the status bar. For example, if 82dp
                // converts to 246px and the status bar is 72px, offsets below -318 count as out of
                // top.
                boolean isOutOfTop = verticalOffset < -DensityUtils.dip2px(getActivity(), 82) - statusBarHeight;
                RxBus.getInstance().post(new RefreshFindBg(isOutOfTop, 2));
                mVerticalOffset = verticalOffset;
            }
        });
        // The header banner is started only in find mode.
        mBanner.start();
    }

    @Override
    protected ComIovBlockAdapter<IIovBlockItem> getAdapter() {
        return new ComIovBlockAdapter<>();
    }

    //申请权限
    private void requestLocationPermission() {
        // The key "LOCATION" is paired with the location permission constant. A grant leads to
        // startLocation, and a refusal shows a dialog that points the user to system settings.
        HashMap permissions = new HashMap<>();
        permissions.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissions, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                startLocation();
            }

            @Override
            public void onPermissionRejected(List<String> permissions) {
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_location_setting)
                        .build()
                        .show();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because login state or identity may have changed while the
        // screen was away.
        setBtnCreate();
        mPresenter.checkUserGuide(UserGuideEnum.ActivityHomeHomeView);
    }

    private void setBtnCreate() {
        if (mBtnCreate != null) {
            boolean isLogin = LoginManager.getInstance().isLogin();
            // Each getter result is null-checked before the comparison, and only identity type 3
            // counts. For example, a logged-in user with type 1 keeps the button hidden.
            boolean isRegis = AccountInfoUtils.getAccountInfo() != null && AccountInfoUtils.getAccountInfo().getIdentityType() != null && AccountInfoUtils.getAccountInfo().getIdentityType() == 3;
            mBtnCreate.setVisibility(isLogin && isRegis ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void getData(int loadType) {
        // Only loadType 1 reloads the banner and home sections. Every call, whatever its type,
        // also requests the other-activities page.
        if (1 == loadType) {
            mPresenter.getBanner();
            mPresenter.getHomeData();
        }
        mPresenter.getOtherData(loadType);
    }

    @OnClick(R.id.btn_create)
    public void onPublishClick() {
        // checkAndStartLogin gates both the navigation and the analytics event. When it returns
        // false, nothing else happens here.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            RouterUtils.navigation("/activity/activity_create");
            QDAnalyticsUtils.build("app_fxap_explr_act_create_clk")
                    .addEventParams("entrance_name", "活动板块")
                    .postTrack();
        }
    }

    @Override
    public Class<ActivityHomePresenter> onCreatePresenter() {
        return ActivityHomePresenter.class;
    }

    @Override
    public void startLocation() {
        TencentLocationHelper.getInstance().startLocation();
    }

    @Override
    public void showBannerView(List<BannerEntity> banners) {
        // In find mode the banner data goes to the header widget; otherwise it is added to the
        // list as a banner block.
        if (isFormFind) {
            mBanner.setDatas(banners);
        } else {
            mAdapter.swapData(Collections.singletonList(new ActivityBannerBlockItem(banners)));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeView(ActivityHomeEntity homeEntity) {
        if (mAdapter == null) return;
        // Featured and menu blocks are removed before rebuilding, so repeated home responses don't
        // stack. A null response just redraws the list without them.
        mAdapter.getItems().removeIf(object -> object instanceof IActivityKingKongBlockItem);
        mAdapter.getItems().removeIf(object -> object instanceof IActivityMenuBlockItem);
        if (homeEntity == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The order is local city, then earlier period, each tagged with its type. With both
        // present, they get indexes 0 and 1 in the tracking done by showKingKongView.
        List<ActivityKingKongEntity> activityKingKongEntities = new ArrayList<>();
        if (homeEntity.getLocalCity() != null) {
            homeEntity.getLocalCity().setParentType(ActivityTypeEnum.CrossTown);
            activityKingKongEntities.add(homeEntity.getLocalCity());
        }
        if (homeEntity.getBeforePeriod() != null) {
            homeEntity.getBeforePeriod().setParentType(ActivityTypeEnum.Before);
            activityKingKongEntities.add(homeEntity.getBeforePeriod());
        }
        showKingKongView(activityKingKongEntities);
        showMenuView(ActivityTypeEnum.Hot, homeEntity.getHotList());
        showMenuView(ActivityTypeEnum.Recommend, homeEntity.getRecommendList());
    }

    @Override
    public void showKingKongView(List<ActivityKingKongEntity> datas) {
        mAdapter.swapData(Collections.singletonList(new ActivityKingKongBlockItem(datas)));
        mAdapter.notifyDataSetChanged();
        // Each featured entry is tracked with its name and its position in datas.
        for (int i = 0; i < datas.size(); i++) {
            ActivityKingKongEntity entity = datas.get(i);
            mPresenter.postTrick(entity.getActivityName(), entity, i);
        }
    }

    @Override
    public void showMenuView(ActivityTypeEnum type, List<ActivityEntity> datas) {
        ActivityMenuBlockItem menuBlockItem = null;
        // Only Hot and Recommend produce a block. Any other type returns without changing the
        // list.
        switch (type) {
            case Hot:
                menuBlockItem = new ActivityMenuBlockItem(ActivityTypeEnum.Hot);
                break;
            case Recommend:
                menuBlockItem = new ActivityMenuBlockItem(ActivityTypeEnum.Recommend);
        }
        if (menuBlockItem == null) return;
        menuBlockItem.setActivityData(datas);
        // Removing the existing menu block of the same type first means the new block replaces it
        // rather than sitting beside it.
        mAdapter.getItems().removeIf(object -> {
            if (object instanceof ActivityMenuBlockItem) {
                return ((ActivityMenuBlockItem) object).getType() == type;
            }
            return false;
        });
        mAdapter.swapData(Collections.singletonList(menuBlockItem));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public <T> void setData(List<T> datas) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;
        if (mAdapter == null) return;
        // On the first page, old empty-state and activity item blocks are cleared, while title,
        // banner, featured and menu blocks stay.
        if (mPageNum == 1) {
            mAdapter.getItems().removeIf(object -> object instanceof EmptyBlankBlock);
            mAdapter.getItems().removeIf(object -> object instanceof IActivityItemBlockItem);
        }

        // A null or empty page ends load-more. The empty-state block is shown only when this
        // happens on the first page.
        if (datas == null || datas.isEmpty()) {
            mRefreshLayout.setNoMoreData(true);
            if (mPageNum == 1) {
                mAdapter.swapData(Collections.singletonList(new EmptyBlankBlock()));
            }
        } else {
            ((ComIovBlockAdapter) mAdapter).swapData(datas);
            mAdapter.notifyDataSetChanged();
            // The page counter advances only when a page brought data, so the next load asks for
            // the following page.
            mPageNum++;
        }
    }

    //刷新时获取活动未读消息
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Besides the base refresh, a pull-to-refresh asks subscribers to reload the unread
        // activity message count.
        RxBus.getInstance().post(new RefreshUnreadMsgNumEvent(RefreshUnreadMsgNumEvent.MessageType.UNREAD_ACTIVITY, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startLocation, which runs after the permission is granted.
        TencentLocationHelper.getInstance().stopLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts a plain string event so subscribers can pause video when the screen is left.
        RxBus.getInstance().post("fragment_pause_video");
    }

}

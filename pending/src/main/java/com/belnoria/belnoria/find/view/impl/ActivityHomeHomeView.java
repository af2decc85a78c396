/*
 * Builds the activity home screen as one block list: a title block, a banner block, a king-kong
 * block, hot and recommended menu blocks, and paged activity items. getData asks the presenter for
 * banner, home and other data on page 1, and only for other data after that. The presenter answers
 * through showBannerView, showHomeView and setData, and each of these edits the shared adapter and
 * redraws it. The location permission is checked once the layout is complete; tracking starts at
 * once if the permission is already held and stops in onDestroy. The publish button's visibility
 * is worked out again on every resume.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.block.adapter.ComIovBlockAdapter;
import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.block.TitleBlockItem;
import com.belnoria.belnoria.find.block.activity.ActivityKingKongBlockItem;
import com.belnoria.belnoria.find.block.activity.ActivityMenuBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityItemBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityKingKongBlockItem;
import com.belnoria.belnoria.find.block.activity.IActivityMenuBlockItem;
import com.belnoria.belnoria.find.block.banner.ActivityBannerBlockItem;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;
import com.belnoria.belnoria.find.presenter.impl.ActivityHomePresenter;
import com.belnoria.belnoria.find.view.IActivityHomeView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 活动主页-首页
 *
 */
public class ActivityHomeHomeView extends BaseRefreshView<ComIovBlockAdapter<IIovBlockItem>, ActivityHomePresenter> implements IActivityHomeView {


    /**
     * Filled by the generated binding class; setBtnCreate still checks it for null before use.
     */
    @BindView(R2.id.btn_create)
    View mBtnCreate;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activity_home;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Puts the "other activities" title block in the adapter before any request returns.
        mAdapter.refresh(Collections.singletonList(new TitleBlockItem("其他活动")));
        requestLocationPermission();
    }

    @Override
    protected ComIovBlockAdapter<IIovBlockItem> getAdapter() {
        return new ComIovBlockAdapter();
    }

    private void requestLocationPermission() {
        // If the permission is missing, a themed rationale dialog asks for it under request code
        // 1000, which EasyPermissions hands back in its result callback. If it is already held,
        // location starts directly.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            String rationale = ResourcesUtils.getString(com.belnoria.belnoria.map.R.string.permission_rationale);
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(getActivity(), 1000, PermissionConst.PERMISSION_LOCATION)
                            .setTheme(com.belnoria.belnoria.map.R.style.dialog_permission_style)
                            .setRationale(rationale)
                            .setPositiveButtonText(com.belnoria.belnoria.map.R.string.setup)
                            .build());
        } else {
            startLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so logging in or out on another screen updates the button on
        // return.
        setBtnCreate();
    }

    /**
     * 设置发布按钮
     */
    private void setBtnCreate() {
        if (null != mBtnCreate) {
            boolean isLogin = LoginManager.getInstance().isLogin();
            // The button shows only when the user is logged in and the account's identity type
            // equals 3. A null account or a null identity type hides it, and the null checks come
            // before the comparison so the Integer is never unboxed while null.
            boolean showBtn = AccountInfoUtils.getAccountInfo() != null && AccountInfoUtils.getAccountInfo().getIdentityType() != null && AccountInfoUtils.getAccountInfo().getIdentityType() == 3;
            mBtnCreate.setVisibility(isLogin && showBtn ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void getData(int pageNum) {
        // Banner and home sections load only with the first page. For example, pageNum 2 calls
        // only getOtherData(2).
        if (1 == pageNum) {
            mPresenter.getBanner();
            mPresenter.getHomeData();
        }
        mPresenter.getOtherData(pageNum);
    }


    @OnClick({R2.id.btn_create})
    public void onPublishClick() {
        // The create screen opens and the click event is tracked only when checkAndStartLogin
        // returns true.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            RouterUtils.navigation("/activity/activity_create");
            QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_CREATE_CLK).postTrack();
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
    public void showBannerView(List<BannerEntity> bannerEntityList) {
        ActivityBannerBlockItem blockItem = new ActivityBannerBlockItem(bannerEntityList);
        mAdapter.swapData(Collections.singletonList(blockItem));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeView(ActivityHomeEntity homeEntity) {
        if (mAdapter == null) return;
        // Old king-kong and menu blocks are removed first so a refresh does not stack duplicates.
        // With a null home entity the list is redrawn without them.
        mAdapter.getItems().removeIf(s -> s instanceof IActivityKingKongBlockItem);
        mAdapter.getItems().removeIf(s -> s instanceof IActivityMenuBlockItem);

        if (homeEntity == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        List<ActivityKingKongEntity> list = new ArrayList<>();
        // The local-city entry is tagged CrossTown and goes first, and the before-period entry is
        // tagged Before. If both are null, an empty list is passed, which makes a king-kong block
        // with no entries and posts no tracking.
        if (homeEntity.getLocalCity() != null) {
            homeEntity.getLocalCity().setParentType(ActivityTypeEnum.CrossTown);
            list.add(homeEntity.getLocalCity());
        }
        if (homeEntity.getBeforePeriod() != null) {
            homeEntity.getBeforePeriod().setParentType(ActivityTypeEnum.Before);
            list.add(homeEntity.getBeforePeriod());
        }
        showKingKongView(list);
        showMenuView(ActivityTypeEnum.Hot, homeEntity.getHotList());
        showMenuView(ActivityTypeEnum.Recommend, homeEntity.getRecommendList());

    }

    @Override
    public void showKingKongView(List<ActivityKingKongEntity> data) {
        ActivityKingKongBlockItem blockItem = new ActivityKingKongBlockItem(data);
        mAdapter.swapData(Collections.singletonList(blockItem));
        mAdapter.notifyDataSetChanged();
        // Posts one tracking call per entry, with its activity name and its index in the list.
        for (int i = 0; i < data.size(); i++) {
            ActivityKingKongEntity item = data.get(i);
            mPresenter.postTrick(item.activityName, item, i);
        }
    }

    @Override
    public void showMenuView(ActivityTypeEnum type, List<ActivityEntity> data) {
        ActivityMenuBlockItem item = null;
        // Only Hot and Recommend build a block; any other type leaves item null and returns with
        // the adapter untouched.
        switch (type) {
            case Hot:
                item = new ActivityMenuBlockItem(ActivityTypeEnum.Hot);
                break;
            case Recommend:
                item = new ActivityMenuBlockItem(ActivityTypeEnum.Recommend);
                break;
        }
        if (item == null) return;
        item.setActivityData(data);
        // Removes only the existing menu block of the same type, so refreshing Hot leaves the
        // Recommend block in place.
        mAdapter.getItems().removeIf(s -> s instanceof ActivityMenuBlockItem && ((ActivityMenuBlockItem) s).getType() == type);
        mAdapter.swapData(Collections.singletonList(item));
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < data.size(); i++) {
            ActivityEntity item1 = data.get(i);
            // The tracking label follows the menu type, and each entry is sent with its position.
            mPresenter.postTrick(type == ActivityTypeEnum.Hot ? "热门活动" : "推荐活动", item1, i);
        }
    }

    @Override
    public <T> void setData(List<T> res) {
        // Both the refresh and the load-more indicators are stopped, whichever of them started
        // this request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;
        if (mAdapter == null) {
            return;
        }
        // On the first page, old item blocks and the empty placeholder are dropped so a
        // pull-to-refresh replaces the items instead of appending; header blocks stay.
        if(mPageNum == 1){
            mAdapter.getItems().removeIf(s -> s instanceof EmptyBlankBlock);
            mAdapter.getItems().removeIf(s -> s instanceof IActivityItemBlockItem);
        }
        // A non-empty page advances mPageNum, so the next getData asks for the following page. An
        // empty result turns off load-more and, on page 1, adds an EmptyBlankBlock placeholder.
        if (res != null && !res.isEmpty()) {
            mAdapter.swapData(res);
            mAdapter.notifyDataSetChanged();
            mPageNum++;
        } else {
            mRefreshLayout.setNoMoreData(true);
            if(mPageNum == 1){
                mAdapter.swapData(Collections.singletonList(new EmptyBlankBlock()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking started by startLocation once the screen is destroyed.
        TencentLocationHelper.getInstance().stopLocation();
    }
}

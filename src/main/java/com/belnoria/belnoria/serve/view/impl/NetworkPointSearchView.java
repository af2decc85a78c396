/*
 * Hosts a three-tab network-point search screen for service stations, dealers and charging
 * stations, with each tab a fragment in a ViewPager driven by a sliding tab bar. onComplete builds
 * the toolbar, asks for location permission, creates the fragments and links the tabs and the
 * pager in both directions. The toolbar menu icon switches the current page between list and map
 * when that page's view implements ISelectMapView. showMapIcon keeps the icon in step with
 * whichever page is shown.
 */
package com.belnoria.belnoria.serve.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.map.fragment.SearchMaintenanceFragment;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.fragment.RechargeStationFragment;
import com.belnoria.belnoria.serve.fragment.ServiceStationFragment;
import com.belnoria.belnoria.serve.presenter.impl.NetworkPointSearchPresenter;
import com.tencent.cloud.iov.base.BaseIovFragment;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class NetworkPointSearchView extends ComBaseIovView<NetworkPointSearchPresenter> {

    /**
     * Fragments in tab order. An index here is both the pager position and the tab index, so the
     * order must match the titles set in onComplete.
     */
    private final List<BaseIovFragment> mFragments = new ArrayList<>();
    /**
     * Set by initToolBar; showMapIcon does nothing while it is still null.
     */
    private IovToolbar mIovToolbar;

    @BindView(R2.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R2.id.vp)
    ViewPager mVp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_network_point_search;
    }

    @Override
    public void onComplete() {
        // The toolbar is created first so that mIovToolbar exists before any tab or page listener
        // can call showMapIcon.
        initToolBar();

        // Cleared so that running onComplete again does not append a second set of fragments.
        mFragments.clear();

        HashMap permissions = new HashMap<>();
        permissions.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        // No callback is passed, so nothing here depends on the outcome; the menu icon checks the
        // permission again before the map is used.
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissions, null);

        mComTab.setTitles(Arrays.asList("服务站", "经销商", "充电站"));
        // Tab width is the screen width in dp split three ways; for example, a screen that
        // converts to 360 dp gives each tab 120 dp.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        float pxToDp = ScreenUtil.px2Dp(getActivity(), screenWidth);
        mComTab.setTabWidth(pxToDp / 3);

        mFragments.add(ServiceStationFragment.newInstance());
        mFragments.add(SearchMaintenanceFragment.newInstance());
        mFragments.add(RechargeStationFragment.newInstance(false));

        //对tab和vp顶部添加内联监听事件
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showMapIcon(position);
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Page swipes update the icon and the tab bar too, so the tabs and the pager stay in step
        // whichever one the user moves.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showMapIcon(position);
                mComTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. getItem
        // hands back the instance already built in mFragments rather than creating a new one.
        mVp.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int pos) {
                return mFragments.get(pos);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        //缓存全部三个页面
        mVp.setOffscreenPageLimit(3);
        // Attached after setAdapter so the tab bar is linked to a pager that already has its
        // pages.
        mComTab.setViewPager(mVp);
    }

    private void initToolBar() {
        mIovToolbar = SystemUiUtils.showActionBar(getActivity(), "网点查询");
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        // Tapping the menu icon first checks location permission. When it is granted, the current
        // page is toggled by onSelectMapView; when it is refused, a dialog sends the user to
        // system settings.
        mIovToolbar.setMenuIcon(R.mipmap.ic_distributor_list, v -> {
            //参照判断地图权限是否打开，没有则询问是否需要打开权限
            HashMap permissions = new HashMap<>();
            permissions.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
            RxPermissionsManager.getInstance().checkPermission(getActivity(), permissions, new RxPermissionsManager.PermissionCallback() {
                @Override
                public void onPermissionsGranted() {
                    onSelectMapView();
                }

                @Override
                public void onPermissionRejected(List<String> deniedList) {
                    new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限说明")
                            .setRationale("地图需要定位，请到系统设置界面开启对应权限！")
                            .build()
                            .show();
                }
            });
        });
    }

    /**
     * Shows the map icon when the page at position is displaying its map, and the list icon
     * otherwise. Pages whose view is not yet created, or is not an ISelectMapView, leave the icon
     * unchanged.
     */
    private void showMapIcon(int position) {
        if (mIovToolbar == null || mFragments.isEmpty()) {
            return;
        }
        BaseIovFragment baseIovFragment = mFragments.get(position);
        if (baseIovFragment != null && baseIovFragment.mBaseIovView != null &&
                baseIovFragment.mBaseIovView instanceof ISelectMapView) {
            boolean isMapSelected = ((ISelectMapView) baseIovFragment.mBaseIovView).isMapSelected();
            mIovToolbar.setMenuIcon(isMapSelected ? R.mipmap.ic_distributor_map : R.mipmap.ic_distributor_list);
        }
    }

    //地图回调
    private void onSelectMapView() {
        if (mFragments == null || mFragments.isEmpty()) {
            return;
        }
        // Toggles the page the pager is showing: a page whose map is showing switches back to its
        // list, and the reverse. The icon is set to match the new state; for example, list showing
        // becomes map shown with the map icon set.
        int currentItem = mVp.getCurrentItem();
        BaseIovFragment baseIovFragment = mFragments.get(currentItem);
        if (baseIovFragment != null && baseIovFragment.mBaseIovView != null &&
                baseIovFragment.mBaseIovView instanceof ISelectMapView) {
            ISelectMapView selectMapView = (ISelectMapView) baseIovFragment.mBaseIovView;
            boolean isShowMapView = !selectMapView.isMapSelected();
            selectMapView.showMapView(isShowMapView);
            mIovToolbar.setMenuIcon(isShowMapView ? R.mipmap.ic_distributor_map : R.mipmap.ic_distributor_list);
        }
    }

    @Override
    public Class<NetworkPointSearchPresenter> onCreatePresenter() {
        return NetworkPointSearchPresenter.class;
    }
}

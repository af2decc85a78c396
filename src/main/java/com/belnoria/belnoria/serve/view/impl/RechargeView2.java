/*
 * Hosts the charging-station screen: sets up a toolbar titled "公共充电" and adds a
 * RechargeStationFragment into fl_content. The toolbar's menu icon switches the fragment's view
 * between list and map, but only after the location permission check passes; a rejection shows a
 * dialog that points the user to the system settings. The mode itself is held by the fragment's
 * view through ISelectMapView, and this screen only flips it and swaps the icon to match.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.constant.QDEventMapConstant;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.belnoria.belnoria.serve.fragment.RechargeStationFragment;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class RechargeView2 extends ComBaseIovView {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_distributor2;
    }


    private IovToolbar mIovToolbar;
    private RechargeStationFragment mFragment;

    @Override
    public void onComplete() {
        initToolBar();

        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk of the transaction being lost on restore.
        mFragment = RechargeStationFragment.newInstance(true);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mFragment)
                .commitAllowingStateLoss();
    }

    private void initToolBar() {
        mIovToolbar = SystemUiUtils.showActionBar(getActivity(), "公共充电");
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        //显示右上角图标，并监听
        mIovToolbar.setMenuIcon(R.mipmap.ic_distributor_list,
                view -> {
                    // Each tap rechecks the location permission before toggling.
                    HashMap map = new HashMap<>();
                    map.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
                    RxPermissionsManager.getInstance().checkPermission(getActivity(), map,
                            new RxPermissionsManager.PermissionCallback() {
                                @Override
                                public void onPermissionRejected(List<String> rejectedPermission) {
                                    // 权限被拒绝
                                    new AppSettingsDialog.Builder(getActivity())
                                            .setTitle("权限说明")
                                            .setRationale("地图需要定位，请到系统设置界面开启对应权限！")
                                            .build()
                                            .show();
                                }

                                @Override
                                public void onPermissionsGranted() {

                                    // An analytics event is posted on each granted tap, before the
                                    // view is toggled.
                                    QDAnalyticsUtils.build(QDEventMapConstant.APP_FXAP_BUYCAR_SELECT_DLR_MAP).postTrack();
                                    onSelectMapView();
                                }
                            });
                });

    }

    private void onSelectMapView() {
        // The toggle does nothing until the fragment has created a view that supports map
        // selection.
        if (mFragment != null && mFragment.mBaseIovView != null
                && mFragment.mBaseIovView instanceof ISelectMapView) {
            ISelectMapView iSelectMapView = (ISelectMapView) mFragment.mBaseIovView;
            // The new mode is the opposite of the current one; the menu icon then shows the map
            // icon while the map is displayed and the list icon otherwise.
            boolean mapSelected = !iSelectMapView.isMapSelected();
            iSelectMapView.showMapView(mapSelected);
            if (mapSelected) {
                mIovToolbar.setMenuIcon(R.mipmap.ic_distributor_map);
            } else {
                mIovToolbar.setMenuIcon(R.mipmap.ic_distributor_list);
            }
        }
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }
}

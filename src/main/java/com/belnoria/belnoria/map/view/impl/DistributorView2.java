/*
 * Screen for finding distributors. It hosts a SearchMaintenanceFragment in fl_content and has a
 * toolbar icon that switches that fragment between map and list display. onComplete sets up the
 * toolbar, creates the fragment from the launching intent's extras and starts a location
 * permission check. Each icon tap checks location permission again. When it is granted, the tap
 * logs an analytics event and flips the fragment's view through ISelectMapView; when it is
 * rejected, it shows a dialog pointing to system settings.
 */
package com.belnoria.belnoria.map.view.impl;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.constant.QDEventMapConstant;
import com.belnoria.belnoria.map.fragment.SearchMaintenanceFragment;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class DistributorView2 extends ComBaseIovView {

    /**
     * Filled by DistributorView2_ViewBinding.
     */
    @BindView(R2.id.fl_content)
    FrameLayout mFlContent;

    private IovToolbar mIovToolbar;
    private SearchMaintenanceFragment mFragment;


    /**
     * No presenter is created for this screen.
     */
    @Override
    public Class onCreatePresenter() {
    return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_distributor2;
    }

    @Override
    public void onComplete() {
        initToolBar();
        getmIntent().getExtras().getBoolean("distributor_select_key");
        // The fragment gets the whole extras bundle, so whatever the caller put in the intent
        // reaches it.
        mFragment = SearchMaintenanceFragment.newInstance(getmIntent().getExtras());
        // commitAllowingStateLoss lets the add go through even after the activity state is saved,
        // at the cost of the transaction possibly not surviving a restore.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment).commitAllowingStateLoss();
            HashMap hashMap = new HashMap<>();
            hashMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
            // No callback is given, so this screen takes no action on the result here; the map
            // toggle rechecks permission on every tap.
            RxPermissionsManager.getInstance().checkPermission(getActivity(), hashMap, null);
    }

    private void initToolBar() {
        mIovToolbar = SystemUiUtils.showActionBar(getActivity(), "查找经销商");
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        // The icon starts as the list icon and is swapped by onSelectMapView after each toggle.
        mIovToolbar.setMenuIcon(R.mipmap.ic_distributor_list, v -> {
            HashMap hashMap = new HashMap<>();
            hashMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
            RxPermissionsManager.getInstance().checkPermission(getActivity(), hashMap, new RxPermissionsManager.PermissionCallback() {
                @Override
                public void onPermissionsGranted() {
                    QDAnalyticsUtils.build(QDEventMapConstant.APP_FXAP_BUYCAR_SELECT_DLR_MAP).postTrack();
                    onSelectMapView();
                }

                @Override
                public void onPermissionRejected(List<String> perms) {
                    // On rejection no toggle happens; the dialog only explains that location must
                    // be enabled in system settings.
                    final AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限说明")
                            .setRationale("地图需要定位，请到系统设置界面开启对应权限！").build();
                    appSettingsDialog.show();
                }
            });
        });
    }

    /**
     * Reaches into the fragment's mBaseIovView field; the tap does nothing if the fragment or its
     * view is missing or the view does not implement ISelectMapView.
     */
    private void onSelectMapView() {
        if (mFragment != null) {
            BaseIovView mBaseIovView = mFragment.mBaseIovView;
            if (mBaseIovView != null && mBaseIovView instanceof ISelectMapView) {
                ISelectMapView selectMapView = (ISelectMapView) mBaseIovView;
                boolean showMap = !selectMapView.isMapSelected();
                selectMapView.showMapView(showMap);
                // The icon follows the new state showMap, not the previous one.
                mIovToolbar.setMenuIcon(showMap ? R.mipmap.ic_distributor_map : R.mipmap.ic_distributor_list);
            }
        }
    }

    /**
     * Builds an EasyPermissions request for PermissionConst.PERMISSION_MAP with a themed rationale
     * dialog and a setup button label.
     */
    private void requestPermission() {
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 150994946, PermissionConst.PERMISSION_MAP)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(R.string.permission_rationale_storage_map)
                .setPositiveButtonText(R.string.setup)
                .build());
    }

}

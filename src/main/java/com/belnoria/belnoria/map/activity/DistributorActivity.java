/*
 * Shows the dealer-finder screen titled 查找经销商, fills it with DistributorView2, and adds a toolbar
 * menu icon that toggles its selected state on each tap.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.view.impl.DistributorView2;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 经销商页面
 */
public class DistributorActivity extends ComBaseActivity<DistributorView2> implements EasyPermissions.PermissionCallbacks {

    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // The icon is chosen from the state read before the flip. A tap on an unselected icon
        // selects it and keeps the list icon; a tap on a selected icon clears it and shows the map
        // icon.
        toolbar.setMenuIcon(R.mipmap.ic_distributor_list, v -> {
            boolean isSelect = v.isSelected();
            v.setSelected(!isSelect);
            toolbar.setMenuIcon(isSelect ? R.mipmap.ic_distributor_map : R.mipmap.ic_distributor_list);
        });
    }

    @Override
    protected String getActivityTitle() {
        return "查找经销商";
    }

    @Override
    protected Class<DistributorView2> createView() {
        return DistributorView2.class;
    }

}
